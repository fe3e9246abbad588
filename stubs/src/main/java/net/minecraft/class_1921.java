// Stand-in for Minecraft's RenderLayer: how something is drawn, here just a kind name and the texture it samples.
package net.minecraft;

public record class_1921(String name, class_2960 texture) {
	public static class_1921 entity(class_2960 texture) { return new class_1921("entity_cutout", texture); }
	public static class_1921 translucent(class_2960 texture) { return new class_1921("entity_translucent", texture); }
	public static class_1921 text() { return new class_1921("text", class_2960.method_60656("default/0")); }
}
