/*
 * Reuses class_933 unchanged except for its texture: method_4090 returns one "worka" identifier
 * for any class_1593 it is given, so this renderer has no entity type of its own and the
 * constructor only forwards the context.
 */
package ru.zenmelor.worka.worka.client.render;

import net.minecraft.class_1593;
import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_933;

public class PhantomSnatcherRenderer extends class_933 {
    private static final class_2960 TEXTURE =
            class_2960.method_60655("worka", "textures/entity/phantom_snatcher.png");

    public PhantomSnatcherRenderer(class_5617.class_5618 context) {
        super(context);
    }

    @Override
    public class_2960 method_4090(class_1593 entity) {
        return TEXTURE;
    }
}
