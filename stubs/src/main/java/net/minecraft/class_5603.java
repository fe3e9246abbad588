// Stand-in for Minecraft's ModelTransform: where a part sits (model parts send no positions, so it keeps none).
package net.minecraft;

public final class class_5603 {
	public static class_5603 method_32090(float x, float y, float z) { return new class_5603(); }
}
