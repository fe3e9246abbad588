// Stand-in for Minecraft's BlockTags: the members the stand-in has (only the oak log).
package net.minecraft;

public class class_3481 {
	public static final class_6862<class_2248> field_15475 = class_6862.of("logs", "oak_log");
	public static final class_6862<class_2248> field_15503 = class_6862.of("leaves");
	public static final class_6862<class_2248> field_15480 = class_6862.of("small_flowers");
	public static final class_6862<class_2248> field_20338 = class_6862.of("tall_flowers");
}
