/*
 * Renders the bee master as a player-model biped with one fixed texture, and adds a held-item
 * layer so whatever the entity holds is drawn in its hands.
 */
package ru.zenmelor.worka.worka.client.render;

import net.minecraft.class_2960;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_591;
import net.minecraft.class_909;
import net.minecraft.class_989;

import ru.zenmelor.worka.worka.entity.BeeMasterEntity;

public class BeeMasterRenderer extends class_909<BeeMasterEntity, class_591<BeeMasterEntity>> {
    private static final class_2960 TEXTURE = class_2960.method_60655("worka", "textures/entity/bee_master.png");

    public BeeMasterRenderer(class_5617.class_5618 context) {
        super(context, new class_591(context.method_32167(class_5602.field_27577), false), 0.5f);
        // Added after super so the feature can wrap this fully built renderer and its model; the
        // context supplies the item renderer that draws the held stacks.
        this.method_4046(new class_989(this, context.method_43338()));
    }

    @Override
    public class_2960 method_3931(BeeMasterEntity entity) {
        return TEXTURE;
    }
}
