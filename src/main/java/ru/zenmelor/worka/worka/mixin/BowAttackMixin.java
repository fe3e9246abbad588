/*
 * Mixin on the arrow base class that drives most special bows. When a player becomes the owner on
 * the server, it reads the held bow and applies that bow's launch effects: a mana charge, marker
 * tags, pierce level and damage rebuilt from ItemLevelConfig and the player's stats. Two
 * entity-hit hooks then act on the tags. The HEAD hook can cancel the hit (festival) or turn
 * damage into healing (martyr). The TAIL hook adds effects, knockback, pull, lightning or phantom
 * arrows.
 */
package ru.zenmelor.worka.worka.mixin;

import it.unimi.dsi.fastutil.ints.IntList;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1538;
import net.minecraft.class_1569;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1671;
import net.minecraft.class_1744;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3966;
import net.minecraft.class_9283;
import net.minecraft.class_9284;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ru.zenmelor.worka.worka.component.IPlayerStats;
import ru.zenmelor.worka.worka.component.WorkaComponents;
import ru.zenmelor.worka.worka.effect.ModEffects;
import ru.zenmelor.worka.worka.item.ModItems;
import ru.zenmelor.worka.worka.util.ItemLevelConfig;

@Mixin(class_1665.class)
public abstract class BowAttackMixin {

    @Shadow
    public abstract void method_7438(double damage);

    @Shadow
    public abstract void method_7451(byte pierceLevel);

    /**
     * Both hit hooks read this back as the arrow's damage.
     */
    @Shadow
    public abstract double method_7448();

    /**
     * This injects at RETURN of setOwner, so a later owner change runs everything again. The
     * martyr tag check stops mana being charged twice, but markers and damage are reapplied.
     */
    @Inject(method = "setOwner", at = @At("RETURN"))
    private void worka$applySpecialBowEffects(class_1297 owner, CallbackInfo ci) {
        class_1665 projectile = (class_1665) (Object) this;

        if (owner instanceof class_1657 player && !player.method_37908().field_9236) {
            // The method_6030 stack wins unless it is empty, then method_6047 is used. Any arrow
            // whose owner becomes a player is checked, so the held stack alone decides the
            // effects.
            class_1799 weaponStack = player.method_6030().method_7960() ? player.method_6047() : player.method_6030();

            // --- ЛУК МУЧЕНИКА (МАНА) ---
            if (weaponStack.method_31574(ModItems.MARTYR_BLESSING_BOW) && !projectile.method_5752().contains("martyr_arrow")) {
                IPlayerStats stats = WorkaComponents.STATS.get(player);
                float manaCost = 20.0f;

                // Example: with 25 mana the shot leaves 5. With 19, the player gets a message,
                // method_31472 is called on the arrow and the rest of the setup is skipped.
                if (stats.getCurrentMana() < manaCost) {
                    player.method_7353(class_2561.method_43470("Недостаточно маны для выстрела!").method_27692(class_124.field_1061), true);
                    projectile.method_31472();
                    return;
                }
                stats.setCurrentMana(stats.getCurrentMana() - manaCost);
                projectile.method_5780("martyr_arrow");
            }

            // --- МАРКЕРЫ ---
            if (weaponStack.method_31574(ModItems.HARPOON_BOW)) projectile.method_5780("harpoon_arrow");
            if (weaponStack.method_31574(ModItems.SIEGE_BOW)) projectile.method_5780("siege_arrow");
            if (weaponStack.method_31574(ModItems.PHANTOM_BOW)) projectile.method_5780("phantom_marker");
            if (weaponStack.method_31574(ModItems.THUNDER_BOW)) projectile.method_5780("thunder_arrow");
            if (weaponStack.method_31574(ModItems.DISCORD_BOW)) projectile.method_5780("discord_arrow");
            if (weaponStack.method_31574(ModItems.DOUBLE_RADIANCE_BOW)) projectile.method_5780("radiance_arrow");
            if (weaponStack.method_31574(ModItems.EAGLE_EYE_BOW)) projectile.method_5780("eagle_eye_arrow");
            if (weaponStack.method_31574(ModItems.HUNTING_BOW)) projectile.method_5780("hunting_arrow");
            if (weaponStack.method_31574(ModItems.FESTIVAL_BOW)) projectile.method_5780("festival_arrow");

            // --- ПРОБИВАНИЕ ---
            if (weaponStack.method_31574(ModItems.PIERCING_BOW)) {
                // Pierce is set before the damage block, so the under-level early return keeps it.
                this.method_7451((byte) 5);
            }

            // --- СИСТЕМА УРОНА ---
            ItemLevelConfig.WeaponData data = ItemLevelConfig.getData(weaponStack.method_7909());
            // Bows without a config entry keep whatever damage the arrow already had.
            if (data != null) {
                IPlayerStats stats = WorkaComponents.STATS.get(player);
                // Under-level players still fire, with damage 0.0 and all tags above already
                // applied.
                if (stats.getLevel() < data.requiredLevel()) {
                    this.method_7438(0.0);
                    return;
                }

                // Siege, phantom and long bows scale with strength, and every other configured bow
                // with agility. Both use strengthMultiplier.
                boolean isHeavy = weaponStack.method_31574(ModItems.SIEGE_BOW) ||
                        weaponStack.method_31574(ModItems.PHANTOM_BOW) ||
                        weaponStack.method_31574(ModItems.LONG_BOW);

                double statBonus = isHeavy ?
                        stats.getStrength() * data.strengthMultiplier() :
                        stats.getAgility() * data.strengthMultiplier();

                // Example: baseDamage 6, agility 10 and multiplier 0.4 give (6 + 4) / 2 = 5.0. For
                // the radiance bow while method_8530 is false, that becomes 7.5.
                double finalDamage = (data.baseDamage() + statBonus) / 2.0;
                if (weaponStack.method_31574(ModItems.DOUBLE_RADIANCE_BOW) && !player.method_37908().method_8530()) {
                    finalDamage *= 1.5;
                }

                this.method_7438(finalDamage);
            }
        }
    }

