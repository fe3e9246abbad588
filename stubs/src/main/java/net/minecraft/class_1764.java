// Stand-in for Minecraft's CrossbowItem.
package net.minecraft;

public class class_1764 extends class_1792 {
	public class_1764(class_1793 settings) { super(settings); }

	// Charging: a crossbow is held in use for its pull time (25 ticks) and a little more.
	public static int method_7775(class_1799 stack, class_1309 user) { return 25; }
	@Override public int method_7881(class_1799 stack, class_1309 user) { return method_7775(stack, user) + 3; }

	// Loaded arrows are kept on the stack (vanilla's charged-projectiles component).
	private static final class_9331<java.util.List<class_1799>> CHARGED = new class_9331<>("charged_projectiles");
	public static boolean isCharged(class_1799 stack) { java.util.List<class_1799> l = stack.method_57824(CHARGED); return l != null && !l.isEmpty(); }

	// Released after the full pull time: loads one arrow (a player's own, else a plain one for mobs and creative players).
	@Override
	public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
		if (method_7881(stack, user) - remainingUseTicks < method_7775(stack, user) || isCharged(stack)) return;
		class_1799 arrow = new class_1799(class_1802.field_8107);
		if (user instanceof class_1657 player && !player.method_7337()) {
			class_1799 own = player.method_18808(stack);
			if (own.method_7960()) return;
			arrow = own.method_7971(1);
		}
		stack.method_57379(CHARGED, java.util.List.of(arrow));
	}

	// Shoots the loaded arrows, at the target when there is one (aimed a little high, as vanilla mobs do), else along the
	// shooter's look; the crossbow is emptied and wears by one per arrow.
	public void shootAll(class_1937 world, class_1309 shooter, class_1268 hand, class_1799 stack, float speed, float divergence, class_1309 target) {
		java.util.List<class_1799> loaded = stack.method_57824(CHARGED);
		stack.method_57381(CHARGED);
		if (loaded == null || world.field_9236) return;
		for (class_1799 projectile : loaded) {
			class_1744 arrowItem = projectile.method_7909() instanceof class_1744 a ? a : (class_1744) class_1802.field_8107;
			class_1665 arrow = arrowItem.method_7702(world, projectile, shooter, stack);
			if (shooter instanceof class_1657) arrow.method_7439(true);
			if (target != null) {
				double dx = target.method_23317() - shooter.method_23317(), dz = target.method_23321() - shooter.method_23321();
				double dy = target.method_23323(0.3333) - arrow.method_23318() + Math.sqrt(dx * dx + dz * dz) * 0.2;
				arrow.method_7485(dx, dy, dz, speed, divergence);
			} else arrow.method_24919(shooter, shooter.method_36455(), shooter.method_36454(), 0.0f, speed, divergence);
			world.method_8649(arrow);
			stack.method_7970(1, shooter, class_1309.method_56079(hand));
		}
	}
}
