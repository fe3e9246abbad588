/*
 * Defines a class_1588 subclass that fights with stock entries and, after each accepted hit whose
 * method_5529 is a class_1309, turns every live class_1429 within 20 against that attacker.
 * callNatureHelp sets each animal's target, then casts the animal to MobEntityAccessor to reach
 * its selectors and adds a class_1399 entry and the nested AnimalAttackGoal once per animal.
 * AnimalAttackGoal then paths toward the animal's target and bites for 3.0 when close, with a
 * 20-tick delay between bites.
 */
package ru.zenmelor.worka.worka.entity;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1347;
import net.minecraft.class_1352;
import net.minecraft.class_1355;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1429;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

import ru.zenmelor.worka.worka.mixin.MobEntityAccessor;

public class NatureKnightEntity extends class_1588 {

    public NatureKnightEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * Overrides five values (40.0, 0.25, 6.0, 32.0 and 8.0) on the builder from
     * class_1308.method_26828; every other attribute keeps that builder's value.
     */
    public static class_5132.class_5133 createKnightAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 40.0D)
                .method_26868(class_5134.field_23719, 0.25D)
                .method_26868(class_5134.field_23721, 6.0D)
                .method_26868(class_5134.field_23717, 32.0D)
                .method_26868(class_5134.field_23724, 8.0D);
    }

    @Override
    protected void method_5959() {
        // 1. Базовое поведение
        this.field_6201.method_6277(0, new class_1347(this));
        
        // 2. Обычная атака (самый приоритетный гол после плавания)
        this.field_6201.method_6277(2, new class_1366(this, 1.2D, false));
        
        // 3. Остальные поведенческие блоки
        this.field_6201.method_6277(5, new class_1394(this, 1.0D));
        this.field_6201.method_6277(6, new class_1361(this, class_1657.class, 8.0F));
        this.field_6201.method_6277(6, new class_1376(this));

        // ПРИОРИТЕТ 1: Месть
        this.field_6185.method_6277(1, new class_1399(this));
        // ПРИОРИТЕТ 2: Игроки
        this.field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // The base call runs first and its result gates the call for help, so a hit the base
        // handling rejects summons nothing; the result is returned unchanged.
        boolean success = super.method_5643(source, amount);

        // The pattern match is false for a null source or one that is not a class_1309, so only a
        // living attacker is passed on.
        if (success && source.method_5529() instanceof class_1309 attacker) {
            this.callNatureHelp(attacker);
        }

        return success;
    }

    private void callNatureHelp(class_1309 attacker) {
        // Returns at once when field_9236 is true, so no targets, entries, particles or sound are
        // produced on that side.
        if (this.method_37908().field_9236) return;

        // 1. Ищем животных в радиусе 20 блоков
        class_238 searchBox = this.method_5829().method_1014(20.0D);
        // method_8390 collects live class_1429 instances in this entity's bounding box grown by
        // 20.0 on each side; the box is a cube, so animals at its corners are more than 20 away in
        // a straight line.
        List<class_1429> nearbyAnimals = this.method_37908().method_8390(
            class_1429.class, 
            searchBox, 
            class_1309::method_5805
        );

        // 2. Каждому выдаем цель и патчим их ИИ под воина-зверя
        for (class_1429 animal : nearbyAnimals) {
            // Skips the attacker when it is one of the collected animals, so it is never given
            // itself as a target; every other animal, including ones helped before, is retargeted
            // on each accepted hit.
            if (animal == attacker) continue; // Напавший зверь сам себя не кусает

            // Назначаем нападавшего целью животного
            animal.method_5980(attacker);

            // Получаем доступ к их селекторам через интерфейс
            MobEntityAccessor accessor = (MobEntityAccessor) animal;
            // The cast needs every class_1429 to implement MobEntityAccessor; the selectors it
            // returns belong to the animal, so the entries added below stay with that animal.
            class_1355 goalSelector = accessor.getGoalSelector();
            class_1355 targetSelector = accessor.getTargetSelector();

            // Проверяем, не получало ли животное уже этого бафа
            boolean hasAttackGoal = goalSelector.method_35115().stream()
                .anyMatch(goal -> goal.method_19058() instanceof AnimalAttackGoal);

            // anyMatch unwraps each entry from method_35115 with method_19058 and looks for an
            // AnimalAttackGoal, so a later call only retargets the animal; without this check each
            // hit would add one more class_1399 and AnimalAttackGoal pair.
            if (!hasAttackGoal) {
                // ПРИОРИТЕТ 1: Всегда отвечать на удары тем же
                targetSelector.method_6277(1, new class_1399(animal));
                
                // ПРИОРИТЕТ 2: Ломиться к жертве, используя наш класс AnimalAttackGoal
                // Скорость 1.5 — они быстрые и голодные
                goalSelector.method_6277(1, new AnimalAttackGoal(animal, 1.5D));
            }
            
            // Эффект частиц роста
            if (this.method_37908() instanceof class_3218 serverWorld) {
                // Three field_11231 particles appear 0.5 above method_23320 of each processed
                // animal; the sound after the loop plays once per call, even when no animal was
                // found.
                serverWorld.method_14199(
                    class_2398.field_11231,
                    animal.method_23317(), animal.method_23320() + 0.5, animal.method_23321(),
                    3, 0.2, 0.2, 0.2, 0.0
                );
            }
        }
        
        // Звук-сигнал
        this.method_37908().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), 
            class_3417.field_14852, this.method_5634(), 1.5F, 0.8F);
    }

    /**
     * Кастомный гол, чтобы звери действительно хотели КУСАТЬ.
     */
    private static class AnimalAttackGoal extends class_1352 {
        /**
         * The animal this goal drives; the target comes from the animal's own method_5968, which
         * callNatureHelp sets.
         */
        protected final class_1429 mob;
        protected final double speed;
        /**
         * Ticks left before the next bite; it starts at 0, so the first bite can land as soon as
         * the animal is in range, and method_6270 does not reset it.
         */
        private int attackDelay = 0;

        public AnimalAttackGoal(class_1429 mob, double speed) {
            this.mob = mob;
            this.speed = speed;
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
        }

        @Override
        public boolean method_6264() {
            // Starts whenever the animal has a live target, with no distance limit, unlike
            // MiasmaBreathGoal's 12.
            class_1309 target = this.mob.method_5968();
            return target != null && target.method_5805();
        }

        // Задержка атаки считается в тиках: гол тикает каждый тик
        @Override
        public boolean method_38846() {
            return true;
        }

        @Override
        public void method_6268() {
            // A null target skips the tick entirely, including the attackDelay countdown.
            class_1309 target = this.mob.method_5968();
            if (target == null) return;

            this.mob.method_5988().method_6226(target, 30.0F, 30.0F);
            // Look and path are set again on every tick toward the target's current position, at
            // the speed stored on construction (1.5 from callNatureHelp).
            this.mob.method_5942().method_6335(target, this.speed);
            
            // method_5649 gives the squared distance, so the 2.5 bound below is a reach of about
            // 1.58 blocks.
            double distSq = this.mob.method_5649(target.method_23317(), target.method_23318(), target.method_23321());
            
            // The countdown comes before the range check, so after a bite sets 20, twenty
            // decrements bring it to 0 and the next bite can land 20 ticks later.
            if (this.attackDelay > 0) this.attackDelay--;

            if (distSq <= 2.5D && this.attackDelay <= 0) {
                // Урон 3.0F (1.5 сердца) - стандартный укус
                target.method_5643(this.mob.method_48923().method_48812(this.mob), 3.0F);
                this.attackDelay = 20; // Атака раз в секунду
            }
        }

        @Override
        public void method_6270() {
            // method_6340 on the navigation from method_5942 ends the path set in method_6268, so
            // the animal does not keep moving once the goal stops.
            this.mob.method_5942().method_6340();
        }
    }
}
