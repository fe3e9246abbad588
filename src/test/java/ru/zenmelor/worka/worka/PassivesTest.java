// Gear held by a player is rolled once for rarity and passives from its kind's pool; the passives act through the game.
package ru.zenmelor.worka.worka;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.class_124;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1322;
import net.minecraft.class_1542;
import net.minecraft.class_1613;
import net.minecraft.class_1642;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1810;
import net.minecraft.class_1834;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.minecraft.class_9274;
import net.minecraft.class_9279;
import net.minecraft.class_9285;
import net.minecraft.class_9334;
import org.junit.jupiter.api.Test;

import ru.zenmelor.worka.worka.component.WorkaComponents;
import ru.zenmelor.worka.worka.entity.ModEntities;
import ru.zenmelor.worka.worka.util.passives.PassiveRegistry;

/**
 * Checks the passive system, in which a server tick rolls each unrolled gear stack a player
 * carries or wears once, storing its passives as zero-amount attribute modifiers named
 * passive_<id>_<n> and setting a worka_rolled flag. rolled() builds stacks in that same shape, so
 * later tests skip chance and choose their passives. Each test joins its own player and equips
 * such stacks. It then drives damage, ticks, block breaks or kills, and reads health, effects,
 * attributes or action-bar text. passives() turns the modifier names back into ids, and
 * skeletonNear supplies a mob to hit or to be hit by.
 */
class PassivesTest {
	/**
	 * A pickaxe item built here rather than taken from the registry; the first test maps it to the
	 * tools pool.
	 */
	private static final class_1792 PICKAXE = new class_1810(class_1834.field_8923, new class_1792.class_1793().method_7895(250));

	/** A stack as the roll leaves it, with the given passives. */
	private static class_1799 rolled(class_1792 item, String... ids) {
		class_1799 stack = new class_1799(item);
		class_9285.class_9286 modifiers = class_9285.method_57480();
		// One modifier per id on attribute field_23726 with amount 0, so the marker adds nothing
		// by itself; the index suffix keeps the modifier ids distinct, and passives() strips it
		// again, e.g. passive_serrated_2 back to serrated.
		for (int i = 0; i < ids.length; i++) modifiers.method_57487(class_5134.field_23726, new class_1322(class_2960.method_60655("worka", "passive_" + ids[i] + "_" + i), 0, class_1322.class_1323.field_6328), class_9274.field_49216);
		stack.method_57379(class_9334.field_49636, modifiers.method_57486());
		// Sets the same worka_rolled flag that the first test requires on every stack the tick
		// rolled, so these stacks carry the mark of rolled gear.
		stack.method_57368(class_9334.field_49628, class_9279.field_49302, c -> c.method_57451(nbt -> nbt.method_10556("worka_rolled", true)));
		return stack;
	}

	/**
	 * Spawns a skeleton two blocks along x from the player at its height; tests read its health
	 * before and after a hit to see damage dealt or struck back.
	 */
	private static class_1613 skeletonNear(class_3222 player) {
		class_1613 skeleton = class_1299.field_6137.method_5883(player.method_51469());
		skeleton.method_5814(player.method_23317() + 2, player.method_23318(), player.method_23321());
		player.method_51469().method_8649(skeleton);
		return skeleton;
	}

	private static List<String> passives(class_1799 stack, class_9274 slot) {
		List<String> ids = new ArrayList<>();
		// Takes an empty default when the stack has no modifiers component; the prefix check below
		// skips other modifiers, such as a sword's base_attack_damage.
		for (class_9285.class_9287 e : stack.method_57825(class_9334.field_49636, class_9285.field_49326).comp_2393()) {
			String path = e.comp_2396().comp_2447().method_12832();
			if (!path.startsWith("passive_")) continue;
			// Each passive modifier must sit in the slot group the caller expects for that gear
			// and carry amount 0.
			assertEquals(slot, e.comp_2397());
			assertEquals(0.0, e.comp_2396().comp_2449());
			// Only a trailing underscore and its digits go, so ids with inner underscores survive:
			// passive_undead_killer_1 gives undead_killer.
			ids.add(path.substring("passive_".length()).replaceAll("_\\d+$", ""));
		}
		return ids;
	}

