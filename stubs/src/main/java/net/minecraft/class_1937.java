// Stand-in for Minecraft's World: entities, block states (flat ground: stone under a grass block top at GROUND_Y - 1, air
// above), block entities, a biome per position (plains by default), day time, light, explosions; sounds and particles are no-ops.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import net.minecraft.server.MinecraftServer;

public abstract class class_1937 implements class_1936 {
	public static final int GROUND_Y = 64;
	public static final class_5321<class_1937> field_25179 = class_5321.method_29179(class_7924.field_41223, class_2960.method_60656("overworld"));
	public static final class_5321<class_1937> field_25180 = class_5321.method_29179(class_7924.field_41223, class_2960.method_60656("the_nether"));
	public static final class_5321<class_1937> field_25181 = class_5321.method_29179(class_7924.field_41223, class_2960.method_60656("the_end"));

	public final boolean field_9236;
	public final class_5819 field_9229 = class_5819.method_43049(0);
	private final class_5321<class_1937> key;
	private final class_5455 registries;
	private final class_8109 damageSources = new class_8109();
	protected final Map<UUID, class_1297> entities = new LinkedHashMap<>();
	// Every changed position with its state (air where a block was broken); the others hold the flat ground.
	private final Map<class_2338, class_2680> blocks = new HashMap<>();
	private int top = GROUND_Y - 1;
	private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
	private final Map<class_2338, class_5321<class_1959>> biomes = new HashMap<>();
	private class_5321<class_1959> defaultBiome = class_1972.field_9451;
	private long time, timeOfDay;

	protected class_1937(class_5321<class_1937> key, class_5455 registries, boolean isClient) { this.key = key; this.registries = registries; this.field_9236 = isClient; }

	public class_5321<class_1937> method_27983() { return key; }
	public class_5455 method_30349() { return registries; }
	public class_8109 method_48963() { return damageSources; }
	public abstract MinecraftServer method_8503();
	@Override public boolean method_8608() { return field_9236; }
	@Override public class_5819 method_8409() { return field_9229; }

