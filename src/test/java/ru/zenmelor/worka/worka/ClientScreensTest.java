// The client's side: the inventory's stats button and the stats screen, the HUD, item tooltips, and the crafting table's
// view of nearby chests; read from what the client draws, clicked like a player.
package ru.zenmelor.worka.worka;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2595;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_3965;
import net.minecraft.class_437;
import net.minecraft.class_479;
import net.minecraft.class_490;
import net.minecraft.class_9285;
import net.minecraft.class_9334;
import org.junit.jupiter.api.Test;

import ru.zenmelor.worka.worka.client.StatsScreen;
import ru.zenmelor.worka.worka.component.IPlayerStats;
import ru.zenmelor.worka.worka.component.WorkaComponents;
import ru.zenmelor.worka.worka.network.ModMessages;
import ru.zenmelor.worka.worka.util.passives.PassiveRegistry;

/**
 * Every test drives the one shared CLIENT and PLAYER, so level, points and the open screen carry
 * over from one test to the next unless a test resets them, as the HUD test does by closing
 * whatever screen is open.
 */
class ClientScreensTest {
	private static final class_310 CLIENT = class_310.method_1551();
	/**
	 * Captured once when the class loads, so the players that later tests add through Game.join
	 * never change which player this is.
	 */
	private static final class_3222 PLAYER = Game.SERVER.players().get(0);

	/**
	 * Filters a rendered frame's records by kind; the kinds used here are "text", "blur",
	 * "sprite", "item" and "tooltip".
	 */
	private static List<class_332.Drawn> drawn(class_332 frame, String kind) { return frame.drawn.stream().filter(d -> d.kind().equals(kind)).toList(); }
	private static List<String> texts(class_332 frame) { return drawn(frame, "text").stream().map(class_332.Drawn::what).toList(); }
	/**
	 * Fails with the full list of drawn texts, so a missing string shows at once what was drawn
	 * instead.
	 */
	private static class_332.Drawn text(class_332 frame, String what) { return drawn(frame, "text").stream().filter(d -> d.what().equals(what)).findFirst().orElseThrow(() -> new AssertionError(what + " not in " + texts(frame))); }
	/**
	 * Presses mouse button 0 one pixel inside the corner of the index-th widget with that label,
	 * then runs the server's pending tasks so the caller sees the click's effect on the server;
	 * index 2 on "+" is the third plus button.
	 */
	private static void click(String label, int index) {
		// get(index) throws when fewer widgets carry the label, so a missing button fails here
		// rather than at a later assertion.
		class_339 button = CLIENT.field_1755.children().stream().filter(w -> w.getMessage().getString().equals(label)).toList().get(index);
		CLIENT.field_1755.method_25402(button.getX() + 1, button.getY() + 1, 0);
		Game.SERVER.runTasks();
	}

	@Test
	void inventoryButtonOpensStatsScreenWhosePlusButtonsSpendPoints() {
		// Levels are added first so that the player has a free point for the "+" click below to
		// spend.
		Game.run(PLAYER, "worka add level 2");
		// Server values are what the click must change; client values show that the change came
		// back to the client.
		IPlayerStats client = WorkaComponents.STATS.get(CLIENT.field_1724), server = WorkaComponents.STATS.get(PLAYER);
		int points = server.getFreePoints(), agility = server.getAgility();
		CLIENT.method_1507(new class_490(CLIENT.field_1724));
		click("S", 0);
		assertInstanceOf(StatsScreen.class, CLIENT.field_1755);
		class_332 frame = CLIENT.render(0, 0);
		assertEquals(1, drawn(frame, "blur").size());
		List<String> shown = texts(frame);
		// The points text must match together with its colour code prefix, and the level shown is
		// the server's.
		assertTrue(shown.containsAll(List.of("Points: §c" + points, "Agility:", String.valueOf(agility), "Level: " + server.getLevel())), shown.toString());
		// Five "+" buttons are drawn; click("+", 2) below presses the third, and the assertions
		// show it raises agility.
		assertEquals(5, shown.stream().filter("+"::equals).count());
		click("+", 2);
		assertEquals(agility + 1, server.getAgility());
		assertEquals(points - 1, server.getFreePoints());
		// The client's copy already shows the spent point, with no explicit sync call in the test.
		assertEquals(points - 1, client.getFreePoints());
		assertTrue(texts(CLIENT.render(0, 0)).containsAll(List.of("Points: §c" + (points - 1), String.valueOf(agility + 1))));
		// Back returns to the inventory screen that opened the stats screen, instead of closing
		// all screens.
		click("Back", 0);
		assertInstanceOf(class_490.class, CLIENT.field_1755);
	}

