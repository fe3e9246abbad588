// Stand-in for Minecraft's CrossbowItem: charged by a mob with a plain arrow, then shot at the mob's target.
package net.minecraft;

import java.util.List;

public class class_1764 extends class_1792 {
	// Loaded arrows are kept on the stack (vanilla's charged-projectiles component).
	private static final class_9331<List<class_1799>> CHARGED = new class_9331<>("charged_projectiles");

	public class_1764(class_1793 settings) { super(settings); }

	// Charging: a crossbow is held in use for its pull time (25 ticks) and a little more.
	public static int method_7775(class_1799 stack, class_1309 user) { return 25; }
	@Override public int method_7881(class_1799 stack, class_1309 user) { return method_7775(stack, user) + 3; }

	// Released after the full pull time: loads one arrow.
	@Override
	public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
		if (method_7881(stack, user) - remainingUseTicks >= method_7775(stack, user)) stack.method_57379(CHARGED, List.of(new class_1799(class_1802.field_8107)));
	}

	// Shoots the loaded arrows at the target, aimed a little high as vanilla mobs do; the crossbow is emptied and wears by
	// one per arrow.
	public void shootAll(class_1937 world, class_1309 shooter, class_1268 hand, class_1799 stack, float speed, float divergence, class_1309 target) {
		List<class_1799> loaded = stack.method_57381(CHARGED);
		if (loaded == null) return;
		for (class_1799 projectile : loaded) {
			class_1665 arrow = class_1675.createArrow(world, projectile, shooter, stack);
			double dx = target.method_23317() - shooter.method_23317(), dz = target.method_23321() - shooter.method_23321();
			arrow.method_7485(dx, target.method_23323(0.3333) - arrow.method_23318() + Math.sqrt(dx * dx + dz * dz) * 0.2, dz, speed, divergence);
			world.method_8649(arrow);
			stack.method_7970(1, shooter, class_1309.method_56079(hand));
		}
	}
}
