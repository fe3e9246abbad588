// The bosses' own states: the Turtle Knight's shield on the client, and the Illusionist's clone ring.
package ru.zenmelor.worka.worka;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_238;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

import ru.zenmelor.worka.worka.entity.IllusionistEntity;
import ru.zenmelor.worka.worka.entity.ModEntities;
import ru.zenmelor.worka.worka.entity.TurtleKnightEntity;

class BossesTest {
	/**
	 * The shared test server's overworld, where the illusionist test counts entities.
	 */
	private static final class_3218 WORLD = Game.SERVER.method_30002();

	@Test
	void turtleKnightOnTheClientBreaksItsShieldOnlyOnTheBreakStatusAndGetsItBack() {
		// Created on the client world and never spawned, so only its status handling and its own
		// ticks run.
		TurtleKnightEntity knight = ModEntities.TURTLE_KNIGHT.method_5883(class_310.method_1551().field_1687);
		knight.method_5711((byte) 29); // an ordinary shield block
		assertTrue(knight.isShieldReady());
		knight.method_5711((byte) 30); // the shield breaks
		assertFalse(knight.isShieldReady());
		// The shield must come back within 200 ticks of the break status.
		for (int i = 0; i < 200; i++) knight.method_5773();
		assertTrue(knight.isShieldReady());
	}

	@Test
	void illusionistsClonesGoWhenItDiesBeforeTheLasers() {
		class_3222 player = Game.join("Mirror", 0);
		player.method_5684(true);
		// The distant x keeps this fight away from entities placed by other tests.
		player.method_5814(9600.5, 64, 0.5);
		IllusionistEntity illusionist = Game.spawn(ModEntities.ILLUSIONIST, 9604.5, 0.5);
		illusionist.method_5977(true);
		illusionist.method_5980(player);
		class_238 arena = player.method_5829().method_1014(30);
		Game.SERVER.tick(400); // the clone ring comes on the 400th tick with a target
		// Counts every illusionist in the 30-block box other than the original, so all seven are
		// clones.
		assertEquals(7, WORLD.method_8390(IllusionistEntity.class, arena, e -> e != illusionist).size());
		illusionist.method_6033(1);
		illusionist.method_5643(WORLD.method_48963().method_48830(), 10);
		// With health set to 1, the 10-damage hit kills it; every clone must be gone within the
		// next 30 ticks.
		Game.SERVER.tick(30);
		assertEquals(0, WORLD.method_8390(IllusionistEntity.class, arena, e -> e != illusionist).size());
	}
}
