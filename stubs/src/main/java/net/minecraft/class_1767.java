// Stand-in for Minecraft's DyeColor: the sixteen dye colours.
package net.minecraft;

public enum class_1767 {
	// white, orange, magenta, light blue, yellow, lime, pink, gray
	field_7952, field_7946, field_7958, field_7951, field_7947, field_7961, field_7954, field_7944,
	// light gray, cyan, purple, blue, brown, green, red, black
	field_7967, field_7955, field_7945, field_7966, field_7957, field_7942, field_7964, field_7963
}
