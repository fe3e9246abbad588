// Stand-in for Minecraft's Block: a kind of block with its default state.
package net.minecraft;

public class class_2248 implements class_1935 {
	private final String id;
	private final class_2680 defaultState;

	public class_2248(String id) { this.id = id; this.defaultState = new class_2680(this); }

	public class_2680 method_9564() { return defaultState; }
	public String id() { return id; }
	@Override public class_1792 method_8389() { return class_7923.field_41178.method_10223(class_2960.method_60656(id)); }
}
