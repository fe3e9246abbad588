// Damage dealt on the server shows a rising number above the entity, which removes itself after 30 ticks.
package ru.zenmelor.worka.worka;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1299;
import net.minecraft.class_1642;
import net.minecraft.class_3218;
import net.minecraft.class_8111;
import net.minecraft.class_8113;
import org.junit.jupiter.api.Test;

import ru.zenmelor.worka.worka.util.DamageIndicatorHelper;

class DamageIndicatorTest {
	/**
	 * Indicators are found by type and by the "worka:damage_indicator" tag, so other entities of
	 * that type are not counted.
	 */
	private static List<? extends class_8113.class_8123> indicators(class_3218 world) {
		return world.method_18198(class_1299.field_42457, e -> e.method_5752().contains("worka:damage_indicator"));
	}

	@Test
	void damageShowsAmountAboveHeadRisesAndExpires() {
		class_3218 world = Game.SERVER.method_3847(net.minecraft.class_1937.field_25180);
		class_1642 zombie = class_1299.field_6051.method_5883(world);
		zombie.method_5814(10, 64, 10);
		world.method_8649(zombie);

		zombie.method_5643(world.method_48963().method_48830(), 7);
		zombie.field_6008 = 0; // each hit after the hurt cooldown
		zombie.method_5643(world.method_48963().method_48830(), 3);
		zombie.field_6008 = 0;
		// Of the five hits, only the 7 and the 3 show an indicator: this 0.05 hit and the two hits
		// from other damage sources below show none.
		zombie.method_5643(world.method_48963().method_48830(), 0.05f);
		zombie.field_6008 = 0;
		zombie.method_5643(world.method_48963().method_48796(class_8111.field_42335, null), 2);
		zombie.field_6008 = 0;
		zombie.method_5643(world.method_48963().method_48813(), 2);
		List<? extends class_8113.class_8123> shown = indicators(world);
		assertEquals(2, shown.size());
		// The amount is written with one decimal, and the two amounts get different colours.
		assertEquals("7.0", shown.get(0).method_48883().getString());
		assertEquals(class_124.field_1065, shown.get(0).method_48883().method_10866().method_10973());
		assertEquals("3.0", shown.get(1).method_48883().getString());
		assertEquals(class_124.field_1061, shown.get(1).method_48883().method_10866().method_10973());
		// An indicator appears 0.3 above the top of the zombie's box: y 64 plus its height plus
		// 0.3.
		assertEquals(64 + zombie.method_17682() + 0.3, shown.get(0).method_23318(), 1e-4);

		Game.SERVER.tick(10);
		// Ten ticks later it has risen more than half a block.
		assertTrue(shown.get(0).method_23318() > 64 + zombie.method_17682() + 0.3 + 0.5);
		// 32 ticks in all, past the 30-tick life, so every indicator is gone.
		Game.SERVER.tick(22);
		assertEquals(0, indicators(world).size());

		zombie.method_5643(world.method_48963().method_48830(), 4);
		assertEquals(1, indicators(world).size());
		// clearAllIndicators removes a live indicator at once, without waiting out its life.
		DamageIndicatorHelper.clearAllIndicators(world);
		assertEquals(0, indicators(world).size());
	}
}
