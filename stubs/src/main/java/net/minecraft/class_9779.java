// Stand-in for Minecraft's RenderTickCounter: the part of a tick passed when a frame is drawn.
package net.minecraft;

public interface class_9779 {
	float getTickDelta(boolean ignoreFreeze);
}
