// Stand-in for Minecraft's EntityData: data a mob passes along when it is set up at spawn.
package net.minecraft;

public interface class_1315 {}
