/*
 * Hands penguin rendering to GeckoLib's GeoEntityRenderer, which takes its geometry, texture and
 * animation lookups from a new PenguinModel instance.
 */
package ru.zenmelor.worka.worka.client.render;

import net.minecraft.class_5617;

import ru.zenmelor.worka.worka.client.model.PenguinModel;
import ru.zenmelor.worka.worka.entity.PenguinEntity;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class PenguinRenderer extends GeoEntityRenderer<PenguinEntity> {
    public PenguinRenderer(class_5617.class_5618 renderManager) {
        super(renderManager, new PenguinModel());
    }
}
