/*
 * Gives every server-side mob a rolled level on its first tick that has a player within 128
 * blocks. The level comes from the biome, the nearest player's level, a random shift and a status
 * bonus. That level drives max health, attack damage, scale and a custom name label showing level
 * and health. The label is rebuilt after each damage and heal call, so the health figures stay
 * current. The level and status are saved to and loaded from entity NBT. Summoned wolves skip the
 * roll and copy their level from the STATS component each tick.
 */
package ru.zenmelor.worka.worka.mixin;

import java.util.Optional;
import java.util.Random;

import net.minecraft.class_124;
import net.minecraft.class_1282;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1324;
import net.minecraft.class_1439;
import net.minecraft.class_1473;
import net.minecraft.class_1510;
import net.minecraft.class_1528;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_5134;
import net.minecraft.class_5250;
import net.minecraft.class_5321;
import net.minecraft.class_7260;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ru.zenmelor.worka.worka.component.WorkaComponents;
import ru.zenmelor.worka.worka.util.BiomeLevelConfig;
import ru.zenmelor.worka.worka.util.MobLevelConfig;

@Mixin(class_1309.class)
public abstract class MobLevelMixin {

    /**
     * Sentinel states: -1 means not rolled yet and the tick hook keeps trying, 0 means this side
     * or entity never rolls (client side or not a class_1308), and any positive value is a rolled
     * level.
     */
    @Unique private int mobLevel = -1;

    /**
     * 0 for ordinary mobs, 1 or 2 for the stronger tiers; set only during the roll or NBT load,
     * and read by the HP multiplier and the name label.
     */
    @Unique private int bossStatus = 0;

    @Inject(method = "writeCustomDataToNbt", at = @At("TAIL"))
    private void worka$writeLevel(class_2487 nbt, CallbackInfo ci) {
        // Only positive levels are saved, so an entity saved at -1 or 0 has no key on load, stays
        // at -1 and rolls again.
        if (mobLevel > 0) {
            nbt.method_10569("worka_level", mobLevel);
            nbt.method_10569("worka_boss_status", bossStatus);
        }
    }

    @Inject(method = "readCustomDataFromNbt", at = @At("TAIL"))
    private void worka$readLevel(class_2487 nbt, CallbackInfo ci) {
        // The status is read only together with the level key, so both come from the same save.
        if (nbt.method_10545("worka_level")) {
            mobLevel = nbt.method_10550("worka_level");
            bossStatus = nbt.method_10550("worka_boss_status");
        }
    }

    @Inject(method = "damage", at = @At("RETURN"))
    private void worka$onDamageUpdateName(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        // Runs at RETURN so the label shows health after the damage call; entities with no rolled
        // level keep their name untouched.
        if ((Object) this instanceof class_1308 mob && mobLevel > 0) {
            worka$updateCustomName(mob);
        }
    }

    @Inject(method = "heal", at = @At("RETURN"))
    private void worka$onHealUpdateName(float amount, CallbackInfo ci) {
        if ((Object) this instanceof class_1308 mob && mobLevel > 0) {
            worka$updateCustomName(mob);
        }
    }