    /**
     * This is HEAD and cancellable, so the festival branch can stop the normal hit and the martyr
     * branch can zero damage before it is dealt.
     */
    @Inject(method = "onEntityHit", at = @At("HEAD"), cancellable = true)
    private void worka$preHitLogic(class_3966 entityHitResult, CallbackInfo ci) {
        class_1665 projectile = (class_1665) (Object) this;
        class_1297 targetEntity = entityHitResult.method_17782();

        // РАКЕТА ПРАЗДНИКА
        if (projectile.method_5752().contains("festival_arrow")) {
            if (targetEntity instanceof class_1309 target && !target.method_37908().field_9236) {

                // Damage is truncated into the tag name, so 5.7 becomes festival_wait_5.
                float scaledDmg = (float) method_7448();
                target.method_5780("festival_wait_" + (int) scaledDmg);

                class_1799 rocketStack = new class_1799(class_1802.field_8639);
                List<class_9283> explosions = new ArrayList<>();
                // Цвета: Красный (0xFF0000) и Желтый (0xFFFF00)
                explosions.add(new class_9283(class_9283.class_1782.field_7977,
                        IntList.of(0xFF0000, 0xFFFF00),
                        IntList.of(), false, false));
                // The rocket carries one explosion with the two colours and a flight value of 0,
                // and spawns at the target's position.
                rocketStack.method_57379(class_9334.field_49616, new class_9284(0, explosions));

                target.method_37908().method_8649(new class_1671(target.method_37908(), target.method_23317(), target.method_23318(), target.method_23321(), rocketStack));

                target.method_18800(0.0, 1.8, 0.0);
                target.field_6037 = true;
                target.field_6017 = 0;
            }
            // This cancel and the method_31472 call run for every hit, including non-living
            // targets and the client, so a festival arrow never deals its normal hit.
            ci.cancel();
            projectile.method_31472();
            return;
        }

        // МАРКИРОВКА И ФАНТОМЫ
        if (projectile.method_5752().contains("phantom_arrow") || projectile.method_5752().contains("phantom_marker")) {
            // Сбрасываем неуязвимость цели после удара
            if (targetEntity instanceof class_1309 target) {
                // Zeroed at HEAD for the marker arrow and each phantom arrow alike, so several
                // arrows landing close together are not stopped by the previous hit.
                target.field_6008 = 0;
                target.field_6235 = 0;
            }
        }

        // ЛУК МУЧЕНИКА
        if (projectile.method_5752().contains("martyr_arrow") && targetEntity instanceof class_1309 living && !(living instanceof class_1569)) {
            // Example: damage 5.0 heals 7.5, and the damage is then set to 0.0 so the hit heals
            // instead of hurting.
            float healAmount = (float) (this.method_7448() * 1.5);
            living.method_6025(healAmount);
            if (living.method_37908() instanceof class_3218 sw) {
                sw.method_14199(class_2398.field_11201, living.method_23317(), living.method_23318() + living.method_17682(), living.method_23321(), 5, 0.3, 0.3, 0.3, 0.1);
            }
            this.method_7438(0.0);
        }
    }

