/*
 * A mob that grabs a player it attacks by making the player ride it, carries them upward for a
 * fixed number of ticks, then throws them down with a small random sideways spread and starts a
 * cooldown before the next grab. The attack override starts a lift and the tick override counts
 * lift ticks and performs the release. The dismount and passenger-removal overrides refuse to let
 * the rider go while isLifting is set and forceDrop is not. The player's sneak state is saved at
 * grab time and restored on release.
 */
package ru.zenmelor.worka.worka.entity;

import java.util.EnumSet;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1352;
import net.minecraft.class_1400;
import net.minecraft.class_1593;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class PhantomSnatcherEntity extends class_1593 {
    /**
     * Ticks since the current grab; reset to 0 on each grab and compared with MAX_LIFT_TIME both
     * in the tick override and in LiftPlayerGoal.
     */
    private int liftTicks = 0;
    private static final int MAX_LIFT_TIME = 60; // 3 секунды на подъем
    /**
     * Ticks left before another grab is allowed; set to 120 only after a completed lift and
     * counted down once per server tick, so a grab needs it at 0 or below.
     */
    private int grabCooldown = 0;
    /**
     * True from a grab until the release or until no rider remains; while it is true and forceDrop
     * is false, dismount and passenger removal are refused.
     */
    private boolean isLifting = false;
    /**
     * Set only around the release loop so the refusal guards let the rider leave, then cleared
     * again once the loop finishes.
     */
    private boolean forceDrop = false;
    /**
     * Sneak state the player had when grabbed; it is needed because sneaking is forced off on
     * every lift tick.
     */
    private boolean wasSneaking = false;

    public PhantomSnatcherEntity(class_1299<? extends class_1593> entityType, class_1937 world) {
        super(entityType, world);
    }

    public static class_5132.class_5133 createSnatcherAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 20.0)
                .method_26868(class_5134.field_23721, 2.0);
    }

    @Override
    protected void method_5959() {
        super.method_5959();
        this.field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
        this.field_6201.method_6277(1, new LiftPlayerGoal(this));
    }

    @Override
    public boolean method_6121(class_1297 target) {
        if (target instanceof class_1657 player) {
            // A grab needs the cooldown expired and no current rider, so a second player cannot be
            // taken mid-lift; in every other case the normal attack runs instead.
            if (grabCooldown <= 0 && this.method_5685().isEmpty()) {
                // Read before the next lines clear it, so the value restored on release is the
                // player's own state.
                wasSneaking = player.method_5715();
                if (player.method_5715()) {
                    player.method_5660(false);
                }
                // A grab returns true without calling the normal attack; the state reset makes the
                // lift start at tick 0 with dropping blocked.
                player.method_5873(this, true);
                liftTicks = 0;
                isLifting = true;
                forceDrop = false;
                return true;
            }
        }
        return super.method_6121(target);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // The rest is skipped when field_9236 is set, so counters and the release advance in one
        // place only.
        if (this.method_37908().field_9236) return;

        if (grabCooldown > 0) {
            grabCooldown--;
        }

        if (this.method_5782()) {
            liftTicks++;

            // Поднимаем вверх, пока не выйдет время
            for (class_1297 passenger : this.method_5685()) {
                // Gravity and sneaking are switched off on every tick rather than once at grab
                // time, so the rider cannot sink or sneak off during the climb.
                passenger.method_5875(true);
                if (passenger instanceof class_1657 player) {
                    player.method_5660(false);
                }
            }

            // liftTicks is incremented before this check, so after a grab ticks 1 to 59 push
            // upward at 0.5 and tick 60 runs the release branch exactly once.
            if (liftTicks < MAX_LIFT_TIME) {
                this.method_18799(new class_243(0.0, 0.5, 0.0)); // Поднимаем вверх
            } else if (liftTicks >= MAX_LIFT_TIME) {
                // Время вышло - сбрасываем
                forceDrop = true;
                // forceDrop is already true here, so the guards in method_5848 and method_5793 do
                // not block the riders leaving.
                for (class_1297 passenger : this.method_5685()) {
                    // Gravity comes back before the downward push of -1.2, so the rider falls
                    // normally afterwards.
                    passenger.method_5875(false);
                    if (passenger instanceof class_1657 player) {
                        player.method_5660(wasSneaking);
                    }
                    // Сбрасываем вниз с разбросом
                    passenger.method_18799(new class_243(
                            this.field_5974.method_43057() * 0.2F - 0.1F,
                            -1.2F,
                            this.field_5974.method_43057() * 0.2F - 0.1F
                    ));
                    passenger.field_6037 = true;
                    passenger.method_5848();
                }
                isLifting = false;
                // The cooldown starts only after a timed release; a rider who leaves early goes
                // through the else branch and gets no cooldown.
                grabCooldown = 120; // 6 секунд кулдауна
                forceDrop = false;
            }
        } else {
            // Если на фантоме никого нет, сбрасываем флаги
            isLifting = false;
            // liftTicks is not reset here; it keeps its old value until the next grab sets it to
            // 0.
            forceDrop = false;
        }
    }

    @Override
    public void method_5865(class_1297 passenger, class_1297.class_4738 positionUpdater) {
        if (this.method_5626(passenger)) {
            // The rider is held 0.6 below the phantom, directly under its x and z.
            positionUpdater.accept(passenger, this.method_23317(), this.method_23318() - 0.6, this.method_23321());
        }
    }

    @Override
    public void method_5848() {
        // Разрешаем сброс только когда время вышло
        if (isLifting && !forceDrop) {
            // Dismount is blocked during a lift and allowed once forceDrop is set or no lift is
            // active.
            return;
        }
        super.method_5848();
    }

    @Override
    public void method_5793(class_1297 passenger) {
        // Пассажира нельзя снять, пока идет подъем; но слезший сам (или с исчезнувшего фантома) уже не сидит на нём:
        // его убираем из списка и возвращаем ему гравитацию
        passenger.method_5875(false);
        // Removal is refused only while a lift runs without forceDrop and the passenger is still
        // really riding this phantom; gravity was restored above even when refused, and the next
        // tick's loop turns it off again while the rider stays on.
        if (isLifting && !forceDrop && this.method_5626(passenger) && passenger.method_5854() == this) {
            return;
        }
        super.method_5793(passenger);
    }

    // Кастомная цель для подъема игрока
    static class LiftPlayerGoal extends class_1352 {
        private final PhantomSnatcherEntity phantom;

        public LiftPlayerGoal(PhantomSnatcherEntity phantom) {
            this.phantom = phantom;
            // The goal's only effect is to hold this control flag while it runs, since its
            // per-tick method is empty.
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
        }

        @Override
        public boolean method_6264() {
            // True only while someone rides and fewer than MAX_LIFT_TIME ticks have passed, that
            // is during the climb.
            return phantom.method_5782() && phantom.liftTicks < MAX_LIFT_TIME;
        }

        @Override
        public void method_6268() {
            // Логика уже в методе tick() фантома
        }
    }
}
