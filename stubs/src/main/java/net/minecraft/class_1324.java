// Stand-in for Minecraft's EntityAttributeInstance: a base value plus modifiers.
package net.minecraft;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_1324 {
	private final class_6880<class_1320> attribute;
	private double base;
	private final Map<class_2960, class_1322> modifiers = new LinkedHashMap<>();

	public class_1324(class_6880<class_1320> attribute, double base) { this.attribute = attribute; this.base = base; }

	public double method_6201() { return base; }
	public void method_6192(double base) { this.base = base; }
	public Collection<class_1322> method_6195() { return modifiers.values(); }
	public class_1322 method_6199(class_2960 id) { return modifiers.get(id); }
	/**
	 * Both adds put the modifier under its id and replace any with the same id, and persistent and
	 * temporary modifiers are kept alike here; Minecraft throws when the id is already applied.
	 */
	public void method_26835(class_1322 m) { modifiers.put(m.comp_2447(), m); }
	public void method_26837(class_1322 m) { modifiers.put(m.comp_2447(), m); }
	public boolean method_6200(class_2960 id) { return modifiers.remove(id) != null; }
	public double method_6194() {
		double v = base;
		for (class_1322 m : modifiers.values()) if (m.comp_2450() == class_1322.class_1323.field_6328) v += m.comp_2449();
		double r = v;
		for (class_1322 m : modifiers.values()) if (m.comp_2450() == class_1322.class_1323.field_6330) r += v * m.comp_2449();
		for (class_1322 m : modifiers.values()) if (m.comp_2450() == class_1322.class_1323.field_6331) r *= 1 + m.comp_2449();
		return attribute.comp_349().method_6165(r);
	}
}
