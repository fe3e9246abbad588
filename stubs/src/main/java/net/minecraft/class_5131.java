// Stand-in for Minecraft's AttributeContainer: an entity's attribute instances.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_5131 {
	private final Map<class_6880<class_1320>, class_1324> instances = new LinkedHashMap<>();

	public class_5131(class_5132 defaults) { defaults.bases().forEach((a, v) -> instances.put(a, new class_1324(a, v))); }

	public class_1324 method_45329(class_6880<class_1320> attribute) { return instances.get(attribute); }
	public boolean method_45331(class_6880<class_1320> attribute) { return instances.containsKey(attribute); }
	public double method_26852(class_6880<class_1320> attribute) { return instances.get(attribute).method_6194(); }
	public double method_26864(class_6880<class_1320> attribute) { return instances.get(attribute).method_6201(); }
}
