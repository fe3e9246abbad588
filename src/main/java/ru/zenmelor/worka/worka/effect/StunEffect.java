/*
 * Status effect whose method_5552 returns true for every duration and amplifier.
 */
package ru.zenmelor.worka.worka.effect;

import net.minecraft.class_1291;
import net.minecraft.class_4081;

public class StunEffect extends class_1291 {
    public StunEffect() { super(class_4081.field_18272, 0xCCCCCC); }
    @Override public boolean method_5552(int duration, int amplifier) { return true; }
}
