/*
 * A bow that fires only after at least 80 ticks of drawing. It launches one tagged arrow at a
 * fixed speed, with no pull scaling, critical flag, release sound or stat increment. An empty
 * ammunition lookup fires a default arrow only for a player with the field_7477 ability flag.
 */
package ru.zenmelor.worka.worka.item;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1744;
import net.minecraft.class_1753;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;

public class PhantomSurroundBowItem extends class_1753 {
    public PhantomSurroundBowItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        if (user instanceof class_1657 playerEntity) {
            int useTime = this.method_7881(stack, user) - remainingUseTicks;

            // ТРЕБОВАНИЕ: Натянуть ПОЛНОСТЬЮ (4 сек = 80 тиков на 20 TPS)
            if (useTime < 80) {
                return;
            }

            if (!world.field_9236) {
                class_1799 itemStack = playerEntity.method_18808(stack);
                // No ammunition and no field_7477 flag: nothing fires and nothing is used up.
                if (itemStack.method_7960() && !playerEntity.method_31549().field_7477) {
                    return;
                }
                if (itemStack.method_7960()) {
                    itemStack = new class_1799(class_1802.field_8107);
                }

                // Ammunition that is not a class_1744 falls back to the default arrow item to
                // build the entity.
                class_1744 arrowItem = (class_1744) (itemStack.method_7909() instanceof class_1744 ? itemStack.method_7909() : class_1802.field_8107);
                class_1665 arrowEntity = arrowItem.method_7702(world, itemStack, playerEntity, stack);

                // The speed factor is fixed at 3.0, so drawing past 80 ticks adds nothing.
                arrowEntity.method_24919(playerEntity, playerEntity.method_36455(), playerEntity.method_36454(), 0.0F, 3.0F, 1.0F);

                // Метка фантомной стрелы
                arrowEntity.method_5780("phantom_marker");

                // The arrow is spawned, then the bow loses 1 durability.
                world.method_8649(arrowEntity);
                stack.method_7970(1, playerEntity, class_1309.method_56079(playerEntity.method_6058()));

                // One ammunition item is used unless the player has the field_7477 flag.
                if (!playerEntity.method_31549().field_7477) {
                    itemStack.method_7934(1);
                }
            }
        }
    }
}
