// Stand-in for Minecraft's Explosion: damages and knocks back the entities around it, as in vanilla.
package net.minecraft;

public class class_1927 {
	private final class_1937 world;
	private final class_1297 source;
	private final double x, y, z;
	private final float power;

	public class_1927(class_1937 world, class_1297 source, double x, double y, double z, float power) { this.world = world; this.source = source; this.x = x; this.y = y; this.z = z; this.power = power; }
	// Fire and block breaking are left out: the stand-in's explosions only hit entities.
	public class_1927(class_1937 world, class_1297 source, double x, double y, double z, float power, boolean createFire, class_4179 destructionType) { this(world, source, x, y, z, power); }

	public void method_8348() {
		float r = power * 2;
		class_243 center = new class_243(x, y, z);
		for (class_1297 e : world.method_8335(source, new class_238(x - r - 1, y - r - 1, z - r - 1, x + r + 1, y + r + 1, z + r + 1))) {
			double dist = Math.sqrt(e.method_5707(center)) / r;
			if (dist > 1) continue;
			class_243 dir = e.method_33571().method_1020(center);
			if (dir.method_1033() == 0) continue;
			double impact = 1 - dist;
			// Caused by a living source, by whoever lit TNT or by a projectile's living owner: then it is a player explosion.
			class_1309 attacker = source instanceof class_1309 l ? l : source instanceof class_1541 t ? t.igniter : source instanceof class_1676 p && p.method_24921() instanceof class_1309 o ? o : null;
			e.method_5643(world.method_48963().method_48819(source, attacker), (float) ((impact * impact + impact) / 2 * 7 * r + 1));
			e.method_18799(e.method_18798().method_1019(dir.method_1029().method_1021(impact)));
		}
	}

	// DestructionType: what happens to the blocks hit (nothing, in the stand-in).
	public enum class_4179 { field_18687, field_40878 }
}
