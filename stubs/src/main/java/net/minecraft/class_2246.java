// Stand-in for Minecraft's Blocks: the blocks the mod names.
package net.minecraft;

/**
 * Each block is built from its id alone, with no settings such as hardness or sounds, unlike
 * Minecraft's Blocks.
 */
public class class_2246 {
	public static final class_2248 field_10124 = new class_2248("air");
	public static final class_2248 field_10340 = new class_2248("stone");
	public static final class_2248 field_10445 = new class_2248("cobblestone");
	public static final class_2248 field_10219 = new class_2248("grass_block");
	public static final class_2248 field_10102 = new class_2248("sand");
	public static final class_2248 field_10382 = new class_2248("water");
	public static final class_2248 field_10110 = new class_2248("frosted_ice");
	public static final class_2248 field_10540 = new class_2248("obsidian");
	public static final class_2248 field_10535 = new class_2248("anvil");
	public static final class_2248 field_10212 = new class_2248("iron_ore");
	public static final class_2248 field_10571 = new class_2248("gold_ore");
	public static final class_2248 field_10597 = new class_2248("vine");
	public static final class_2248 field_10112 = new class_2248("fern");
	public static final class_2248 field_10214 = new class_2248("tall_grass");
	public static final class_2248 field_9980 = new class_2248("crafting_table");
	public static final class_2248 field_10034 = new class_2248("chest");
	public static final class_2248 field_10431 = new class_2248("oak_log");
}
