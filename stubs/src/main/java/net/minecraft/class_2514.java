// Stand-in for Minecraft's numeric NBT values (byte 1, short 2, int 3, long 4, float 5, double 6).
package net.minecraft;

public class class_2514 implements class_2520 {
	private final byte type;
	private final Number value;

	public class_2514(byte type, Number value) { this.type = type; this.value = value; }

	public Number method_10702() { return value; }
	@Override public byte method_10711() { return type; }
	@Override public class_2520 method_10707() { return this; }
}
