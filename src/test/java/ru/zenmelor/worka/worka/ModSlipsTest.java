// Jobs on the mod's own paths: the Windshear Blade's arrows, crafting tables' chests, the Water Shulker's bullets,
// the necromancers' spirits and the Valkyrie's ground slam; each mob ticks at a spot of its own.
package ru.zenmelor.worka.worka;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1268;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1665;
import net.minecraft.class_1678;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2595;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import org.junit.jupiter.api.Test;

import ru.zenmelor.worka.worka.component.WorkaComponents;
import ru.zenmelor.worka.worka.entity.ModEntities;
import ru.zenmelor.worka.worka.entity.PoisonEvokerEntity;
import ru.zenmelor.worka.worka.entity.PoisonNecromancerEntity;
import ru.zenmelor.worka.worka.entity.SpectralNecromancerEntity;
import ru.zenmelor.worka.worka.entity.ValkyrieBossEntity;
import ru.zenmelor.worka.worka.entity.WaterBulletEntity;
import ru.zenmelor.worka.worka.entity.WaterShulkerEntity;
import ru.zenmelor.worka.worka.item.ModItems;
import ru.zenmelor.worka.worka.network.ModMessages;

/**
 * Each test puts its player at its own x, 300 blocks from the next, so one test's mobs, chests and
 * blocks stay out of the others' reach.
 */
class ModSlipsTest {
	/**
	 * Joins a player and stands it on class_1937.GROUND_Y at the given x and z.
	 */
	private static class_3222 playerAt(String name, double x, double z) {
		class_3222 player = Game.join(name, 0);
		player.method_5808(x, class_1937.GROUND_Y, z, 0, 0);
		return player;
	}

	@Test
	void windshearBladeShootsTheArrowsOfASurvivalPlayer() {
		class_3222 player = playerAt("Windrunner", 7000, 7000);
		WorkaComponents.STATS.get(player).setLevel(30);
		// 64 arrows in the other hand. After one shot 63 must remain, so the blade spends an arrow
		// the way a survival player's bow does.
		player.method_5673(class_1304.field_6171, new class_1799(class_1802.field_8107, 64));
		player.method_5673(class_1304.field_6173, new class_1799(ModItems.WINDSHEAR_BLADE));
		ModItems.WINDSHEAR_BLADE.method_7836(player.method_51469(), player, class_1268.field_5808);
		// 20 ticks of draw pass before method_6075 ends the use.
		Game.SERVER.tick(20);
		player.method_6075();
		// Exactly one arrow may be within 10 blocks, so one use of the blade fires a single arrow.
		// That arrow's method_5752 set must hold "windshear_arrow".
		List<class_1665> arrows = player.method_51469().method_8390(class_1665.class, player.method_5829().method_1014(10), a -> true);
		assertEquals(1, arrows.size());
		assertTrue(arrows.get(0).method_5752().contains("windshear_arrow"));
		assertEquals(63, player.method_6079().method_7947());
		// After one shot, method_7919 on the blade reads exactly 1.
		assertEquals(1, player.method_6047().method_7919());
		arrows.get(0).method_31472(); // a live arrow would tick the bows' tethers with its owner
	}

	@Test
	void aSecondCraftingTablePullsFromItsOwnChests() {
		class_3222 player = playerAt("Carpenter", 7300, 7000);
		class_3218 world = player.method_51469();
		class_2595 chest = null;
		// Two tables 100 blocks apart on z, each with a chest 2 blocks east of it. The loop leaves
		// `chest` holding the second table's chest.
		for (class_2338 table : List.of(new class_2338(7300, 64, 7000), new class_2338(7300, 64, 7100))) {
			world.method_8501(table, class_2246.field_9980.method_9564());
			chest = new class_2595(table.method_10069(2, 0, 0), class_2246.field_10034.method_9564());
			world.method_8501(chest.method_11016(), class_2246.field_10034.method_9564());
			world.method_8438(chest);
			// The tables are used in turn, so the second use is the one the request must draw
			// from.
			player.field_13974.method_14262(player, world, player.method_6047(), class_1268.field_5808, new class_3965(class_243.method_24954(table), class_2350.field_11036, table, false));
		}
		chest.method_5447(0, new class_1799(class_1802.field_8620, 10)); // by the second table only
		// The request goes in through the networking receive path. Its work only happens in
		// runTasks, so the asserts have to come after that call.
		ServerPlayNetworking.receive(player, new ModMessages.RequestItemPayload(new class_1799(class_1802.field_8620)));
		Game.SERVER.runTasks();
		assertTrue(chest.method_5438(0).method_7960());
		// All 10 leave the second chest and land in the empty main hand.
		assertEquals(10, player.method_6047().method_7947());
	}

