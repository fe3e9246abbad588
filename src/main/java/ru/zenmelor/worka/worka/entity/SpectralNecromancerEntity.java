/*
 * A summoner mob. Its SummonWispsGoal, registered in method_5959, keeps it turned to its target at
 * about 12 blocks' distance and on a tick countdown calls summonWisps. summonWisps spawns three
 * SpectralWispEntity projectiles in a row beside the necromancer, gives each a type of 0, 1 or 2,
 * and aims them all at the target's eyes. Its attributes come from the plain mob defaults, with no
 * attack damage.
 */
package ru.zenmelor.worka.worka.entity;

import java.util.EnumSet;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1347;
import net.minecraft.class_1352;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class SpectralNecromancerEntity extends class_1588 {

    public SpectralNecromancerEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
    }

    public static class_5132.class_5133 createNecromancerAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 45.0D)
                .method_26868(class_5134.field_23719, 0.22D)
                .method_26868(class_5134.field_23717, 40.0D);
    }

    @Override
    protected void method_5959() {
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(2, new SummonWispsGoal(this));
        this.field_6201.method_6277(5, new class_1394(this, 1.0D));
        this.field_6201.method_6277(6, new class_1361(this, class_1657.class, 8.0F));
        this.field_6201.method_6277(6, new class_1376(this));

        this.field_6185.method_6277(1, new class_1399(this));
        this.field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
    }

    // Призывает три огонька — зелёный, красный и белый — и пускает их веером в цель
    public void summonWisps(class_1309 target) {
        // Only a server world spawns the wisps; on a client the call returns at once, without the
        // sound.
        if (this.method_37908().field_9236) return;

        for (int type = 0; type < 3; type++) {
            SpectralWispEntity wisp = new SpectralWispEntity(this.method_37908(), this, target);
            wisp.setWispType(type);
            // (type − 1) × 0.8 places the three wisps at x offsets of −0.8, 0 and +0.8 from the
            // necromancer, 0.4 above its eye height.
            wisp.method_5808(this.method_23317() + (type - 1) * 0.8, this.method_23320() + 0.4, this.method_23321(), 0, 0);

            // Each direction is taken from that wisp's own start point, so the three paths
            // converge on the target's eyes. Normalizing and then scaling by 0.25 gives every wisp
            // the same speed of 0.25 blocks per tick.
            class_243 dir = target.method_33571().method_1020(wisp.method_19538()).method_1029();
            wisp.method_18799(dir.method_1021(0.25));
            this.method_37908().method_8649(wisp);

            if (this.method_37908() instanceof class_3218 serverWorld) {
                serverWorld.method_14199(class_2398.field_11214, wisp.method_23317(), wisp.method_23318(), wisp.method_23321(),
                        5, 0.1, 0.1, 0.1, 0.02);
            }
        }
        // One sound per summon, after all three wisps are in the world.
        this.method_5783(class_3417.field_14858, 1.0F, 0.8F);
    }

    static class SummonWispsGoal extends class_1352 {
        private final SpectralNecromancerEntity necromancer;
        /**
         * Starts at 20, so the first summon comes on the goal's 20th tick with a target; after
         * that the counter resets to 80.
         */
        private int summonTicks = 20;

        public SummonWispsGoal(SpectralNecromancerEntity necromancer) {
            this.necromancer = necromancer;
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
        }

        @Override
        public boolean method_6264() {
            class_1309 target = this.necromancer.method_5968();
            return target != null && target.method_5805();
        }

        // Призыв считается в тиках: гол тикает каждый тик
        @Override
        public boolean method_38846() {
            return true;
        }

        @Override
        public void method_6268() {
            class_1309 target = this.necromancer.method_5968();
            if (target == null) return;

            this.necromancer.method_5988().method_6226(target, 30.0F, 30.0F);

            // Держит дистанцию: подходит, только если цель дальше 12 блоков
            if (this.necromancer.method_5858(target) < 144.0) {
                // 144 is 12 squared; inside that the necromancer stands still, and beyond it walks
                // toward the target.
                this.necromancer.method_5942().method_6340();
            } else {
                this.necromancer.method_5942().method_6335(target, 1.0);
            }

            // Призыв раз в 4 секунды
            if (--this.summonTicks <= 0) {
                // There is no range check on this countdown, so a summon comes every 80 ticks at
                // any distance while the goal runs.
                this.summonTicks = 80;
                this.necromancer.summonWisps(target);
            }
        }
    }
}
