// The ground is made of blocks: mobs teleport onto bare ground, and the Reaper lifts it into orbit.
package ru.zenmelor.worka.worka;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1540;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

import ru.zenmelor.worka.worka.entity.ModEntities;
import ru.zenmelor.worka.worka.entity.ReaperEntity;
import ru.zenmelor.worka.worka.entity.StoneGuardianEntity;

class GroundTest {
	private static final class_3218 WORLD = Game.SERVER.method_30002();

	private static <T extends class_1308> T still(class_1299<T> type, double x, double z) {
		T mob = Game.spawn(type, x, z);
		mob.method_5977(true); // no walking: any move is a teleport
		return mob;
	}

	@Test
	void mageArcherAndReaperTeleportOntoBareGround() {
		// The mobs are 100 blocks apart so they do not meet. The mage and archer are each hit
		// once; the Reaper gets a target below instead.
		class_1308 mage = still(ModEntities.AMETHYST_MAGE, 9000.5, 0.5), archer = still(ModEntities.SHADOW_ARCHER, 9100.5, 0.5);
		mage.method_5643(WORLD.method_48963().method_48830(), 1);
		archer.method_5643(WORLD.method_48963().method_48830(), 1);
		class_1308 reaper = still(ModEntities.REAPER, 9200.5, 0.5);
		reaper.method_5980(mage); // it blasts and teleports only while it has a target
		Game.SERVER.tick(100); // the Reaper tries a teleport every 20 ticks, each of which may find no spot
		List<class_1308> mobs = List.of(mage, archer, reaper);
		for (int i = 0; i < 3; i++) {
			class_1308 mob = mobs.get(i);
			// Mob i started at x = 9000.5 + 100·i.
			assertTrue(mob.method_5649(9000.5 + 100 * i, 64, 0.5) > 0, mob + " stayed"); // a teleport may land close by
			assertEquals(64, mob.method_23318(), 1e-9); // on the grass
		}
	}

	@Test
	void reaperLiftsTheGroundIntoOrbit() {
		class_3222 player = Game.join("Digger", 0);
		player.method_5814(9300.5, 64, 8.5);
		ReaperEntity reaper = still(ModEntities.REAPER, 9300.5, 0.5);
		reaper.method_5980(player);
		reaper.field_6012 = 99; // lifts on its hundredth tick
		Game.SERVER.tick(10);
		// Looks for lifted blocks within 6 of the Reaper's box.
		List<class_1540> lifted = WORLD.method_8390(class_1540.class, reaper.method_5829().method_1014(6), e -> true);
		assertEquals(5, lifted.size());
		// 66 is two blocks above the grass at 64.
		for (class_1540 block : lifted) assertTrue(block.method_6962().method_27852(class_2246.field_10219) && block.method_23318() > 66, "at " + block.method_23318());
		// The lifted ground comes from y 63: the cell at z 1 is emptied, while its neighbour at z
		// 2 stays.
		assertTrue(WORLD.method_22347(new class_2338(9297, 63, 1)) && !WORLD.method_22347(new class_2338(9297, 63, 2)));
	}

	/**
	 * Counts the blocks of one kind in the box between the two corners.
	 */
	private static int blocks(class_2338 from, class_2338 to, class_2248 block) {
		int n = 0;
		for (class_2338 pos : class_2338.method_10097(from, to)) if (WORLD.method_8320(pos).method_27852(block)) n++;
		return n;
	}

	/** An unhurtable player 12 blocks east of a still Stone Guardian at x. */
	private static class_3222 guardianTarget(String name, double x) {
		class_3222 player = Game.join(name, 0);
		player.method_5684(true);
		player.method_5814(x + 12, 64, 0.5);
		return player;
	}

	@Test
	void stoneGuardiansRocksAndAnvilsBurstOnLandingAndLeaveNoBlocks() {
		class_3222 player = guardianTarget("Target", 9400.5);
		still(ModEntities.STONE_GUARDIAN, 9400.5, 0.5).method_5980(player);
		Game.SERVER.tick(150); // rocks every 2 to 3 seconds, the anvils 3 seconds after they are marked
		class_2338 from = new class_2338(9380, 60, -20), to = new class_2338(9430, 70, 20);
		// The box covers the guardian and the target 12 blocks east; rocks and anvils together
		// must leave nothing behind.
		assertEquals(0, blocks(from, to, class_2246.field_10445) + blocks(from, to, class_2246.field_10535));
	}

	@Test
	void stoneGuardiansRockLeavesTheRoofOverItsHead() {
		class_3222 player = guardianTarget("Caver", 9500.5);
		StoneGuardianEntity guardian = still(ModEntities.STONE_GUARDIAN, 9500.5, 0.5);
		class_2338 from = new class_2338(9496, 66, -4), to = new class_2338(9505, 68, 5);
		// Lays stone at y 66 to 68 over the 10 by 10 area, except the 3 by 3 column over the
		// guardian at x 9500, z 0. This leaves it a roof with a hole straight overhead.
		for (class_2338 pos : class_2338.method_10097(from, to))
			if (Math.abs(pos.method_10263() - 9500) > 1 || Math.abs(pos.method_10260()) > 1) WORLD.method_8501(pos.method_10062(), class_2246.field_10340.method_9564());
		int roof = blocks(from, to, class_2246.field_10340);
		guardian.method_5980(player);
		Game.SERVER.tick(1); // the first rock goes at once
		// The rock must not have broken any of the roof.
		assertEquals(roof, blocks(from, to, class_2246.field_10340));
	}
}