	@Test
	void gearInTheInventoryIsRolledOnceFromItsKindsPool() {
		class_3222 player = Game.join("Crafter", 0);
		Map<class_1792, List<String>> pools = Map.of(class_1802.field_8371, PassiveRegistry.Weapons.POOL, PICKAXE, PassiveRegistry.Tools.POOL);
		// Twenty field_8371 stacks, then fifteen pickaxes, go in one per slot; the reads below
		// take them from slots 0 to 34 and the apple from slot 35.
		for (int i = 0; i < 35; i++) player.method_31548().method_7394(new class_1799(i < 20 ? class_1802.field_8371 : PICKAXE));
		player.method_31548().method_7394(new class_1799(class_1802.field_8279));
		class_1799 chest = new class_1799(class_1802.field_8577);
		player.method_5673(class_1304.field_6174, chest);
		// One tick must reach both the inventory and the worn chestplate.
		Game.SERVER.tick(1);

		// Index 0 is the chestplate, then slots 0 to 34, so rolled.get(1) further down is slot 0,
		// a field_8371 stack.
		List<class_1799> rolled = new ArrayList<>(List.of(chest));
		for (int i = 0; i < 35; i++) rolled.add(player.method_31548().method_5438(i));
		int withPassives = 0;
		for (class_1799 stack : rolled) {
			assertTrue(stack.method_57824(class_9334.field_49628).method_57450("worka_rolled"));
			// Compared by reference: only the chest object put first into the list counts as
			// armour.
			boolean armor = stack == chest;
			List<String> ids = passives(stack, armor ? class_9274.field_49222 : class_9274.field_49217);
			// The chestplate draws from the armour pool and the rest through the pools map; the
			// ids must be a subset, unique and registered.
			assertTrue((armor ? PassiveRegistry.Armor.POOL : pools.get(stack.method_7909())).containsAll(ids), ids::toString);
			assertEquals(ids.size(), ids.stream().distinct().count());
			ids.forEach(id -> assertNotNull(PassiveRegistry.get(id), id));
			class_2561 name = stack.method_57824(class_9334.field_49631);
			// Gear that rolled no passives keeps its default name; only stacks with passives get a
			// coloured custom name.
			if (ids.isEmpty()) {
				assertNull(name);
				continue;
			}
			withPassives++;
			// The colour is the rarity: one passive allows field_1075 or field_1064, two allow
			// field_1064 or field_1065, three or more only field_1065, so neighbouring tiers
			// overlap.
			class_124 color = (class_124) name.method_10866().method_10973();
			assertTrue(switch (ids.size()) {
				case 1 -> color == class_124.field_1075 || color == class_124.field_1064;
				case 2 -> color == class_124.field_1064 || color == class_124.field_1065;
				default -> color == class_124.field_1065;
			}, ids + " " + color);
			// The custom name keeps the item's own text; only the style is added.
			assertEquals(stack.method_7909().method_7848().getString(), name.getString());
		}
		// At least one of the 36 rolls must give passives, so a roll that never grants any fails
		// here.
		assertTrue(withPassives > 0);
		// the sword keeps its own attack modifiers, an apple is never rolled, and a second tick rolls nothing again
		assertTrue(rolled.get(1).method_57824(class_9334.field_49636).comp_2393().stream().anyMatch(e -> e.comp_2396().comp_2447().method_12832().equals("base_attack_damage")));
		// The apple has no custom-data component at all, not even a false flag.
		assertFalse(player.method_31548().method_5438(35).method_57826(class_9334.field_49628));
		// Snapshots each stack's ids before a second tick; equal lists afterwards show that no
		// stack was rolled again, not merely that the counts match.
		List<List<String>> before = rolled.stream().map(s -> passives(s, s == chest ? class_9274.field_49222 : class_9274.field_49217)).toList();
		Game.SERVER.tick(1);
		assertEquals(before, rolled.stream().map(s -> passives(s, s == chest ? class_9274.field_49222 : class_9274.field_49217)).toList());
	}

