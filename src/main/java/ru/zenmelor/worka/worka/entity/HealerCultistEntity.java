/*
 * A hostile support mob that keeps away from players and heals nearby monsters. method_5773 counts
 * server ticks in healTick. Every 20 ticks it calls healAllies and resets the counter, and
 * healAllies restores 1 health to every living monster within 8 blocks other than the healer.
 */
package ru.zenmelor.worka.worka.entity;

import java.util.List;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1338;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1569;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class HealerCultistEntity extends class_1588 {
    /**
     * Counts server ticks since the last heal and is not saved, so it starts from 0 again after a
     * reload.
     */
    private int healTick = 0;

    public HealerCultistEntity(class_1299<? extends class_1588> type, class_1937 world) {
        super(type, world);
    }

    public static class_5132.class_5133 createCultistAttributes() {
        // Max health 24, movement speed 0.25 and armor 2 on top of the hostile base attributes.
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 24.0)
                .method_26868(class_5134.field_23719, 0.25D)
                .method_26868(class_5134.field_23724, 2.0);
    }

    @Override
    protected void method_5959() {
        // The superclass goals are not added here, so these are the only ones the healer gets.
        this.field_6201.method_6277(0, new class_1347(this));
        // Runs from players within 8 blocks, at 1.0 speed when they are far and 1.2 when close.
        this.field_6201.method_6277(1, new class_1338<>(this, class_1657.class, 8.0F, 1.0D, 1.2D)); // Бегает от игрока
        this.field_6201.method_6277(2, new class_1394(this, 1.0D));
        this.field_6201.method_6277(3, new class_1361(this, class_1657.class, 8.0F));
        this.field_6201.method_6277(4, new class_1376(this));

        // The only target goal is retaliation, so the healer targets nothing until it is hurt.
        this.field_6185.method_6277(1, new class_1399(this));
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (!this.method_37908().field_9236) {
            healTick++;
            // At 20 ticks per second this heals about once a second, so an ally in range gains
            // roughly 1 health per second from each healer.
            if (healTick >= 20) {
                healAllies();
                healTick = 0;
            }
        }
    }

    private void healAllies() {
        // Лечит живых монстров в радиусе 8 блоков
        List<class_1309> allies = this.method_37908().method_8390(class_1309.class, this.method_5829().method_1014(8.0D),
                (entity) -> entity instanceof class_1569 && entity != this && entity.method_5805());

        for (class_1309 ally : allies) {
            ally.method_6025(1.0F);
            // Particles are spawned from the server world so every nearby client sees them: 3 of
            // them 1 block above the ally, spread 0.2 on each axis, at speed 0.05.
            if (this.method_37908() instanceof class_3218 serverWorld) {
                serverWorld.method_14199(class_2398.field_11249,
                        ally.method_23317(), ally.method_23318() + 1.0D, ally.method_23321(),
                        3, 0.2D, 0.2D, 0.2D, 0.05D);
            }
        }
    }
}
