package ru.zenmelor.worka.worka.entity;

import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1347;
import net.minecraft.class_1352;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1429;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_3417;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

import org.jetbrains.annotations.Nullable;

/**
 * Blocks with the off-hand shield. Three hits taken while blocking break it for 200 ticks, and
 * allies are ignored.
 */
public class OrcShieldKnightEntity extends class_1588 {

    // Счетчик полученных ударов по щиту (лимит 3)
    private int blockedAttacksCounter = 0;
    // Таймер перезарядки щита в тиках
    private int shieldCooldownTimer = 0;

    public OrcShieldKnightEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
        // ВАЖНО: Выдаем снаряжение при создании на сервере и клиенте
        this.setCombatEquipment();
    }

    public static class_5132.class_5133 createOrcShieldKnightAttributes() {
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 60.0D)            // Много здоровья (30 сердец)
                .method_26868(class_5134.field_23719, 0.23D)            // Скорость
                .method_26868(class_5134.field_23721, 8.0D)             // Урон
                .method_26868(class_5134.field_23724, 8.0D)             // Броня
                .method_26868(class_5134.field_23718, 0.8D);            // Сопротивление отбрасыванию
    }

    public void setCombatEquipment() {
        // 1. Основная рука: оружие
        class_1799 axe = new class_1799(class_1802.field_8475);
        this.method_5673(class_1304.field_6173, axe);

        // 2. Вторая рука: Щит
        class_1799 shield = new class_1799(class_1802.field_8255);
        this.method_5673(class_1304.field_6171, shield);
    }

    @Override
    protected void method_5959() {
        // 0. Плавание
        this.field_6201.method_6277(0, new class_1347(this));

        // 1. УМНОЕ УПРАВЛЕНИЕ ЩИТОМ
        // Эта цель заставит Орка поднимать щит при приближении врага
        this.field_6201.method_6277(1, new ShieldManagementGoal(this));

        // 2. БЛИЖНИЙ БОЙ
        this.field_6201.method_6277(2, new class_1366(this, 1.0D, false));

        // 3. Блуждание
        this.field_6201.method_6277(3, new class_1394(this, 0.8D));

        // 4. Разглядывание игрока
        this.field_6201.method_6277(4, new class_1361(this, class_1657.class, 8.0f));

        // --- ЛОГИКА ПОИСКА ЦЕЛИ ---
        this.field_6185.method_6277(1, new class_1399(this).method_6318()); // Мстит за братишек
        this.field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
        this.field_6185.method_6277(3, new class_1400<>(this, class_1429.class, true));
    }

    /**
     * The same two ally types are excluded here, in method_5980 and in method_5643. Keep all three
     * lists in step.
     */
    @Override
    public boolean method_18395(class_1309 target) {
        // Не атаковать Яйцеголовых и Големов
        if (target instanceof RoyalMinionEntity || target instanceof OrcGolemEntity) {
            return false;
        }
        return super.method_18395(target);
    }

    @Override
    public void method_5980(@Nullable class_1309 target) {
        // Союзников целью не выбираем
        if (target instanceof RoyalMinionEntity || target instanceof OrcGolemEntity) return;
        super.method_5980(target);
    }

    // Логика таймеров
    @Override
    public void method_6007() {
        super.method_6007();

        // Считаем таймер перезарядки щита (на клиенте тоже, чтобы частицы прекращались)
        if (this.shieldCooldownTimer > 0) {
            this.shieldCooldownTimer--;
            if (this.shieldCooldownTimer == 0 && !this.method_37908().field_9236) {
                this.blockedAttacksCounter = 0; // Сброс счетчика ударов
            }
        }

        // Визуальный эффект: пока щит перезаряжается, показываем частицы
        if (this.method_37908().field_9236 && this.shieldCooldownTimer > 0 && this.field_5974.method_43048(3) == 0) {
            // Particles are scattered across the body width and height around the entity's
            // position.
            this.method_37908().method_8406(class_2398.field_11251,
                    this.method_23317() + (this.field_5974.method_43058() - 0.5D) * this.method_17681(),
                    this.method_23318() + this.field_5974.method_43058() * this.method_17682(),
                    this.method_23321() + (this.field_5974.method_43058() - 0.5D) * this.method_17681(),
                    0.0D, 0.02D, 0.0D);
        }
    }

    // Реакция на удары
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // 1. Союзники урон не наносят
        if (source.method_5529() instanceof RoyalMinionEntity || source.method_5529() instanceof OrcGolemEntity) {
            // Ally damage is refused outright, before the block counter is touched.
            return false;
        }

        // 2. СЧЕТЧИК БЛОКОВ
        // Если мы стоим со щитом, считаем каждый удар
        if (!this.method_37908().field_9236 && this.method_6039()) {
            // The counter rises only while method_6039 is true. During cooldown the goal never
            // raises the shield, so it stays put until the timer reaches zero.
            this.blockedAttacksCounter++;
            if (this.blockedAttacksCounter >= 3) {
                // ЛИМИТ ДОСТИГНУТ! Щит ломается.
                breakShield();
            }
        }

        return super.method_5643(source, amount);
    }

    /**
     * 200 ticks is 10 seconds. Status byte 30 must match the value checked in method_5711.
     */
    private void breakShield() {
        // Перезарядка 10 секунд (200 тиков)
        this.shieldCooldownTimer = 200;

        // Принудительно отключаем блокировку
        this.method_6021();

        // Эффекты
        this.method_37908().method_8421(this, (byte) 30); // Статус для клиента: щит сломан
        this.method_5783(class_3417.field_15239, 1.0F, 0.8F);
    }

    // Анимация сломанного щита (визуал)
    @Override
    public void method_5711(byte status) {
        // The client sets its own 200-tick timer so its particle loop lasts as long as the server
        // cooldown. All other statuses go to super.
        if (status == 30) {
            this.shieldCooldownTimer = 200; // Дублируем таймер на клиенте
            // Частицы поломки щита
            for (int i = 0; i < 15; i++) {
                method_37908().method_8406(class_2398.field_11237, method_23322(0.5), method_23319(), method_23325(0.5), 0.0D, 0.05D, 0.0D);
            }
        } else {
            super.method_5711(status);
        }
    }

    // Проверка на готовность
    public boolean isShieldReady() {
        return this.shieldCooldownTimer <= 0;
    }

    // =================================================
    // УМНЫЙ AI (Класс для поведения со щитом)
    // =================================================
    static class ShieldManagementGoal extends class_1352 {
        private final OrcShieldKnightEntity knight;

        public ShieldManagementGoal(OrcShieldKnightEntity knight) {
            this.knight = knight;
        }

        /**
         * The shield goes up only for a target closer than 6, but stays up until the target is 10
         * away. A target between 6 and 10 keeps the shield up without raising it.
         */
        @Override
        public boolean method_6264() {
            class_1309 target = this.knight.method_5968();
            // Начинаем поднимать щит ТОЛЬКО если перезарядка прошла
            return target != null && this.knight.isShieldReady() && this.knight.method_5739(target) < 6.0F;
        }

        @Override
        public void method_6269() {
            // Поднимаем щит в левую руку (рука со щитом)
            this.knight.method_6019(class_1268.field_5810);
        }

        @Override
        public void method_6270() {
            // Убираем щит
            this.knight.method_6021();
        }

        @Override
        public boolean method_6266() {
            // Держим щит, пока цель ближе 10 блоков
            return this.knight.isShieldReady() && this.knight.method_5968() != null &&
                    this.knight.method_5739(this.knight.method_5968()) < 10.0F;
        }

        /**
         * Re-raises the shield if it dropped while the goal was still active.
         */
        @Override
        public void method_6268() {
            // Если перезарядка кончилась, а щит не поднят - поднимаем
            if (this.knight.isShieldReady() && !this.knight.method_6039()) {
                this.knight.method_6019(class_1268.field_5810);
            }
        }
    }
}