	@Test
	void weaponPassivesStrengthenTheHitHealAndRewardTheKill() {
		class_3222 player = Game.join("Slayer", 0);
		player.method_5673(class_1304.field_6173, rolled(class_1802.field_8371, "executioner", "undead_killer", "serrated", "vampirism", "battle_frenzy"));
		class_1613 skeleton = skeletonNear(player);
		// Low health leaves room for vampirism's heal to show in the numbers below.
		player.method_6033(4);
		float before = skeleton.method_6032();
		skeleton.method_5643(player.method_48923().method_48802(player), 4);
		assertEquals(before - 6, skeleton.method_6032(), 1e-5); // +2 against the undead
		assertEquals(4.6f, player.method_6032(), 1e-5); // 10% of the 6 dealt
		// One of the passives leaves effect field_5920 on the skeleton for 60 ticks.
		assertEquals(60, skeleton.method_6112(class_1294.field_5920).method_5584());
		// No kill yet, so the player still lacks effect field_5904.
		assertNull(player.method_6112(class_1294.field_5904));

		skeleton.method_6033(5);
		skeleton.field_6008 = 0; // past the hurt cooldown
		skeleton.method_5643(player.method_48923().method_48802(player), 4); // below 6 health: 4 × 1.25 + 2
		// 5 health against 4 × 1.25 + 2 = 7 damage, so the skeleton dies.
		assertTrue(skeleton.method_29504());
		// 4.6 plus 10% of the 7 dealt gives 5.3.
		assertEquals(5.3f, player.method_6032(), 1e-5);
		// The kill reward is effect field_5904 for 100 ticks.
		assertEquals(100, player.method_6112(class_1294.field_5904).method_5584());
	}

	@Test
	void armorPassivesSoftenFallsHurtAttackersAndSaveFromDeath() {
		class_3222 wearer = Game.join("Cushioned", 0), plain = Game.join("Unpadded", 0);
		wearer.method_5673(class_1304.field_6174, rolled(class_1802.field_8577, "cushioning", "spiked_collar", "second_wind"));
		plain.method_5673(class_1304.field_6174, new class_1799(class_1802.field_8577));
		// The wearer falls for 4 and the plain player for 2.8, both in the same chestplate; equal
		// health afterwards means cushioning scales a fall by 0.7.
		wearer.method_5643(wearer.method_48923().method_48827(), 4);
		plain.method_5643(plain.method_48923().method_48827(), 2.8f);
		// Guards against both falls being ignored, which would also leave the two healths equal.
		assertTrue(plain.method_6032() < plain.method_6063());
		assertEquals(plain.method_6032(), wearer.method_6032(), 1e-5); // a fall of 4 hurts as one of 2.8

		class_1613 skeleton = skeletonNear(wearer);
		float before = skeleton.method_6032();
		// A mob hit of 2 on the wearer costs the skeleton 1.
		wearer.method_5643(wearer.method_48923().method_48812(skeleton), 2);
		assertEquals(before - 1, skeleton.method_6032(), 1e-5);

		// 100 damage far exceeds the wearer's health, so only second_wind leaves it at 1; the
		// chestplate is used up and field_5904 comes at amplifier 1.
		wearer.method_5643(wearer.method_48923().method_48830(), 100);
		assertEquals(1, wearer.method_6032());
		assertTrue(wearer.method_6118(class_1304.field_6174).method_7960());
		assertEquals(1, wearer.method_6112(class_1294.field_5904).method_5578());
	}

