// Stand-in for Minecraft's RenderLayer: how something is drawn, here just the texture it samples, found as a resource.
package net.minecraft;

public record class_1921(class_2960 texture) {
	public static class_1921 entity(class_2960 texture) { return new class_1921(resource(texture)); }
	/** A file of a mod's assets (assets/namespace/path on the class path), where the game finds it; a missing one is an error.
	 * The game's own art is not part of the stand-in, so the minecraft namespace is not looked up. */
	public static class_2960 resource(class_2960 id) {
		if (!id.method_12836().equals("minecraft") && ClassLoader.getSystemResource("assets/" + id.method_12836() + "/" + id.method_12832()) == null)
			throw new IllegalStateException("Missing resource " + id);
		return id;
	}
	public static class_1921 text() { return new class_1921(class_2960.method_60656("default/0")); }
}
