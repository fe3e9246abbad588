// Stand-in for Minecraft's StatusEffectCategory: the harmful one, the only one the mod names.
package net.minecraft;

public enum class_4081 { field_18272 }