	// Entities
	public boolean method_8649(class_1297 e) {
		if (e.method_31481()) return false;
		e.method_51502(this);
		entities.put(e.method_5667(), e);
		return true;
	}
	void removeEntity(class_1297 e) { entities.remove(e.method_5667()); }
	public Iterable<class_1297> method_27909() { return new ArrayList<>(entities.values()); }
	public List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) { return method_8390(class_1297.class, box, e -> e != except && predicate.test(e)); }
	public List<class_1297> method_8335(class_1297 except, class_238 box) { return method_8333(except, box, e -> true); }
	public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
		List<T> out = new ArrayList<>();
		for (class_1297 e : entities.values()) if (type.isInstance(e) && e.method_5829().method_994(box) && predicate.test(type.cast(e))) out.add(type.cast(e));
		return out;
	}
	public abstract List<? extends class_1657> method_18456();
	protected <P extends class_1657> List<P> players(Class<P> type) { return entities.values().stream().filter(type::isInstance).map(type::cast).toList(); }
	/**
	 * ignoreCreative is ignored in this stub, and spectators are not skipped either, unlike
	 * Minecraft, which filters players by those rules.
	 */
	public class_1657 method_18459(double x, double y, double z, double maxDistance, boolean ignoreCreative) {
		class_1657 best = null;
		double bestD = Double.MAX_VALUE;
		for (class_1657 p : method_18456()) {
			double d = p.method_5649(x, y, z);
			if ((maxDistance < 0 || d < maxDistance * maxDistance) && d < bestD) { best = p; bestD = d; }
		}
		return best;
	}
	public void method_8421(class_1297 e, byte status) {}

	// Blocks
	@Override public class_2680 method_8320(class_2338 pos) { class_2680 state = blocks.get(pos); return state != null ? state : ground(pos.method_10264()); }
	private class_2680 ground(int y) { return (y >= GROUND_Y || y < method_31607() ? class_2246.field_10124 : y == GROUND_Y - 1 ? class_2246.field_10219 : class_2246.field_10340).method_9564(); }
	public boolean method_22347(class_2338 pos) { return method_8320(pos).method_26215(); }
	/**
	 * The flags are ignored in this stub: there are no neighbour updates and the call always
	 * returns true, even when the state is unchanged.
	 */
	public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
		blocks.put(pos, state);
		if (!state.method_26215()) top = Math.max(top, pos.method_10264());
		return true;
	}
	public boolean method_8501(class_2338 pos, class_2680 state) { return method_8652(pos, state, 3); }
	public boolean method_8650(class_2338 pos, boolean move) { return method_8652(pos, class_2246.field_10124.method_9564(), 3); }
	public boolean method_8651(class_2338 pos, boolean drop, class_1297 breaker) {
		class_2680 state = method_8320(pos);
		if (state.method_26215()) return false;
		method_8650(pos, false);
		// The drop is the block's own item, not a loot table roll as in Minecraft.
		if (drop && state.method_26204().method_8389() != null) method_8649(new class_1542(this, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, new class_1799(state.method_26204())));
		return true;
	}
	@Override public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }
	public void method_8438(class_2586 be) { blockEntities.put(be.method_11016(), be); }
	/**
	 * Fixed for every dimension in this stub, where Minecraft takes it from the dimension type.
	 */
	public int method_31607() { return -64; }
	public int method_8615() { return 63; }
	// Height of the top of the first solid block under a point (none over a hole to the void).
	double groundBelow(double x, double y, double z) {
		for (int by = Math.min((int) Math.floor(y - 0.001), top); by >= method_31607(); by--) {
			class_2338 below = class_2338.method_49637(x, by, z);
			if (!method_8320(below).method_26215() && method_8320(below).method_26234(this, below)) return by + 1;
		}
		return Double.NEGATIVE_INFINITY;
	}
	// The position above the highest block of the column.
	public class_2338 method_8598(class_2902.class_2903 type, class_2338 pos) {
		// The heightmap type is ignored: the first non-air block from the top counts for every
		// type.
		int y = top + 1;
		while (y > method_31607() && method_8320(new class_2338(pos.method_10263(), y - 1, pos.method_10260())).method_26215()) y--;
		return new class_2338(pos.method_10263(), y, pos.method_10260());
	}
	/**
	 * Samples the ray every 0.1 blocks and stops on any non-air block, always reporting the up
	 * side, unlike Minecraft's exact traversal of block shapes.
	 */
	public class_3965 method_17742(class_3959 ctx) {
		class_243 from = ctx.start(), to = ctx.end();
		double len = from.method_1022(to);
		for (double t = 0; t <= len; t += 0.1) {
			class_243 p = from.method_35590(to, len == 0 ? 0 : t / len);
			class_2338 pos = class_2338.method_49638(p);
			if (!method_22347(pos)) return new class_3965(p, class_2350.field_11036, pos, false);
		}
		return class_3965.method_17778(to, class_2350.field_11036, class_2338.method_49638(to));
	}

	// Biomes
	@Override public class_6880<class_1959> method_23753(class_2338 pos) {
		class_5321<class_1959> k = biomes.getOrDefault(new class_2338(pos.method_10263(), 0, pos.method_10260()), defaultBiome);
		return registries.method_30530(class_7924.field_41236).method_40264(k).orElseThrow();
	}
	public void setBiome(class_2338 pos, class_5321<class_1959> biome) { biomes.put(new class_2338(pos.method_10263(), 0, pos.method_10260()), biome); }
	public void setDefaultBiome(class_5321<class_1959> biome) { defaultBiome = biome; }

	// Time and light
	public long method_8510() { return time; }
	public void method_29199(long timeOfDay) { this.timeOfDay = timeOfDay; }
	/**
	 * Day is the first half of each 24000-tick cycle here, not Minecraft's sky-darkness check.
	 */
	public boolean method_8530() { return timeOfDay % 24000 < 12000; }
	/**
	 * It never rains in this stub.
	 */
	public boolean method_8419() { return false; }
	public boolean method_8311(class_2338 pos) { return pos.method_10264() >= GROUND_Y; }
	/**
	 * Block light is always 0, and sky light is 15 at or above GROUND_Y and 0 below it, whatever
	 * the blocks around.
	 */
	@Override public int method_8314(class_1944 type, class_2338 pos) {
		if (type == class_1944.field_9282) return 0;
		return method_8311(pos) ? 15 : 0;
	}
	protected void tickTime() { time++; timeOfDay++; }

	// Sounds and particles: no-ops.
	public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {}
	public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {}
	public void method_60511(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {}
	public void method_8406(class_2394 particle, double x, double y, double z, double vx, double vy, double vz) {}

	// Explosions: entities in range are damaged and pushed away, as in vanilla.
	public class_1927 method_8437(class_1297 source, double x, double y, double z, float power, class_7867 type) { return method_8537(source, x, y, z, power, false, type); }
	public class_1927 method_8537(class_1297 source, double x, double y, double z, float power, boolean fire, class_7867 type) {
		class_1927 explosion = new class_1927(this, source, x, y, z, power);
		if (!field_9236) explosion.method_8348();
		return explosion;
	}

	public enum class_7867 { field_40888, field_40889, field_40890 }
}