    @Inject(method = "onEntityHit", at = @At("TAIL"))
    private void worka$applyTailEffects(class_3966 entityHitResult, CallbackInfo ci) {
        class_1665 projectile = (class_1665) (Object) this;
        // Only player-owned arrows get tail effects, because the owner sets the knockback and pull
        // directions and owns the phantom arrows.
        if (!(projectile.method_24921() instanceof class_1657 player)) return;

        if (entityHitResult.method_17782() instanceof class_1309 target) {

            // Fire for 5 applies only while method_8530 is true, the opposite of the condition for
            // the launch damage bonus.
            if (projectile.method_5752().contains("radiance_arrow") && target.method_37908().method_8530()) {
                target.method_5639(5.0f);
            }
            if (projectile.method_5752().contains("discord_arrow")) {
                // Frenzy lasts 200 ticks and bleeding 140, both at amplifier 0.
                target.method_6092(new class_1293(ModEffects.FRENZY, 200, 0));
            }
            if (projectile.method_5752().contains("hunting_arrow")) {
                target.method_6092(new class_1293(ModEffects.BLEEDING, 140, 0));
            }
            // Excluding phantom_arrow stops the three spawned arrows from starting another assault
            // if they also carry phantom_marker.
            if (projectile.method_5752().contains("phantom_marker") && !projectile.method_5752().contains("phantom_arrow") && !target.method_37908().field_9236) {
                spawnPhantomAssault(target, player);
            }

            // ОСАДНЫЙ - отбрасывание цели от стрелка
            if (projectile.method_5752().contains("siege_arrow")) {
                class_243 velocity = projectile.method_18798();
                // The velocity is read after the hit. Example: speed 2.0 pushes the target 1.3
                // horizontally away from the shooter and 0.35 up. The 0.1 floor on dist avoids
                // dividing by zero when both share x and z.
                double speed = velocity.method_1033();
                if (speed > 0.5) {
                    double dx = target.method_23317() - player.method_23317();
                    double dz = target.method_23321() - player.method_23321();
                    double dist = Math.max(0.1, Math.sqrt(dx * dx + dz * dz));
                    target.method_18800((dx / dist) * (speed * 0.65), 0.35, (dz / dist) * (speed * 0.65));
                    target.field_6037 = true;
                }
            }

            // ГАРПУННЫЙ - притягивание цели к стрелку
            if (projectile.method_5752().contains("harpoon_arrow")) {
                class_243 diff = player.method_19538().method_1020(target.method_19538());
                // Targets 1.5 or closer are left alone. Farther ones get a velocity aimed toward
                // the shooter, scaled by 1.4, with 0.45 added upward.
                if (diff.method_1033() > 1.5) {
                    target.method_18799(diff.method_1029().method_1021(1.4).method_1031(0, 0.45, 0));
                    target.field_6037 = true;
                    target.field_6017 = 0;
                }
            }

            // МОЛНИЯ
            if (projectile.method_5752().contains("thunder_arrow") && !target.method_37908().field_9236) {
                // method_5883 can return null, which is checked before positioning the bolt at the
                // target and spawning it.
                class_1538 lightning = class_1299.field_6112.method_5883(target.method_37908());
                if (lightning != null) {
                    lightning.method_24203(target.method_23317(), target.method_23318(), target.method_23321());
                    target.method_37908().method_8649(lightning);
                }
            }
        }
    }

    /**
     * Spawns three arrows 5 away on a circle around a point at target height / 1.5, at 60, 180 and
     * 300 degrees plus the shooter's yaw and 1.5 higher. Each is aimed at that point at speed 1.8
     * with no spread. Example: at yaw 0 the first spawns about 4.33 along x and 2.5 along z. Each
     * gets the shooter as owner and field_7594 as pickup value.
     */
    private void spawnPhantomAssault(class_1309 target, class_1657 shooter) {
        class_243 targetPos = target.method_19538().method_1031(0, target.method_17682() / 1.5, 0);
        double[] angles = {60, 180, 300};
        for (double angle : angles) {
            double rad = Math.toRadians(angle + shooter.method_36454());
            class_243 spawnPos = targetPos.method_1031(Math.sin(rad) * 5.0, 1.5, Math.cos(rad) * 5.0);
            class_1744 arrowItem = (class_1744) class_1802.field_8107;
            class_1665 phantom = arrowItem.method_7702(target.method_37908(), new class_1799(class_1802.field_8107), shooter, shooter.method_6047());
            phantom.method_5814(spawnPos.field_1352, spawnPos.field_1351, spawnPos.field_1350);
            class_243 dir = targetPos.method_1020(spawnPos).method_1029().method_1021(1.8);
            phantom.method_7485(dir.field_1352, dir.field_1351, dir.field_1350, 1.8f, 0.0f);
            phantom.method_5780("phantom_arrow");
            phantom.field_7572 = class_1665.class_1666.field_7594;
            target.method_37908().method_8649(phantom);
        }
    }
}
