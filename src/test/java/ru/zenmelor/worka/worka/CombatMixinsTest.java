// Combat through the game: mob levels and labels, the level lock on gear, the player's attack damage, summoned wolves,
// frenzied mobs, and what living entities undergo each tick (stun, anchor, frost, festival, armour by level, drops).
package ru.zenmelor.worka.worka;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1268;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1428;
import net.minecraft.class_1430;
import net.minecraft.class_1493;
import net.minecraft.class_1542;
import net.minecraft.class_1613;
import net.minecraft.class_1642;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1972;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

import ru.zenmelor.worka.worka.component.IPlayerStats;
import ru.zenmelor.worka.worka.component.WorkaComponents;
import ru.zenmelor.worka.worka.effect.ModEffects;
import ru.zenmelor.worka.worka.entity.ModEntities;
import ru.zenmelor.worka.worka.item.ModItems;

class CombatMixinsTest {
	/**
	 * All tests share this world; each places its player at its own far coordinates, because mob
	 * levels come from the nearest player and labels depend on it.
	 */
	private static final class_3218 WORLD = Game.SERVER.method_30002();

	/**
	 * Levels and labels are applied on a later tick, so callers tick the server before reading
	 * them.
	 */
	private static <T extends class_1297> T spawn(class_1299<T> type, double x, double y, double z) {
		T e = type.method_5883(WORLD);
		e.method_5814(x, y, z);
		WORLD.method_8649(e);
		return e;
	}

	/** A player alone at the given spot, far from the others. */
	private static class_3222 playerAt(String name, double x, double z) {
		class_3222 player = Game.join(name, 0);
		player.method_5814(x, 64, z);
		return player;
	}

	/**
	 * Throws if the player has had no action-bar message yet.
	 */
	private static String lastActionBar(class_3222 player) { return player.actionBar().get(player.actionBar().size() - 1).getString(); }

	private static int level(class_1297 mob) {
		// substring(10) strips the ten-character prefix, so "worka_lvl_17" gives 17; -1 means the
		// mob carries no level tag.
		return mob.method_5752().stream().filter(t -> t.startsWith("worka_lvl_")).mapToInt(t -> Integer.parseInt(t.substring(10))).findFirst().orElse(-1);
	}

