/*
 * Changes player combat and tool behavior. Melee damage from items listed in ItemLevelConfig is
 * replaced by a level-gated, strength-scaled value, then adjusted by two status effects.
 * DoubleBladeItem adds a counter-based bonus on every third hit. Incoming damage, server ticks and
 * mining speed are passed through ToolPassives.
 */
package ru.zenmelor.worka.worka.mixin;

import net.minecraft.class_1282;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1753;
import net.minecraft.class_1764;
import net.minecraft.class_1799;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ru.zenmelor.worka.worka.component.IPlayerStats;
import ru.zenmelor.worka.worka.component.WorkaComponents;
import ru.zenmelor.worka.worka.item.DoubleBladeItem;
import ru.zenmelor.worka.worka.util.ItemLevelConfig;
import ru.zenmelor.worka.worka.util.passives.ToolPassives;

@Mixin(class_1657.class)
public abstract class PlayerEntityMixin {

    /**
     * Counts consecutive configured-weapon hits made with a DoubleBladeItem. Any other configured
     * weapon resets it to 0, and unconfigured items leave it unchanged.
     */
    @Unique private int worka$doubleBladeHitCounter = 0;

    @ModifyVariable(
            method = "attack",
            at = @At(value = "STORE", ordinal = 0),
            ordinal = 0
    )
    private float worka$overrideAttackDamage(float vanillaDamage) {
        class_1657 player = (class_1657) (Object) this;
        class_1799 stack = player.method_6047();

        // Main-hand class_1753 and class_1764 items keep the vanilla value untouched.
        if (stack.method_7909() instanceof class_1753 || stack.method_7909() instanceof class_1764) {
            return vanillaDamage;
        }

        ItemLevelConfig.WeaponData data = ItemLevelConfig.getData(stack.method_7909());

        if (data != null) {
            IPlayerStats stats = WorkaComponents.STATS.get(player);

            // Below the item's required level the attack value becomes 0.
            if (stats.getLevel() < data.requiredLevel()) {
                return 0.0f;
            }

            // Example: baseDamage 6, strength 4, strengthMultiplier 0.5 gives 6 + 2 = 8. On the
            // third double-blade hit it becomes 12 and the counter returns to 0.
            float finalDamage = data.baseDamage() + (stats.getStrength() * data.strengthMultiplier());

            if (stack.method_7909() instanceof DoubleBladeItem) {
                worka$doubleBladeHitCounter++;
                if (worka$doubleBladeHitCounter >= 3) {
                    finalDamage *= 1.5f;
                    worka$doubleBladeHitCounter = 0;
                }
            } else {
                worka$doubleBladeHitCounter = 0;
            }

            return applyVanillaEffects(player, finalDamage);
        }

        return vanillaDamage;
    }

    /**
     * Re-adds effect modifiers on top of the configured damage, which replaced the vanilla value.
     * Each level of field_5910 adds 3, and each level of field_5911 subtracts 4.
     */
    private float applyVanillaEffects(class_1657 player, float baseDamage) {
        float modified = baseDamage;

        if (player.method_6059(class_1294.field_5910)) {
            // Amplifier 0 is level one, so amplifier 1 adds 3 * 2 = 6.
            modified += 3.0f * (player.method_6112(class_1294.field_5910).method_5578() + 1);
        }

        if (player.method_6059(class_1294.field_5911)) {
            modified -= 4.0f * (player.method_6112(class_1294.field_5911).method_5578() + 1);
        }

        // A configured weapon above its level gate never drops below 0.5 damage, however strong
        // the subtracting effect.
        return Math.max(modified, 0.5f);
    }

    /**
     * Runs at HEAD with argsOnly, so the amount ToolPassives returns replaces the argument before
     * the rest of the damage method sees it.
     */
    @ModifyVariable(method = "damage", at = @At("HEAD"), argsOnly = true)
    private float worka$handleToolIncomingDamage(float amount, class_1282 source) {
        class_1657 player = (class_1657) (Object) this;
        return ToolPassives.handleIncomingDamage(player, source, amount);
    }

    @Inject(method = "tick", at = @At("TAIL"))
    private void worka$toolTick(CallbackInfo ci) {
        class_1657 player = (class_1657) (Object) this;
        if (!player.method_37908().field_9236) {
            ToolPassives.tick(player);
        }
    }

    /**
     * Runs on both client and server with no side check, and always replaces the return value with
     * the ToolPassives result.
     */
    @Inject(method = "getBlockBreakingSpeed", at = @At("RETURN"), cancellable = true)
    private void worka$modifyMiningSpeed(class_2680 state, CallbackInfoReturnable<Float> cir) {
        class_1657 player = (class_1657) (Object) this;
        float originalSpeed = cir.getReturnValue();
        float newSpeed = ToolPassives.modifyMiningSpeed(player, originalSpeed);
        cir.setReturnValue(newSpeed);
    }
}