	@Test
	void hudShowsLevelManaBiomeAndPointsAndTheModsExperienceBar() {
		// The previous test can leave a screen open, so it is closed and the frame records only
		// the HUD.
		CLIENT.method_1507(null);
		Game.run(PLAYER, "worka add level 1");
		IPlayerStats server = WorkaComponents.STATS.get(PLAYER);
		server.setExperience(0.5f);
		server.setCurrentMana(40);
		WorkaComponents.STATS.sync(PLAYER);
		// The client-side progress is set to a value other than the mod's 0.5; a filled bar of 91
		// (0.5 × 182) below can only come from the mod's experience.
		CLIENT.field_1724.field_7510 = 0.9f;
		class_332 frame = CLIENT.render(0, 0);
		// Zone level is 5 plus 0.3 per player level, truncated; for level 12 that is 5 + 3 = 8.
		int level = server.getLevel(), zone = 5 + (int) (level * 0.3);
		String levelText = String.valueOf(level), biome = "Plains (Lvl " + zone + "+)";
		// Text is measured at 6 pixels per character and 9 high on a 427 × 240 frame; the level is
		// centred 37 up from the bottom, so "12" lands at x = 213 − 6 = 207, y = 203.
		assertEquals(new class_332.Drawn("text", levelText, 427 / 2 - 6 * levelText.length() / 2, 240 - 37, 6 * levelText.length(), 9, 0xFFD700), text(frame, levelText));
		// Mana sits at (10, 10), with the maximum truncated to an int.
		assertEquals(new class_332.Drawn("text", "Mana: 40/" + (int) server.getMaxMana(), 10, 10, 6 * ("Mana: 40/" + (int) server.getMaxMana()).length(), 9, 0x00AAFF), text(frame, "Mana: 40/" + (int) server.getMaxMana()));
		// The biome text is right-aligned 10 pixels from the edge: "Plains (Lvl 8+)" is 15
		// characters, 90 wide, so x = 427 − 90 − 10 = 327; it takes one colour below zone 15 and
		// another from 15 up.
		assertEquals(new class_332.Drawn("text", biome, 427 - 6 * biome.length() - 10, 10, 6 * biome.length(), 9, zone < 15 ? 0x55FF55 : 0xFFFF55), text(frame, biome));
		assertEquals(0xFF5555, text(frame, "Points: " + server.getFreePoints() + " [S]").color());
		// The mod's bar, from its own experience, replaces the vanilla one
		assertEquals(List.of(182, 91), drawn(frame, "sprite").stream().map(class_332.Drawn::width).toList());
		// With this option on, the frame records nothing at all; it is switched back so later
		// renders draw again.
		CLIENT.field_1690.field_1842 = true;
		assertTrue(CLIENT.render(0, 0).drawn.isEmpty());
		CLIENT.field_1690.field_1842 = false;
	}

