// The mod's swords: what one in hand gives the player.
package ru.zenmelor.worka.worka;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import org.junit.jupiter.api.Test;

import ru.zenmelor.worka.worka.item.ModItems;

class ItemsTest {
	@Test
	void windshearBladeInHandGivesTheAttackDamageAndSpeedOfItsLevelConfig() {
		class_3222 player = Game.join("Swordsman", 0);
		player.method_5673(class_1304.field_6173, new class_1799(ModItems.WINDSHEAR_BLADE));
		// One tick lets the held item's attribute modifiers be applied to the player.
		Game.SERVER.tick();
		// as the other swords: 1 + its 7 damage, and its 1.6 attacks a second
		assertEquals(8.0, player.method_26825(class_5134.field_23721), 1e-6);
		assertEquals(1.6, player.method_26825(class_5134.field_23723), 1e-6);
	}
}
