// The special bows and their arrows: a player draws and releases the bow, the arrow flies and hits a mob in front,
// and what the bow's mixins compute is read off the arrow, the mob and the player.
package ru.zenmelor.worka.worka;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1430;
import net.minecraft.class_1493;
import net.minecraft.class_1538;
import net.minecraft.class_1665;
import net.minecraft.class_1671;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import org.junit.jupiter.api.Test;

import ru.zenmelor.worka.worka.component.IPlayerStats;
import ru.zenmelor.worka.worka.component.WorkaComponents;
import ru.zenmelor.worka.worka.effect.ModEffects;
import ru.zenmelor.worka.worka.entity.ModEntities;
import ru.zenmelor.worka.worka.entity.OrcVindicatorEntity;
import ru.zenmelor.worka.worka.item.ModItems;

class BowsTest {
	/**
	 * Shared by every archer call. Each one gets x = 1000 × n + 0.5, so no two archers in a run
	 * share a spot, whatever order the tests run in.
	 */
	private static int spots;

	// A level-30 player with arrows, alone at a spot of its own, looking along +z slightly down.
	private static class_3222 archer(String name) {
		class_3222 player = Game.join(name, 0);
		// Pitch 5 looks slightly down. Tests that need a level shot set pitch 0 themselves.
		player.method_5808(1000 * ++spots + 0.5, class_1937.GROUND_Y, 0.5, 0, 5);
		WorkaComponents.STATS.get(player).setLevel(30);
		player.method_5673(class_1304.field_6171, new class_1799(class_1802.field_8107, 64));
		return player;
	}

	// A cow with the given health, `ahead` blocks in front of the player and `side` blocks to its side.
	private static class_1430 cow(class_3222 player, double ahead, double side, float health) {
		class_1430 cow = class_1299.field_6085.method_5883(player.method_51469());
		cow.method_5814(player.method_23317() + side, class_1937.GROUND_Y, player.method_23321() + ahead);
		player.method_51469().method_8649(cow);
		Game.SERVER.tick();
		// The attribute base is raised before method_6033, so a health above the default cap is
		// not cut down to it.
		cow.method_5996(class_5134.field_23716).method_6192(health);
		cow.method_6033(health);
		return cow;
	}

	// Takes the bow in hand, draws it for `ticks` ticks and lets go; returns the arrows that flew off.
	private static List<class_1665> shoot(class_3222 player, class_1792 bow, int ticks) {
		player.method_5673(class_1304.field_6173, new class_1799(bow));
		// Arrows already within 60 blocks are listed first, so only new ones are returned even
		// while old ones still fly.
		List<class_1665> before = arrows(player);
		bow.method_7836(player.method_51469(), player, class_1268.field_5808);
		// The draw length is the number of server ticks between method_7836 and method_6075.
		Game.SERVER.tick(ticks);
		player.method_6075();
		return arrows(player).stream().filter(a -> !before.contains(a)).toList();
	}

	// Ticks until the arrows have hit something (or after 60 ticks); returns them.
	private static List<class_1665> land(List<class_1665> shot) {
		// Returns the same list whether or not every arrow landed. Callers using get(0) get an
		// IndexOutOfBoundsException when nothing was shot.
		for (int i = 0; i < 60 && shot.stream().anyMatch(a -> a.method_5805() && !a.isInGround()); i++) Game.SERVER.tick();
		return shot;
	}

	private static List<class_1665> arrows(class_3222 player) { return around(player, class_1665.class, 60); }

	private static <T extends class_1297> List<T> around(class_1297 at, Class<T> type, double r) {
		// Dead or removed entities are left out.
		return at.method_37908().method_8390(type, at.method_5829().method_1014(r), e -> e.method_5805());
	}

