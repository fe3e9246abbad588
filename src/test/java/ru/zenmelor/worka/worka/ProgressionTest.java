// Player progression: experience to levels, free points and mana, through the player's stats component.
package ru.zenmelor.worka.worka;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

import ru.zenmelor.worka.worka.component.IPlayerStats;
import ru.zenmelor.worka.worka.component.WorkaComponents;

/**
 * Checks levelling through the stats component: at level 1, 50 experience is half a level, so that
 * level takes 100. Each level gained adds one free point, refills current mana to the maximum and
 * posts a chat notice. A grant of 500 at level 2 climbs two levels, leaving 0.5 progress. Maximum
 * mana is 150 at intelligence 5, and current mana is clamped to 0 up to that maximum.
 */
class ProgressionTest {
	@Test
	void experienceRaisesLevelsGivesPointsAndRefillsMana() {
		class_3222 player = Game.join("Leveller", 0);
		IPlayerStats stats = WorkaComponents.STATS.get(player);
		stats.setCurrentMana(10);
		stats.addExperience(50);
		assertEquals(1, stats.getLevel());
		assertEquals(0.5f, stats.getExperience(), 1e-6);
		stats.addExperience(50);
		assertEquals(2, stats.getLevel());
		assertEquals(1, stats.getFreePoints());
		assertEquals(100f, stats.getCurrentMana());
		assertEquals("§6§l⭐ УРОВЕНЬ ПОВЫШЕН: §f2", player.chat().get(player.chat().size() - 1).getString());

		stats.addExperience(500); // 500 / (2 × 100) = 2.5 levels at once
		assertEquals(4, stats.getLevel());
		assertEquals(3, stats.getFreePoints());
		assertEquals(0.5f, stats.getExperience(), 1e-6);
	}

	@Test
	void maxManaFollowsIntelligenceAndManaStaysInRange() {
		IPlayerStats stats = WorkaComponents.STATS.get(Game.join("Mage", 0));
		stats.setIntelligence(5);
		assertEquals(150f, stats.getMaxMana());
		stats.setCurrentMana(1000);
		assertEquals(150f, stats.getCurrentMana());
		stats.setCurrentMana(-5);
		assertEquals(0f, stats.getCurrentMana());
	}
}
