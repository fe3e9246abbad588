/*
 * Supplies the GeckoLib model for the penguin by mapping every instance to the same fixed
 * geometry, texture and animation files in the worka namespace; the animatable argument is
 * ignored, so all penguins share these resources.
 */
package ru.zenmelor.worka.worka.client.model;

import net.minecraft.class_2960;

import ru.zenmelor.worka.worka.entity.PenguinEntity;

import software.bernie.geckolib.model.GeoModel;

public class PenguinModel extends GeoModel<PenguinEntity> {
    @Override
    public class_2960 getModelResource(PenguinEntity animatable) {
        return class_2960.method_60655("worka", "geo/penguin.geo.json");
    }

    @Override
    public class_2960 getTextureResource(PenguinEntity animatable) {
        return class_2960.method_60655("worka", "textures/entity/penguin.png");
    }

    @Override
    public class_2960 getAnimationResource(PenguinEntity animatable) {
        return class_2960.method_60655("worka", "animations/penguin.animation.json");
    }
}
