// Stand-in for Minecraft's TrackedData: a key into an entity's DataTracker.
package net.minecraft;

public record class_2940<T>(int id, class_2941<T> handler) {
}
