/*
 * Defines a hostile summoner that keeps its distance from players and, while it has a target on
 * the server, calls three random bees at that target on a repeating timer. method_6007 counts
 * summonCooldown down, calls spawnBeeSwarm at zero, plays a sound and resets the count to 160.
 */
package ru.zenmelor.worka.worka.entity;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1338;
import net.minecraft.class_1361;
import net.minecraft.class_1394;
import net.minecraft.class_1400;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_3417;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class BeeMasterEntity extends class_1588 {

    /**
     * Ticks left until the next swarm; starting at 100, the first swarm comes 100 counted ticks
     * after the summoner first has a target.
     */
    private int summonCooldown = 100;

    public BeeMasterEntity(class_1299<? extends class_1588> type, class_1937 world) {
        super(type, world);
    }

    public static class_5132.class_5133 createBeeMasterAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 40.0)
                .method_26868(class_5134.field_23719, 0.25)
                .method_26868(class_5134.field_23717, 32.0);
    }

    protected void method_5959() {
        // 1. Приоритет: не приближаться к игроку ближе 6 блоков
        this.field_6201.method_6277(1, new class_1338<>(this, class_1657.class, 6.0f, 1.0, 1.2));

        // 2. Приоритет: просто смотреть на игрока, если он рядом
        this.field_6201.method_6277(2, new class_1361(this, class_1657.class, 8.0f));

        // 3. Приоритет: случайно гулять (если никто не рядом)
        this.field_6201.method_6277(3, new class_1394(this, 1.0));

        // Цель — игрок
        this.field_6185.method_6277(1, new class_1400<>(this, class_1657.class, true));
    }

    @Override
    public void method_6007() {
        super.method_6007();

        // Логика призыва
        if (!this.method_37908().field_9236 && this.method_5805() && this.method_5968() != null) {
            // Counts only while alive and holding a target, so time without a target neither
            // advances nor resets the timer.
            summonCooldown--;
            if (summonCooldown <= 0) {
                spawnBeeSwarm(this.method_5968());
                summonCooldown = 160; // Перезарядка 8 сек
                this.method_5783(class_3417.field_15193, 1.0F, 1.0F);
            }
        }
    }

    private void spawnBeeSwarm(class_1309 target) {
        class_1937 world = this.method_37908();

        for (int i = 0; i < 3; i++) {
            // method_43048(3) gives 0, 1 or 2, and each value picks one of the three bee kinds, so
            // the three bees in a swarm can repeat a kind.
            int type = field_5974.method_43048(3);
            class_1588 bee;

            if (type == 0) bee = new CreeperBeeEntity(ModEntities.CREEPER_BEE, world);
            else if (type == 1) bee = new CherryBeeEntity(ModEntities.CHERRY_BEE, world);
            else bee = new CandyBeeEntity(ModEntities.CANDY_BEE, world);

            // Each bee appears within 1 block of the summoner on X and Z, and 2 blocks above it.
            double bx = this.method_23317() + (field_5974.method_43058() - 0.5) * 2;
            double by = this.method_23318() + 2.0;
            double bz = this.method_23321() + (field_5974.method_43058() - 0.5) * 2;

            bee.method_5808(bx, by, bz, 0, 0);
            // The target is set before the bee enters the world, so it starts hunting the
            // summoner's target at once.
            bee.method_5980(target); // Прямо назначаем цель
            world.method_8649(bee);
        }
        // This sound plays inside spawnBeeSwarm, and method_6007 plays a second one right after it
        // returns.
        this.method_5783(class_3417.field_20609, 1.0F, 0.5F);
    }
}
