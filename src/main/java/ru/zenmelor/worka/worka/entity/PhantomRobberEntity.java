/*
 * Defines a fast hostile mob that splits when it lands a melee hit. If the attacker is an original
 * and its cooldown has run out, it spawns up to three weak copies nearby, aimed at the struck
 * target, then waits 240 ticks before it can split again. Copies are the same entity type marked
 * by isClone. setAsClone cuts their max health to 5 and attack to 2.5, the health setter caps them
 * at 5, and the server tick removes them once their age passes 240. The NBT pair saves the flag,
 * cooldown and age, so a reloaded copy keeps its remaining lifetime.
 */
package ru.zenmelor.worka.worka.entity;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class PhantomRobberEntity extends class_1588 {

    // Таймер перезарядки деления (в тиках, 240 = 12 сек)
    private int cloneCooldown = 0;
    /**
     * Marks spawned copies; copies never split further and disappear with age.
     */
    private boolean isClone = false;

    public PhantomRobberEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
    }

    public static class_5132.class_5133 createRobberAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 30.0D)        // базовое здоровье
                .method_26868(class_5134.field_23719, 0.32D)        // быстрый
                .method_26868(class_5134.field_23721, 5.0D)         // Слабый изначально урон (5D = 2.5 сердца)
                .method_26868(class_5134.field_23717, 32.0D);
    }

    @Override
    protected void method_5959() {
        // 1. Плавание (чтобы не тонуть)
        this.field_6201.method_6277(0, new class_1347(this));

        // 2. Атака в ближнем бою
        this.field_6201.method_6277(2, new class_1366(this, 1.2D, false));

        // 3. Блуждание / Осмотр
        this.field_6201.method_6277(5, new class_1394(this, 1.0D));
        this.field_6201.method_6277(6, new class_1361(this, class_1657.class, 8.0f));
        // Both look goals share priority 6, so neither outranks the other.
        this.field_6201.method_6277(6, new class_1376(this));

        // Ищем обидчика
        this.field_6185.method_6277(1, new class_1399(this));
        // Ищет игрока
        this.field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
    }

    // Установка свойств при спавне клона
    public void setAsClone(boolean isClone) {
        this.isClone = isClone;
        // When loading calls this with false, only the flag changes and the attributes keep their
        // saved values.
        if (isClone) {
            this.method_5996(class_5134.field_23716).method_6192(5.0D); // 2.5 сердца
            // Goes through the override below, which already sees isClone as true and caps the
            // value; max health was lowered just before, so the copy starts at full health.
            this.method_6033(5.0F);
            this.method_5996(class_5134.field_23721).method_6192(2.5D); // Очень слабый
        }
    }

    @Override
    public void method_6033(float health) {
        // У клона не больше 5 здоровья
        if (isClone) {
            // For example, healing a copy to 7 stores 5, while originals pass through unchanged.
            super.method_6033(Math.min(health, 5.0F));
        } else {
            super.method_6033(health);
        }
    }

    // =================================================================
    // ЛОГИКА "ДЕЛЕНИЯ" (CLONE ON HIT)
    // =================================================================
    @Override
    public boolean method_6121(class_1297 target) {
        // The parent attack runs first, and its result decides both the return value and whether
        // splitting happens.
        boolean success = super.method_6121(target);

        // Если удар попал, кулдаун позволяет и это оригинал (не копия)
        if (success && !this.isClone && this.cloneCooldown <= 0) {
            // A hit on a non-living target makes no copies and leaves the cooldown untouched.
            if (target instanceof class_1309 livingTarget) {
                this.spawnClones(livingTarget);
                this.cloneCooldown = 240; // 12 секунд кулдаун
            }
        }

        return success;
    }

    private void spawnClones(class_1309 target) {
        // Outside a server world nothing spawns, yet the caller still starts the cooldown.
        if (this.method_37908() instanceof class_3218 serverWorld) {
            // Спавним 3 клона
            for (int i = 0; i < 3; i++) {
                // Создаем клона
                PhantomRobberEntity clone = ModEntities.PHANTOM_ROBBER.method_5883(this.method_37908());
                // A null creation skips that copy, so fewer than three may appear while the sound
                // still plays.
                if (clone != null) {
                    // Позиция вокруг текущего моба
                    double x = this.method_23317() + (this.field_5974.method_43058() - 0.5D) * 4.0D;
                    // Each offset is (random - 0.5) * 4, a range of -2 to 2 blocks; for example, a
                    // random value of 0.9 gives +1.6.
                    double z = this.method_23321() + (this.field_5974.method_43058() - 0.5D) * 4.0D;
                    clone.method_5808(x, this.method_23318(), z, this.method_36454(), this.method_36455());

                    // Настраиваем клона
                    clone.setAsClone(true);
                    // Setup happens before the copy is added, so it enters the world already
                    // weakened and focused on the target.
                    clone.method_5980(target); // Сразу врага

                    // Эффекты появления
                    serverWorld.method_14199(class_2398.field_11203, x, clone.method_23323(0.5D), z, 10, 0.2D, 0.2D, 0.2D, 0.05D);

                    this.method_37908().method_8649(clone);
                }
            }
            // Звук деления
            this.method_37908().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_14941, this.method_5634(), 1.0F, 1.0F);
        }
    }

    // Логика таймера клонов
    @Override
    public void method_5773() {
        super.method_5773();

        // The cooldown counts down every tick; at 20 ticks per second, 240 ticks is 12 seconds.
        if (this.cloneCooldown > 0) {
            this.cloneCooldown--;
        }

        // Если ты Клон, у тебя 2.5 сердца, а через 12 секунд ты исчезнешь
        if (!this.method_37908().field_9236) {
            // On the server, an empty main hand is refilled every tick, so a removed weapon comes
            // back.
            if (this.method_6047().method_7960()) {
                // Выдаём оружие, если рука пуста
                this.method_5673(class_1304.field_6173, new class_1799(class_1802.field_8371));
            }
            // Max health is pushed back to 5 each tick if anything has raised it.
            if (this.isClone) {
                // Если максимальное здоровье больше 5, сбрасываем
                if (this.method_6063() > 5.0F) this.method_5996(class_5134.field_23716).method_6192(5.0D);

                // Исчезновение через время
                if (this.field_6012 > 240) { // Живет 12 сек
                    // Звук исчезновения
                    this.method_37908().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_15222, this.method_5634(), 0.5F, 1.5F);
                    // The sound plays at the copy's position first, then the copy is removed
                    // without dropping loot.
                    this.method_31472(); // Удаляем без дропа лута
                }
            }
        }
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10556("IsClone", this.isClone);
        nbt.method_10569("CloneCooldown", this.cloneCooldown);
        // Age is saved for every robber, not only copies, and read back into the same tick
        // counter.
        nbt.method_10569("CloneAge", this.field_6012);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        // Reading this back through setAsClone gives a loaded copy its 5-health limits again and
        // resets it to 5 health.
        this.setAsClone(nbt.method_10577("IsClone"));
        this.cloneCooldown = nbt.method_10550("CloneCooldown");
        this.field_6012 = nbt.method_10550("CloneAge");
    }
}
