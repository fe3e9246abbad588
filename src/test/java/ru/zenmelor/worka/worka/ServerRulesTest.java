// The server-side rules Worka.onInitialize registers: mana regeneration with client sync, stat points,
// the test research command, the obsidian and nether level gates, and clean-up on join and leave.
package ru.zenmelor.worka.worka;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;
import java.util.Set;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1642;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import org.junit.jupiter.api.Test;

import ru.zenmelor.worka.worka.component.IPlayerStats;
import ru.zenmelor.worka.worka.component.WorkaComponents;

class ServerRulesTest {
	/**
	 * Shared by every test in this class, so free points, luck, mana and research set by one test
	 * carry into the others.
	 */
	private static final class_3222 PLAYER = Game.SERVER.players().get(0);

	@Test
	void manaRegeneratesOneASecondAndTheClientCopyFollows() {
		// Mana is only set on the server's copy; the client player's copy is just read, to check
		// that syncing reaches it.
		IPlayerStats stats = WorkaComponents.STATS.get(PLAYER), client = WorkaComponents.STATS.get(class_310.method_1551().field_1724);
		stats.setCurrentMana(50);
		while (Game.SERVER.method_3780() % 20 != 19) Game.SERVER.tick();
		Game.SERVER.tick(20);
		assertEquals(51f, stats.getCurrentMana());
		Game.SERVER.tick(20);
		assertEquals(52f, stats.getCurrentMana());
		assertEquals(52f, client.getCurrentMana());
		// Setting mana straight to the maximum, then running two more 20-tick windows, checks that
		// the client copy catches up with a value the regeneration didn't produce.
		stats.setCurrentMana(stats.getMaxMana());
		Game.SERVER.tick(40);
		assertEquals(stats.getMaxMana(), client.getCurrentMana());
	}

	@Test
	void statUpPacketSpendsAFreePoint() {
		IPlayerStats stats = WorkaComponents.STATS.get(PLAYER);
		stats.setFreePoints(1);
		int luck = stats.getLuck();
		// The packet is sent from the client side; runTasks lets the server handle it before the
		// asserts read the stats.
		ClientPlayNetworking.send(new Worka.StatUpPayload("luck"));
		Game.SERVER.runTasks();
		assertEquals(luck + 1, stats.getLuck());
		assertEquals(0, stats.getFreePoints());
		ClientPlayNetworking.send(new Worka.StatUpPayload("luck"));
		Game.SERVER.runTasks();
		assertEquals(luck + 1, stats.getLuck());
	}

	@Test
	void testResearchCommand() {
		Game.run(PLAYER, "worka_test_research ancient_fire");
		assertEquals("Тестовое исследование добавлено.", PLAYER.actionBar().get(PLAYER.actionBar().size() - 1).getString());
		assertEquals(true, WorkaComponents.STATS.get(PLAYER).hasResearch("ancient_fire"));
	}

	@Test
	void flintAndSteelOnObsidianNeedsLevelThirty() {
		class_3222 player = Game.join("Lighter", 0);
		class_3218 world = player.method_51469();
		class_2338 pos = new class_2338(3, 64, 3);
		world.method_8501(pos, class_2246.field_10540.method_9564());
		player.method_5673(class_1304.field_6173, new class_1799(class_1802.field_8884));
		// The hit result is built by hand at pos, so the call at 149 needs no aiming.
		class_3965 hit = new class_3965(class_243.method_24954(pos), class_2350.field_11036, pos, false);
		assertEquals(class_1269.field_5814, player.field_13974.method_14262(player, world, player.method_6047(), class_1268.field_5808, hit));
		assertEquals("Древние силы блокируют этот путь... Вам нужен 30 уровень! (Ваш: 1)", player.actionBar().get(player.actionBar().size() - 1).getString());
		WorkaComponents.STATS.get(player).setLevel(30);
		// The same call with the same hit gives a different result once the level is 30, so the
		// gate depends on the stats level.
		assertEquals(class_1269.field_5811, player.field_13974.method_14262(player, world, player.method_6047(), class_1268.field_5808, hit));
	}

	@Test
	void theNetherSendsWeakPlayersBack() {
		class_3218 nether = Game.SERVER.method_3847(class_1937.field_25180), overworld = Game.SERVER.method_30002();
		class_3222 weak = Game.join("Weak", 0), strong = Game.join("Strong", 0);
		WorkaComponents.STATS.get(strong).setLevel(30);
		// Both players are moved by method_48105 to the same spot in the nether; the weak one is
		// already back in the overworld at y 100 when the asserts run, with no tick between.
		weak.method_48105(nether, 5, 70, 5, Set.of(), 0, 0);
		strong.method_48105(nether, 5, 70, 5, Set.of(), 0, 0);
		assertSame(overworld, weak.method_51469());
		assertEquals(100.0, weak.method_23318());
		assertEquals("Вы слишком слабы для этого измерения! Вернитесь на 30 уровне.", weak.actionBar().get(weak.actionBar().size() - 1).getString());
		assertSame(nether, strong.method_51469());
	}

	@Test
	void joiningAndLeavingClearThePackAndDamageIndicators() {
		class_3222 player = Game.join("Packer", 0);
		class_3218 world = player.method_51469();
		// The wolf is only made and added to the pack; it is never spawned into the world.
		WorkaComponents.PACK.get(player).addWolf(class_1299.field_6055.method_5883(world));
		class_1642 zombie = class_1299.field_6051.method_5883(world);
		world.method_8649(zombie);
		// Damaging the zombie by 2 is what the test relies on to create entities of the type
		// counted at 178.
		zombie.method_5643(world.method_48963().method_48830(), 2);
		Game.SERVER.leave(player);
		assertEquals(0, WorkaComponents.PACK.get(player).getActiveCount());
		assertEquals(List.of(), world.method_18198(class_1299.field_42457, e -> true));
		// Damage after the leave, then a join: the join alone must clear what this damage made,
		// and the new player's pack must start empty.
		zombie.method_5643(world.method_48963().method_48830(), 2);
		class_3222 again = Game.join("Packer2", 0);
		assertEquals(List.of(), world.method_18198(class_1299.field_42457, e -> true));
		assertEquals(0, WorkaComponents.PACK.get(again).getActiveCount());
	}
}