	@Test
	void wornPassivesActEveryTick() {
		class_3222 player = Game.join("Climber", 0);
		player.method_5814(300, 64, 300);
		player.method_5673(class_1304.field_6169, rolled(class_1802.field_8267, "hardening", "mountaineer", "amphibian", "light_filter"));
		player.method_5673(class_1304.field_6166, rolled(class_1802.field_8370, "hardening", "amphibian", "lightweight"));
		Game.SERVER.tick(1);
		assertEquals(1.0, player.method_26825(class_5134.field_47761), 1e-9);
		// Hardening on both helmet and boots gives 0.1; with the boots off it falls to 0.05, so
		// each piece adds 0.05.
		assertEquals(0.1, player.method_26825(class_5134.field_23718), 1e-6);
		assertNotNull(player.method_6112(class_1294.field_5904));
		// On dry land amphibian adds no swim-speed modifier, and effect field_5925 is absent.
		assertNull(player.method_5996(class_5134.field_23719).method_6199(class_2960.method_60655("worka", "amphibian_swim_speed")));
		assertNull(player.method_6112(class_1294.field_5925));

		// Fills the block at eye height with field_10382, so the next tick finds the player inside
		// it.
		player.method_51469().method_8501(class_2338.method_49637(player.method_23317(), player.method_23320(), player.method_23321()), class_2246.field_10382.method_9564());
		Game.SERVER.tick(1);
		// Inside that block amphibian's modifier appears at 0.5 and effect field_5900 is granted.
		assertEquals(0.5, player.method_5996(class_5134.field_23719).method_6199(class_2960.method_60655("worka", "amphibian_swim_speed")).comp_2449(), 1e-6);
		assertNotNull(player.method_6112(class_1294.field_5900));

		class_3218 nether = Game.SERVER.method_3847(class_1937.field_25180);
		WorkaComponents.STATS.get(player).setLevel(30); // the nether admits level 30 and up
		player.method_48105(nether, 300, 64, 300, Set.of(), 0, 0);
		// Removing the boots on the same tick checks that their share of the passives is
		// withdrawn.
		player.method_5673(class_1304.field_6166, class_1799.field_8037);
		Game.SERVER.tick(1);
		// In the nether effect field_5925 now appears, field_5900 is gone outside the block, and
		// hardening counts one piece.
		assertNotNull(player.method_6112(class_1294.field_5925));
		assertNull(player.method_6112(class_1294.field_5900));
		assertEquals(0.05, player.method_26825(class_5134.field_23718), 1e-6);
	}

	@Test
	void heldPassivesActEveryTickAndOnHits() {
		class_3222 player = Game.join("Miner", 0);
		player.method_5814(-300, 64, -300);
		player.method_5673(class_1304.field_6173, rolled(PICKAXE, "night_vision", "lightness", "midas_breath", "magnetic", "deep_haste", "spiked_pickaxe"));
		player.method_5673(class_1304.field_6171, rolled(class_1802.field_8371, "warrior_haste"));
		// Three apples dropped two blocks away, for magnetic to pull in on the first tick.
		class_1542 apples = new class_1542(player.method_51469(), -298, 64, -300, new class_1799(class_1802.field_8279, 3));
		player.method_51469().method_8649(apples);
		Game.SERVER.tick(1);
		assertNotNull(player.method_6112(class_1294.field_5925));
		assertNotNull(player.method_6112(class_1294.field_5917));
		// A held passive raises attribute field_23719 by 5% from its 0.1 base: 0.1 × 1.05.
		assertEquals(0.1 * 1.05, player.method_26825(class_5134.field_23719), 1e-9);
		assertEquals(1.0, player.method_26825(class_5134.field_23726), 1e-9);
		// The item entity is removed and its stack reaches the inventory, not the ground.
		assertTrue(apples.method_31481());
		assertEquals(3, player.method_31548().method_5438(1).method_7947()); // slot 0 is the hand

		assertEquals(1.2f, player.method_7351(class_2246.field_10340.method_9564()), 1e-5); // haste only
		player.method_5814(-300, -10, -300);
		// At y -10 the speed is multiplied again: 1.2 × 1.2 = 1.44.
		assertEquals(1.2f * 1.2f, player.method_7351(class_2246.field_10340.method_9564()), 1e-5);

		class_1613 skeleton = skeletonNear(player);
		float before = skeleton.method_6032();
		// A mob hit of 1 on the player costs the skeleton 1.
		player.method_5643(player.method_48923().method_48812(skeleton), 1);
		assertEquals(before - 1, skeleton.method_6032(), 1e-5);

		player.method_5673(class_1304.field_6173, class_1799.field_8037);
		player.method_5673(class_1304.field_6171, class_1799.field_8037);
		Game.SERVER.tick(1);
		// With both hands emptied the held modifiers and effects go: speed returns to 0.1,
		// field_23726 to 0, and field_5917 is removed.
		assertEquals(0.1, player.method_26825(class_5134.field_23719), 1e-9);
		assertEquals(0.0, player.method_26825(class_5134.field_23726), 1e-9);
		assertNull(player.method_6112(class_1294.field_5917));
	}

