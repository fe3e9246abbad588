/*
 * Status effect that damages its holder every 20 ticks, unless the holder's type matches
 * class_3483.field_46232.
 */
package ru.zenmelor.worka.worka.effect;

import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_3483;
import net.minecraft.class_4081;

public class BleedingEffect extends class_1291 {
    public BleedingEffect() { super(class_4081.field_18272, 0x8A0303); }
    /**
     * True at 60, 40 and 20, but false at 0 and 59.
     */
    @Override public boolean method_5552(int duration, int amplifier) { return duration > 0 && duration % 20 == 0; }
    @Override public boolean method_5572(class_1309 entity, int amplifier) {
        if (entity.method_5864().method_20210(class_3483.field_46232)) return true;
        // Amplifier 0 deals 1.0 damage and amplifier 2 deals 3.0.
        entity.method_5643(entity.method_48923().method_48831(), 1.0f + amplifier);
        return true;
    }
}
