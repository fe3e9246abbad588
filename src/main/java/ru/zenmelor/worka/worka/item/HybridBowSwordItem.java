/*
 * A sword that also shoots like a bow. Use starts only when arrows are found or the player has the
 * field_7477 ability flag, and can be held for up to 72000 ticks. On release, a tagged arrow is
 * fired whose speed follows class_1753's pull curve. Each shot also wears the blade by 1, uses one
 * arrow outside creative mode and increments a use stat.
 */
package ru.zenmelor.worka.worka.item;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1744;
import net.minecraft.class_1753;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1829;
import net.minecraft.class_1832;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;

public class HybridBowSwordItem extends class_1829 {
    public HybridBowSwordItem(class_1832 toolMaterial, class_1792.class_1793 settings) {
        super(toolMaterial, settings);
    }

    // Анимация лука
    @Override
    public class_1839 method_7853(class_1799 stack) {
        // This fixed use action sets the pose shown while the item is held in use.
        return class_1839.field_8953;
    }

    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        // With a cap this long, a draw ends on release rather than by running out. method_7840
        // gets useTime as 72000 minus the remaining ticks.
        return 72000; // Время зарядки
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 itemStack = user.method_5998(hand);
        // Проверяем наличие стрел
        boolean hasArrows = !user.method_18808(new class_1799(class_1802.field_8102)).method_7960();

        if (!user.method_31549().field_7477 && !hasArrows) {
            // Without arrows and without the creative flag, use is not started, so method_7840
            // never runs.
            return class_1271.method_22431(itemStack);
        } else {
            // Starting use on this hand is what later leads to method_7840 on release.
            user.method_6019(hand);
            return class_1271.method_22428(itemStack);
        }
    }

    @Override
    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        if (user instanceof class_1657 playerEntity) {
            boolean creativeMode = playerEntity.method_31549().field_7477;
            // Ammunition is looked up again at release. In creative mode with none found,
            // itemStack is empty and the arrow item falls back to field_8107 below.
            class_1799 itemStack = playerEntity.method_18808(new class_1799(class_1802.field_8102));
            int useTime = this.method_7881(stack, user) - remainingUseTicks;
            // Сила натяжения (чем дольше зажал, тем сильнее)
            float pullProgress = class_1753.method_7722(useTime);

            if (pullProgress >= 0.1F) {
                if (!world.field_9236) {
                    class_1744 arrowItem = (class_1744) (itemStack.method_7909() instanceof class_1744 ? itemStack.method_7909() : class_1802.field_8107);
                    // Создаем стрелу
                    class_1665 arrowEntity = arrowItem.method_7702(world, itemStack, playerEntity, stack);

                    // Скорость полета
                    arrowEntity.method_24919(playerEntity, playerEntity.method_36455(), playerEntity.method_36454(), 0.0F, pullProgress * 3.0F, 1.0F);

                    // Метка стрелы клинка
                    arrowEntity.method_5780("windshear_arrow");

                    // Like a bow, the blade loses 1 durability per shot.
                    stack.method_7970(1, playerEntity, class_1309.method_56079(playerEntity.method_6058())); // Меч гнется
                    world.method_8649(arrowEntity);
                }

                // Only the arrow entity and the durability loss are limited to the side where
                // field_9236 is false. The sound, arrow use and stat run on both sides.
                world.method_43128(null, playerEntity.method_23317(), playerEntity.method_23318(), playerEntity.method_23321(),
                        class_3417.field_14600, class_3419.field_15248, 1.0F, 1.0F);

                // Outside creative mode, one arrow is used, and a stack emptied by that is passed
                // to the inventory's method_7378.
                if (!creativeMode) {
                    itemStack.method_7934(1);
                    if (itemStack.method_7960()) {
                        playerEntity.method_31548().method_7378(itemStack);
                    }
                }
                playerEntity.method_7259(class_3468.field_15372.method_14956(this));
            }
        }
    }
}
