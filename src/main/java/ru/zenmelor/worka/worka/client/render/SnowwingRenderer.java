/*
 * Draws the snowwing with the custom generic snowwing model, built from a layer defined on the
 * client class, and returns one fixed texture.
 */
package ru.zenmelor.worka.worka.client.render;

import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_927;

import ru.zenmelor.worka.worka.WorkaClient;
import ru.zenmelor.worka.worka.client.model.SnowwingModel;
import ru.zenmelor.worka.worka.entity.SnowwingEntity;

public class SnowwingRenderer extends class_927<SnowwingEntity, SnowwingModel<SnowwingEntity>> {
  private static final class_2960 TEXTURE =
      class_2960.method_60655("worka", "textures/entity/snowwing.png");

  public SnowwingRenderer(class_5617.class_5618 context) {
    // The model part comes from the client class's layer, which must already be registered; the
    // small 0.4 shadow radius suits the small mob.
    super(context, new SnowwingModel<>(context.method_32167(WorkaClient.SNOWWING_LAYER)), 0.4F);
  }

  /**
   * This carries no override annotation, yet it still overrides the base texture lookup because
   * its signature matches.
   */
  public class_2960 method_3931(SnowwingEntity entity) {
    return TEXTURE;
  }
}
