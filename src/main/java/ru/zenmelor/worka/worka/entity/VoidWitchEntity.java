/*
 * A hostile mob that attacks by firing arrows straight up and then steering them onto its target.
 * RainArrowGoal launches one arrow every 60 ticks while a live target exists. The entity's own
 * tick then finds every arrow it owns within 32 blocks, removes spent ones, and redirects each
 * arrow toward the target between its 11th and 39th tick of age. The two parts share no fields;
 * they are linked only by the arrow's owner and age.
 */
package ru.zenmelor.worka.worka.entity;

import java.util.EnumSet;
import java.util.List;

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
import net.minecraft.class_1667;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class VoidWitchEntity extends class_1588 {

    public VoidWitchEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
    }

    public static class_5132.class_5133 createVoidAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 40.0f)
                .method_26868(class_5134.field_23719, 0.25f)
                .method_26868(class_5134.field_23717, 35.0f);
    }

    @Override
    protected void method_5959() {
        // RainArrowGoal claims movement and look, so while it runs the wander and look goals at
        // priorities 5 and 6 cannot start.
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(2, new RainArrowGoal(this));
        this.field_6201.method_6277(5, new class_1394(this, 1.0));
        this.field_6201.method_6277(6, new class_1361(this, class_1657.class, 8.0F));
        this.field_6201.method_6277(6, new class_1376(this));
        this.field_6185.method_6277(1, new class_1399(this));
        this.field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // The arrow scan runs on every server tick even without a target, so spent arrows are
        // still removed after the target is gone.
        if (!this.method_37908().field_9236) {
            class_1309 target = this.method_5968();

            // Ищем стрелы, выпущенные этой ведьмой
            List<class_1667> arrows = this.method_37908().method_8390(class_1667.class, this.method_5829().method_1014(32.0),
                    arrow -> arrow.method_24921() == this);

            // An arrow is removed once it is on the ground, or once it is older than 45 ticks and
            // its squared speed is below 0.01, meaning slower than 0.1 blocks per tick.
            for (class_1667 arrow : arrows) {
                // Удаляем, если: уже на земле ИЛИ старше 45 тиков и почти не движется
                if (arrow.method_24828() || (arrow.field_6012 > 45 && arrow.method_18798().method_1027() < 0.01)) {
                    arrow.method_31472();
                    continue;
                }

                // Самонаведение
                if (target != null && arrow.field_6012 > 10 && arrow.field_6012 < 40) {
                    // Летим в центр масс цели (примерно на полпути вверх от ног)
                    class_243 targetPos = target.method_19538().method_1031(0, target.method_17682() * 0.5, 0);
                    // Steering only happens for ages 11 to 39, so a fresh arrow first climbs for
                    // about 10 ticks before it turns. The velocity is replaced outright rather
                    // than blended: it becomes 1.7 blocks per tick aimed at the target's
                    // mid-height, recomputed every tick.
                    class_243 direction = targetPos.method_1020(arrow.method_19538()).method_1029();

                    arrow.method_18799(direction.method_1021(1.7));

                    if (this.method_37908() instanceof class_3218 serverWorld) {
                        serverWorld.method_14199(class_2398.field_11249, arrow.method_23317(), arrow.method_23318(), arrow.method_23321(), 1, 0, 0, 0, 0.01);
                    }
                }
            }
        }
    }

    /**
     * The goal runs while the target is alive. It turns the witch to face the target every tick
     * and fires when attackTicks runs out.
     */
    static class RainArrowGoal extends class_1352 {
        private final VoidWitchEntity witch;
        private int attackTicks = 0;

        public RainArrowGoal(VoidWitchEntity witch) {
            this.witch = witch;
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
        }

        @Override
        public boolean method_6264() {
            class_1309 target = this.witch.method_5968();
            return target != null && target.method_5805();
        }

        // Перезарядка считается в тиках: гол тикает каждый тик
        @Override
        public boolean method_38846() {
            return true;
        }

        @Override
        public void method_6268() {
            class_1309 target = this.witch.method_5968();
            if (target == null) return;

            this.witch.method_5988().method_6226(target, 30.0F, 30.0F);

            // attackTicks starts at 0, so the first arrow leaves on the goal's first tick and then
            // one every 60 ticks. The counter keeps its value between runs of the goal, so the
            // cooldown carries over to the next target.
            if (--this.attackTicks <= 0) {
                // Атака раз в 3 секунды
                this.attackTicks = 60;

                this.witch.method_5783(class_3417.field_15019, 1.0F, 1.2F);

                class_1667 arrow = new class_1667(this.witch.method_37908(), this.witch,
                        new class_1799(class_1802.field_8107), null);

                // Спавним стрелу чуть выше глаз, чтобы она не спавнилась в блоках
                arrow.method_5814(this.witch.method_23317(), this.witch.method_23320() + 0.5, this.witch.method_23321());

                // Base damage is 6. In the velocity call only the direction of (0, 1.2, 0)
                // matters, because the speed comes from the 1.0 argument, with no spread. The
                // arrow therefore leaves straight up, and the homing in method_5773 supplies the
                // aim.
                arrow.method_7438(6.0);

                // Летит строго вверх.
                double powerY = 1.2;

                arrow.method_7485(0, powerY, 0, 1.0F, 0.0F);

                this.witch.method_37908().method_8649(arrow);
            }
        }
    }

}
