// Stand-in for Minecraft's UseAction: how an item is held while in use.
package net.minecraft;

// none, bow, block (shields)
public enum class_1839 { field_8952, field_8953, field_8949 }
