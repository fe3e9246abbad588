// Stand-in for Minecraft's PacketByteBuf: what payloads are written to and read back from, in order (values, not bytes).
package net.minecraft;

import java.util.ArrayDeque;

/**
 * Values, not bytes: a mismatched read throws ClassCastException here.
 */
public class class_2540 {
	private final ArrayDeque<Object> values = new ArrayDeque<>();

	public class_2540 method_10814(String s) { values.add(s); return this; }
	public String method_19772() { return (String) values.remove(); }
	public class_2540 method_10804(int i) { values.add(i); return this; }
	public int method_10816() { return (Integer) values.remove(); }
}
