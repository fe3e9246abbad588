/*
 * Defines a hostile mob that chases players and, as a further target rule, any living thing at or
 * below a fifth of its maximum health. It also finishes off such weakened creatures nearby on its
 * own timer. Every 40 ticks on the server, the tick override scans a 5-block box around it and
 * deals 100 damage to each weak creature that is not another inquisitor. For each hit the game
 * accepts, it heals itself and raises killCount. updateAttackBonus turns killCount into a single
 * attack modifier under a fixed id. The NBT write/read pair saves the count and reapplies that
 * modifier after loading.
 */
package ru.zenmelor.worka.worka.entity;

import java.util.List;

import net.minecraft.class_1266;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1315;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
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
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;

import org.jetbrains.annotations.Nullable;

public class OrcInquisitorEntity extends class_1588 {
    /**
     * Counts accepted execution hits; it is saved under InquisitorKills and gives 2 attack damage
     * per hit.
     */
    private int killCount = 0;
    /**
     * The fixed id lets updateAttackBonus remove the previous modifier before adding the new one,
     * so bonuses replace each other instead of piling up.
     */
    private static final class_2960 INQUISITOR_BONUS_ID = class_2960.method_60655("worka", "inquisitor_attack_bonus");

    // Конструктор
    public OrcInquisitorEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
    }

    // Создаем атрибуты (характеристики) для Инквизитора
    public static class_5132.class_5133 createInquisitorAttributes() {
        // The 60 max health set here is the base for the 20% rules, so this mob itself counts as
        // weak at 12 health or less.
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 60.0)        // Много здоровья (30 сердечек)
                .method_26868(class_5134.field_23719, 0.26)        // Скорость
                .method_26868(class_5134.field_23721, 10.0)        // Базовый урон
                .method_26868(class_5134.field_23717, 40.0);       // Дальность зрения
    }

    @Override
    protected void method_5959() {
        // 1. Плавание
        this.field_6201.method_6277(1, new class_1347(this));

        // 2. Атака в ближнем бою
        this.field_6201.method_6277(2, new class_1366(this, 1.2D, false));

        // 3. Блуждание
        this.field_6201.method_6277(3, new class_1394(this, 0.8D));

        // 4. Смотреть на игрока и по сторонам
        this.field_6201.method_6277(4, new class_1361(this, class_1657.class, 8.0f));
        this.field_6201.method_6277(5, new class_1376(this));

        // --- ЛОГИКА ПОИСКА ЦЕЛИ ---

        // 1. Мстит обидчику
        this.field_6185.method_6277(1, new class_1399(this));

        // 2. Атакует Игроков
        this.field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));

        // 3. (УНИЧТОЖЕНИЕ) Атакует ЛЮБОЕ существо, которое имеет не больше 20% здоровья
        // Это делает его "казнителем" поля боя
        this.field_6185.method_6277(3, new class_1400<>(this, class_1309.class, 10, true, false,
                entity -> {
                    // Проверка на процент здоровья
                    float percentageHealth = entity.method_6032() / entity.method_6063();
                    // Не трогаем своих (других Инквизиторов)
                    return percentageHealth <= 0.2F && !(entity instanceof OrcInquisitorEntity);
                }));
    }

    // --- ЛОГИКА КАЗНИ ---
    @Override
    public void method_5773() {
        // The parent tick runs first; the execution check reuses the same age counter.
        super.method_5773();

        // Проверяем вокруг каждые 2 секунды (40 тиков)
        if (!this.method_37908().field_9236 && this.field_6012 % 40 == 0) {
            // The field_9236 guard keeps damage and healing on the server side, and age modulo 40
            // means once every two seconds at 20 ticks per second.
            executeLowHealthTargets();
        }
    }

    /**
     * Searches its bounding box grown by 5 blocks on every side, leaving out itself, dead entities
     * and other inquisitors, so two inquisitors never execute each other.
     */
    private void executeLowHealthTargets() {
        // Ищем цели в радиусе 5 блоков
        List<class_1309> targets = this.method_37908().method_8390(class_1309.class, this.method_5829().method_1014(5.0D),
                entity -> entity != this && entity.method_5805() && !(entity instanceof OrcInquisitorEntity));

        for (class_1309 target : targets) {
            // This uses the same 20% threshold as the target rule: with 60 max health, 12 health
            // gives 0.2 and qualifies, while 13 gives about 0.217 and does not.
            if (target.method_6032() / target.method_6063() <= 0.2F) {

                // Эффекты смерти
                if (this.method_37908() instanceof class_3218 serverWorld) {
                    // Particles spawn before the damage call, so they still show when the hit is
                    // refused and the loop moves on.
                    serverWorld.method_14199(class_2398.field_23114,
                            target.method_23317(), target.method_23318() + 1.0D, target.method_23321(),
                            15, 0.2D, 0.5D, 0.2D, 0.05D);
                }

                // Урон (убийство); неуязвимую цель не казнить
                if (!target.method_5643(this.method_48923().method_48831(), 100.0F)) continue;

                // Лечение себя и бафф
                this.method_6025(10.0F);
                // This is reached only when the damage call returned true, so a refused hit gives
                // no heal, count or bonus.
                this.killCount++;
                // The bonus is rebuilt from the whole count rather than raised step by step.
                this.updateAttackBonus();

                // Звук
                this.method_5783(class_3417.field_15163, 1.0F, 1.5F);
            }
        }
    }

    // Обновление бафа урона (+2 за каждого убитого)
    private void updateAttackBonus() {
        class_1324 attackAttribute = this.method_5996(class_5134.field_23721);
        // If the entity has no attack-damage attribute instance, the bonus is skipped without
        // error.
        if (attackAttribute != null) {
            // Removing first leaves exactly one bonus modifier worth killCount * 2; for example, 3
            // hits give +6 on top of the base 10.
            attackAttribute.method_6200(INQUISITOR_BONUS_ID);
            attackAttribute.method_26837(
                    new class_1322(INQUISITOR_BONUS_ID, killCount * 2, class_1322.class_1323.field_6328)
            );
        }
    }

    /**
     * On spawn setup, the main hand is filled and its drop chance set to 0 before the parent setup
     * runs.
     */
    @Override
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, @Nullable class_1315 entityData) {
        // Оружие в основной руке
        this.method_5673(class_1304.field_6173, new class_1799(class_1802.field_22025));
        // Дроп при смерти отключен
        this.method_5946(class_1304.field_6173, 0.0F);
        return super.method_5943(world, difficulty, spawnReason, entityData);
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10569("InquisitorKills", this.killCount);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        this.killCount = nbt.method_10550("InquisitorKills");
        // Rebuilds the bonus from the loaded count, so the attack modifier matches killCount after
        // a reload; a missing key reads as 0.
        this.updateAttackBonus();
    }
}
