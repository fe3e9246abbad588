// Stand-in for Minecraft's TexturedModelData: a model's part tree (and texture size), baked into ModelParts on demand.
package net.minecraft;

public record class_5607(class_5609 data) {
	public static class_5607 method_32110(class_5609 data, int width, int height) { return new class_5607(data); }
	public class_630 createModel() { return data.method_32111().createPart(); }
}
