// Stand-in for Minecraft's AttributeContainer: an entity's attribute instances.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_5131 {
	private final Map<class_6880<class_1320>, class_1324> instances = new LinkedHashMap<>();

	public class_5131(class_5132 defaults) { defaults.bases().forEach((a, v) -> instances.put(a, new class_1324(a, v))); }

	public class_1324 method_45329(class_6880<class_1320> attribute) { return instances.get(attribute); }
	public boolean method_45331(class_6880<class_1320> attribute) { return instances.containsKey(attribute); }
	/**
	 * A missing attribute throws NullPointerException here; Minecraft throws
	 * IllegalArgumentException.
	 */
	public double method_26852(class_6880<class_1320> attribute) { return instances.get(attribute).method_6194(); }
	public double method_26864(class_6880<class_1320> attribute) { return instances.get(attribute).method_6201(); }
	// As saved with the entity: each attribute's base value by the attribute's name (the stand-in keeps no modifiers in NBT).
	public class_2499 method_26854() {
		class_2499 list = new class_2499();
		instances.forEach((a, i) -> { class_2487 c = new class_2487(); c.method_10582("id", a.comp_349().method_26830()); c.method_10549("base", i.method_6201()); list.add(c); });
		return list;
	}
	public void method_26850(class_2499 list) {
		for (int n = 0; n < list.size(); n++) {
			class_2487 c = list.method_10602(n);
			instances.forEach((a, i) -> { if (a.comp_349().method_26830().equals(c.method_10558("id"))) i.method_6192(c.method_10574("base")); });
		}
	}
}