	@Test
	void mobsTakeTheirLevelFromBiomeAndNearestPlayerWithScaledStatsAndALabel() {
		class_3222 player = playerAt("Ranger", 3000, 3000);
		WorkaComponents.STATS.get(player).setLevel(10);
		// Only the zombie's column becomes desert; the orc at z 3003 stays on plains.
		WORLD.setBiome(new class_2338(3003, 64, 3000), class_1972.field_9424);
		class_1642 zombie = spawn(class_1299.field_6051, 3003, 64, 3000);
		class_1308 orc = spawn(ModEntities.ORC, 3003, 64, 3003); // on plains (5)
		Game.SERVER.tick(1);

		int lvl = level(zombie); // 10 for the desert, 3 for the player's level 10, and 0 to 5 at random
		assertTrue(lvl >= 13 && lvl <= 18, "level " + lvl);
		// Health grows by 2 per level above 1: level 15 gives 20 + 28 = 48; damage then is 3 + 7 =
		// 10 and the other attribute 1.15.
		int hp = 20 + 2 * (lvl - 1);
		assertEquals(hp, zombie.method_6063(), 1e-4);
		assertEquals(hp, zombie.method_6032(), 1e-4);
		assertEquals(3 + 0.5 * (lvl - 1), zombie.method_26825(class_5134.field_23721), 1e-4);
		assertEquals(1 + lvl / 100.0, zombie.method_26825(class_5134.field_47760), 1e-9);
		String name = class_1299.field_6051.method_5897().getString();
		assertEquals("§7[Lvl " + lvl + "] " + name + " (" + hp + " / " + hp + ")", zombie.method_5797().getString());

		zombie.method_6033(hp - 10);
		// Health goes to hp − 10 and a heal of 3 brings it to hp − 7; the label changes with no
		// tick in between.
		zombie.method_6025(3);
		assertEquals("§7[Lvl " + lvl + "] " + name + " (" + (hp - 7) + " / " + hp + ")", zombie.method_5797().getString());
		zombie.method_5643(WORLD.method_48963().method_48830(), 30);
		// The label rounds current health to a whole number with %.0f.
		assertTrue(zombie.method_5797().getString().endsWith(" (" + String.format("%.0f", zombie.method_6032()) + " / " + hp + ")"));

		// 100 base health makes an elite: 10 levels more, 2.5 times the health, a skull before its name
		int orcLvl = level(orc);
		assertTrue(orcLvl >= 18 && orcLvl <= 23, "level " + orcLvl);
		// The elite's health is 100 plus 4 per level above 1, times 2.5; level 20 gives (100 + 76)
		// × 2.5 = 440.
		assertEquals((100 + 4 * (orcLvl - 1)) * 2.5f, orc.method_6063(), 1e-3);
		assertTrue(orc.method_5797().getString().startsWith("§7[Lvl " + orcLvl + "] §d☠ "));

		// the Kangaroo, no animal, hits back for its level's damage; the Dove, a parrot, takes the animal tier
		class_3222 boxer = playerAt("Boxer", 3100, 3100);
		class_1308 kangaroo = spawn(ModEntities.KANGAROO, 3101, 64, 3100);
		class_1308 dove = spawn(ModEntities.DOVE, 3100, 64, 3103);
		Game.SERVER.tick(1);
		assertEquals(2 + 0.3 * (level(kangaroo) - 1), kangaroo.method_26825(class_5134.field_23721), 1e-4);
		// The Dove gets 10 plus 0.5 health per level and no attack damage at all.
		assertEquals(10 + 0.5 * (level(dove) - 1), dove.method_6063(), 1e-4);
		assertEquals(0, dove.method_26825(class_5134.field_23721), 1e-4);
		boxer.method_7324(kangaroo);
		// Health below maximum after 200 ticks means the Kangaroo struck back.
		Game.SERVER.tick(200);
		assertTrue(boxer.method_6032() < boxer.method_6063(), "health " + boxer.method_6032());

		// no player within 128 blocks: no level yet
		class_1642 lonely = spawn(class_1299.field_6051, -9000, 64, -9000);
		Game.SERVER.tick(1);
		assertEquals(-1, level(lonely));
		assertEquals(20, lonely.method_6063(), 1e-4);
	}

