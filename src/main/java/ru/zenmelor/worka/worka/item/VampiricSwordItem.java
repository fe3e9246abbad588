/*
 * Sword whose hit hook heals the attacker by 1.0 on every hit. On the server it also shows three
 * particles above the attacker and plays a sound at its block position, then returns the
 * superclass result.
 */
package ru.zenmelor.worka.worka.item;

import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1832;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class VampiricSwordItem extends class_1829 {
    public VampiricSwordItem(class_1832 toolMaterial, class_1792.class_1793 settings) {
        super(toolMaterial, settings);
    }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        // Исцеление атакующего
        attacker.method_6025(1.0f);

        // field_9236 is true in the client world, so the cast to class_3218 and the broadcasts run
        // only on the server. The heal above runs on both sides.
        if (!attacker.method_37908().field_9236) {
            class_3218 world = (class_3218) attacker.method_37908();
            world.method_14199(
                    class_2398.field_11201,
                    attacker.method_23317(), attacker.method_23318() + 1.5, attacker.method_23321(),
                    3, 0.2, 0.2, 0.2, 0.1
            );

            attacker.method_37908().method_8396(
                    null,
                    attacker.method_24515(),
                    class_3417.field_14706,
                    class_3419.field_15248,
                    0.5f, 1.5f
            );
        }

        return super.method_7873(stack, target, attacker);
    }
}
