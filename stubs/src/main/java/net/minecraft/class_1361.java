// Stand-in for Minecraft's LookAtEntityGoal: now and then looks for a while at the nearest entity of a type in range.
package net.minecraft;

import java.util.Comparator;
import java.util.EnumSet;

public class class_1361 extends class_1352 {
	protected final class_1308 field_6211;
	protected class_1297 field_6484;
	protected final float field_6482;
	protected final Class<? extends class_1309> field_6485;
	private int lookTime;

	public class_1361(class_1308 mob, Class<? extends class_1309> targetType, float range) {
		this.field_6211 = mob; this.field_6485 = targetType; this.field_6482 = range;
		method_6265(EnumSet.of(class_4134.field_18406));
	}

	// One chance in 50 a tick: the mob's target, or else the nearest living entity of the type within range.
	@Override
	public boolean method_6264() {
		if (field_6211.method_59922().method_43057() >= 0.02f) return false;
		field_6484 = field_6211.method_5968() != null ? field_6211.method_5968()
				: field_6211.method_37908().method_8390(field_6485, field_6211.method_5829().method_1009(field_6482, 3.0, field_6482),
						e -> e != field_6211 && e.method_5805() && field_6211.method_5858(e) <= field_6482 * field_6482)
				.stream().min(Comparator.comparingDouble(field_6211::method_5858)).orElse(null);
		return field_6484 != null;
	}
	@Override
	public boolean method_6266() {
		return field_6484.method_5805() && field_6211.method_5858(field_6484) <= field_6482 * field_6482 && lookTime > 0;
	}
	@Override public void method_6269() { lookTime = method_38847(40 + field_6211.method_59922().method_43048(40)); }
	@Override public void method_6270() { field_6484 = null; }
	@Override
	public void method_6268() {
		field_6211.method_5988().method_6230(field_6484.method_23317(), field_6484.method_23320(), field_6484.method_23321(), 10, 40);
		lookTime--;
	}
}