	@Test
	void tooltipsShowRolledPassivesDamageAndLevelRequirement() {
		class_3222 smith = Game.join("Smith", 0);
		// All 36 main inventory slots get the same item, which gives many stacks a chance to carry
		// a rolled passive.
		for (int i = 0; i < 36; i++) smith.method_31548().method_5447(i, new class_1799(class_1802.field_8802));
		Game.SERVER.tick();
		class_1799 sword = null;
		// The search picks the first stack with an entry whose id path starts with "passive_"; if
		// no stack has one, sword stays null and the tooltip call fails.
		for (int i = 0; i < 36 && sword == null; i++) {
			class_1799 s = smith.method_31548().method_5438(i);
			if (s.method_57825(class_9334.field_49636, class_9285.field_49326).comp_2393().stream().anyMatch(e -> e.comp_2396().comp_2447().method_12832().startsWith("passive_"))) sword = s;
		}
		IPlayerStats stats = WorkaComponents.STATS.get(CLIENT.field_1724);
		List<class_2561> lines = class_437.method_25408(CLIENT, sword);
		List<String> strings = Game.strings(lines);
		// The passive's line must come directly after this header.
		int header = strings.indexOf("◈ Особенности:");
		// The registry key is the id path without its "passive_" prefix and trailing "_<digits>",
		// e.g. "passive_abc_12" becomes "abc".
		String passive = sword.method_57824(class_9334.field_49636).comp_2393().stream().map(e -> e.comp_2396().comp_2447().method_12832())
				.filter(p -> p.startsWith("passive_")).findFirst().orElseThrow().replaceAll("^passive_|_\\d+$", "");
		assertEquals(PassiveRegistry.get(passive).getFullTooltip().getString(), strings.get(header + 1));
		// Attribute lines, which start with a space, no longer list attack damage; the mod's own
		// damage line takes their place.
		assertFalse(strings.stream().anyMatch(s -> s.startsWith(" ") && s.contains("Attack Damage")), strings.toString());
		// Shown damage is 7.0 plus 0.4 per strength point, to one decimal: strength 5 gives 9.0.
		assertTrue(strings.contains("Урон: " + String.format("%.1f", 7.0f + stats.getStrength() * 0.4f)), strings.toString());
		class_2561 requirement = lines.get(lines.size() - 1);
		assertEquals("Требуемый уровень: 10", requirement.getString());
		// The colour of the requirement's first part is chosen by whether the client player's
		// level reaches 10.
		assertEquals(stats.getLevel() >= 10 ? class_124.field_1060 : class_124.field_1061, requirement.method_10855().get(0).method_10866().method_10973());
	}

