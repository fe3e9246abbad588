/*
 * Draws poison projectiles with class_940, replacing only the texture it returns from method_4105.
 */
package ru.zenmelor.worka.worka.client.render;

import net.minecraft.class_1678;
import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_940;

public class PoisonProjectileRenderer extends class_940 {
    /**
     * Built by method_60654 from a bare path with no namespace argument, unlike the other
     * renderers here, which pass "worka" to method_60655.
     */
    private static final class_2960 TEXTURE =
            class_2960.method_60654("textures/entity/shulker/spark.png");

    public PoisonProjectileRenderer(class_5617.class_5618 context) {
        super(context);
    }

    @Override
    public class_2960 method_4105(class_1678 entity) {
        return TEXTURE;
    }
}
