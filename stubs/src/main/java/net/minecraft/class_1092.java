// Stand-in for Minecraft's BakedModelManager: the baked block and item models (none are kept in the stand-in).
package net.minecraft;

public class class_1092 {}
