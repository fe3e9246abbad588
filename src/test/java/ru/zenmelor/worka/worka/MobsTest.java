// The mobs' own ways: whom they call to help, whom they hurt and when, and how they let go of what they carry;
// each mob ticks at a spot of its own.
package ru.zenmelor.worka.worka;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1430;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import org.junit.jupiter.api.Test;

import ru.zenmelor.worka.worka.entity.ModEntities;
import ru.zenmelor.worka.worka.entity.PhantomSnatcherEntity;

class MobsTest {
	private static final class_3218 WORLD = Game.SERVER.method_30002();

	@Test
	void natureKnightsAnimalsBiteItsAttackerOnceASecondAndTheAttackerNotItself() {
		class_1308 knight = Game.spawn(ModEntities.NATURE_KNIGHT, 41000.5, 0.5);
		// The helper cow stands within reach so it can be called to help.
		class_1430 cow = Game.spawn(class_1299.field_6085, 41002.5, 0.5), helper = Game.spawn(class_1299.field_6085, 41004, 0.5);
		knight.method_5977(true);
		cow.method_5977(true);
		cow.method_5996(class_5134.field_23718).method_6192(1); // not knocked away from the bites
		// The cow is given as the attacker of the hit on the knight.
		knight.method_5643(WORLD.method_48963().method_48812(cow), 1);
		assertNotSame(cow, cow.method_5968());
		assertSame(cow, helper.method_5968());
		Game.SERVER.tick(42);
		// At one bite a second, 42 ticks give 3 bites of 3 each, so 9 is lost.
		assertEquals(cow.method_6063() - 3 * 3, cow.method_6032(), 1e-6);
	}

	@Test
	void inquisitorCountsOnlyTheLowTargetsItHurts() {
		class_1308 inquisitor = Game.spawn(ModEntities.ORC_INQUISITOR, 42000.5, 0.5);
		class_1430 cow = Game.spawn(class_1299.field_6085, 42001.5, 0.5);
		cow.method_6033(1);
		cow.method_5684(true);
		Game.SERVER.tick(81); // a try every two seconds
		// The cow is low at 1 health but cannot be hurt, so no try counts and attack damage stays
		// at its base of 10.
		assertEquals(10, inquisitor.method_26825(class_5134.field_23721), 1e-9);
	}

	@Test
	void snatchedPlayerLetGoByDismountOrDeathRidesNothingAndFalls() {
		class_3222 player = Game.join("Snatched", 0);
		player.method_5814(43000.5, 64, 0.5);
		PhantomSnatcherEntity phantom = Game.spawn(ModEntities.PHANTOM_SNATCHER, 43000.5, 0.5);
		phantom.method_6121(player);
		// Five ticks let the phantom carry the player before letting go.
		Game.SERVER.tick(5);
		player.method_5848(); // sneaks off
		assertFalse(phantom.method_5626(player));
		assertFalse(player.method_5740());

		phantom = Game.spawn(ModEntities.PHANTOM_SNATCHER, player.method_23317(), player.method_23321());
		phantom.method_6121(player);
		Game.SERVER.tick(5);
		phantom.method_5643(WORLD.method_48963().method_48830(), 100);
		// The phantom lies dying for 20 ticks, then is removed on the next one.
		Game.SERVER.tick(21); // dies, then is removed
		assertNull(player.method_5854());
		assertFalse(player.method_5740());
	}

	@Test
	void idleReaperNeitherBlastsNorTeleports() {
		class_1308 reaper = Game.spawn(ModEntities.REAPER, 44000.5, 0.5);
		reaper.method_5977(true); // no walking: any move is a teleport
		Game.SERVER.tick(40);
		// With no target it must not have moved at all.
		assertEquals(0, reaper.method_5649(44000.5, 64, 0.5), 1e-9);
	}

	@Test
	void zombieGolemTakesNoPoisonDamage() {
		class_1308 golem = Game.spawn(ModEntities.ZOMBIE_GOLEM, 45000.5, 0.5);
		golem.method_6092(new class_1293(class_1294.field_5899, 200));
		// what the game's poison does each time it strikes: a point of magic damage
		assertFalse(golem.method_5643(WORLD.method_48963().method_48831(), 1));
		assertEquals(golem.method_6063(), golem.method_6032());
	}

	@Test
	void woodGolemHitsATargetCloseBy() {
		class_1308 golem = Game.spawn(ModEntities.WOOD_GOLEM, 46000.5, 0.5);
		class_1430 cow = Game.spawn(class_1299.field_6085, 46002.5, 0.5);
		cow.method_5977(true);
		golem.method_5980(cow);
		Game.SERVER.tick(40);
		assertTrue(cow.method_6032() < cow.method_6063(), "cow at " + cow.method_6032());
	}

	@Test
	void solarPriestCastsItsRayEveryTwoSeconds() {
		class_1308 priest = Game.spawn(ModEntities.SOLAR_PRIEST, 47000.5, 0.5), target = Game.spawn(ModEntities.SOLAR_PRIEST, 47010.5, 0.5);
		target.method_5977(true); // fire does not hurt a priest: only the rays do
		priest.method_5980(target);
		Game.SERVER.tick(100);
		// At one ray every 40 ticks, 100 ticks give rays at 0, 40 and 80: 3 rays of 5 each.
		assertEquals(target.method_6063() - 3 * 5, target.method_6032(), 1e-6);
	}
}
