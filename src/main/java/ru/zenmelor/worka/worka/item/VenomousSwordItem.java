/*
 * Sword whose hit hook applies a field_5899 effect to the target for 80 ticks at amplifier 0 on
 * every hit. On the server it adds eight particles around the target, then returns the superclass
 * result.
 */
package ru.zenmelor.worka.worka.item;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1832;
import net.minecraft.class_2398;
import net.minecraft.class_3218;

public class VenomousSwordItem extends class_1829 {
    public VenomousSwordItem(class_1832 toolMaterial, class_1792.class_1793 settings) {
        super(toolMaterial, settings);
    }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {

        // Отравление цели
        target.method_6092(new class_1293(class_1294.field_5899, 80, 0));

        // The effect above is applied on both sides, while the particles are sent only through the
        // server world.
        if (!attacker.method_37908().field_9236) {
            class_3218 world = (class_3218) attacker.method_37908();
            world.method_14199(
                    class_2398.field_11211,
                    target.method_23317(), target.method_23318() + 1.0, target.method_23321(),
                    8, 0.4, 0.4, 0.4, 0.1
            );
        }

        return super.method_7873(stack, target, attacker);
    }
}
