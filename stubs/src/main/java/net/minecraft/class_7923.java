// Stand-in for Minecraft's Registries: the game's static registries.
package net.minecraft;

public class class_7923 {
	public static final class_2378<class_1792> field_41178 = new class_2378<>(class_7924.field_41197);
	public static final class_2378<class_1299<?>> field_41177 = new class_2378<>(class_7924.field_41266);
	public static final class_2378<class_1291> field_41174 = new class_2378<>(class_7924.field_41208);
	public static final class_2378<class_2248> field_41175 = new class_2378<>(class_7924.field_41254);

	// The vanilla items are registered as the registries load, as the game's bootstrap does.
	static { class_1792 air = class_1802.field_8162; }

	static class_2378<?> byKey(class_5321<?> key) {
		for (class_2378<?> r : new class_2378<?>[] {field_41178, field_41177, field_41174, field_41175}) if (r.method_30517().equals(key)) return r;
		return null;
	}
}
