// Stand-in for Minecraft's EntityView: a world's entities (the stand-in's World is one; its lookups stay on the World).
package net.minecraft;

public interface class_1924 {}
