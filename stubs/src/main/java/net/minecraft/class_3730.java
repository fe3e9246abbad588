// Stand-in for Minecraft's SpawnReason.
package net.minecraft;

public enum class_3730 { field_16459, field_16472, field_16469, field_16467, field_16474, field_16465, field_16462, field_16471 }
