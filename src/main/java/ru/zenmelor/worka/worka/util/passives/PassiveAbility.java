/*
 * Describes one passive by its id, name, description and color, and builds its tooltip line.
 */
package ru.zenmelor.worka.worka.util.passives;

import net.minecraft.class_124;
import net.minecraft.class_2561;

public record PassiveAbility(
        String id,
        String displayName,
        String description,
        class_124 color
) {
    /**
     * Shows the name in the ability's color, followed by the description in field_1080.
     */
    public class_2561 getFullTooltip() {
        return class_2561.method_43470(" • " + displayName + ": ").method_27692(color)
                .method_10852(class_2561.method_43470(description).method_27692(class_124.field_1080));
    }
}
