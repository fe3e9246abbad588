// Stand-in for Minecraft's StatusEffects: the vanilla effects the mod uses.
package net.minecraft;

public class class_1294 {
	public static final class_6880<class_1291> field_5904 = of("speed");
	public static final class_6880<class_1291> field_5909 = of("slowness");
	public static final class_6880<class_1291> field_5910 = of("strength");
	public static final class_6880<class_1291> field_5911 = of("weakness");
	public static final class_6880<class_1291> field_5899 = of("poison");
	public static final class_6880<class_1291> field_5920 = of("wither");
	public static final class_6880<class_1291> field_5924 = of("regeneration");
	public static final class_6880<class_1291> field_5907 = of("resistance");
	public static final class_6880<class_1291> field_5912 = of("glowing");
	public static final class_6880<class_1291> field_5917 = of("haste");
	public static final class_6880<class_1291> field_5919 = of("blindness");
	public static final class_6880<class_1291> field_5900 = of("dolphins_grace");
	public static final class_6880<class_1291> field_5925 = of("night_vision");
	public static final class_6880<class_1291> field_5916 = of("nausea");
	public static final class_6880<class_1291> LEVITATION = of("levitation");

	private static class_6880<class_1291> of(String id) {
		// Every effect is a plain class_1291 made with null and 0, where vanilla gives each effect
		// its own category and colour.
		return class_2378.method_47985(class_7923.field_41174, class_2960.method_60656(id), new class_1291(null, 0));
	}
}
