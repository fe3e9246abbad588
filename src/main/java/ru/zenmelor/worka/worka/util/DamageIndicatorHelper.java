/*
 * Spawns a text display entity just above a hit entity that shows the damage to one decimal place.
 * The entity is tagged so that clearAllIndicators can later find and remove every such entity in a
 * world by that tag.
 */
package ru.zenmelor.worka.worka.util;

import net.minecraft.class_124;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_8113;

public class DamageIndicatorHelper {

    public static void spawnIndicator(class_3218 world, class_1309 target, double damage) {
        class_8113.class_8123 textDisplay = class_1299.field_42457.method_5883(world);

        // If entity creation yields null, nothing is spawned and the call returns quietly.
        if (textDisplay == null) return;

        String textStr = String.format("%.1f", damage);
        class_124 color;

        // Damage strictly above 5.0 gets one formatting and everything up to and including 5.0
        // gets the other, so exactly 5.0 falls to the else branch.
        if (damage > 5.0) {
            color = class_124.field_1065;
        } else {
            color = class_124.field_1061;
        }

        class_2561 finalChatText = class_2561.method_43470(textStr).method_27692(color);

        class_2487 nbt = new class_2487();
        nbt.method_10582("text", class_2561.class_2562.method_10867(finalChatText, world.method_30349()));
        nbt.method_10569("background", 0);
        nbt.method_10582("billboard", "center"); // Поворачивается к камере
        nbt.method_10556("NoGravity", true);

        textDisplay.method_5651(nbt);

        // This tag string must match the one clearAllIndicators filters on, or spawned indicators
        // are not picked up by it.
        textDisplay.method_5780("worka:damage_indicator");

        // The text is offset straight up from the target's position by method_17682 plus 0.3; for
        // a value of 1.8 at y 64, it sits at y 66.1.
        class_243 pos = target.method_19538().method_1031(0, target.method_17682() + 0.3, 0);
        textDisplay.method_5808(pos.field_1352, pos.field_1351, pos.field_1350, 0, 0);

        textDisplay.method_18800(0, 0.07, 0);

        world.method_8649(textDisplay);
    }

    /**
     * Ищет и удаляет все старые цифры урона в мире.
     */
    public static void clearAllIndicators(class_3218 world) {
        world.method_18198(class_1299.field_42457, entity -> entity.method_5752().contains("worka:damage_indicator"))
                .forEach(class_1297::method_31472);
    }
}
