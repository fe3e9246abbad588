/*
 * Draws the solar priest with a stock model, built from the same layer that the spectral
 * necromancer renderer uses, and the mod's solar priest texture.
 */
package ru.zenmelor.worka.worka.client.render;

import net.minecraft.class_2960;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_622;
import net.minecraft.class_927;

import ru.zenmelor.worka.worka.entity.SolarPriestEntity;

public class SolarPriestRenderer extends class_927<SolarPriestEntity, class_622<SolarPriestEntity>> {
    private static final class_2960 TEXTURE = class_2960.method_60655("worka", "textures/entity/solar_priest.png");

    public SolarPriestRenderer(class_5617.class_5618 context) {
        // This reuses a stock model layer, so only the texture set apart below tells the solar
        // priest apart from the spectral necromancer; 0.5 is the shadow radius.
        super(context, new class_622<>(context.method_32167(class_5602.field_27628)), 0.5f);
    }

    @Override
    public class_2960 method_3931(SolarPriestEntity entity) {
        return TEXTURE;
    }
}
