// Stand-in for Minecraft's SlotActionType: what a click on a slot does (only PICKUP is used).
package net.minecraft;

public enum class_1713 { field_7790 }
