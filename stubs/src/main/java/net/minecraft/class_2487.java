// Stand-in for Minecraft's NbtCompound: named NBT values, as entities and components save them.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class class_2487 implements class_2520 {
	private final Map<String, class_2520> entries = new LinkedHashMap<>();

	private Number num(String key) { return entries.get(key) instanceof class_2514 n ? n.method_10702() : 0; }

	public class_2520 method_10566(String key, class_2520 value) { return entries.put(key, value); }
	public Set<String> method_10541() { return entries.keySet(); }
	public boolean method_10545(String key) { return entries.containsKey(key); }
	/**
	 * The type must match exactly here; Minecraft also lets 99 match any numeric tag.
	 */
	public boolean method_10573(String key, int type) { return entries.get(key) instanceof class_2520 e && e.method_10711() == type; }
	public boolean method_33133() { return entries.isEmpty(); }

	public void method_10567(String key, byte v) { entries.put(key, new class_2514((byte) 1, v)); }
	public void method_10569(String key, int v) { entries.put(key, new class_2514((byte) 3, v)); }
	public void method_10548(String key, float v) { entries.put(key, new class_2514((byte) 5, v)); }
	public void method_10549(String key, double v) { entries.put(key, new class_2514((byte) 6, v)); }
	public void method_10556(String key, boolean v) { method_10567(key, (byte) (v ? 1 : 0)); }
	public void method_10582(String key, String v) { entries.put(key, class_2519.method_23256(v)); }
	/**
	 * Stored as a string in this stub, where Minecraft stores an array of four ints.
	 */
	public void method_25927(String key, UUID v) { method_10582(key, v.toString()); }

	public byte method_10571(String key) { return num(key).byteValue(); }
	public int method_10550(String key) { return num(key).intValue(); }
	public float method_10583(String key) { return num(key).floatValue(); }
	public double method_10574(String key) { return num(key).doubleValue(); }
	public boolean method_10577(String key) { return method_10571(key) != 0; }
	public String method_10558(String key) { return entries.get(key) instanceof class_2519 s ? s.method_10714() : ""; }
	public UUID method_25926(String key) { return UUID.fromString(method_10558(key)); }
	public boolean method_25928(String key) { return entries.get(key) instanceof class_2519; }
	public class_2487 method_10562(String key) { return entries.get(key) instanceof class_2487 c ? c : new class_2487(); }
	/**
	 * The element type is ignored here, where Minecraft gives an empty list on a mismatch.
	 */
	public class_2499 method_10554(String key, int type) { return entries.get(key) instanceof class_2499 list ? list : new class_2499(); }

	@Override public byte method_10711() { return 10; }
	@Override public class_2487 method_10707() {
		class_2487 copy = new class_2487();
		entries.forEach((k, v) -> copy.entries.put(k, v.method_10707()));
		return copy;
	}
}
