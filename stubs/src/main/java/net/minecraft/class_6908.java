// Stand-in for Minecraft's BiomeTags, with the members the stand-in gives them.
package net.minecraft;

public class class_6908 {
	public static final class_6862<class_1959> field_36517 = class_6862.of("is_forest", "forest", "flower_forest", "birch_forest", "old_growth_birch_forest", "dark_forest", "grove");
	public static final class_6862<class_1959> field_36516 = class_6862.of("is_jungle", "jungle", "sparse_jungle", "bamboo_jungle");
}
