// Stand-in for Minecraft's TypedActionResult: an action result with a value.
package net.minecraft;

public record class_1271<T>(class_1269 result, T value) {
	public static <T> class_1271<T> method_22428(T v) { return new class_1271<>(class_1269.field_21466, v); }
	public static <T> class_1271<T> method_22430(T v) { return new class_1271<>(class_1269.field_5811, v); }
	public static <T> class_1271<T> method_22431(T v) { return new class_1271<>(class_1269.field_5814, v); }
}
