// Stand-in for Minecraft's SpawnLocation.
package net.minecraft;

public interface class_9168 {}
