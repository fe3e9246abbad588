// Stand-in for Minecraft's EquipmentSlot: hands and armour slots.
package net.minecraft;

public enum class_1304 {
	/**
	 * No body slot, unlike Minecraft's, which has one.
	 */
	field_6173(0, "mainhand"), field_6171(1, "offhand"), field_6166(0, "feet"), field_6172(1, "legs"), field_6174(2, "chest"), field_6169(3, "head");

	private final int index;
	private final String name;

	class_1304(int index, String name) { this.index = index; this.name = name; }

	public int method_5927() { return index; }
	public String method_5923() { return name; }
	public boolean method_46643() { return this != field_6173 && this != field_6171; }
}