	@Test
	void damageFollowsLevelAndStatsAndMarkedArrowsBleedOrBurn() {
		class_3222 player = archer("Ranger");
		IPlayerStats stats = WorkaComponents.STATS.get(player);
		stats.setAgility(10);
		stats.setStrength(10);
		class_1430 cow = cow(player, 6, 0, 100);
		// (base 4 + agility 10 × 0.4) / 2
		assertEquals(4.0, land(shoot(player, ModItems.HUNTING_BOW, 20)).get(0).method_7448(), 1e-9);
		assertEquals(140, cow.method_6112(ModEffects.BLEEDING).method_5584());
		// the radiance bow burns by day and hits half as hard again by night: (7 + 10 × 0.55) / 2 × 1.5
		player.method_51469().method_29199(1000);
		assertEquals(6.25, land(shoot(player, ModItems.DOUBLE_RADIANCE_BOW, 20)).get(0).method_7448(), 1e-9);
		assertTrue(cow.method_5809());
		player.method_51469().method_29199(13000);
		// This shot's damage is read straight off the arrow, so it is not landed.
		assertEquals(9.375, shoot(player, ModItems.DOUBLE_RADIANCE_BOW, 20).get(0).method_7448(), 1e-9);
		// the siege bow is heavy: (18 + strength 10 × 1.2) / 2
		assertEquals(15.0, shoot(player, ModItems.SIEGE_BOW, 80).get(0).method_7448(), 1e-9);
		// Time goes back to 1000 so that later tests do not start at night.
		player.method_51469().method_29199(1000);
	}

	@Test
	void manaBowsSpendManaAndHealOrChillTheTarget() {
		class_3222 player = archer("Mage");
		IPlayerStats stats = WorkaComponents.STATS.get(player);
		class_1430 cow = cow(player, 6, 0, 100);
		// (mana is set full before each shot, so that regeneration does not blur the costs)
		// the discord bow wants 15 mana to be drawn, spends it on release and sends the target into a frenzy
		stats.setCurrentMana(10);
		// 10 is below the 15 needed, so nothing flies, and the last action-bar line holds the
		// warning.
		assertTrue(shoot(player, ModItems.DISCORD_BOW, 20).isEmpty());
		assertEquals("§cНедостаточно маны!", player.actionBar().get(player.actionBar().size() - 1).getString());
		stats.setCurrentMana(100);
		List<class_1665> arrows = shoot(player, ModItems.DISCORD_BOW, 20);
		// 100 - 15 = 85.
		assertEquals(85f, stats.getCurrentMana());
		land(arrows);
		assertEquals(200, cow.method_6112(ModEffects.FRENZY).method_5584());
		// the martyr's bow costs 20 and heals the target by 1.5 × its damage, (7 + 0) / 2, instead of hurting it
		cow.method_6033(50);
		stats.setCurrentMana(100);
		arrows = shoot(player, ModItems.MARTYR_BLESSING_BOW, 15); // short of a full draw: no critical bonus
		assertEquals(80f, stats.getCurrentMana());
		land(arrows);
		// 50 + 1.5 × 3.5 = 55.25.
		assertEquals(55.25f, cow.method_6032());
		// the glacial needle costs 20, slows and weakens the target and freezes the water at its feet
		Game.SERVER.tick(20); // the hits knocked the cow back: let it come to rest
		class_2338 water = cow.method_24515().method_10074();
		// Water is placed under the cow only after it has settled, so this is the block the arrow
		// has to freeze.
		player.method_51469().method_8501(water, class_2246.field_10382.method_9564());
		stats.setCurrentMana(100);
		arrows = shoot(player, ModItems.GLACIAL_NEEDLE, 20);
		assertEquals(80f, stats.getCurrentMana());
		land(arrows);
		assertEquals(4, cow.method_6112(class_1294.field_5909).method_5578());
		assertEquals(1, cow.method_6112(class_1294.field_5911).method_5578());
		assertTrue(player.method_51469().method_8320(water).method_27852(class_2246.field_10110));
	}

	@Test
	void aDiscordBowLetGoTooSoonShootsNothingAndSpendsNoMana() {
		class_3222 player = archer("Hasty");
		IPlayerStats stats = WorkaComponents.STATS.get(player);
		stats.setCurrentMana(100);
		// A 2-tick draw releases before anything is shot, and the mana stays at 100.
		assertTrue(shoot(player, ModItems.DISCORD_BOW, 2).isEmpty());
		assertEquals(100f, stats.getCurrentMana());
	}

