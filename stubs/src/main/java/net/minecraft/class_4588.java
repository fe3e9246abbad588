// Stand-in for Minecraft's VertexConsumer: receives the vertices drawn into one render layer (positions already transformed).
package net.minecraft;

@FunctionalInterface
public interface class_4588 {
	void vertex(float x, float y, float z, int color, float u, float v, int overlay, int light);
}