	@Test
	void heldPassivesSoftenTheDamageTaken() {
		class_3222 player = Game.join("Parrier", 0);
		player.method_5814(-600, 64, -600);
		player.method_5673(class_1304.field_6173, rolled(class_1802.field_8371, "parry"));
		class_1613 skeleton = skeletonNear(player);
		player.method_5643(player.method_48923().method_48812(skeleton), 4);
		assertEquals(10 - 4 * 0.9f, player.method_6032(), 1e-5); // a parry takes 10% off a direct hit

		player.method_6033(10);
		player.field_6008 = 0; // each hit after the hurt cooldown
		player.method_5673(class_1304.field_6173, rolled(PICKAXE, "reinforced_handle", "gravity_nullifier", "spiked_pickaxe"));
		// 4 × 0.95 × 0.8 = 3.04 is taken, leaving 6.96; the two cuts multiply rather than add.
		player.method_5643(player.method_48923().method_48827(), 4);
		assertEquals(10 - 4 * 0.95f * 0.8f, player.method_6032(), 1e-5); // the handle takes 5% off, the nullifier 20% of a fall
		float before = skeleton.method_6032();
		player.field_6008 = 0;
		player.method_5643(player.method_48923().method_48812(skeleton), 1);
		assertEquals(before - 1, skeleton.method_6032(), 1e-5); // struck back once
	}

	@Test
	void wisdomAddsToTheExperienceOfAKill() {
		class_3222 player = Game.join("Sage", 0);
		player.method_5814(-900, 64, -900);
		player.method_5673(class_1304.field_6174, rolled(class_1802.field_8577, "wisdom"));
		class_1642 zombie = class_1299.field_6051.method_5883(player.method_51469());
		zombie.method_5814(-898, 64, -900);
		// Both this test and the last one put a bracketed level tag in the mob's name before the
		// kill.
		zombie.method_5665(class_2561.method_43470("Зомби [Lvl 5]"));
		player.method_51469().method_8649(zombie);
		// 1000 damage kills the zombie in one hit.
		zombie.method_5643(player.method_48923().method_48802(player), 1000);
		assertEquals("§a+ 23 XP", player.actionBar().get(player.actionBar().size() - 1).getString()); // 20 × 1.15
		// 0.34 of level 1's 100 (ProgressionTest: 50 gives 0.5) is 34 experience in all, more than
		// the 23 shown.
		assertEquals(0.34f, WorkaComponents.STATS.get(player).getExperience(), 1e-6); // and 10 × 1.15 for every kill
	}

