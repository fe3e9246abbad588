// Stand-in for Minecraft's StatusEffects: the vanilla effects the mod uses.
package net.minecraft;

public class class_1294 {
	public static final class_6880<class_1291> field_5904 = of("speed", class_4081.field_18271);
	public static final class_6880<class_1291> field_5909 = of("slowness", class_4081.field_18272);
	public static final class_6880<class_1291> field_5910 = of("strength", class_4081.field_18271);
	public static final class_6880<class_1291> field_5911 = of("weakness", class_4081.field_18272);
	public static final class_6880<class_1291> field_5899 = of("poison", class_4081.field_18272);
	public static final class_6880<class_1291> field_5920 = of("wither", class_4081.field_18272);
	public static final class_6880<class_1291> field_5924 = of("regeneration", class_4081.field_18271);
	public static final class_6880<class_1291> field_5907 = of("resistance", class_4081.field_18271);
	public static final class_6880<class_1291> field_5912 = of("glowing", class_4081.field_18273);
	public static final class_6880<class_1291> field_5917 = of("haste", class_4081.field_18271);
	public static final class_6880<class_1291> field_5919 = of("blindness", class_4081.field_18272);
	public static final class_6880<class_1291> field_5900 = of("dolphins_grace", class_4081.field_18271);
	public static final class_6880<class_1291> field_5925 = of("night_vision", class_4081.field_18271);
	public static final class_6880<class_1291> field_5916 = of("nausea", class_4081.field_18272);
	public static final class_6880<class_1291> LEVITATION = of("levitation", class_4081.field_18272);

	private static class_6880<class_1291> of(String id, class_4081 category) {
		return class_2378.method_47985(class_7923.field_41174, class_2960.method_60656(id), new class_1291(category, 0));
	}
}