	@Test
	void theWaterShulkerShootsWaterWhereItsBulletHits() {
		class_3222 player = playerAt("Diver", 7600, 7000);
		class_3218 world = player.method_51469();
		WaterShulkerEntity shulker = ModEntities.WATER_SHULKER.method_5883(world);
		// The shulker stands 4 blocks east of the player.
		shulker.method_5814(7604, 64, 7000);
		world.method_8649(shulker);
		class_2338 feet = player.method_24515();
		// Gives the shulker up to 200 ticks and stops as soon as the block at the player's feet
		// turns into field_10382.
		for (int i = 0; i < 200 && !world.method_8320(feet).method_27852(class_2246.field_10382); i++) {
			Game.SERVER.tick();
			// On every tick, no other class_1678 may be within 8 blocks, so the shulker fires only
			// WaterBulletEntity.
			assertTrue(world.method_8390(class_1678.class, shulker.method_5829().method_1014(8), b -> !(b instanceof WaterBulletEntity)).isEmpty());
		}
		// Fails if the 200 ticks run out without the block turning.
		assertTrue(world.method_8320(feet).method_27852(class_2246.field_10382));
		shulker.method_31472();
	}

	/** A player with health to spare, and a mob of the given type `ahead` blocks in front of it. */
	private static <T extends class_1308> T facing(String name, double x, class_1299<T> type, double ahead) {
		class_3222 player = playerAt(name, x, 7000);
		// Strength 50 and full health keep the player standing through the attacks the tests wait
		// for.
		WorkaComponents.STATS.get(player).setStrength(50);
		player.method_6033(player.method_6063());
		T mob = type.method_5883(player.method_51469());
		// The mob stands on the same x, `ahead` blocks further along z.
		mob.method_5814(x, class_1937.GROUND_Y, 7000 + ahead);
		player.method_51469().method_8649(mob);
		return mob;
	}

	@Test
	void allThreeSpiritsOfAVolleyReachTheTarget() {
		PoisonNecromancerEntity necromancer = facing("Plagued", 7900, ModEntities.POISON_NECROMANCER, 6);
		// A search radius of 1 around the player's own spot returns that player.
		necromancer.method_5980(necromancer.method_37908().method_18459(7900, 64, 7000, 1, false)); // it targets the player at once
		Game.SERVER.tick(80); // one volley of three, the next comes after 100 ticks
		// 12 blocks around the necromancer covers a target 6 blocks away.
		List<PoisonEvokerEntity> evokers = necromancer.method_37908().method_8390(PoisonEvokerEntity.class, necromancer.method_5829().method_1014(12), e -> true);
		assertEquals(3, evokers.size()); // each spirit that reaches the target calls one there
		// Removing the first volley's evokers lets the next count see only the second volley.
		evokers.forEach(PoisonEvokerEntity::method_31472);
		Game.SERVER.tick(120); // the next volley, 100 ticks after the first, finds the target wherever the hits threw it
		// The box grows to 32 because the hits may have thrown the target further off.
		assertEquals(3, necromancer.method_37908().method_8390(PoisonEvokerEntity.class, necromancer.method_5829().method_1014(32), e -> true).size());
		necromancer.method_31472();
	}

	@Test
	void allThreeWispsReachTheTarget() {
		SpectralNecromancerEntity necromancer = facing("Haunted", 8200, ModEntities.SPECTRAL_NECROMANCER, 6);
		Game.SERVER.tick(80); // the wisps come 20 ticks after it sees its target, then every 80
		// The target is the player that facing placed.
		class_1309 player = necromancer.method_5968();
		// All three must hold; the test reads them as one for each wisp that lands.
		assertTrue(player.method_6059(class_1294.field_5899) && player.method_6059(class_1294.field_5909) && player.method_5809());
		necromancer.method_31472();
	}

	@Test
	void theValkyriesSlamStrikesThePlayerOnTheGroundBelowHer() {
		ValkyrieBossEntity valkyrie = facing("Grounded", 8500, ModEntities.VALKYRIE, 200); // out of her sight at first
		// Lifted 8 blocks above ground and 200 blocks away along z, directly over where the player
		// is moved next.
		valkyrie.method_5814(8500, class_1937.GROUND_Y + 8, 7200);
		Game.SERVER.tick(399); // the slam comes every 400 ticks of flight
		// A radius of 10 around the player's own spot finds it.
		class_1309 player = valkyrie.method_37908().method_18459(8500, 64, 7000, 10, false);
		// The player is moved 3 blocks beside the spot below her only one tick before the slam,
		// after 399 ticks out of her sight.
		player.method_5814(8503, class_1937.GROUND_Y, 7200);
		float health = player.method_6032();
		Game.SERVER.tick();
		assertTrue(valkyrie.isLanded());
		// The slam takes exactly 20 health and sets field_1351 of method_18798 to 1.2.
		assertEquals(health - 20, player.method_6032(), 1e-4);
		assertEquals(1.2, player.method_18798().field_1351, 1e-9);
		valkyrie.method_31472();
	}
}
