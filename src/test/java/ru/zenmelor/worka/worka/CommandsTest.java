// The /worka commands typed by players: adding levels and stats, and the biome list.
package ru.zenmelor.worka.worka;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_2558;
import net.minecraft.class_2561;
import net.minecraft.class_2568;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

import ru.zenmelor.worka.worka.component.IPlayerStats;
import ru.zenmelor.worka.worka.component.WorkaComponents;

/**
 * Each test joins a player under a name of its own and checks the chat lines Game.run collected
 * while the command ran.
 */
class CommandsTest {
	@Test
	void addLevelRaisesLevelAndPointsAndFillsMana() {
		class_3222 op = Game.join("Op", 2);
		IPlayerStats stats = WorkaComponents.STATS.get(op);
		// The check below expects 120 mana after the level-up. Setting current mana to 3 first
		// means that value can only come from a refill; intelligence 3 gives a maximum of 130 in
		// addStrengthAndIntelligence.
		stats.setIntelligence(2);
		stats.setCurrentMana(3);
		// The leading slash is accepted here, while the other tests type commands without it; the
		// reply keeps its § colour codes in the string.
		assertEquals(List.of("§6Уровень игрока повышен на §f3"), Game.strings(Game.run(op, "/worka add level 3")));
		// A joined player starts at level 1, as the next test asserts, so 1 + 3 = 4; each added
		// level also gives one free point.
		assertEquals(4, stats.getLevel());
		assertEquals(3, stats.getFreePoints());
		assertEquals(120f, stats.getCurrentMana());
	}

	@Test
	void addLevelZeroAndPlayersWithoutPermissionAreRefused() {
		class_3222 op = Game.join("Op2", 2), guest = Game.join("Guest", 0);
		// Zero fails the argument's minimum of 1 before the command runs, so the level stays 1.
		assertTrue(Game.strings(Game.run(op, "worka add level 0")).get(0).contains("must not be less than 1"));
		assertEquals(1, WorkaComponents.STATS.get(op).getLevel());
		// A permission-0 guest is told each command is unknown, as if it did not exist, and
		// nothing changes for it.
		for (String command : List.of("worka add level 1", "worka add strength 1", "worka biomes", "worka_test_research ancient_fire"))
			assertTrue(Game.strings(Game.run(guest, command)).get(0).startsWith("Unknown or incomplete command"), command);
		assertEquals(1, WorkaComponents.STATS.get(guest).getLevel());
		assertFalse(WorkaComponents.STATS.get(guest).hasResearch("ancient_fire"));
	}

	@Test
	void addStrengthAndIntelligence() {
		class_3222 op = Game.join("Op3", 4);
		IPlayerStats stats = WorkaComponents.STATS.get(op);
		assertEquals(List.of("Сила увеличена на 2"), Game.strings(Game.run(op, "worka add strength 2")));
		assertEquals(List.of("Интеллект увеличен на 3"), Game.strings(Game.run(op, "worka add intelligence 3")));
		assertEquals(2, stats.getStrength());
		assertEquals(130f, stats.getMaxMana());
	}

	@Test
	void biomesListsEveryBiomeEasiestFirstWithColourHoverAndClick() {
		List<class_2561> lines = Game.run(Game.join("Op4", 2), "worka biomes");
		int biomes = Game.SERVER.method_30611().method_30530(net.minecraft.class_7924.field_41236).method_10235().size();
		// One line per registry entry counted above plus the header, so no biome may be skipped.
		assertEquals(1 + biomes, lines.size());
		assertEquals("--- Список уровней биомов ---", lines.get(0).getString());
		int previous = 0;
		for (class_2561 line : lines.subList(1, lines.size())) {
			// Everything up to " -> Lvl " is stripped, leaving the level number, which must not
			// fall from one line to the next; equal levels may sit side by side.
			int level = Integer.parseInt(line.getString().replaceAll(".* -> Lvl ", ""));
			assertTrue(level >= previous, line.getString());
			previous = level;
			class_124 colour = line.method_10855().get(1).method_10866().method_10973();
			// Under 15 one colour, 15 to 34 another, 35 and up a third, so forest at Lvl 1 takes
			// the first and deep_dark at Lvl 35 the third.
			assertEquals(level < 15 ? class_124.field_1060 : level < 35 ? class_124.field_1054 : class_124.field_1061, colour, line.getString());
			// The first part is the biome id; clicking the line runs /locate biome with it, and
			// hovering shows the hint.
			String id = line.method_10855().get(0).getString();
			assertEquals("/locate biome " + id, line.method_10866().method_10970().method_10844());
			assertEquals(class_2558.class_2559.field_11745, line.method_10866().method_10970().method_10845());
			assertEquals("Нажмите, чтобы найти биом", line.method_10866().method_10969().method_10891(class_2568.class_5247.field_24342).getString());
		}
		assertEquals("• minecraft:forest -> Lvl 1", lines.get(1).getString());
		assertTrue(Game.strings(lines).contains("• minecraft:deep_dark -> Lvl 35"));
	}
}