	@Test
	void breakingABlockActsOnTheToolsPassives() {
		class_3222 player = Game.join("Quarrier", 0);
		player.method_5814(-1200, 64, -1200);
		player.method_5673(class_1304.field_6173, rolled(PICKAXE, "diligence"));
		class_2338 stone = class_2338.method_49637(-1199, 64, -1200);
		player.method_51469().method_8501(stone, class_2246.field_10340.method_9564());
		// Breaking through the interaction manager runs the break hooks; diligence then adds 0.01
		// to attribute field_51581 under its own id.
		assertTrue(player.field_13974.method_14266(stone));
		assertTrue(player.method_51469().method_22347(stone));
		assertEquals(0.01, player.method_5996(class_5134.field_51581).method_6199(class_2960.method_60655("worka", "diligence_speed")).comp_2449(), 1e-9);

		player.method_5673(class_1304.field_6173, rolled(PICKAXE, "lumberjack"));
		// 200 logs at a 5% chance: no drop from any of them has odds of 0.95^200, about 3.5 ×
		// 10^-5.
		for (int i = 0; i < 200; i++) {
			player.method_51469().method_8501(stone, class_2246.field_10431.method_9564());
			player.field_13974.method_14266(stone);
		}
		assertFalse(player.method_51469().method_8390(class_1542.class, player.method_5829().method_1014(1), e -> e.method_6983().method_7909() == class_1802.field_8279 || e.method_6983().method_7909() == class_1802.field_8600).isEmpty()); // an apple or a stick from 5% of the logs

		player.method_5673(class_1304.field_6173, rolled(PICKAXE, "ancestral_echo"));
		class_2338 below = stone.method_10074();
		int echoes = 0;
		// 300 stones at 3%: no echo in any of them has odds of 0.97^300, about 1 × 10^-4.
		for (int i = 0; i < 300; i++) {
			player.method_51469().method_8501(stone, class_2246.field_10340.method_9564());
			player.field_13974.method_14266(stone);
			if (player.method_51469().method_22347(below)) echoes++;
			// Stone goes back below each time, so every break has a like neighbour to take.
			player.method_51469().method_8501(below, class_2246.field_10340.method_9564());
		}
		assertTrue(echoes > 0); // 3% of the breaks take a like neighbour of the broken block
		assertFalse(player.method_51469().method_22347(player.method_24515().method_10074())); // and not the ground under the player
	}

	@Test
	void everyFifthHitOfTheFracturePointPassesArmor() {
		class_3222 player = Game.join("Breaker", 0);
		player.method_5814(-1500, 64, -1500);
		player.method_5673(class_1304.field_6173, rolled(class_1802.field_8371, "fracture_point"));
		class_1642 zombie = Game.spawn(class_1299.field_6051, -1498, -1500);
		List<Integer> piercing = new ArrayList<>();
		for (int hit = 1; hit <= 10; hit++) {
			float before = zombie.method_6032();
			// Resets the hurt cooldown so each of the ten hits lands.
			zombie.field_6008 = 0;
			zombie.method_5643(player.method_48923().method_48802(player), 2);
			// A full hit deals 2; one cut by 4% deals 1.92, below the 1.99 cut-off.
			if (before - zombie.method_6032() > 1.99f) piercing.add(hit);
		}
		assertEquals(List.of(5, 10), piercing); // the zombie's 2 armour points take 4% off the other hits
	}

	@Test
	void effectsFromOtherSourcesOutlastThePassives() {
		class_3222 player = Game.join("Swimmer", 0);
		player.method_5814(-1800, 64, -1800);
		player.method_6092(new class_1293(class_1294.field_5917, 100, 0, true, true)); // a beacon's Haste
		player.method_6092(new class_1293(class_1294.field_5900, 100)); // a dolphin's grace
		// With nothing equipped the tick must keep effects from other sources, even though
		// heldPassivesActEveryTickAndOnHits shows field_5917 removed once its held source is gone.
		Game.SERVER.tick(1);
		assertNotNull(player.method_6112(class_1294.field_5917));
		assertNotNull(player.method_6112(class_1294.field_5900));
	}

	@Test
	void mobsOutsideTheTableTakeTheStatsOfTheirKind() {
		class_3222 player = Game.join("Herder", 0);
		player.method_5814(-2100, 64, -2100);
		// Map.of has no set order, so each kill checks its own entry's message; both mobs spawn at
		// the same spot, the first already dead.
		for (Map.Entry<class_1299<?>, String> kill : Map.<class_1299<?>, String>of(class_1299.GOAT, "§a+ 3 XP", ModEntities.ORC_GOLEM, "§a+ 100 XP").entrySet()) {
			class_1297 mob = Game.spawn(kill.getKey(), -2098, -2100);
			// Both carry the same level tag, so the differing rewards come from the mob kind
			// alone.
			mob.method_5665(class_2561.method_43470("[Lvl 1]"));
			mob.method_5643(player.method_48923().method_48802(player), 1000);
			assertEquals(kill.getValue(), player.actionBar().get(player.actionBar().size() - 1).getString()); // an animal's 3, and 100 for over 100 health
		}
	}
}
