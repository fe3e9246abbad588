/*
 * Defines a class_1588 subclass that also targets any class_1429, throws living targets upward
 * after an accepted melee hit, and regularly gives nearby non-player living entities a
 * class_1294.field_5910 effect. strengthAuraCooldown ties method_5773 to applyAuraToEveryone: on
 * the server it counts down to 0, the aura fires, and it is set back to 60, so casts are 61 ticks
 * apart.
 */
package ru.zenmelor.worka.worka.entity;

import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1429;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class OrcGolemEntity extends class_1588 {
    private int strengthAuraCooldown = 0;

    public OrcGolemEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
    }

    public static class_5132.class_5133 createOrcGolemAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 150.0D)
                .method_26868(class_5134.field_23719, 0.25D)
                .method_26868(class_5134.field_23721, 15.0D)
                .method_26868(class_5134.field_23718, 1.0D) // Не отбрасывается
                .method_26868(class_5134.field_23717, 40.0D);
    }

    @Override
    protected void method_5959() {
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(2, new class_1366(this, 1.2D, false));
        this.field_6201.method_6277(7, new class_1394(this, 1.0D));
        this.field_6201.method_6277(8, new class_1361(this, class_1657.class, 8.0F));

        this.field_6185.method_6277(1, new class_1399(this));
        this.field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
        // Ищет всех животных
        this.field_6185.method_6277(3, new class_1400<>(this, class_1429.class, true)); 
    }

    @Override
    public boolean method_6121(class_1297 target) {
        // The base hit decides success; the upward 0.5 from method_5762 follows only an accepted
        // hit on a class_1309.
        boolean success = super.method_6121(target);
        if (success && target instanceof class_1309 livingTarget) {
            // Подбрасывание вверх
            livingTarget.method_5762(0.0, 0.5D, 0.0);
            livingTarget.field_6037 = true;
        }
        return success;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (!this.method_37908().field_9236) {
            // Starting at 0 means the aura fires on the first server tick; afterwards 60 counts
            // down to 0 and the next tick fires, 61 ticks per cycle, well inside the 120-tick
            // effect.
            if (this.strengthAuraCooldown > 0) {
                this.strengthAuraCooldown--;
            } else {
                // Один вызов (apply) даст бафф на 6 секунд, чтобы гарантировать бесшовность
                this.applyAuraToEveryone();
                // Оставляем интервал в 3 секунды для надежности
                this.strengthAuraCooldown = 60; 
            }
        }
    }

    private void applyAuraToEveryone() {
        // Gathers live class_1309 in the bounding box grown by 10.0 on each side; the golem and
        // any players are in this list and are skipped below.
        List<class_1309> targets = this.method_37908().method_8390(
                class_1309.class, 
                this.method_5829().method_1014(10.0D), 
                class_1309::method_5805
        );

        // Each remaining entity, whether it is a target or not, gets field_5910 for 120 ticks at
        // amplifier 1; with a recast every 61 ticks the effect is renewed before it ends while the
        // entity stays in range.
        for (class_1309 target : targets) {
            // Игроков и себя пропускаем
            if (target instanceof class_1657) continue;
            if (target == this) continue;

            // Даем Силу (Strength II). 
            // Длительность 120 тиков (6 секунд), чтобы с запасом перекрывать интервал в 3 сек
            target.method_6092(new class_1293(
                class_1294.field_5910, 
                120, 
                1, 
                false, 
                true
            ));
        }
    }
}
