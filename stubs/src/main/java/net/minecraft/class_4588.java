// Stand-in for Minecraft's VertexConsumer: receives the vertices drawn into one render layer (nothing is drawn to a real
// screen, so the stand-in's renderers send zero positions and texture coordinates).
package net.minecraft;

@FunctionalInterface
public interface class_4588 {
	void vertex(float x, float y, float z, int color, float u, float v, int overlay, int light);

	/** Sends {@code count} quads, four vertices each. */
	default void quads(int count, int color, int overlay, int light) { for (int i = 0; i < 4 * count; i++) vertex(0, 0, 0, color, 0, 0, overlay, light); }
}
