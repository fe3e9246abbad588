// Stand-in for Minecraft's BlockState: a block (the stand-in has no per-block properties).
package net.minecraft;

import java.util.Set;

public class class_2680 {
	private static final Set<String> NON_SOLID = Set.of("air", "water", "vine", "fern", "tall_grass");
	private final class_2248 block;

	public class_2680(class_2248 block) { this.block = block; }

	public class_2248 method_26204() { return block; }
	public boolean method_27852(class_2248 b) { return block == b; }
	public boolean method_26215() { return block == class_2246.field_10124; }
	public boolean method_26164(class_6862<class_2248> tag) { return tag.contains(block.id()); }
	public boolean method_26234(class_1922 world, class_2338 pos) { return !NON_SOLID.contains(block.id()); }
	public boolean method_51367() { return method_26234(null, null); }
	// Replaceable (air, fluids, plants): what placing a block may overwrite.
	public boolean method_45474() { return NON_SOLID.contains(block.id()); }
	public float method_26214(class_1922 world, class_2338 pos) { return method_26215() ? 0 : 1.5f; }
}
