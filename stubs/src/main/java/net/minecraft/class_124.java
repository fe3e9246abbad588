// Stand-in for Minecraft's Formatting: the chat colours and styles the mod uses.
package net.minecraft;

public enum class_124 {
	// dark green, dark aqua, dark red, dark purple, gold, gray, dark gray, blue, green, aqua, red, light purple, yellow, white
	field_1077, field_1062, field_1079, field_1064, field_1065, field_1080, field_1063, field_1078, field_1060, field_1075,
	field_1061, field_1076, field_1054, field_1068,
	// bold, italic
	field_1067, field_1056;

	public boolean method_543() { return ordinal() < field_1067.ordinal(); }
}
