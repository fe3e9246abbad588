// Stand-in for Minecraft's BlockTags, with the members the stand-in gives them.
package net.minecraft;

import java.util.Set;

public class class_3481 {
	static final Set<String> NON_SOLID = Set.of("air", "water", "vine", "short_grass", "tall_grass");
	public static final class_6862<class_2248> field_15475 = class_6862.of(class_7924.field_41254, "logs", "oak_log");
	public static final class_6862<class_2248> field_15503 = class_6862.of(class_7924.field_41254, "leaves", "oak_leaves");
	public static final class_6862<class_2248> field_15480 = class_6862.of(class_7924.field_41254, "flowers", "dandelion", "poppy");
	public static final class_6862<class_2248> field_20338 = class_6862.of(class_7924.field_41254, "crops", "wheat");
}
