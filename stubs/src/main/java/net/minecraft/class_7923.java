// Stand-in for Minecraft's Registries: the game's static registries.
package net.minecraft;

public class class_7923 {
	public static final class_2378<class_1792> field_41178 = new class_2378<>(class_7924.field_41197);
	public static final class_2378<class_1299<?>> field_41177 = new class_2378<>(class_7924.field_41266);
	public static final class_2378<class_1291> field_41174 = new class_2378<>(class_7924.field_41208);

	// The vanilla items are registered as the registries load, as the game's bootstrap does.
	static { class_1792 air = class_1802.field_8162; }
}
