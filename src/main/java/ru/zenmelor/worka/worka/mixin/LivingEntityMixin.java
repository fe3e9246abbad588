/*
 * Hooks living-entity methods to apply the mod's combat, loot and status rules. The damage amount
 * is rewritten by weapon and armor passives before the rest of damage runs. dropLoot is bracketed
 * by a HEAD snapshot of nearby items and a TAIL pass that grows the new stacks by a level-based
 * bonus. tick runs the player passives, removes armor that is above the player's level, and drives
 * the tag-based festival, anchored and frostbitten states. Movement is blocked by STUN, armor and
 * max health are recomputed from stats, and vanilla XP drops are cancelled.
 */
package ru.zenmelor.worka.worka.mixin;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1282;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ru.zenmelor.worka.worka.component.IPlayerStats;
import ru.zenmelor.worka.worka.component.WorkaComponents;
import ru.zenmelor.worka.worka.effect.ModEffects;
import ru.zenmelor.worka.worka.util.ItemLevelConfig;
import ru.zenmelor.worka.worka.util.MobLevelConfig;
import ru.zenmelor.worka.worka.util.passives.ArmorPassives;
import ru.zenmelor.worka.worka.util.passives.WeaponPassives;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin {

    /**
     * Replaces the damage argument before the method body runs. The order is fixed: the
     * WeaponPassives.handleDamage step applies to every entity. For players, checkSecondWind then
     * zeroes the whole hit, and otherwise the armor and weapon incoming-damage steps each take the
     * previous result.
     */
    @ModifyVariable(method = "damage", at = @At("HEAD"), argsOnly = true)
    private float worka$handleDamageModification(float amount, class_1282 source) {
        class_1309 target = (class_1309) (Object) this;
        float currentAmount = amount;


        currentAmount = WeaponPassives.handleDamage(target, source, currentAmount);

        if (target instanceof class_1657 player) {
            if (ArmorPassives.checkSecondWind(player, currentAmount)) return 0.0f;
            currentAmount = ArmorPassives.handleIncomingDamage(player, source, currentAmount);
            currentAmount = WeaponPassives.handleIncomingDamage(player, source, currentAmount);
        }

        return currentAmount;
    }

    @Inject(method = "onDeath", at = @At("HEAD"))
    private void worka$handleDeathPassives(class_1282 source, CallbackInfo ci) {
        // Only the source is passed. This runs for every living entity that dies, not just
        // players.
        WeaponPassives.handleKill(source);
    }

    /**
     * Snapshot shared by the HEAD and TAIL dropLoot hooks of the same entity. It is overwritten on
     * each dropLoot call.
     */
    @Unique private List<class_1542> worka$itemsBeforeLoot = List.of();

    // Предметы, что уже лежали рядом, не лут моба
    @Inject(method = "dropLoot", at = @At("HEAD"))
    private void worka$noteItemsBeforeLoot(class_1282 source, boolean causedByPlayer, CallbackInfo ci) {
        class_1309 entity = (class_1309) (Object) this;
        // The predicate accepts every item, so anything already within the 1.0-widened box is
        // excluded from the bonus later.
        worka$itemsBeforeLoot = entity.method_37908().method_8390(class_1542.class, entity.method_5829().method_1014(1.0), item -> true);
    }

    @Inject(method = "dropLoot", at = @At("TAIL"))
    private void worka$increaseDropAmount(class_1282 source, boolean causedByPlayer, CallbackInfo ci) {
        class_1309 entity = (class_1309) (Object) this;

        if (entity.method_37908().field_9236) return;

        // Берем уровень из тега
        int level = 0;
        for (String tag : entity.method_5752()) {
            if (tag.startsWith("worka_lvl_")) {
                try { level = Integer.parseInt(tag.substring(10)); break; } catch (Exception ignored) {}
            }
        }

        int bonus = MobLevelConfig.getDropBonus(level);

        if (bonus <= 0) return;

        class_238 box = entity.method_5829().method_1014(1.0);
        // Uses the same widened box as the snapshot, so only items that appeared during this
        // dropLoot count as loot.
        List<class_1542> items = entity.method_37908().method_8390(class_1542.class, box, item -> !worka$itemsBeforeLoot.contains(item));

        boolean bonusApplied = false;
        for (class_1542 itemEntity : items) {
            class_1799 stack = itemEntity.method_6983();
            // Only stacks whose method_7914 cap is above 1 are boosted, and the result is clamped
            // to that cap. With bonus 2 and cap 64, a count of 3 becomes 5 and a count of 63
            // becomes 64.
            if (stack.method_7914() > 1) {
                int newCount = stack.method_7947() + bonus;
                stack.method_7939(Math.min(newCount, stack.method_7914()));
                itemEntity.method_6979(stack);
                bonusApplied = true;
            }
        }

        if (bonusApplied) {
            // The sound and message go to the nearest player within 12.0 of the mob, who need not
            // be the killer. Nothing is sent if no item was boosted.
            class_1657 player = entity.method_37908().method_18459(entity.method_23317(), entity.method_23318(), entity.method_23321(), 12.0, false);
            if (player != null) {
                entity.method_37908().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                        class_3417.field_14627, class_3419.field_15248, 1.0f, 0.6f);
                player.method_7353(class_2561.method_43470("Твои старания окупились!").method_27695(class_124.field_1076, class_124.field_1056), true);
            }
        }
    }

    @Inject(method = "travel", at = @At("HEAD"), cancellable = true)
    private void worka$cancelTravel(class_243 movementInput, CallbackInfo ci) {
        class_1309 entity = (class_1309) (Object) this;
        if (entity.method_6059(ModEffects.STUN)) {
            // Multiplying by (0, 1, 0) zeroes horizontal velocity but keeps vertical velocity, so
            // a stunned entity can still fall while vanilla travel is skipped.
            entity.method_18799(entity.method_18798().method_18805(0, 1, 0));
            ci.cancel();
        }
    }

    @Inject(method = "tick", at = @At("HEAD"))
    private void worka$globalTick(CallbackInfo ci) {
        class_1309 entity = (class_1309) (Object) this;

        if (entity instanceof class_1657 player && !player.method_37908().field_9236) {
            ArmorPassives.tick(player);
            WeaponPassives.tick(player);
            IPlayerStats stats = WorkaComponents.STATS.get(player);
            // Walks field_7548 by index so a slot can be cleared in place. Each stack whose
            // ArmorData level is above the player's is passed to method_7398, then replaced with
            // the empty stack, with a message for each one.
            for (int i = 0; i < player.method_31548().field_7548.size(); i++) {
                class_1799 stack = player.method_31548().field_7548.get(i);
                if (!stack.method_7960()) {
                    ItemLevelConfig.ArmorData data = ItemLevelConfig.getArmorData(stack.method_7909());
                    if (data != null && stats.getLevel() < data.requiredLevel()) {
                        player.method_31548().method_7398(stack);
                        player.method_31548().field_7548.set(i, class_1799.field_8037);
                        player.method_7353(class_2561.method_43470("Уровень низок для этой брони!").method_27692(class_124.field_1061), true);
                    }
                }
            }
        }

        if (!entity.method_37908().field_9236) {
            if (entity.method_6059(ModEffects.STUN)) {
                // Repeats the stun clamp on the server, keeping field_1351. field_6037 is set
                // after the change.
                entity.method_18800(0.0, entity.method_18798().field_1351, 0.0);
                entity.field_6037 = true;
            }

            // Логика Festival
            for (String tag : entity.method_5752()) {
                // Festival is two-stage. festival_wait_<n> becomes festival_dmg_<n> once the
                // entity is off the ground, and festival_dmg_<n> deals n damage on a grounded tick
                // and is removed. For example, festival_wait_6.5 turns into festival_dmg_6.5,
                // which deals 6.5 on landing. Both tags zero field_6017 every tick. Each break
                // ends the loop right after the tag set is changed.
                if (tag.startsWith("festival_wait_") || tag.startsWith("festival_dmg_")) {
                    entity.field_6017 = 0.0f; // Сбрасываем дистанцию падения, чтобы не было урона от падения

                    if (tag.startsWith("festival_wait_") && !entity.method_24828()) {
                        String val = tag.substring(14);
                        entity.method_5738(tag);
                        entity.method_5780("festival_dmg_" + val);
                        break;
                    }
                    else if (tag.startsWith("festival_dmg_") && entity.method_24828()) {
                        try {
                            // A value that fails to parse leaves the tag in place. The field_6017
                            // reset then keeps applying every tick.
                            float damage = Float.parseFloat(tag.substring(13));
                            entity.method_5643(entity.method_48923().method_48830(), damage);
                            entity.method_5738(tag);
                            break;
                        } catch (Exception ignored) {
                            // Если тег поврежден — просто игнорируем без лишних распечаток в консоль
                        }
                    }
                }
            }
        }



        // Логика Эшафота (Anchored)
        if (entity.method_5752().contains("worka_anchored")) {
            // Anchored lasts only while field_5909 is active, and after that the tag removes
            // itself. This block has no field_9236 check, so it runs on both sides. While active,
            // an entity that is airborne or moving upward gets a vertical velocity of -1.5,
            // keeping its horizontal parts.
            if (entity.method_6059(class_1294.field_5909)) {
                class_243 vel = entity.method_18798();
                if (!entity.method_24828() || vel.field_1351 > 0) {
                    entity.method_18800(vel.field_1352, -1.5, vel.field_1350);
                    entity.field_6037 = true;
                }
            } else {
                entity.method_5738("worka_anchored");
            }
        }

        // Логика Мороза
        if (!entity.method_37908().field_9236 && entity.method_5752().contains("frostbitten")) {
            // frostbitten also ends with field_5909. While it lasts, 1.5 damage is dealt from
            // method_48836 when field_6012 is a multiple of 20, for example at 20, 40 and 60.
            if (entity.method_6059(class_1294.field_5909)) {
                if (entity.field_6012 % 20 == 0) {
                    entity.method_5643(entity.method_48923().method_48836(), 1.5f);
                }
            } else {
                entity.method_5738("frostbitten");
            }
        }
    }

    @Inject(method = "jump", at = @At("HEAD"), cancellable = true)
    private void worka$preventJumping(CallbackInfo ci) {
        class_1309 entity = (class_1309) (Object) this;
        // Jumping is blocked by the anchored tag or by STUN, matching the travel and tick clamps.
        if (entity.method_5752().contains("worka_anchored") || entity.method_6059(ModEffects.STUN)) {
            ci.cancel();
        }
    }

    /**
     * For players, adds endurance times enduranceMultiplier for each field_7548 stack with
     * ArmorData, rounded once after summing. With endurance 5 and multipliers 0.3 and 0.5, the
     * bonus is 4.0, which adds 4. The level is not checked here.
     */
    @Inject(method = "getArmor", at = @At("RETURN"), cancellable = true)
    private void worka$applyEnduranceScaling(CallbackInfoReturnable<Integer> info) {
        if ((Object) this instanceof class_1657 player) {
            IPlayerStats stats = WorkaComponents.STATS.get(player);
            float bonus = 0;
            for (class_1799 stack : player.method_31548().field_7548) {
                if (!stack.method_7960()) {
                    ItemLevelConfig.ArmorData data = ItemLevelConfig.getArmorData(stack.method_7909());
                    if (data != null) bonus += stats.getEndurance() * data.enduranceMultiplier();
                }
            }
            info.setReturnValue(info.getReturnValue() + Math.round(bonus));
        }
    }

    @Inject(method = "getMaxHealth", at = @At("RETURN"), cancellable = true)
    private void worka$modifyMaxHealth(CallbackInfoReturnable<Float> info) {
        if ((Object) this instanceof class_1657 player) {
            // Replaces the computed value for players with 10 + 2 × strength, so strength 5 gives
            // 20.0. Whatever the vanilla calculation returned is discarded.
            info.setReturnValue(10.0f + WorkaComponents.STATS.get(player).getStrength() * 2.0f);
        }
    }

    /**
     * Applies to every living entity, not only players.
     */
    @Inject(method = "dropXp", at = @At("HEAD"), cancellable = true)
    protected void worka$noVanillaXp(CallbackInfo ci) {
        // Ничего не делаем, чтобы стандартный опыт Minecraft не начислялся
        ci.cancel();
    }
}
