// The mod's lines read the game's damage types and items: lightning, explosions by nobody or by a mob, freezing, loot.
package ru.zenmelor.worka.worka;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1294;
import net.minecraft.class_1293;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

import ru.zenmelor.worka.worka.entity.ModEntities;

class StandInNamesTest {
	private static final class_3218 WORLD = Game.SERVER.method_30002();

	/**
	 * All mobs spawn at z 600, and each test picks its own x, at least 20 apart, so one test's
	 * mobs stay clear of another's.
	 */
	private static <T extends class_1309> T spawn(class_1299<T> type, double x) { return Game.spawn(type, x, 600); }

	@Test
	void valkyrieAndFireMageTakeNoLightningDamage() {
		for (class_1309 mob : new class_1309[] {spawn(ModEntities.VALKYRIE, 600), spawn(ModEntities.FIRE_MAGE, 620)}) {
			var bolt = class_1299.field_6112.method_5883(WORLD);
			bolt.method_5814(mob.method_23317(), mob.method_23318(), mob.method_23321());
			WORLD.method_8649(bolt);
			Game.SERVER.tick(1);
			assertEquals(mob.method_6063(), mob.method_6032());
		}
	}

	@Test
	void stoneGuardianHalvesOnlyAnExplosionNobodyCaused() {
		// Index 0 holds the loss from an explosion with no causer, and index 1 the loss from one
		// caused by a newly made mob.
		float[] lost = new float[2];
		for (int i = 0; i < 2; i++) {
			class_1309 guardian = spawn(ModEntities.STONE_GUARDIAN, 640 + 40 * i);
			// Zeroing this attribute's base on both guardians keeps the two runs alike apart from
			// the causer.
			guardian.method_5996(class_5134.field_23724).method_6192(0);
			float before = guardian.method_6032();
			WORLD.method_8437(i == 0 ? null : class_1299.field_6051.method_5883(WORLD), guardian.method_23317() + 2, 64, 600, 2, class_1937.class_7867.field_40888);
			lost[i] = before - guardian.method_6032();
		}
		assertTrue(lost[1] > 0);
		// If the caused explosion took 4, the uncaused one must have taken 2, within 1e-4.
		assertEquals(lost[1] / 2, lost[0], 1e-4);
	}

	@Test
	void frostbiteIsFreezeDamageThatTheZombieGolemTakes() {
		class_1309 golem = spawn(ModEntities.ZOMBIE_GOLEM, 720);
		golem.method_6092(new class_1293(class_1294.field_5909, 100, 1));
		golem.method_5780("frostbitten");
		Game.SERVER.tick(21);
		// After 21 ticks with that effect and the "frostbitten" tag, method_6032 must sit exactly
		// 1.5 below method_6063.
		assertEquals(golem.method_6063() - 1.5f, golem.method_6032(), 1e-4);
	}

	@Test
	void stoneGuardianDropsAnAnvil() {
		class_3222 player = Game.join("Miner", 0);
		class_1309 guardian = spawn(ModEntities.STONE_GUARDIAN, 760);
		// Damage of 10000 from the player must leave its drops behind; item entities within 3
		// blocks of its box are searched for an id path of "anvil".
		guardian.method_5643(player.method_48923().method_48802(player), 10000);
		assertTrue(WORLD.method_8390(class_1542.class, guardian.method_5829().method_1014(3), e -> true).stream()
				.anyMatch(e -> class_7923.field_41178.method_10221(e.method_6983().method_7909()).method_12832().equals("anvil")));
	}
}
