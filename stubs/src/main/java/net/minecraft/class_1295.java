// Stand-in for Minecraft's AreaEffectCloudEntity: a lingering cloud that, after a wait, gives its status effects to the living entities inside its radius.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1295 extends class_1297 {
	private final List<class_1293> effects = new ArrayList<>();
	// Who was given the effects, and the age at which they may be given them again (a second later).
	private final Map<class_1297, Integer> affectedEntities = new HashMap<>();
	private float radius, radiusGrowth;
	private int duration = 600, waitTime = 20;

	public class_1295(class_1299<? extends class_1295> type, class_1937 world) { super(type, world); method_5603(3.0f); }
	public class_1295(class_1937 world, double x, double y, double z) { this(class_1299.AREA_EFFECT_CLOUD, world); method_5814(x, y, z); }

	@Override protected void method_5693(class_2945.class_9222 builder) {}
	@Override public float method_17681() { return radius * 2; }

	public void method_5603(float radius) { this.radius = radius; method_5814(method_23317(), method_23318(), method_23321()); }
	public void method_5604(int duration) { this.duration = duration; }
	public void method_5595(int waitTime) { this.waitTime = waitTime; }
	public void method_5596(float radiusGrowth) { this.radiusGrowth = radiusGrowth; }
	public void method_5610(class_1293 effect) { effects.add(effect); }
	// Particles and owner: nothing in the stand-in reads them.
	public void method_5608(class_2394 particleType) {}
	public void method_5607(class_1309 owner) {}

	@Override
	public void method_5773() {
		super.method_5773();
		if (method_37908().field_9236) return;
		if (field_6012 >= waitTime + duration) { method_31472(); return; }
		if (field_6012 < waitTime) return;
		method_5603(radius + radiusGrowth);
		if (field_6012 % 5 != 0) return;
		affectedEntities.entrySet().removeIf(e -> field_6012 >= e.getValue());
		for (class_1309 e : method_37908().method_8390(class_1309.class, method_5829(), class_1309::method_5805)) {
			if (affectedEntities.containsKey(e)) continue;
			double dx = e.method_23317() - method_23317(), dz = e.method_23321() - method_23321();
			if (dx * dx + dz * dz > radius * radius) continue;
			affectedEntities.put(e, field_6012 + 20);
			for (class_1293 effect : effects)
				e.method_37222(new class_1293(effect.method_5579(), effect.method_5584(), effect.method_5578(), effect.method_5591(), effect.method_5581(), effect.method_5592()), this);
		}
	}

	@Override protected void method_5652(class_2487 nbt) {}
	@Override protected void method_5749(class_2487 nbt) {}
}
