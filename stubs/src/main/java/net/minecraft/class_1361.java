// Stand-in for Minecraft's LookAtEntityGoal: now and then looks for a while at the nearest entity of a type in range.
package net.minecraft;

import java.util.EnumSet;

public class class_1361 extends class_1352 {
	protected final class_1308 field_6211;
	protected class_1297 field_6484;
	protected final float field_6482;
	protected final float field_6487;
	protected final Class<? extends class_1309> field_6485;
	private final boolean lookForward;
	private int lookTime;

	public class_1361(class_1308 mob, Class<? extends class_1309> targetType, float range) { this(mob, targetType, range, 0.02f); }
	public class_1361(class_1308 mob, Class<? extends class_1309> targetType, float range, float chance) { this(mob, targetType, range, chance, false); }
	public class_1361(class_1308 mob, Class<? extends class_1309> targetType, float range, float chance, boolean lookForward) {
		this.field_6211 = mob; this.field_6485 = targetType; this.field_6482 = range; this.field_6487 = chance; this.lookForward = lookForward;
		method_6265(EnumSet.of(class_4134.field_18406));
	}

	@Override
	public boolean method_6264() {
		if (field_6211.method_59922().method_43057() >= field_6487) return false;
		if (field_6211.method_5968() != null) field_6484 = field_6211.method_5968();
		else {
			field_6484 = null;
			double best = field_6482 * field_6482;
			for (class_1309 e : field_6211.method_37908().method_8390(field_6485, field_6211.method_5829().method_1009(field_6482, 3.0, field_6482), e -> e != field_6211 && e.method_5805())) {
				double d = field_6211.method_5858(e);
				if (d <= best) { best = d; field_6484 = e; }
			}
		}
		return field_6484 != null;
	}
	@Override
	public boolean method_6266() {
		if (field_6484 == null || !field_6484.method_5805()) return false;
		return field_6211.method_5858(field_6484) <= field_6482 * field_6482 && lookTime > 0;
	}
	@Override public void method_6269() { lookTime = method_38847(40 + field_6211.method_59922().method_43048(40)); }
	@Override public void method_6270() { field_6484 = null; }
	@Override
	public void method_6268() {
		if (!field_6484.method_5805()) return;
		double y = lookForward ? field_6211.method_23320() : field_6484.method_23320();
		field_6211.method_5988().method_6230(field_6484.method_23317(), y, field_6484.method_23321(), 10, 40);
		lookTime--;
	}
}
