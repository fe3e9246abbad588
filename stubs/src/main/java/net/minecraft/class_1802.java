// Stand-in for Minecraft's Items: the vanilla items the mod names, registered under their vanilla ids.
package net.minecraft;

/**
 * Registers each item under its vanilla id with vanilla's stack size, durability and combat
 * values, though many are plain items with no behaviour of their own.
 */
public class class_1802 {
	public static final class_1792 field_8162 = register("air", new class_1792(new class_1792.class_1793()));
	// Weapons and tools
	public static final class_1792 field_8102 = register("bow", new class_1753(new class_1792.class_1793().method_7895(384)));
	public static final class_1792 field_8399 = register("crossbow", new class_1764(new class_1792.class_1793().method_7895(465)));
	public static final class_1792 field_8107 = register("arrow", new class_1744(new class_1792.class_1793()));
	public static final class_1792 field_8087 = register("tipped_arrow", new class_1744(new class_1792.class_1793()));
	public static final class_1792 field_8091 = register("wooden_sword", sword(class_1834.field_8922));
	public static final class_1792 field_8406 = register("wooden_axe", axe(class_1834.field_8922, 6.0f, -3.2f));
	public static final class_1792 field_8528 = register("stone_sword", sword(class_1834.field_8927));
	public static final class_1792 field_8062 = register("stone_axe", axe(class_1834.field_8927, 7.0f, -3.2f));
	public static final class_1792 field_8845 = register("golden_sword", sword(class_1834.field_8929));
	public static final class_1792 field_8371 = register("iron_sword", sword(class_1834.field_8923));
	public static final class_1792 field_8475 = register("iron_axe", axe(class_1834.field_8923, 6.0f, -3.1f));
	public static final class_1792 field_8802 = register("diamond_sword", sword(class_1834.field_8930));
	public static final class_1792 field_8556 = register("diamond_axe", axe(class_1834.field_8930, 5.0f, -3.0f));
	/**
	 * The netherite items here are not fire resistant, unlike Minecraft's.
	 */
	public static final class_1792 field_22022 = register("netherite_sword", sword(class_1834.field_22033));
	public static final class_1792 field_22025 = register("netherite_axe", axe(class_1834.field_22033, 5.0f, -3.0f));
	public static final class_1792 field_8547 = register("trident", new class_1835(new class_1792.class_1793().method_7895(250).method_57348(class_1766.createAttributeModifiers(class_1834.field_8922, 8.0f, -2.9f))));
	public static final class_1792 field_8255 = register("shield", new class_1819(new class_1792.class_1793().method_7895(336)));
	/**
	 * A plain item here; Minecraft's flint and steel lights fires when used on a block.
	 */
	public static final class_1792 field_8884 = register("flint_and_steel", new class_1792(new class_1792.class_1793().method_7895(64)));
	// Armour: helmet, chestplate, leggings, boots per material
	public static final class_1792 field_8267 = register("leather_helmet", armor(class_1304.field_6169, 5, 1, 0, 0));
	public static final class_1792 field_8577 = register("leather_chestplate", armor(class_1304.field_6174, 5, 3, 0, 0));
	public static final class_1792 field_8570 = register("leather_leggings", armor(class_1304.field_6172, 5, 2, 0, 0));
	public static final class_1792 field_8370 = register("leather_boots", armor(class_1304.field_6166, 5, 1, 0, 0));
	public static final class_1792 field_8283 = register("chainmail_helmet", armor(class_1304.field_6169, 15, 2, 0, 0));
	public static final class_1792 field_8873 = register("chainmail_chestplate", armor(class_1304.field_6174, 15, 5, 0, 0));
	public static final class_1792 field_8218 = register("chainmail_leggings", armor(class_1304.field_6172, 15, 4, 0, 0));
	public static final class_1792 field_8313 = register("chainmail_boots", armor(class_1304.field_6166, 15, 1, 0, 0));
	public static final class_1792 field_8743 = register("iron_helmet", armor(class_1304.field_6169, 15, 2, 0, 0));
	public static final class_1792 field_8523 = register("iron_chestplate", armor(class_1304.field_6174, 15, 6, 0, 0));
	public static final class_1792 field_8396 = register("iron_leggings", armor(class_1304.field_6172, 15, 5, 0, 0));
	public static final class_1792 field_8660 = register("iron_boots", armor(class_1304.field_6166, 15, 2, 0, 0));
	public static final class_1792 field_8805 = register("diamond_helmet", armor(class_1304.field_6169, 33, 3, 2, 0));
	public static final class_1792 field_8058 = register("diamond_chestplate", armor(class_1304.field_6174, 33, 8, 2, 0));
	public static final class_1792 field_8348 = register("diamond_leggings", armor(class_1304.field_6172, 33, 6, 2, 0));
	public static final class_1792 field_8285 = register("diamond_boots", armor(class_1304.field_6166, 33, 3, 2, 0));
	public static final class_1792 field_22027 = register("netherite_helmet", armor(class_1304.field_6169, 37, 3, 3, 0.1f));
	public static final class_1792 field_22028 = register("netherite_chestplate", armor(class_1304.field_6174, 37, 8, 3, 0.1f));
	public static final class_1792 field_22029 = register("netherite_leggings", armor(class_1304.field_6172, 37, 6, 3, 0.1f));
	public static final class_1792 field_22030 = register("netherite_boots", armor(class_1304.field_6166, 37, 3, 3, 0.1f));
	// Projectiles and other things
	public static final class_1792 field_8639 = register("firework_rocket", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8543 = register("snowball", new class_1792(new class_1792.class_1793().method_7889(16)));
	public static final class_1792 field_8814 = register("fire_charge", new class_1792(new class_1792.class_1793()));
	/**
	 * TNT, glass, smooth stone, the mushrooms, ancient debris, anvil, amethyst block and poppy are
	 * block items in Minecraft; here they are plain items and place nothing.
	 */
	public static final class_1792 field_8626 = register("tnt", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_27063 = register("amethyst_shard", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_27064 = register("amethyst_block", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8880 = register("poppy", new class_1792(new class_1792.class_1793()));
	/**
	 * Cod, apple and the enchanted golden apple carry no food component here, so unlike
	 * Minecraft's they cannot be eaten.
	 */
	public static final class_1792 field_8429 = register("cod", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8279 = register("apple", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8600 = register("stick", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8675 = register("iron_nugget", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8397 = register("gold_nugget", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8620 = register("iron_ingot", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8695 = register("gold_ingot", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8280 = register("glass", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_20389 = register("smooth_stone", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_17516 = register("brown_mushroom", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_17517 = register("red_mushroom", new class_1792(new class_1792.class_1793()));
	/**
	 * Ancient debris and netherite scrap resist fire in Minecraft; these plain ones do not.
	 */
	public static final class_1792 field_22019 = register("ancient_debris", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_22021 = register("netherite_scrap", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8782 = register("anvil", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8367 = register("enchanted_golden_apple", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8287 = register("experience_bottle", new class_1792(new class_1792.class_1793()));
	public static final class_1792 field_8288 = register("totem_of_undying", new class_1792(new class_1792.class_1793().method_7889(1)));

	private static class_1792 register(String id, class_1792 item) { return class_2378.method_10230(class_7923.field_41178, class_2960.method_60656(id), item); }

	private static class_1792 sword(class_1834 material) {
		return new class_1829(material, new class_1792.class_1793().method_57348(class_1829.method_57394(material, 3, -2.4f)));
	}
	private static class_1792 axe(class_1834 material, float damage, float speed) {
		return new class_1743(material, new class_1792.class_1793().method_57348(class_1766.createAttributeModifiers(material, damage, speed)));
	}
	// Durability is the material's multiplier times 11/16/15/13 for head/chest/legs/feet.
	private static class_1792 armor(class_1304 slot, int durabilityMultiplier, int protection, float toughness, float knockbackResistance) {
		int base = switch (slot) { case field_6169 -> 11; case field_6174 -> 16; case field_6172 -> 15; default -> 13; };
		return new class_1738(slot, protection, toughness, knockbackResistance, new class_1792.class_1793().method_7895(base * durabilityMultiplier));
	}
}
