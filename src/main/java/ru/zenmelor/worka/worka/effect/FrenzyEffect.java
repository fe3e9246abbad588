/*
 * Status effect with only a category and a colour, and no behaviour of its own.
 */
package ru.zenmelor.worka.worka.effect;

import net.minecraft.class_1291;
import net.minecraft.class_4081;

public class FrenzyEffect extends class_1291 {
    public FrenzyEffect() { super(class_4081.field_18272, 0x8B0000); }
}
