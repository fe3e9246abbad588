/*
 * Defines a small flying hostile bee that chases a player and strikes in melee, adding two status
 * effects on each hit that lands. Flight comes from a flying move control, a bird navigation and
 * gravity switched off every tick. It takes no fall damage and refuses damage of the type
 * field_42345.
 */
package ru.zenmelor.worka.worka.entity;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1331;
import net.minecraft.class_1366;
import net.minecraft.class_1394;
import net.minecraft.class_1395;
import net.minecraft.class_1400;
import net.minecraft.class_1407;
import net.minecraft.class_1408;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_8111;

public class CandyBeeEntity extends class_1588 {

    public CandyBeeEntity(class_1299<? extends class_1588> type, class_1937 world) {
        super(type, world);
        // Set in the constructor so the flying move control is in place before any goal moves the
        // bee.
        this.field_6207 = new class_1331(this, 20, true);
    }

    public static class_5132.class_5133 createCandyBeeAttributes() {
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 15.0)
                .method_26868(class_5134.field_23720, 0.6)
                .method_26868(class_5134.field_23719, 0.3)
                .method_26868(class_5134.field_23721, 3.0)
                .method_26868(class_5134.field_23717, 32.0);
    }

    protected void method_5959() {
        // Melee chase at 1.2 times speed ranks first, ahead of both wandering goals.
        this.field_6201.method_6277(1, new class_1366(this, 1.2, true));
        this.field_6201.method_6277(2, new class_1395(this, 1.0));
        this.field_6201.method_6277(3, new class_1394(this, 1.0));

        this.field_6185.method_6277(1, new class_1400<>(this, class_1657.class, true));
    }

    protected class_1408 method_5965(class_1937 world) {
        // Unlike the cherry bee's navigation, this one also calls method_6331.
        class_1407 birdNavigation = new class_1407(this, world);
        birdNavigation.method_6332(false);
        birdNavigation.method_6354(true);
        birdNavigation.method_6331(true);
        return birdNavigation;
    }

    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 damageSource) {
        // Returning false means a fall never deals damage.
        return false;
    }

    @Override
    public boolean method_5679(class_1282 damageSource) {
        // Checked before the inherited test, so this damage type is refused even where the
        // inherited check would allow it.
        if (damageSource.method_49708(class_8111.field_42345)) {
            return true;
        }
        return super.method_5679(damageSource);
    }

    @Override
    public void method_6007() {
        // Gravity is switched off before the inherited movement step each tick, so anything that
        // turns it back on is undone before the bee moves.
        this.method_5875(true);
        super.method_6007();
    }

    // Спецэффект при ударе
    @Override
    public boolean method_6121(class_1297 target) {
        // Effects follow only a hit the inherited attack reports as landed, and only on living
        // targets; a refused attack returns false with no effects.
        if (super.method_6121(target)) {
            if (target instanceof class_1309 living) {
                // Amplifier 1 is the second level of each effect; the two last for 100 and 60
                // ticks.
                living.method_6092(new class_1293(class_1294.field_5899, 100, 1));
                living.method_6092(new class_1293(class_1294.field_5909, 60, 1));
            }
            return true;
        }
        return false;
    }
}