	@Test
	void gearAboveThePlayersLevelCannotBeUsed() {
		class_3222 player = playerAt("Archer", 3100, 3000);
		// The player here has no level set, which is below the bow's requirement.
		player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8102)); // a bow needs level 5
		player.method_31548().method_7394(new class_1799(class_1802.field_8107, 8));
		player.method_6047().method_7909().method_7836(WORLD, player, class_1268.field_5808);
		// Use is refused before it starts, and the reason goes to the action bar.
		assertFalse(player.method_6115());
		assertEquals("§cНужен уровень 5 для этого оружия!", lastActionBar(player));

		WorkaComponents.STATS.get(player).setLevel(5);
		player.method_6047().method_7909().method_7836(WORLD, player, class_1268.field_5808);
		assertTrue(player.method_6115());
	}

	/** The health a fresh skeleton (no armour) loses to one melee hit of the player with the item in hand. */
	private static float hit(class_3222 player, class_1792 item) {
		// The held stack is kept across calls, so the double blade counts its hits over
		// consecutive calls.
		if (player.method_6047().method_7909() != item) player.method_6122(class_1268.field_5808, new class_1799(item));
		// A fresh target each call means earlier hits never lower the health being measured.
		class_1613 target = spawn(class_1299.field_6137, player.method_23317() + 1, 64, player.method_23321());
		float before = target.method_6032();
		player.method_7324(target);
		target.method_31472();
		return before - target.method_6032();
	}

	@Test
	void meleeDamageComesFromTheWeaponsLevelConfigStrengthAndEffects() {
		class_3222 player = playerAt("Fighter", 3200, 3000);
		IPlayerStats stats = WorkaComponents.STATS.get(player);
		assertEquals(1.0f, hit(player, class_1802.field_8162)); // no weapon: the vanilla attack damage
		assertEquals(0.0f, hit(player, class_1802.field_8528)); // a stone sword needs level 3
		stats.setLevel(3);
		stats.setStrength(10);
		assertEquals(6.0f, hit(player, class_1802.field_8528), 1e-5); // 4 + 0.2 × 10 strength
		player.method_6092(new class_1293(class_1294.field_5910, 200, 1));
		// An amplifier of 1 is strength level II: 6 + 2 × 3 = 12.
		assertEquals(12.0f, hit(player, class_1802.field_8528), 1e-5); // + 3 per strength level
		player.method_6016(class_1294.field_5910);
		player.method_6092(new class_1293(class_1294.field_5911, 200, 0));
		// Weakness at level I: 6 − 4 = 2.
		assertEquals(2.0f, hit(player, class_1802.field_8528), 1e-5); // − 4 per weakness level
		player.method_6016(class_1294.field_5911);
		player.method_6092(new class_1293(class_1294.field_5910, 200, 0));
		assertEquals(4.0f, hit(player, class_1802.field_8162), 1e-5); // no weapon or a bow: the vanilla damage, strength already in it
		assertEquals(4.0f, hit(player, class_1802.field_8102), 1e-5);
		player.method_6016(class_1294.field_5910);

		stats.setLevel(8); // the double blade: 5 + 0.25 × 10, every third hit × 1.5
		// 5 + 0.25 × 10 strength gives 7.5; the third hit is 7.5 × 1.5 = 11.25, and the fourth
		// shows the count starting over.
		assertEquals(7.5f, hit(player, ModItems.DOUBLE_BLADE), 1e-5);
		assertEquals(7.5f, hit(player, ModItems.DOUBLE_BLADE), 1e-5);
		assertEquals(11.25f, hit(player, ModItems.DOUBLE_BLADE), 1e-5);
		assertEquals(7.5f, hit(player, ModItems.DOUBLE_BLADE), 1e-5);
	}

	/**
	 * The owner, the tag and the pack entry together make a summoned wolf; the stray below shows a
	 * tagged wolf without an owner is removed.
	 */
	private static class_1493 summonWolf(class_3222 owner) {
		class_1493 wolf = class_1299.field_6055.method_5883(WORLD);
		wolf.method_5814(owner.method_23317() + 2, 64, owner.method_23321());
		wolf.method_6170(owner);
		wolf.method_5780("worka:summoned_wolf");
		WORLD.method_8649(wolf);
		WorkaComponents.PACK.get(owner).addWolf(wolf);
		return wolf;
	}

	@Test
	void summonedWolvesFollowTheOwnersLevelMarkTheirPreyAndLeaveAfterThirtySeconds() {
		class_3222 owner = playerAt("Alpha", 3300, 3000);
		WorkaComponents.STATS.get(owner).setLevel(12);
		class_1642 prey = spawn(class_1299.field_6051, 3306, 64, 3000);
		prey.method_5977(true);
		class_1493 wolf = summonWolf(owner);
		wolf.method_5980(prey);
		Game.SERVER.tick(10);
		// Within ten ticks the wolf takes the owner's level, and the target it attacks is marked
		// with an effect.
		assertEquals(12, WorkaComponents.STATS.get(wolf).getLevel());
		assertTrue(prey.method_6059(class_1294.field_5912));
		Game.SERVER.tick(1);
		// The label appears one tick after the level.
		assertTrue(wolf.method_5797().getString().startsWith("§7[Lvl 12] "));
		assertEquals(1, WorkaComponents.PACK.get(owner).getActiveCount());

		class_1493 second = summonWolf(owner);
		assertEquals(2, WorkaComponents.PACK.get(owner).getActiveCount());
		second.method_5643(WORLD.method_48963().method_48830(), 1000);
		// The pack count drops as soon as the second wolf dies, with no tick needed.
		assertEquals(1, WorkaComponents.PACK.get(owner).getActiveCount());

		Game.SERVER.tick(588);
		assertFalse(wolf.method_31481());
		Game.SERVER.tick(1);
		// 10 + 1 + 588 = 599 ticks keep the wolf; on the 600th, thirty seconds at 20 ticks a
		// second, it is removed and the pack count goes to 0.
		assertTrue(wolf.method_31481());
		assertEquals(0, WorkaComponents.PACK.get(owner).getActiveCount());

		class_1493 stray = class_1299.field_6055.method_5883(WORLD); // a summoned wolf without its owner goes away
		stray.method_5814(3300, 64, 3010);
		stray.method_5780("worka:summoned_wolf");
		WORLD.method_8649(stray);
		Game.SERVER.tick(1);
		assertTrue(stray.method_31481());
	}

	@Test
	void frenziedMobsTurnOnOtherMobsAndIgnorePlayers() {
		class_3222 player = playerAt("Bystander", 3400, 3000);
		class_1642 frenzied = spawn(class_1299.field_6051, 3402, 64, 3000);
		class_1613 other = spawn(class_1299.field_6137, 3402, 64, 3006);
		frenzied.method_5980(player);
		frenzied.method_6092(new class_1293(ModEffects.FRENZY, 200, 0));
		Game.SERVER.tick(19);
		assertSame(player, frenzied.method_5968());
		Game.SERVER.tick(1); // every 20 ticks it looks around, every 10 it takes the greatest threat
		// On the twentieth tick the frenzied mob drops the player for the nearby skeleton and
		// holds it for the next 30 ticks.
		assertSame(other, frenzied.method_5968());
		Game.SERVER.tick(30);
		assertSame(other, frenzied.method_5968());
	}

	@Test
	void aFrenziedMobLetsGoOnceTheFrenzyRunsOut() {
		class_3222 player = playerAt("Witness", 3800, 3000);
		class_1642 frenzied = spawn(class_1299.field_6051, 3802, 64, 3000);
		spawn(class_1299.field_6137, 3802, 64, 3006);
		frenzied.method_5977(true);
		frenzied.method_6092(new class_1293(ModEffects.FRENZY, 30, 0));
		Game.SERVER.tick(40); // it turned on the skeleton at 20; the frenzy ran out at 30
		// After the frenzy has run out, a target set by hand stays for 20 ticks, so nothing turns
		// the mob away again.
		frenzied.method_5980(player);
		Game.SERVER.tick(20);
		assertSame(player, frenzied.method_5968());
	}

	@Test
	void aFrenziedMobWithOnlyAPlayerNearPicksNoTarget() {
		playerAt("Loner", 3700, 3000);
		class_1430 cow = spawn(class_1299.field_6085, 3702, 64, 3000);
		cow.method_6092(new class_1293(ModEffects.FRENZY, 200, 0));
		Game.SERVER.tick(40);
		// A frenzied mob never picks a player, so with only a player near it has no target.
		assertNull(cow.method_5968());
	}

	@Test
	void stunAnchorFrostAndFestivalActOnLivingEntitiesEachTick() {
		class_1613 stunned = spawn(class_1299.field_6137, -5000, 64, -5000); // far from players: no level
		Game.SERVER.tick(1);
		stunned.method_6092(new class_1293(ModEffects.STUN, 40, 0));
		stunned.method_18800(0.5, 0, 0.5);
		Game.SERVER.tick(5);
		// Horizontal velocity is cleared every tick while stunned, so x stays put.
		assertEquals(-5000, stunned.method_23317(), 1e-9);
		assertEquals(0, stunned.method_18798().field_1352);
		stunned.method_6043();
		// A jump attempt while stunned gives no upward speed.
		assertEquals(0, stunned.method_18798().field_1351);

		class_1613 anchored = spawn(class_1299.field_6137, -5010, 80, -5000);
		anchored.method_5780("worka_anchored");
		anchored.method_6092(new class_1293(class_1294.field_5909, 30, 0));
		Game.SERVER.tick(3); // pulled down 1.5 a tick rather than falling
		// Three pulls of 1.5 take it from y 80 to 75.5, lower than falling alone would bring it in
		// three ticks.
		assertTrue(anchored.method_23318() < 76, "y " + anchored.method_23318());
		Game.SERVER.tick(30);
		// The tag is dropped once the 30-tick effect has ended.
		assertFalse(anchored.method_5752().contains("worka_anchored"));

		class_1613 frozen = spawn(class_1299.field_6137, -5020, 64, -5000);
		frozen.method_5780("frostbitten");
		frozen.method_6092(new class_1293(class_1294.field_5909, 50, 0));
		Game.SERVER.tick(45); // hurt 1.5 at ages 20 and 40
		// Two hits of 1.5 take the skeleton from 20 to 17.
		assertEquals(17.0f, frozen.method_6032(), 1e-4);
		Game.SERVER.tick(10);
		// The tag goes once the 50-tick effect ends.
		assertFalse(frozen.method_5752().contains("frostbitten"));

		class_1613 tossed = spawn(class_1299.field_6137, -5030, 64, -5000);
		Game.SERVER.tick(1);
		tossed.method_5780("festival_wait_7.5");
		tossed.method_18800(0, 0.6, 0);
		Game.SERVER.tick(2); // off the ground: the hit is armed
		// Once off the ground the wait tag becomes a damage tag, and the number after the prefix
		// is the damage.
		assertTrue(tossed.method_5752().contains("festival_dmg_7.5"));
		Game.SERVER.tick(40); // on landing it takes the damage
		assertFalse(tossed.method_5752().contains("festival_dmg_7.5"));
		// Landing applies the 7.5 and removes the tag: 20 − 7.5 = 12.5.
		assertEquals(12.5f, tossed.method_6032(), 1e-4);
	}

	@Test
	void armourNeedsTheLevelEnduranceAddsArmourAndStrengthHealth() {
		class_3222 player = playerAt("Knight", 3500, 3000);
		IPlayerStats stats = WorkaComponents.STATS.get(player);
		player.method_5673(class_1304.field_6174, new class_1799(class_1802.field_8523)); // iron: level 5
		Game.SERVER.tick(1);
		// The piece is taken off on the next tick and put back into the first inventory slot.
		assertTrue(player.method_6118(class_1304.field_6174).method_7960());
		assertSame(class_1802.field_8523, player.method_31548().method_5438(0).method_7909()); // back in the inventory
		assertEquals("Уровень низок для этой брони!", lastActionBar(player));

		stats.setLevel(5);
		player.method_5673(class_1304.field_6174, new class_1799(class_1802.field_8523));
		Game.SERVER.tick(1);
		assertEquals(6, player.method_6096());
		stats.setEndurance(10);
		// Ten endurance points add 10 × 0.3 = 3 to the iron piece's armour: 6 + 3 = 9.
		assertEquals(9, player.method_6096()); // + 0.3 per endurance point for an iron piece

		assertEquals(10.0f, player.method_6063());
		stats.setStrength(5);
		// Five strength points take maximum health from 10 to 20.
		assertEquals(20.0f, player.method_6063());
	}

	@Test
	void highLevelMobsDropMoreOfWhatStacks() {
		class_3222 player = playerAt("Looter", 3600, 3000);
		class_1428 mob = spawn(class_1299.field_6132, 3603, 64, 3000); // a chicken drops one raw chicken
		// The bonus uses integer division, 45 / 20 = 2, so the one drop becomes 3.
		mob.method_5780("worka_lvl_45"); // a bonus of 45 / 20 = 2
		class_1542 arrows = new class_1542(WORLD, 3603, 64, 3000, new class_1799(class_1802.field_8107, 3));
		WORLD.method_8649(arrows);
		// The killing blow comes from the player, and the action-bar message checked below goes to
		// that player.
		mob.method_5643(player.method_48923().method_48802(player), 1000);
		class_1792 chicken = class_7923.field_41178.method_10223(class_2960.method_60656("chicken"));
		assertEquals(3, WORLD.method_8390(class_1542.class, mob.method_5829().method_1014(1), e -> e.method_6983().method_7909() == chicken).get(0).method_6983().method_7947());
		assertEquals(3, arrows.method_6983().method_7947()); // what already lay there is not its loot
		assertEquals("Твои старания окупились!", lastActionBar(player));
	}
}
