/*
 * Draws the mod's snow golem with the custom snow golem model, whose parts come from a layer
 * registered on the client class, and a fixed texture.
 */
package ru.zenmelor.worka.worka.client.render;

import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_927;

import ru.zenmelor.worka.worka.WorkaClient;
import ru.zenmelor.worka.worka.client.model.SnowGolemModel;
import ru.zenmelor.worka.worka.entity.SnowGolemEntity;

public class SnowGolemRenderer extends class_927<SnowGolemEntity, SnowGolemModel> {
  private static final class_2960 TEXTURE =
      class_2960.method_60655("worka", "textures/entity/snow_golem.png");

  public SnowGolemRenderer(class_5617.class_5618 context) {
    // The model part is looked up by the client class's layer, so that layer must be registered
    // before this renderer is built; 0.7 is the shadow radius.
    super(context, new SnowGolemModel(context.method_32167(WorkaClient.SNOW_GOLEM_LAYER)), 0.7F);
  }

  /**
   * This has no override annotation, but it still replaces the base texture lookup because its
   * signature matches.
   */
  public class_2960 method_3931(SnowGolemEntity entity) {
    return TEXTURE;
  }
}
