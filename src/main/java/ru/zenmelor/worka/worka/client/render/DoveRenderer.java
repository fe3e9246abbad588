/*
 * Reuses the parrot renderer unchanged and only swaps in the dove texture.
 */
package ru.zenmelor.worka.worka.client.render;

import net.minecraft.class_1453;
import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_930;

public class DoveRenderer extends class_930 {
    public static final class_2960 TEXTURE = class_2960.method_60655("worka", "textures/entity/dove.png");

    public DoveRenderer(class_5617.class_5618 context) {
        super(context);
    }

    /**
     * Overriding the texture getter ignores any parrot variant, so every entity drawn here gets
     * the dove image.
     */
    @Override
    public class_2960 method_4080(class_1453 parrotEntity) {
        return TEXTURE;
    }
}
