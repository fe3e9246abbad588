// Stand-in for Minecraft's MovementType.
package net.minecraft;

/**
 * The game has more movement types than this one.
 */
public enum class_1313 { field_6308 }