	@Test
	void siegeHarpoonAnchorAndFestivalArrowsMoveTheTarget() {
		class_3222 player = archer("Siege");
		// the siege bow's arrow throws the target away from the shooter, the harpoon pulls it in
		class_1430 far = cow(player, 6, 0, 100);
		land(shoot(player, ModItems.SIEGE_BOW, 80));
		Game.SERVER.tick(10);
		assertTrue(far.method_23321() - player.method_23321() > 8, "thrown back to " + far.method_23321());
		far.method_31472();
		class_1430 near = cow(player, 8, 0, 100);
		land(shoot(player, ModItems.HARPOON_BOW, 20));
		Game.SERVER.tick(3);
		assertTrue(near.method_23321() - player.method_23321() < 5, "pulled in to " + near.method_23321());
		near.method_31472();
		// the gravity anchor tags the shooter, so that the arrow becomes a gravity arrow that pins the target down
		class_1430 anchored = cow(player, 6, 0, 100);
		class_1665 arrow = land(shoot(player, ModItems.GRAVITY_ANCHOR_BOW, 20)).get(0);
		assertTrue(arrow.method_5752().contains("is_gravity_arrow"));
		assertFalse(player.method_5752().contains("firing_gravity_anchor"));
		assertEquals(10, anchored.method_6112(class_1294.field_5909).method_5578());
		assertTrue(anchored.method_5752().contains("worka_anchored"));
		anchored.method_31472();
		// the festival arrow does no damage: it launches the target with a rocket and leaves it the damage (6 / 2) to take on landing
		class_1430 launched = cow(player, 6, 0, 100);
		land(shoot(player, ModItems.FESTIVAL_BOW, 20));
		assertEquals(100f, launched.method_6032());
		assertTrue(launched.method_5752().contains("festival_wait_3"));
		assertEquals(1, around(launched, class_1671.class, 1).size());
		Game.SERVER.tick(5);
		assertTrue(launched.method_23318() > class_1937.GROUND_Y + 3, "launched to " + launched.method_23318());
	}

	@Test
	void siegeBowUsesUpAnArrowAndWearsOnEachShot() {
		// an archer off the numbered spots (taking one moves the other tests onto players of other test classes)
		class_3222 player = Game.join("Besieger", 0);
		// A negative x can never be one of the 1000 × n spots.
		player.method_5808(-1000.5, class_1937.GROUND_Y, 0.5, 0, 5);
		WorkaComponents.STATS.get(player).setLevel(30);
		player.method_5673(class_1304.field_6171, new class_1799(class_1802.field_8107, 64));
		shoot(player, ModItems.SIEGE_BOW, 80).forEach(class_1665::method_31472); // a stuck arrow would tick on through the other tests
		// 64 - 1 = 63 arrows.
		assertEquals(63, player.method_6079().method_7947());
		assertEquals(1, player.method_6047().method_7919());
	}

	@Test
	void thunderArrowsCallLightningAndSometimesStrikeWithTheShootersIntelligence() {
		class_3222 player = archer("Storm");
		WorkaComponents.STATS.get(player).setIntelligence(8);
		// 5000 health keeps the cow alive through 30 shots.
		class_1430 cow = cow(player, 6, 0, 5000);
		int doubles = 0;
		for (int shot = 0; shot < 30; shot++) {
			cow.method_5814(player.method_23317(), class_1937.GROUND_Y, player.method_23321() + 6); // back in place after the knockback
			cow.method_18800(0, 0, 0);
			cow.method_20803(0); // put out, so that no burning starts a hurt cooldown before the shot
			List<class_1665> arrows = shoot(player, ModItems.THUNDER_BOW, 15);
			float before = cow.method_6032();
			int boltsBefore = around(cow, class_1538.class, 5).size();
			land(arrows);
			int bolts = around(cow, class_1538.class, 5).size() - boltsBefore;
			float taken = before - cow.method_6032();
			// every hit calls a bolt; one hit in four calls a second one that also strikes for intelligence 8 × 2.5
			assertTrue(bolts == 1 && taken < 20 || bolts == 2 && taken >= 20, bolts + " bolts, " + taken + " damage");
			// A second strike adds intelligence 8 × 2.5 = 20, which is the line between a single
			// strike and a double.
			if (bolts == 2) doubles++;
			Game.SERVER.tick(5);
		}
		// With one hit in four doubled, 30 shots give about 7.5 doubles. The chance that all 30
		// are single is 0.75^30 ≈ 0.0002.
		assertTrue(doubles > 0 && doubles < 20, doubles + " double strikes");
	}

