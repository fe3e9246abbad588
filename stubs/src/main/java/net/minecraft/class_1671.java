// Stand-in for Minecraft's FireworkRocketEntity: a rocket that rises and bursts after its flight time (or on a hit);
// a burst with explosions damages living things within 5 blocks.
package net.minecraft;

public class class_1671 extends class_1676 implements class_3856 {
	private class_1799 stack = class_1799.field_8037;
	private int life, lifeTime;

	public class_1671(class_1299<? extends class_1671> type, class_1937 world) { super(type, world); }
	@Override protected void method_5693(class_2945.class_9222 builder) {}
	public class_1671(class_1937 world, double x, double y, double z, class_1799 stack) {
		this(class_1299.FIREWORK_ROCKET, world);
		method_5814(x, y, z);
		this.stack = stack.method_7972();
		method_18800(field_5974.method_43385(0, 0.002297), 0.05, field_5974.method_43385(0, 0.002297));
		lifeTime = 10 * (1 + fireworks().flightDuration()) + field_5974.method_43048(6) + field_5974.method_43048(7);
	}

	@Override public class_1799 method_7495() { return stack.method_7960() ? new class_1799(class_1802.field_8639) : stack; }
	private class_9284 fireworks() { return stack.method_57825(class_9334.field_49616, new class_9284(0, java.util.List.of())); }

	@Override
	public void method_5773() {
		super.method_5773();
		if (method_31481()) return;
		method_18799(method_18798().method_18805(1.15, 1.0, 1.15).method_1031(0, 0.04, 0));
		if (fly(false) && ++life > lifeTime) burst();
	}

	@Override protected void method_7454(class_3966 hit) { super.method_7454(hit); burst(); }
	@Override protected void method_24920(class_3965 hit) { super.method_24920(hit); if (!fireworks().explosions().isEmpty()) burst(); }

	private void burst() {
		int n = fireworks().explosions().size();
		if (n > 0) {
			float damage = 5 + n * 2;
			class_243 c = method_19538();
			// In this stub every living thing within 5 blocks takes the blast, while Minecraft
			// also spares those with blocks between them and the rocket.
			for (class_1309 e : method_37908().method_8390(class_1309.class, method_5829().method_1014(5.0), class_1309::method_5805)) {
				double d = e.method_19538().method_1022(c);
				if (d <= 5.0) e.method_5643(method_48923().method_48795(class_8111.field_42324, this, method_24921()), (float) (damage * Math.sqrt((5.0 - d) / 5.0)));
			}
		}
		method_31472();
	}
}
