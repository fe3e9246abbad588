// Stand-in for Minecraft's ServerWorld: a dimension of the stand-in server, spawning monsters and ticking its entities.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 implements class_5425 {
	private final MinecraftServer server;

	public class_3218(MinecraftServer server, class_5321<class_1937> key, class_5455 registries) { super(key, registries, false); this.server = server; }

	@Override public MinecraftServer method_8503() { return server; }
	@Override public class_3218 method_8410() { return this; }
	@Override public List<class_3222> method_18456() { return players(class_3222.class); }
	public class_1297 method_14190(UUID uuid) { return entities.get(uuid); }
	public <T extends class_1297> List<? extends T> method_18198(class_5575<class_1297, T> filter, Predicate<? super T> predicate) {
		List<T> out = new ArrayList<>();
		for (class_1297 e : entities.values()) { T t = filter.method_31796(e); if (t != null && predicate.test(t)) out.add(t); }
		return out;
	}
	public <T extends class_2394> int method_14199(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { return count; }

	public void tick() {
		tickTime();
		if (method_8510() % 20 == 0) spawnMonsters();
		for (class_1297 e : new ArrayList<>(entities.values())) if (!e.method_31481() && e.method_37908() == this && e.method_5854() == null) { e.field_6012++; e.method_5773(); tickPassengers(e); }
	}
	// Each passenger ticks (standing still) after its vehicle, which then places it; one that left or was removed gets off.
	private void tickPassengers(class_1297 vehicle) {
		for (class_1297 p : vehicle.method_5685()) {
			if (p.method_31481() || p.method_5854() != vehicle) { p.method_5848(); continue; }
			p.field_6012++;
			p.method_18800(0, 0, 0);
			p.method_5773();
			if (p.method_5854() != null) p.method_5854().method_5865(p, class_1297::method_5814);
			tickPassengers(p);
		}
	}

	// Natural spawning of monsters, plainly as the game does it: every second, for each player, a point 24 to 128 blocks
	// away; one of the monster entries whose selector takes the biome there, by weight; and a group of min..max of that
	// type around it on the ground, each where its rule lets it, while the world holds fewer than 70 monsters a player.
	private void spawnMonsters() {
		List<BiomeModifications.Spawn> monsters = BiomeModifications.SPAWNS.stream().filter(s -> s.group() == class_1311.field_6302).toList();
		Set<class_1299<?>> types = monsters.stream().map(BiomeModifications.Spawn::type).collect(Collectors.toSet());
		for (class_3222 player : method_18456()) {
			if (entities.values().stream().filter(e -> e instanceof class_1569 || types.contains(e.method_5864())).count() >= 70L * method_18456().size()) return;
			double angle = field_9229.method_43058() * 2 * Math.PI, distance = 24 + field_9229.method_43058() * 104;
			class_2338 at = class_2338.method_49637(player.method_23317() + Math.cos(angle) * distance, 0, player.method_23321() + Math.sin(angle) * distance);
			BiomeSelectionContext biome = new BiomeSelectionContext(method_23753(at).method_40230().orElseThrow(), method_27983());
			List<BiomeModifications.Spawn> entries = monsters.stream().filter(s -> s.selector().test(biome)).toList();
			int pick = field_9229.method_43048(Math.max(1, entries.stream().mapToInt(BiomeModifications.Spawn::weight).sum()));
			for (BiomeModifications.Spawn entry : entries) {
				if ((pick -= entry.weight()) >= 0) continue;
				int size = entry.minGroupSize() + field_9229.method_43048(entry.maxGroupSize() - entry.minGroupSize() + 1);
				for (int i = 0; i < size; i++) spawn(entry.type(), at.method_10069(field_9229.method_43048(6) - field_9229.method_43048(6), 0, field_9229.method_43048(6) - field_9229.method_43048(6)));
				break;
			}
		}
	}
	// One mob on the ground of the column, unless a player is within 24 blocks or its rule says no; a hostile mob also
	// needs the dark its pathfinding favour asks for in the game (light, with the night's darkness of 11, of at most 12).
	private void spawn(class_1299<?> type, class_2338 column) {
		class_2338 pos = method_8598(class_1317.heightmap(type), column);
		double x = pos.method_10263() + 0.5, y = pos.method_10264(), z = pos.method_10260() + 0.5;
		class_1657 closest = method_18459(x, y, z, -1, false);
		if (closest != null && closest.method_5649(x, y, z) < 24 * 24 || !class_1317.method_20638(type, this, class_3730.field_16459, pos, field_9229)) return;
		if (!(type.method_5883(this) instanceof class_1308 mob)) return;
		if (mob instanceof class_1588 && Math.max(method_8314(class_1944.field_9284, pos) - (method_8530() ? 0 : 11), method_8314(class_1944.field_9282, pos)) > 12) return;
		mob.method_5808(x, y, z, field_9229.method_43057() * 360, 0);
		mob.method_5943(this, new class_1266(), class_3730.field_16459, null);
		method_8649(mob);
	}
}
