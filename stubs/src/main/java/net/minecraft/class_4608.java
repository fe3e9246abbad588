// Stand-in for Minecraft's OverlayTexture: the packed overlay coordinates (none, or a white flash) passed with vertices.
package net.minecraft;

public class class_4608 {
	public static final int field_21444 = packUv(0, 10);

	public static int packUv(int u, int v) { return u | v << 16; }
}
