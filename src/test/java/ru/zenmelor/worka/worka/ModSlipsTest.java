// Jobs on the mod's own paths: the Windshear Blade's arrows, crafting tables' chests, the Water Shulker's bullets,
// the necromancers' spirits and the Valkyrie's ground slam; each mob ticks at a spot of its own.
package ru.zenmelor.worka.worka;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1304;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

import ru.zenmelor.worka.worka.component.WorkaComponents;
import ru.zenmelor.worka.worka.item.ModItems;

class ModSlipsTest {
	private static class_3222 playerAt(String name, double x, double z) {
		class_3222 player = Game.join(name, 0);
		player.method_5808(x, class_1937.GROUND_Y, z, 0, 0);
		return player;
	}

	@Test
	void windshearBladeShootsTheArrowsOfASurvivalPlayer() {
		class_3222 player = playerAt("Windrunner", 7000, 7000);
		WorkaComponents.STATS.get(player).setLevel(30);
		player.method_5673(class_1304.field_6171, new class_1799(class_1802.field_8107, 64));
		player.method_5673(class_1304.field_6173, new class_1799(ModItems.WINDSHEAR_BLADE));
		ModItems.WINDSHEAR_BLADE.method_7836(player.method_51469(), player, class_1268.field_5808);
		Game.SERVER.tick(20);
		player.method_6075();
		List<class_1665> arrows = player.method_51469().method_8390(class_1665.class, player.method_5829().method_1014(10), a -> true);
		assertEquals(1, arrows.size());
		assertTrue(arrows.get(0).method_5752().contains("windshear_arrow"));
		assertEquals(63, player.method_6079().method_7947());
		assertEquals(1, player.method_6047().method_7919());
		arrows.get(0).method_31472(); // a live arrow would tick the bows' tethers with its owner
	}
}
