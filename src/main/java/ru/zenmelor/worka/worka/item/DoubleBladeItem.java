/*
 * A sword item that counts hits per attacker and, on every third hit, spawns particles and plays a
 * sound before the normal hit handling.
 */
package ru.zenmelor.worka.worka.item;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1832;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class DoubleBladeItem extends class_1829 {
    /**
     * Hit counts keyed by attacker and shared by every stack of this item instance. The weak keys
     * let an entry go once its attacker is no longer referenced anywhere else.
     */
    private final Map<class_1309, Integer> visualHitCounter = new WeakHashMap<>();

    public DoubleBladeItem(class_1832 toolMaterial, class_1792.class_1793 settings) {
        super(toolMaterial, settings);
    }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        // merge returns the new count. Hits 1 and 2 do nothing and hit 3 fires; the removal below
        // restarts the count, so hit 4 counts as 1 again.
        if (this.visualHitCounter.merge(attacker, 1, Integer::sum) >= 3) {
            // Effects run only when field_9236 is false, which is when the world is cast to
            // class_3218. The count is reset on both sides.
            if (!attacker.method_37908().field_9236) {
                class_3218 serverWorld = (class_3218) attacker.method_37908();
                serverWorld.method_14199(class_2398.field_11205, target.method_23317(), target.method_23318() + 1.0, target.method_23321(), 15, 0.3, 0.3, 0.3, 0.2);
                attacker.method_37908().method_8396(null, attacker.method_24515(), class_3417.field_15016, class_3419.field_15248, 1.0f, 1.5f);
            }
            this.visualHitCounter.remove(attacker);
        }
        return super.method_7873(stack, target, attacker);
    }
}
