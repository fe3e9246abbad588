// A player's stats and wolf pack, and a levelled mob's level and health, survive a save and load of the entity's NBT.
package ru.zenmelor.worka.worka;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Set;

import net.minecraft.class_1299;
import net.minecraft.class_1430;
import net.minecraft.class_1493;
import net.minecraft.class_2487;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

import ru.zenmelor.worka.worka.component.IPackTracker;
import ru.zenmelor.worka.worka.component.IPlayerStats;
import ru.zenmelor.worka.worka.component.WorkaComponents;

class SaveLoadTest {
	@Test
	void statsAndPackSurviveSaveAndLoad() {
		class_3222 player = Game.join("Saver", 0);
		IPlayerStats stats = WorkaComponents.STATS.get(player);
		// The five stats get the distinct values 1 to 5, so the set comparison at 39 can only pass
		// if every one of the values comes back.
		stats.setLevel(7); stats.setStrength(1); stats.setIntelligence(2); stats.setAgility(3); stats.setLuck(4); stats.setEndurance(5);
		// The 350 experience added here is expected back as 0.5 at 42, so what survives is the
		// value getExperience reports, not the raw amount added.
		stats.setFreePoints(6); stats.addExperience(350); stats.setCurrentMana(42); stats.addResearch("fire");
		class_1493 wolf = class_1299.field_6055.method_5883(player.method_51469());
		WorkaComponents.PACK.get(player).addWolf(wolf);
		assertTrue(wolf.method_5752().contains("worka:summoned_wolf"));

		class_2487 saved = player.method_5647(new class_2487());
		// The compound is read into a second player, so every value asserted below must come from
		// the saved data rather than from the first player's components.
		class_3222 loaded = Game.join("Loader", 0);
		loaded.method_5651(saved);

		IPlayerStats copy = WorkaComponents.STATS.get(loaded);
		assertEquals(7, copy.getLevel());
		assertEquals(Set.of(1, 2, 3, 4, 5), Set.of(copy.getStrength(), copy.getIntelligence(), copy.getAgility(), copy.getLuck(), copy.getEndurance()));
		assertEquals(2, copy.getIntelligence());
		assertEquals(6, copy.getFreePoints());
		assertEquals(0.5f, copy.getExperience(), 1e-6);
		assertEquals(42f, copy.getCurrentMana());
		assertTrue(copy.hasResearch("fire"));
		IPackTracker pack = WorkaComponents.PACK.get(loaded);
		assertEquals(1, pack.getActiveCount());
		// Removing by the original wolf's id (method_5667) drops the loaded count to zero, which
		// shows the pack kept that wolf's id through the load.
		pack.removeWolf(wolf.method_5667());
		assertEquals(0, pack.getActiveCount());
		assertFalse(copy.hasResearch("water"));
	}

	@Test
	void aLevelledMobKeepsItsLevelAndHealthThroughASaveAndLoad() {
		Game.join("Keeper", 0).method_5814(4000, 64, 4000);
		class_1430 cow = Game.spawn(class_1299.field_6085, 4003, 4000);
		Game.SERVER.tick(1);
		// The value set here is 5 below method_6063, so a copy reset to that maximum on load would
		// fail the check at 66.
		cow.method_6033(cow.method_6063() - 5);
		class_2487 saved = cow.method_5647(new class_2487());
		// The original leaves the world before its copy enters it; its tags and values stay
		// readable for the comparisons below.
		cow.method_31472();
		class_1430 loaded = class_1299.field_6085.method_5883(Game.SERVER.method_30002());
		loaded.method_5651(saved);
		Game.SERVER.method_30002().method_8649(loaded);
		Game.SERVER.tick(1);
		assertEquals(cow.method_5752(), loaded.method_5752()); // the one level tag it had
		assertEquals(cow.method_6063(), loaded.method_6063());
		assertEquals(cow.method_6032(), loaded.method_6032());
	}
}
