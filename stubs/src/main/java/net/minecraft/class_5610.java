// Stand-in for Minecraft's ModelPartData: a part's boxes and named children, before baking into a ModelPart.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_5610 {
	private final int boxes;
	private final Map<String, class_5610> children = new LinkedHashMap<>();

	class_5610(int boxes) { this.boxes = boxes; }

	/**
	 * Ignores the transform, which Minecraft keeps.
	 */
	public class_5610 method_32117(String name, class_5606 builder, class_5603 transform) {
		class_5610 child = new class_5610(builder.boxes);
		children.put(name, child);
		return child;
	}

	class_630 createPart() {
		Map<String, class_630> parts = new LinkedHashMap<>();
		children.forEach((name, child) -> parts.put(name, child.createPart()));
		return new class_630(boxes, parts);
	}
}
