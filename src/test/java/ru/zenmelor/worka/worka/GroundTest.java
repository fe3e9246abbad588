// The ground is made of blocks: mobs teleport onto bare ground, and the Reaper lifts it into orbit.
package ru.zenmelor.worka.worka;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1540;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

import ru.zenmelor.worka.worka.entity.ModEntities;
import ru.zenmelor.worka.worka.entity.ReaperEntity;

class GroundTest {
	private static final class_3218 WORLD = Game.SERVER.method_30002();

	private static <T extends class_1308> T still(class_1299<T> type, double x, double z) {
		T mob = Game.spawn(type, x, z);
		mob.method_5977(true); // no walking: any move is a teleport
		return mob;
	}

	@Test
	void mageArcherAndReaperTeleportOntoBareGround() {
		class_1308 mage = still(ModEntities.AMETHYST_MAGE, 9000.5, 0.5), archer = still(ModEntities.SHADOW_ARCHER, 9100.5, 0.5);
		mage.method_5643(WORLD.method_48963().method_48830(), 1);
		archer.method_5643(WORLD.method_48963().method_48830(), 1);
		class_1308 reaper = still(ModEntities.REAPER, 9200.5, 0.5);
		reaper.method_5980(mage); // it blasts and teleports only while it has a target
		Game.SERVER.tick(100); // the Reaper tries a teleport every 20 ticks, each of which may find no spot
		List<class_1308> mobs = List.of(mage, archer, reaper);
		for (int i = 0; i < 3; i++) {
			class_1308 mob = mobs.get(i);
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
		List<class_1540> lifted = WORLD.method_8390(class_1540.class, reaper.method_5829().method_1014(6), e -> true);
		assertEquals(5, lifted.size());
		for (class_1540 block : lifted) assertTrue(block.method_6962().method_27852(class_2246.field_10219) && block.method_23318() > 66, "at " + block.method_23318());
		assertTrue(WORLD.method_22347(new class_2338(9297, 63, 1)) && !WORLD.method_22347(new class_2338(9297, 63, 2)));
	}
}
