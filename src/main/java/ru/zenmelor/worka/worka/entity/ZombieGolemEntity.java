/*
 * Defines a hostile mob that fights players and, once below half health, eats nearby zombies to
 * heal and to raise its max-health base value for good. createGolemAttributes builds the attribute
 * set, and method_5959 installs the movement goals and the targeting goals, including the nested
 * EatZombiesGoal. That goal reads and writes the golem's health and max-health attribute directly,
 * so each meal makes later heals larger. The attack and damage overrides add an upward push on a
 * hit and ignore magic-typed damage while one status effect is active.
 */
package ru.zenmelor.worka.worka.entity;

import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1324;
import net.minecraft.class_1347;
import net.minecraft.class_1352;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1588;
import net.minecraft.class_1642;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class ZombieGolemEntity extends class_1588 {
    public ZombieGolemEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * Starts from the class_1308 builder and sets five base values. field_23716 is the attribute
     * EatZombiesGoal later reads and raises as max health, and it starts here at 110.
     */
    public static class_5132.class_5133 createGolemAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 110.0)
                .method_26868(class_5134.field_23719, 0.23)
                .method_26868(class_5134.field_23721, 12.0)
                .method_26868(class_5134.field_23718, 1.0)
                .method_26868(class_5134.field_23717, 35.0);
    }

    @Override
    protected void method_5959() {
        // Lower priority numbers win when goals compete, so eating at 1 takes precedence over the
        // goal at 2 and over the wander and look goals at 7 and 8.
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(1, new EatZombiesGoal(this)); // Жрет зомби
        this.field_6201.method_6277(2, new class_1366(this, 1.2, false));
        this.field_6201.method_6277(7, new class_1394(this, 1.0));
        this.field_6201.method_6277(8, new class_1361(this, class_1657.class, 8.0f));
        // The second selector holds the targeting goals: the class_1399 goal at priority 1 is
        // tried before the player targeting goal at 2.
        this.field_6185.method_6277(1, new class_1399(this));
        this.field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
    }

    @Override
    public boolean method_6121(class_1297 target) {
        // The push and the sound happen only when the base attack reports success and only for
        // living targets (class_1309). The result is returned unchanged either way.
        boolean success = super.method_6121(target);
        // Небольшой отброс вверх при атаке (чтобы враг свалился)
        if (success && target instanceof class_1309 entity) {
            // Adds 0.5 to the vertical motion and leaves horizontal motion alone.
            entity.method_5762(0, 0.5, 0);
            this.method_5783(class_3417.field_14649, 1.0f, 0.5f);
        }
        return success;
    }

    /**
     * Иммунитет к отравлению
     */
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // Проверяем тип урона: яд бьёт магией
        if (source.method_48792().comp_1242().equals("magic") && this.method_6059(class_1294.field_5899)) {
            // Returning false skips the base call, so the hit does nothing. The check matches any
            // damage whose type id is "magic", not only poison, as long as the field_5899 effect
            // is active.
            return false; // Игнорируем урон от яда
        }
        return super.method_5643(source, amount);
    }

    // --- ЦЕЛЬ: ПОЕДАНИЕ ЗОМБИ ---
    static class EatZombiesGoal extends class_1352 {
        /**
         * The owning golem; the goal reads its health and world and rewrites its max-health base.
         */
        private final ZombieGolemEntity golem;
        /**
         * Ticks left until the next meal. It starts at 0, so the first tick can eat at once, and
         * it stays negative while no zombie is found, so every tick searches again.
         */
        private int timer = 0;

        public EatZombiesGoal(ZombieGolemEntity golem) {
            this.golem = golem;
        }

        /**
         * With the starting max of 110, the goal can start only once health drops below 55.
         */
        @Override
        public boolean method_6264() {
            // Начинает есть, если здоровье меньше 50%
            return golem.method_6032() < (golem.method_6063() * 0.5f);
        }

        // Задержка считается в тиках: гол тикает каждый тик
        @Override
        public boolean method_38846() {
            return true;
        }

        @Override
        public void method_6268() {
            // Pre-decrement: after a meal sets 20, the value reaches 0 on the twentieth following
            // tick, which triggers the next search.
            if (--timer <= 0) {
                // Ищем зомби в радиусе 6 блоков
                List<class_1642> zombies = golem.method_37908().method_8390(
                        class_1642.class,
                        golem.method_5829().method_1014(6.0),
                        class_1297::method_5805
                );

                // The search box is the golem's bounding box grown by 6 on each side, so its
                // corners reach beyond 6 blocks. Only entities passing method_5805 are kept, and
                // the first one listed is eaten, not the nearest.
                if (!zombies.isEmpty()) {
                    class_1642 target = zombies.get(0);

                    // Эффекты "Пожирания" (Частицы и звук)
                    if (golem.method_37908() instanceof class_3218 serverWorld) {
                        // Particles are sent only through a class_3218 world. The sounds, healing,
                        // bonus and removal below run on any world.
                        serverWorld.method_14199(class_2398.field_11231, target.method_23317(), target.method_23320(), target.method_23321(), 10, 0.2, 0.2, 0.2, 0.05);
                        serverWorld.method_14199(class_2398.field_17741, target.method_23317(), target.method_23318() + 1, target.method_23321(), 15, 0.3, 0.3, 0.3, 0.1);
                    }

                    golem.method_5783(class_3417.field_20614, 1.0f, 0.7f);
                    golem.method_5783(class_3417.field_14742, 0.4f, 0.5f);

                    // ЛОГИКА ВОСПОЛНЕНИЯ (20%)
                    float healAmount = golem.method_6063() * 0.2f;
                    // The heal is 20% of the golem's max before this meal's bonus: a max of 110
                    // gives 22 health.
                    golem.method_6025(healAmount);

                    // УВЕЛИЧЕНИЕ MAX HP (+20% от максимального HP зомби)
                    class_1324 maxHealthAttribute = golem.method_5996(class_5134.field_23716);
                    // If the attribute is missing, the golem still heals and the zombie is still
                    // removed, but no bonus is applied.
                    if (maxHealthAttribute != null) {
                        // The bonus comes from the zombie's own max health and is added to the
                        // base value, so it builds up over meals. For example, a zombie with 20
                        // max adds 4, taking the base from 110 to 114.
                        double bonus = target.method_6063() * 0.2;
                        double currentBase = maxHealthAttribute.method_6201();
                        maxHealthAttribute.method_6192(currentBase + bonus);
                    }

                    // Removal comes last because the particles and the bonus above read the
                    // target's position and max health.
                    target.method_31472();

                    // The timer is reset only after a meal; when no zombie is in range it is left
                    // as it was.
                    timer = 20; // Следующий зомби не раньше чем через секунду
                }
            }
        }
    }
}
