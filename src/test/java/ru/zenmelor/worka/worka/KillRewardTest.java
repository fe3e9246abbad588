// A player's kill is rewarded by the mob's level read from its name ("[Lvl N]"), and vanilla experience orbs are not dropped.
package ru.zenmelor.worka.worka;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.class_1299;
import net.minecraft.class_1303;
import net.minecraft.class_1642;
import net.minecraft.class_2561;
import net.minecraft.class_238;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

import ru.zenmelor.worka.worka.component.WorkaComponents;

class KillRewardTest {
	/**
	 * The zombie spawns 2 blocks from the player and is killed by the player in one 1000-damage
	 * hit. The reply is the newest action bar line.
	 */
	private static String kill(class_3222 player, String name) {
		class_1642 zombie = class_1299.field_6051.method_5883(player.method_51469());
		zombie.method_5814(player.method_23317() + 2, player.method_23318(), player.method_23321());
		if (name != null) zombie.method_5665(class_2561.method_43470(name));
		player.method_51469().method_8649(zombie);
		zombie.method_5643(player.method_48923().method_48802(player), 1000);
		return player.actionBar().get(player.actionBar().size() - 1).getString();
	}

	@Test
	void experienceByMobLevelAndNoVanillaOrbs() {
		class_3222 player = Game.join("Hunter", 0);
		float before = WorkaComponents.STATS.get(player).getExperience();
		assertEquals("§a+ 20 XP", kill(player, "Зомби [Lvl 5]"));
		// 20 for a level-5 zombie, and 10 that every kill by a player gives
		assertEquals(0.3f, WorkaComponents.STATS.get(player).getExperience() - before, 1e-6);
		assertEquals("§a+ 10 XP", kill(player, null));
		// An unreadable level counts like no level: only the 10 that every kill gives.
		assertEquals("§a+ 10 XP", kill(player, "Зомби [Lvl ?]"));
		assertEquals(0, player.method_51469().method_8390(class_1303.class, new class_238(-100, -100, -100, 100, 300, 100), e -> true).size());
	}
}
