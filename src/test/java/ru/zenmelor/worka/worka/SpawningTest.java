// Natural spawning: the mod's biome spawn entries and spawn rules decide what appears around a player, and where.
package ru.zenmelor.worka.worka;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1317;
import net.minecraft.class_1937;
import net.minecraft.class_1972;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3730;
import org.junit.jupiter.api.Test;

import ru.zenmelor.worka.worka.component.WorkaComponents;
import ru.zenmelor.worka.worka.entity.ModEntities;

class SpawningTest {
	private static final class_3218 OVERWORLD = Game.SERVER.method_30002(), NETHER = Game.SERVER.method_3847(class_1937.field_25180);

	/** The types of the mobs that spawned 24 to 128 blocks around the player on the ground, for the ticks given or until
	 *  a wanted type did; what spawned in the player's world meanwhile is removed again. */
	private static Set<class_1299<?>> spawnedAround(class_3222 player, int ticks, class_1299<?>... wanted) {
		class_3218 world = player.method_51469();
		// The snapshot keeps mobs that already existed out of the count and out of the removal
		// below.
		Set<class_1297> before = new HashSet<>();
		world.method_27909().forEach(before::add);
		Set<class_1299<?>> types = new HashSet<>();
		// The loop ends early once any wanted type has spawned; with no wanted types, List.of()
		// matches nothing, so every tick runs.
		for (int t = 0; t < ticks && types.stream().noneMatch(List.of(wanted)::contains); t++) {
			Game.SERVER.tick();
			for (class_1297 e : world.method_27909()) {
				if (!(e instanceof class_1308 mob) || before.contains(e)) continue;
				// Horizontal distance only; the height is checked separately in the assert below.
				double d = Math.hypot(mob.method_23317() - player.method_23317(), mob.method_23321() - player.method_23321());
				// Mobs 200 or more blocks away are removed without being checked or counted, so
				// spawns around players elsewhere in the world don't affect the result.
				if (d < 200) {
					// With 8 blocks of slack the accepted range is 16 to 136 blocks, and y must be
					// within 1 of 64.
					assertTrue(d >= 24 - 8 && d <= 128 + 8 && Math.abs(mob.method_23318() - 64) < 1, "spawned at " + d + ", y " + mob.method_23318());
					types.add(mob.method_5864());
				}
				// Every new mob is removed after each tick, so spawned mobs never pile up across
				// the ticks.
				mob.method_31472();
			}
		}
		return types;
	}

	@Test
	void biomeTypesSpawnInTheirBiomesAndNightTypesByNight() {
		class_3222 player = Game.join("Wanderer", 0);
		player.method_5814(20000.5, 64, 0.5);
		// Time 1000 counts as day and 13000 as night throughout these tests.
		OVERWORLD.method_29199(1000);
		Set<class_1299<?>> day = spawnedAround(player, 300);
		assertFalse(day.contains(ModEntities.GUARD) || day.contains(ModEntities.ORC), "by day: " + day);

		OVERWORLD.method_29199(13000);
		Set<class_1299<?>> plains = spawnedAround(player, 300);
		assertTrue(plains.contains(ModEntities.GUARD) && plains.contains(ModEntities.ORC), "at night: " + plains);
		assertFalse(plains.contains(ModEntities.FROST_WITCH) || plains.contains(ModEntities.SNOW_GOLEM) || plains.contains(ModEntities.HELL_ORC), "in the plains: " + plains);

		OVERWORLD.setDefaultBiome(class_1972.field_35117);
		Set<class_1299<?>> snow = spawnedAround(player, 2400, ModEntities.FROST_WITCH, ModEntities.SNOW_GOLEM);
		// Biome and time are restored before the asserts, so a failing assert can't leave the
		// snowy biome or the night behind for other tests.
		OVERWORLD.setDefaultBiome(class_1972.field_9451);
		OVERWORLD.method_29199(1000);
		assertTrue(snow.contains(ModEntities.FROST_WITCH) || snow.contains(ModEntities.SNOW_GOLEM), "in the snowy plains: " + snow);
		assertFalse(snow.contains(ModEntities.BUTCHER) || snow.contains(ModEntities.HELL_ORC), "in the snowy plains: " + snow);

		// Level 30 keeps the nether gate checked in ServerRulesTest from sending this player back
		// to the overworld.
		WorkaComponents.STATS.get(player).setLevel(30); // strong enough for the nether
		player.method_48105(NETHER, 0.5, 64, 0.5, Set.of(), 0, 0);
		NETHER.method_29199(13000);
		Set<class_1299<?>> nether = spawnedAround(player, 1200, ModEntities.HELL_ORC);
		NETHER.method_29199(1000);
		assertTrue(nether.contains(ModEntities.HELL_ORC), "in the nether: " + nether);
		assertFalse(nether.contains(ModEntities.GUARD) || nether.contains(ModEntities.FROST_WITCH), "in the nether: " + nether);
	}

	@Test
	void nightRulesKeepTheGroundByDay() {
		class_2338 ground = new class_2338(21000, 64, 0); // open sky, no block light
		for (class_1299<?> type : List.of(ModEntities.GUARD, ModEntities.KNIGHT)) {
			OVERWORLD.method_29199(1000);
			// The spawn-rule check is called directly at a fixed spot, so only the time of day
			// differs between the two calls.
			assertFalse(class_1317.method_20638(type, OVERWORLD, class_3730.field_16459, ground, OVERWORLD.field_9229), "by day: " + type);
			OVERWORLD.method_29199(13000);
			assertTrue(class_1317.method_20638(type, OVERWORLD, class_3730.field_16459, ground, OVERWORLD.field_9229), "at night: " + type);
		}
		// Leaves the overworld at day for the other tests.
		OVERWORLD.method_29199(1000);
	}
}
