// Stand-in for Minecraft's ModelPartData: a part's boxes, transform and named children, before baking into a ModelPart.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_5610 {
	private final List<float[]> boxes;
	private final class_5603 transform;
	private final Map<String, class_5610> children = new LinkedHashMap<>();

	class_5610(List<float[]> boxes, class_5603 transform) { this.boxes = boxes; this.transform = transform; }

	public class_5610 method_32117(String name, class_5606 builder, class_5603 transform) {
		class_5610 child = new class_5610(List.copyOf(builder.boxes), transform);
		children.put(name, child);
		return child;
	}

	public class_630 createPart(int textureWidth, int textureHeight) {
		List<class_630.Cuboid> cuboids = new ArrayList<>();
		for (float[] b : boxes) cuboids.add(new class_630.Cuboid(b[0], b[1], b[2], b[3], b[4], b[5], b[6] / textureWidth, b[7] / textureHeight));
		Map<String, class_630> parts = new LinkedHashMap<>();
		children.forEach((name, child) -> parts.put(name, child.createPart(textureWidth, textureHeight)));
		class_630 part = new class_630(cuboids, parts);
		part.setTransform(transform);
		return part;
	}
}
