// Stand-in for Minecraft's RenderLayer: how something is drawn, here just the texture it samples.
package net.minecraft;

public record class_1921(class_2960 texture) {
	public static class_1921 entity(class_2960 texture) { return new class_1921(texture); }
	public static class_1921 text() { return new class_1921(class_2960.method_60656("default/0")); }
}
