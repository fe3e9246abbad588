// Stand-in for Minecraft's Arm (only its LEFT is named).
package net.minecraft;

public enum class_1306 { field_6182 }