	@Test
	void splitArrowsHurtTheMobsAroundTheTargetAndPiercingArrowsGoThrough() {
		class_3222 player = archer("Splitter");
		// right is 7 ahead and 2.5 aside, √(1 + 6.25) ≈ 2.7 blocks from target, inside 4. away is
		// 6 blocks off, outside.
		class_1430 target = cow(player, 6, 0, 100), left = cow(player, 6, 2.5, 100), right = cow(player, 7, -2.5, 100), away = cow(player, 6, 6, 100);
		land(shoot(player, ModItems.SPLIT_BOW, 20));
		assertTrue(target.method_6032() < 100);
		// (base 7 + a fixed dexterity 10 × 0.5) × 0.7 to each mob within 4 blocks of the target
		assertEquals(91.6f, left.method_6032(), 1e-4);
		assertEquals(91.6f, right.method_6032(), 1e-4);
		assertEquals(100f, away.method_6032());
		// the piercing bow's arrow passes through the first mob and hits the one behind it
		class_1430 first = cow(player, 3, 0, 100), second = cow(player, 6, 0, 100);
		for (class_1430 cow : List.of(target, left, right, away)) cow.method_31472();
		List<class_1665> arrow = shoot(player, ModItems.PIERCING_BOW, 20);
		assertEquals(5, arrow.get(0).method_7447());
		land(arrow);
		assertTrue(first.method_6032() < 100 && second.method_6032() < 100);
	}

	@Test
	void homingAndEagleEyeArrowsTurnTowardsTheirTarget() {
		class_3222 player = archer("Falcon");
		// the homing arrow turns to the nearest mob in sight, here one that a straight shot would pass by
		player.method_36457(0);
		// At pitch 0, a cow 2 blocks aside at 20 ahead is passed by a straight shot.
		class_1430 aside = cow(player, 20, 2, 100);
		land(shoot(player, ModItems.HOMING_BOW, 20));
		assertTrue(aside.method_6032() < 100);
		aside.method_31472();
		// the eagle eye marks the mob it hits, and its later arrows turn to the marked one
		player.method_36457(5);
		// The mark tag carries the shooter's method_5845(), so each archer marks separately.
		String mark = "marked_by_" + player.method_5845();
		class_1430 marked = cow(player, 6, 0, 100);
		land(shoot(player, ModItems.EAGLE_EYE_BOW, 20));
		assertTrue(marked.method_5752().contains(mark));
		assertEquals(200, marked.method_6112(class_1294.field_5912).method_5584());
		Game.SERVER.tick(20);
		// Moved 2 aside at 20 ahead, where a level shot misses, so only an arrow turning to the
		// mark can hit it.
		marked.method_5814(player.method_23317() + 2, class_1937.GROUND_Y, player.method_23321() + 20);
		float health = marked.method_6032();
		player.method_36457(0);
		land(shoot(player, ModItems.EAGLE_EYE_BOW, 20));
		assertTrue(marked.method_6032() < health);
		// hitting another mob moves the mark to it
		player.method_36457(5);
		class_1430 next = cow(player, 3, 0, 100);
		land(shoot(player, ModItems.EAGLE_EYE_BOW, 20));
		assertTrue(next.method_5752().contains(mark));
		assertFalse(marked.method_5752().contains(mark));
	}

	@Test
	void packLeaderArrowsSummonWolvesThatTakeTheTarget() {
		class_3222 player = archer("Alpha");
		class_1430 first = cow(player, 6, 0, 100);
		land(shoot(player, ModItems.PACK_LEADER_BOW, 20));
		assertEquals(100f, first.method_6032());
		// The wolf appears within 1 block of the cow that was hit.
		class_1493 wolf = around(first, class_1493.class, 1).get(0);
		assertSame(player, wolf.method_35057());
		assertSame(first, wolf.method_5968());
		// The wolf takes the shooter's level of 30.
		assertEquals(30, WorkaComponents.STATS.get(wolf).getLevel());
		// a hit on another mob sends the pack after it and adds a second wolf
		class_1430 second = cow(player, 3, 0, 100);
		land(shoot(player, ModItems.PACK_LEADER_BOW, 20));
		List<class_1493> pack = around(player, class_1493.class, 10);
		assertEquals(2, pack.size());
		assertTrue(pack.stream().allMatch(w -> w.method_5968() == second && w.method_5752().contains("worka:summoned_wolf")));
		assertEquals(2, WorkaComponents.PACK.get(player).getActiveCount());
	}