	@Test
	void craftingTableListsItemsOfNearbyChestsAClickBringsThemAndAHeldStackGoesBack() {
		class_3218 world = PLAYER.method_51469();
		class_2338 table = new class_2338(40, 64, 40);
		world.method_8501(table, class_2246.field_9980.method_9564());
		// Near is 3 blocks from the table and other is 15 blocks along z and one up, both in
		// reach; far is 16 along x and is out of reach.
		class_2595 near = chest(world, table.method_10069(3, 0, 0)), other = chest(world, table.method_10069(0, 1, -15)), far = chest(world, table.method_10069(16, 0, 0));
		near.method_5447(0, new class_1799(class_1802.field_8620, 10));
		near.method_5447(5, new class_1799(class_1802.field_8279, 5));
		other.method_5447(3, new class_1799(class_1802.field_8620, 30));
		far.method_5447(0, new class_1799(class_1802.field_8695, 64));
		class_3965 hit = new class_3965(class_243.method_24954(table), class_2350.field_11036, table, false);
		// Using the table as the player must succeed and open the crafting screen, which reaches
		// the client once the tasks run.
		assertEquals(class_1269.field_21466, PLAYER.field_13974.method_14262(PLAYER, world, PLAYER.method_6047(), class_1268.field_5808, hit));
		Game.SERVER.runTasks();
		assertInstanceOf(class_479.class, CLIENT.field_1755);
		class_332 frame = CLIENT.render(0, 0);
		// Counted together across chests, the biggest first; the far chest is out of reach
		assertEquals(List.of("minecraft:iron_ingot", "minecraft:apple"), drawn(frame, "item").stream().map(class_332.Drawn::what).toList());
		// The counts are summed across chests: 10 + 30 ingots give 40, and the near chest's 5
		// apples give 5.
		assertTrue(texts(frame).containsAll(List.of("40", "5", "1/1")), texts(frame).toString());
		class_332.Drawn ingots = drawn(frame, "item").get(0);
		// Hovering 2 pixels inside the first item icon draws a tooltip whose first text is the
		// item's name.
		assertEquals(new class_1799(class_1802.field_8620).method_7964().getString(), drawn(CLIENT.render(ingots.x() + 2, ingots.y() + 2), "tooltip").get(0).what());
		int before = count(PLAYER, class_1802.field_8620);
		// Clicking the entry brings all 40 ingots to the player and empties both chest slots they
		// came from.
		CLIENT.field_1755.method_25402(ingots.x() + 2, ingots.y() + 2, 0);
		Game.SERVER.runTasks();
		assertEquals(before + 40, count(PLAYER, class_1802.field_8620));
		assertTrue(near.method_5438(0).method_7960() && other.method_5438(3).method_7960());
		assertEquals(List.of("minecraft:apple"), drawn(CLIENT.render(0, 0), "item").stream().map(class_332.Drawn::what).toList());
		// Picked up from its slot, a stack held on the cursor goes back to the chest with a click on the storage panel
		Game.SERVER.tick();
		class_1735 slot = CLIENT.field_1724.field_7512.field_7761.stream().filter(s -> s.method_7677().method_31574(class_1802.field_8620)).findFirst().orElseThrow();
		// The 176 × 166 container panel is centred on the screen, so a slot's screen position is
		// left or top plus the slot's own offset.
		int held = slot.method_7677().method_7947(), left = (CLIENT.field_1755.field_22789 - 176) / 2, top = (CLIENT.field_1755.field_22790 - 166) / 2;
		CLIENT.field_1755.method_25402(left + slot.field_7873 + 1, top + slot.field_7872 + 1, 0);
		Game.SERVER.runTasks();
		assertEquals(held, PLAYER.field_7512.method_34255().method_7947());
		CLIENT.field_1755.method_25402(ingots.x() + 2, ingots.y() + 2, 0);
		Game.SERVER.runTasks();
		Game.SERVER.tick();
		// The returned stack may be split over the two chest slots, so only their sum is checked.
		assertEquals(held, near.method_5438(0).method_7947() + other.method_5438(3).method_7947());
		assertTrue(PLAYER.field_7512.method_34255().method_7960() && CLIENT.field_1724.field_7512.method_34255().method_7960());
		// Once the screen is closed, the client's requests reach no chest
		PLAYER.method_7346();
		// A request sent straight to the server after the container is closed must leave the
		// chests as they are.
		ServerPlayNetworking.receive(PLAYER, new ModMessages.RequestItemPayload(new class_1799(class_1802.field_8620)));
		Game.SERVER.runTasks();
		assertEquals(held, near.method_5438(0).method_7947() + other.method_5438(3).method_7947());
		// Closing the client screen keeps it from carrying into the next test.
		CLIENT.method_1507(null);
	}

	private static class_2595 chest(class_3218 world, class_2338 pos) {
		world.method_8501(pos, class_2246.field_10034.method_9564());
		// The block entity is made and added by hand, so the returned chest is the one the world
		// holds and slots filled on it count as chest contents.
		class_2595 chest = new class_2595(pos, class_2246.field_10034.method_9564());
		world.method_8438(chest);
		return chest;
	}

	private static int count(class_3222 player, net.minecraft.class_1792 item) {
		int n = 0;
		// Sums the matching stacks across every inventory slot, so ingots split over several slots
		// are all counted.
		for (int i = 0; i < player.method_31548().method_5439(); i++) if (player.method_31548().method_5438(i).method_31574(item)) n += player.method_31548().method_5438(i).method_7947();
		return n;
	}
}
