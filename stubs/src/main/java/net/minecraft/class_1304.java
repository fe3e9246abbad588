// Stand-in for Minecraft's EquipmentSlot: hands and armour slots.
package net.minecraft;

public enum class_1304 {
	field_6173(class_1305.field_6177, 0, "mainhand"), field_6171(class_1305.field_6177, 1, "offhand"),
	field_6166(class_1305.field_6178, 0, "feet"), field_6172(class_1305.field_6178, 1, "legs"),
	field_6174(class_1305.field_6178, 2, "chest"), field_6169(class_1305.field_6178, 3, "head"),
	field_48824(class_1305.field_48825, 0, "body");

	private final class_1305 type;
	private final int index;
	private final String name;

	class_1304(class_1305 type, int index, String name) { this.type = type; this.index = index; this.name = name; }

	public class_1305 method_5925() { return type; }
	public int method_5927() { return index; }
	public String method_5923() { return name; }
	public boolean method_46643() { return type == class_1305.field_6178; }

	public enum class_1305 { field_6177, field_6178, field_48825 }
}
