/*
 * Cancels setCurrentHand for a player when the stack in that hand has an ItemLevelConfig weapon
 * entry whose requiredLevel is above the level in the player's STATS component. The cancel happens
 * on both sides. The message is sent only where field_9236 is false.
 */
package ru.zenmelor.worka.worka.mixin;

import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2561;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ru.zenmelor.worka.worka.component.IPlayerStats;
import ru.zenmelor.worka.worka.component.WorkaComponents;
import ru.zenmelor.worka.worka.util.ItemLevelConfig;

@Mixin(class_1309.class)
public abstract class LevelLockMixin {

    @Inject(method = "setCurrentHand", at = @At("HEAD"), cancellable = true)
    private void worka$stopItemUsage(class_1268 hand, CallbackInfo ci) {
        if ((Object) this instanceof class_1657 player) {
            class_1799 stack = player.method_5998(hand);

            if (worka$isLevelRestricted(player, stack)) {
                if (!player.method_37908().field_9236) {
                    // data is non-null here, because worka$isLevelRestricted returns true only
                    // when getData found an entry.
                    ItemLevelConfig.WeaponData data = ItemLevelConfig.getData(stack.method_7909());
                    player.method_7353(class_2561.method_43470("§cНужен уровень " + data.requiredLevel() + " для этого оружия!"), true);
                }
                // Cancelling at HEAD means the hand is never set, so the item's use does not
                // start.
                ci.cancel(); // Отменяем использование предмета
            }
        }
    }

    @Unique
    private boolean worka$isLevelRestricted(class_1657 player, class_1799 stack) {
        // Null or empty stacks and items without a weapon entry are never restricted. With
        // requiredLevel 5, level 4 is blocked and level 5 passes.
        if (stack == null || stack.method_7960()) return false;

        ItemLevelConfig.WeaponData data = ItemLevelConfig.getData(stack.method_7909());
        if (data != null) {
            IPlayerStats stats = WorkaComponents.STATS.get(player);
            return stats.getLevel() < data.requiredLevel(); // true, если уровень недостаточен
        }
        return false;
    }
}
