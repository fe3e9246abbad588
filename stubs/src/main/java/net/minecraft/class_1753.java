// Stand-in for Minecraft's BowItem: drawn while used, and on release shoots an arrow from the player's arrows
// with a speed from how long it was drawn.
package net.minecraft;

import java.util.List;

public class class_1753 extends class_1792 {
	public class_1753(class_1793 settings) { super(settings); }

	@Override public int method_7881(class_1799 stack, class_1309 user) { return 72000; }
	@Override public class_1839 method_7853(class_1799 stack) { return class_1839.field_8953; }

	// Draw progress: full after 20 ticks, on vanilla's curve.
	public static float method_7722(int useTicks) {
		float f = useTicks / 20.0f;
		f = (f * f + f * 2.0f) / 3.0f;
		return Math.min(f, 1.0f);
	}

	@Override
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		class_1799 stack = user.method_5998(hand);
		boolean hasArrows = !user.method_18808(stack).method_7960();
		if (!user.method_7337() && !hasArrows) return class_1271.method_22431(stack);
		user.method_6019(hand);
		return class_1271.method_22428(stack);
	}

	// Released: one of the player's arrows (a creative player's are not used up) is shot, critical at full draw.
	@Override
	public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
		if (!(user instanceof class_1657 player)) return;
		class_1799 arrows = player.method_18808(stack);
		if (arrows.method_7960()) return;
		float pull = method_7722(method_7881(stack, user) - remainingUseTicks);
		if (pull < 0.1) return;
		class_1799 arrow = player.method_7337() ? arrows.method_7972() : arrows.method_7971(1);
		arrow.method_7939(1);
		if (world instanceof class_3218 serverWorld) method_57393(serverWorld, player, player.method_6058(), stack, List.of(arrow), pull * 3.0f, 1.0f, pull == 1.0f, null);
		player.method_7259(class_3468.field_15372.method_14956(this));
	}

	// Shoots each projectile along the shooter's look; the bow wears by one per arrow.
	protected void method_57393(class_3218 world, class_1309 shooter, class_1268 hand, class_1799 stack, List<class_1799> projectiles, float speed, float divergence, boolean critical, class_1309 target) {
		for (class_1799 projectile : projectiles) {
			class_1665 arrow = class_1675.createArrow(world, projectile, shooter, stack);
			if (critical) arrow.method_7439(true);
			arrow.method_24919(shooter, shooter.method_36455(), shooter.method_36454(), 0.0f, speed, divergence);
			world.method_8649(arrow);
			stack.method_7970(1, shooter, class_1309.method_56079(hand));
		}
	}
}
