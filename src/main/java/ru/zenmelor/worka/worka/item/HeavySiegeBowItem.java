/*
 * A bow whose release uses its own pull curve, which takes 80 ticks to reach full strength, and
 * fires one tagged arrow with a speed factor of up to 3.5. The shot happens only on the side where
 * field_9236 is false and only once the pull reaches 0.1. It needs ammunition unless the player
 * has the field_7477 ability flag.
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
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;

public class HeavySiegeBowItem extends class_1753 {
    public HeavySiegeBowItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        // Only players fire; any other user's release has no effect.
        if (user instanceof class_1657 playerEntity) {
            // Получаем время использования
            int useTime = this.method_7881(stack, user) - remainingUseTicks;

            // Собственная формула натяжения: полная сила за 80 тиков
            float pullProgress = getCustomPullProgress(useTime);

            // Weak draws and the field_9236 side stop here. For example, 11 ticks give about 0.098
            // and are dropped, while 12 ticks give about 0.108 and fire.
            if (pullProgress < 0.1 || world.field_9236) {
                return;
            }

            // Проверка наличия стрел
            class_1799 itemStack = playerEntity.method_18808(stack);

            // When no ammunition is found, only a player with the field_7477 flag fires, using a
            // fresh default arrow stack that is never taken from the inventory.
            if (!itemStack.method_7960() || playerEntity.method_31549().field_7477) {
                if (itemStack.method_7960()) {
                    itemStack = new class_1799(class_1802.field_8107);
                }

                // Ammunition that is not a class_1744 falls back to the default arrow item to
                // build the entity. itemStack is still passed in and shrunk.
                class_1744 arrowItem = (class_1744) (itemStack.method_7909() instanceof class_1744 ? itemStack.method_7909() : class_1802.field_8107);

                // Создаем стрелу
                class_1665 projectileEntity = arrowItem.method_7702(world, itemStack, playerEntity, stack);

                // Настраиваем скорость полета
                projectileEntity.method_24919(playerEntity, playerEntity.method_36455(), playerEntity.method_36454(), 0.0F, pullProgress * 3.5f, 1.0F);

                // Если натянул ПОЛНОСТЬЮ (прошло 80 тиков) -> Крит
                if (pullProgress == 1.0F) {
                    // From 80 ticks on, pullProgress is clamped to exactly 1.0, so the critical
                    // flag is set only then; the speed factor pullProgress × 3.5 also tops out at
                    // 3.5 at that point.
                    projectileEntity.method_7439(true);
                }

                // Метка осадной стрелы
                projectileEntity.method_5780("siege_arrow");

                // The arrow is spawned first; then the bow loses 1 durability and the release
                // sound plays at the player.
                world.method_8649(projectileEntity);
                stack.method_7970(1, playerEntity, class_1309.method_56079(playerEntity.method_6058()));

                world.method_43128(null, playerEntity.method_23317(), playerEntity.method_23318(), playerEntity.method_23321(),
                        class_3417.field_14600, class_3419.field_15248, 1.0F, 1.0F);

                // One ammunition item is used unless the player has the field_7477 flag.
                if (!playerEntity.method_31549().field_7477) {
                    itemStack.method_7934(1);
                }
                // Increments this item's use stat once per fired shot.
                playerEntity.method_7259(class_3468.field_15372.method_14956(this));
            }
        }
    }

    // Прогресс натяжения: 1.0 достигается за 80 тиков
    public static float getCustomPullProgress(int useTicks) {
        // Linear fraction of 80 ticks (20 × 4).
        float progress = (float) useTicks / (20.0f * 4.0f);
        // (p² + 2p) / 3 maps 0.5 to about 0.417 and 1 to exactly 1. Past 80 ticks it exceeds 1,
        // which is clamped below.
        progress = (progress * progress + progress * 2.0f) / 3.0f; // Квадратичная кривая натяжения
        if (progress > 1.0f) {
            progress = 1.0f;
        }
        return progress;
    }
}