	@Test
	void bloodsuckerBowPaysWithHealthAndHealsOnHit() {
		class_3222 player = archer("Vampire");
		class_1430 cow = cow(player, 6, 0, 100);
		float full = player.method_6063();
		player.method_6033(full);
		List<class_1665> arrows = shoot(player, ModItems.BLOODSUCKER_BOW, 20);
		// The 4 health is paid on the shot, before the arrow lands.
		assertEquals(full - 4, player.method_6032());
		land(arrows);
		assertTrue(cow.method_6032() < 100);
		assertEquals(full, player.method_6032());
		// With exactly 4 health, the bow refuses: paying 4 would leave 0.
		player.method_6033(4);
		assertTrue(shoot(player, ModItems.BLOODSUCKER_BOW, 20).isEmpty());
		assertEquals("§4Вы слишком слабы для этого лука...", player.actionBar().get(player.actionBar().size() - 1).getString());
	}

	@Test
	void tetherBowBindsTwoMobsThatCrashIntoEachOther() {
		class_3222 player = archer("Binder");
		WorkaComponents.STATS.get(player).setIntelligence(2);
		// no arrow is left in the world once the second has hit: the pair is pulled together all the same
		class_1430 a = cow(player, 8, 0, 100);
		land(shoot(player, ModItems.TETHER_BOW, 20));
		class_1430 b = cow(player, 3, 0, 100);
		land(shoot(player, ModItems.TETHER_BOW, 20));
		float healthA = a.method_6032(), healthB = b.method_6032();
		a.field_6008 = b.field_6008 = 0; // the crash hurts in full, past the arrows' hurt cooldown
		// Stops on the first tick a carries field_5909, or after 40 ticks.
		for (int i = 0; i < 40 && !a.method_6059(class_1294.field_5909); i++) Game.SERVER.tick();
		assertTrue(a.method_5739(b) < 2.5, "apart by " + a.method_5739(b));
		// 8 + intelligence 2 × 2.5 to each, and both are stopped
		assertEquals(healthA - 13, a.method_6032(), 1e-4);
		assertEquals(healthB - 13, b.method_6032(), 1e-4);
		assertEquals(10, b.method_6112(class_1294.field_5909).method_5578());
	}

	@Test
	void phantomBowAtFullDrawCallsThreeArrowsOnTheTarget() {
		class_3222 player = archer("Phantom");
		class_1430 cow = cow(player, 6, 0, 100);
		cow.method_5996(class_5134.field_23718).method_6192(1); // not knocked out of the phantoms' aim
		cow.method_5977(true); // nor running from the first hit
		// A 60-tick draw shoots nothing; only the 80-tick draw calls the phantoms.
		assertTrue(shoot(player, ModItems.PHANTOM_BOW, 60).isEmpty());
		land(shoot(player, ModItems.PHANTOM_BOW, 80));
		List<class_1665> phantoms = around(cow, class_1665.class, 8).stream().filter(a -> a.method_5752().contains("phantom_arrow")).toList();
		assertEquals(3, phantoms.size());
		float health = cow.method_6032();
		land(phantoms);
		assertTrue(phantoms.stream().noneMatch(class_1665::method_5805));
		// ⌈1.8 × 3.25⌉ = ⌈5.85⌉ = 6, so three hits take at least 18.
		assertTrue(cow.method_6032() <= health - 3 * 6, "left with " + cow.method_6032()); // each hits for ⌈speed 1.8 × (6.5 / 2)⌉
	}

	@Test
	void everyThirdOrcVindicatorBoltKnocksTheTargetFarBack() {
		class_3222 player = archer("Witness");
		class_1430 cow = cow(player, 100, 0, 1000); // out of the orc's sight of players
		cow.method_5996(class_5134.field_23718).method_6192(1); // the ordinary bolts do not push it out of the orc's aim
		OrcVindicatorEntity orc = ModEntities.ORC_VINDICATOR.method_5883(player.method_51469());
		// The orc stands between the player and the cow, 5 blocks short of the cow.
		orc.method_5814(cow.method_23317(), class_1937.GROUND_Y, cow.method_23321() - 5);
		player.method_51469().method_8649(orc);
		orc.method_5980(cow);
		class_1665 knocking = null;
		// Loops until the tagged bolt has been found and is gone, or for 600 ticks at most.
		for (int i = 0; i < 600 && (knocking == null || knocking.method_5805()); i++) {
			Game.SERVER.tick();
			if (knocking == null) knocking = around(orc, class_1665.class, 5).stream().filter(a -> a.method_5752().contains("orc_knockback")).findFirst().orElse(null);
		}
		assertNotNull(knocking);
		// 1.5 along the line from the bolt to the mob, whose knockback resistance stops any other push
		assertTrue(cow.method_18798().method_37267() > 0.8 && cow.method_18798().field_1350 > 0, "knocked back at " + cow.method_18798());
	}
}
