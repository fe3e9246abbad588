/*
 * A hostile mob that raises a shield through its own goal when a target is close, and loses that
 * shield for a cooldown after three hits land while it blocks. On the server, method_5643 counts
 * hits taken while method_6039 is true. The third such hit calls breakShield, which sets
 * shieldCooldownTimer to 200, stops the block and sends status byte 30 so that clients show
 * particles. method_6007 counts the timer down each tick and, on the server, clears the hit
 * counter when the timer reaches zero. ShieldManagementGoal reads isShieldReady, so it cannot
 * raise the shield until the timer has run out. RoyalMinionEntity is refused as a target and
 * ignored as a damage source.
 */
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

public class TurtleKnightEntity extends class_1588 {

    /**
     * Number of hits taken while blocking; the third calls breakShield. It is cleared only when
     * the cooldown runs out, not after each break.
     */
    private int blockedAttacksCounter = 0;
    /**
     * Counted down by one per method_6007 call on both sides. Any value above 0 makes
     * isShieldReady false.
     */
    private int shieldCooldownTimer = 0; // Кулдаун щита (пока > 0, щит отключен)

    public TurtleKnightEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
        // Called from the constructor, so every new instance gets both items before any goal runs.
        this.setCombatEquipment();
    }

    /**
     * Starts from the base attribute set of class_1588 and overrides five values. Register it for
     * this entity type.
     */
    public static class_5132.class_5133 createTurtleKnightAttributes() {
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 60.0)
                .method_26868(class_5134.field_23719, 0.20)
                .method_26868(class_5134.field_23721, 8.0)
                .method_26868(class_5134.field_23724, 10.0)
                .method_26868(class_5134.field_23718, 1.0);
    }

    public void setCombatEquipment() {
        this.method_5673(class_1304.field_6173, new class_1799(class_1802.field_22022));
        this.method_5673(class_1304.field_6171, new class_1799(class_1802.field_8255));
    }

    @Override
    protected void method_5959() {
        // Lower numbers are picked first. ShieldManagementGoal never calls method_6265, so it
        // claims no controls and can run next to the melee goal at priority 2.
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(1, new ShieldManagementGoal(this));
        this.field_6201.method_6277(2, new class_1366(this, 1.0, false));
        this.field_6201.method_6277(3, new class_1394(this, 0.8));
        this.field_6201.method_6277(4, new class_1361(this, class_1657.class, 8.0f));
        this.field_6185.method_6277(1, new class_1399(this).method_6318());
        this.field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
    }

    @Override
    public boolean method_18395(class_1309 target) {
        // This override and method_5980 below both turn away RoyalMinionEntity, so a minion is
        // neither reported as a valid target nor accepted as the current one.
        if (target instanceof RoyalMinionEntity) return false;
        return super.method_18395(target);
    }

    @Override
    public void method_5980(@Nullable class_1309 target) {
        // Passing a minion leaves the current target unchanged. Null and every other entity still
        // go to super.
        if (target instanceof RoyalMinionEntity) return;
        super.method_5980(target);
    }

    @Override
    public void method_6007(){
        super.method_6007();

        // Логика кулдауна
        if (this.shieldCooldownTimer > 0) {
            this.shieldCooldownTimer--;
            // Серверная часть
            if (!this.method_37908().field_9236) {
                // Когда таймер дошел до нуля, счетчик ударов обнуляется
                if (this.shieldCooldownTimer == 0) {
                    // The counter resets only when the timer hits exactly 0, on the tick after it
                    // was 1. It is not touched while the timer sits at 0.
                    this.blockedAttacksCounter = 0;
                }
            }
            // Клиентская частица (опционально, для красоты)
            else if (this.field_5974.method_43048(3) == 0) {
                this.method_37908().method_8406(class_2398.field_11251,
                        this.method_23317() + (this.field_5974.method_43058() - 0.5) * this.method_17681(),
                        this.method_23318() + this.field_5974.method_43058() * this.method_17682(),
                        this.method_23321() + (this.field_5974.method_43058() - 0.5) * this.method_17681(),
                        0.0, 0.02, 0.0);
            }
        }
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // ЗАЩИТА: Игнорируем урон от миньонов
        if (source.method_5529() instanceof RoyalMinionEntity) return false;

        // The count lives only on the server, which is also where breakShield sends the status
        // broadcast.
        if (!this.method_37908().field_9236) {
            // Проверяем условие блока
            if (this.method_6039()) {
                // Example: the timer is 0 and three hits land while blocking. The counter goes 1,
                // 2, 3, and breakShield runs on the third. While the cooldown runs the goal cannot
                // re-raise the shield, so the counter stays at 3 until it is reset.
                this.blockedAttacksCounter++;

                if (this.blockedAttacksCounter >= 3) {
                    breakShield();
                }
            }
        }
        // Blocked hits still reach super, so the parent's own damage handling decides what the hit
        // does.
        return super.method_5643(source, amount);
    }

    private void breakShield() {
        // Setting the timer makes isShieldReady false, so the goal's method_6266 fails and
        // method_6268 will not re-raise the shield.
        this.shieldCooldownTimer = 200; // Щит отключен на 10 секунд
        this.method_6021(); // Отключаем блок

        // Clients receive byte 30 in method_5711, which copies the 200-tick timer and draws the
        // burst.
        this.method_37908().method_8421(this, (byte) 30); // Триггерим эффекты
        this.method_5783(class_3417.field_14742, 1.0f, 0.8f);
    }

    @Override
    public void method_5711(byte status) {
        // 30 is the only status handled here; every other byte goes to super.
        if (status == 30) {
            // The client's own copy of the timer, so the cooldown particles in method_6007 last as
            // long as the server's cooldown.
            this.shieldCooldownTimer = 200; // Подстрахуемся, что кулдаун включен
            for(int i = 0; i < 15; ++i) {
                this.method_37908().method_8406(class_2398.field_11237,
                        this.method_23322(0.5), this.method_23319(), this.method_23325(0.5),
                        0, 0.05, 0);
            }
        } else {
            super.method_5711(status);
        }
    }

    public boolean isShieldReady() {
        // At or below 0 counts as ready, so a timer that has counted down to exactly 0 lets the
        // goal start again.
        return this.shieldCooldownTimer <= 0;
    }

    /**
     * Keeps the off hand raised while a target exists and the shield is ready. method_6269 raises
     * it, method_6268 re-raises it if blocking has stopped, and method_6270 lowers it when the
     * goal ends.
     */
    static class ShieldManagementGoal extends class_1352 {
        private final TurtleKnightEntity knight;

        public ShieldManagementGoal(TurtleKnightEntity knight) {
            this.knight = knight;
        }

        @Override
        public boolean method_6264() {
            class_1309 target = this.knight.method_5968();
            // Distance is checked only here, when the goal starts. Example: a target 5 blocks away
            // with the timer at 0 starts the goal, while one at 6 or more does not.
            return target != null && this.knight.isShieldReady() && this.knight.method_5739(target) < 6.0;
        }

        @Override
        public void method_6269() {
            this.knight.method_6019(class_1268.field_5810);
        }

        @Override
        public boolean method_6266() {
            // Distance is not checked again, so once raised the shield stays up at any range until
            // the target is cleared or the cooldown begins.
            return this.knight.isShieldReady() && this.knight.method_5968() != null;
        }

        @Override
        public void method_6268() {
            // Raises the hand again only if the knight is ready and not already blocking, so it
            // does not restart use every tick.
            if (this.knight.isShieldReady() && !this.knight.method_6039()) {
                this.knight.method_6019(class_1268.field_5810);
            }
        }

        @Override
        public void method_6270() {
            // Also runs after breakShield has already called method_6021 itself, so the hand is
            // stopped twice at that point.
            this.knight.method_6021();
        }
    }
}