    @Inject(method = "tick", at = @At("HEAD"))
    private void worka$initLevelOnTick(CallbackInfo ci) {
        class_1309 entity = (class_1309) (Object) this;

        // Wolves tagged by PackLeaderArrowMixin take their level from the STATS component instead
        // of rolling. The label is rebuilt only when that level changes, and the early return
        // keeps them out of the roll below.
        if (entity.method_5752().contains("worka:summoned_wolf")) {
            int currentLvl = WorkaComponents.STATS.get(entity).getLevel();
            if (this.mobLevel != currentLvl) {
                this.mobLevel = currentLvl;
                if (entity instanceof class_1308 mob) {
                    entity.method_5780("worka_lvl_" + this.mobLevel);
                    worka$updateCustomName(mob);
                }
            }
            return;
        }

        // Any value but -1 means the roll is done or was ruled out, so the rest of the hook runs
        // at most until a level is set.
        if (this.mobLevel != -1) return;

        if (!entity.method_37908().field_9236 && entity instanceof class_1308 mob) {
            class_1937 world = mob.method_37908();
            class_1657 closestPlayer = world.method_18459(mob.method_23317(), mob.method_23318(), mob.method_23321(), 128.0D, false);
            // With no player in range, mobLevel stays -1 and the roll is retried on a later tick.
            // A missing biome key below also leaves it at -1.
            if (closestPlayer == null) return;

            Optional<class_5321<class_1959>> biomeKey = world.method_23753(mob.method_24515()).method_40230();
            if (biomeKey.isPresent()) {
                String biomeId = biomeKey.get().method_29177().toString();

                int biomeBaseLvl = BiomeLevelConfig.getLevelForBiome(world, biomeId);
                int playerLvl = WorkaComponents.STATS.get(closestPlayer).getLevel();

                int statusBonus = 0;
                // Base value of the max-health attribute, read before this hook changes it, so the
                // HP thresholds use the unscaled value.
                float baseDefaultHp = (float) mob.method_45326(class_5134.field_23716);

                // Status 1: golems and mobs with mid-range base HP; status 2: bosses and mobs with high base HP
                if (mob instanceof class_1439 || mob instanceof class_1473 || (baseDefaultHp >= 80.0f && baseDefaultHp < 150.0f)) {
                    statusBonus = 10;
                    bossStatus = 1;
                } else if (mob instanceof class_1528 || mob instanceof class_7260 || mob instanceof class_1510 || baseDefaultHp >= 150.0f) {
                    statusBonus = 20;
                    bossStatus = 2;
                }

                // Example: biome level 5, player level 20 gives (int)6.0 = 6, random shift 3,
                // status bonus 10, so mobLevel = 5 + 6 + 3 + 10 = 24.
                int playerBonus = (int) (playerLvl * 0.3D);
                int randomShift = new Random().nextInt(6);

                this.mobLevel = biomeBaseLvl + playerBonus + randomShift + statusBonus;

                // Tags the entity with its level, e.g. worka_lvl_24.
                mob.method_5780("worka_lvl_" + this.mobLevel);

                // Scale grows 0.01 per level and caps at 3.0 from level 200 on; level 24 gives
                // 1.24.
                double finalScaleValue = Math.min(1.0D + (this.mobLevel / 100.0D), 3.0D);

                MobLevelConfig.MobData data = MobLevelConfig.getData(mob);
                // Level 1 gets exactly the configured base values. Example: baseHp 20, hpPerLevel
                // 2, level 24 gives 20 + 2 * 23 = 66, and status 1 then gives 165.
                float finalHp = data.baseHp() + (data.hpPerLevel() * (this.mobLevel - 1));
                float finalDamage = data.baseDamage() + (data.damagePerLevel() * (this.mobLevel - 1));

                if (bossStatus == 1) finalHp *= 2.5f;
                if (bossStatus == 2) finalHp *= 6.0f;

                class_1324 hpAttr = mob.method_5996(class_5134.field_23716);
                if (hpAttr != null) {
                    hpAttr.method_6192(finalHp);
                    // Current health is set to the new max so the mob starts at full health after
                    // rescaling.
                    mob.method_6033(finalHp);
                }

                class_1324 dmgAttr = mob.method_5996(class_5134.field_23721);
                if (dmgAttr != null) {
                    dmgAttr.method_6192(finalDamage);
                }

                class_1324 scaleAttr = mob.method_5996(class_5134.field_47760);
                if (scaleAttr != null) {
                    scaleAttr.method_6192(finalScaleValue);
                }

                worka$updateCustomName(mob);
            }
            return;
        }
        // Reached on the client side or for a class_1309 that is not a class_1308; 0 stops further
        // attempts on every later tick.
        this.mobLevel = 0;
    }

    @Unique
    private void worka$updateCustomName(class_1308 mob) {
        float health = mob.method_6032();
        float maxHealth = mob.method_6063();
        // A non-positive max health divides by 1 instead of zero.
        float ratio = health / (maxHealth > 0 ? maxHealth : 1.0f);

        // Three bands: above 0.6, above 0.25, and the rest. Example: 30 / 100 = 0.3 falls in the
        // middle band.
        class_124 healthColor = ratio > 0.6 ? class_124.field_1060 : (ratio > 0.25 ? class_124.field_1054 : class_124.field_1061);

        String prefix = bossStatus == 1 ? "§d☠ " : (bossStatus == 2 ? "§5☠☠ " : "");
        class_124 nameColor = bossStatus == 1 ? class_124.field_1076 : (bossStatus == 2 ? class_124.field_1064 : class_124.field_1068);

        // The shown level is never below 1. Health values are printed rounded to whole numbers.
        class_5250 nameText = class_2561.method_43470("§7[Lvl " + (this.mobLevel > 0 ? this.mobLevel : 1) + "] ")
                .method_10852(class_2561.method_43470(prefix))
                .method_10852(class_2561.method_43470(mob.method_5864().method_5897().getString()).method_27692(nameColor))
                .method_10852(class_2561.method_43470(" ("))
                .method_10852(class_2561.method_43470(String.format("%.0f", health)).method_27692(healthColor))
                .method_10852(class_2561.method_43470(" / " + String.format("%.0f", maxHealth) + ")").method_27692(class_124.field_1080));

        mob.method_5665(nameText);
        mob.method_5880(false);
    }
}
