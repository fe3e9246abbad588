// The start: the mixins apply, the mod's items, effects and entity types are registered, and each mob can be made.
package ru.zenmelor.worka.worka;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_2378;
import net.minecraft.class_3218;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5135;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

import ru.zenmelor.worka.worka.entity.ModEntities;

class StartTest {
	/**
	 * Counts the registry's ids whose namespace is "worka".
	 */
	private static long modEntries(class_2378<?> registry) { return registry.method_10235().stream().filter(id -> id.method_12836().equals("worka")).count(); }

	@Test
	void registriesHoldTheModAndEveryMobIsMadeWithItsAttributes() {
		class_3218 world = Game.SERVER.method_30002();
		assertEquals(26, modEntries(class_7923.field_41178));
		assertEquals(4, modEntries(class_7923.field_41174));
		// This is the registry iterated at 378, whose entries make entities, so the mod is
		// expected to have 64 entity types.
		assertEquals(64, modEntries(class_7923.field_41177));
		int mobs = 0;
		for (var entry : class_7923.field_41177.method_29722()) {
			if (!entry.getKey().method_29177().method_12836().equals("worka")) continue;
			class_1297 entity = entry.getValue().method_5883(world);
			assertNotNull(entity, entry.getKey().toString());
			// Entities that aren't class_1309 are still made, but they skip the attribute checks
			// and the count.
			if (entity instanceof class_1309 living) {
				// Each living type must have attributes registered before 385 reads them.
				assertTrue(class_5135.method_26875(entry.getValue()), entry.getKey().toString());
				@SuppressWarnings("unchecked")
				class_5132 registered = class_5135.method_26873((class_1299<? extends class_1309>) entry.getValue());
				// Attributes registered for the type must already be applied to the mob that
				// method_5883 makes, and its current value must start equal to that maximum.
				assertEquals(registered.method_26864(class_5134.field_23716), living.method_6063(), entry.getKey().toString());
				assertEquals(living.method_6063(), living.method_6032());
				mobs++;
			}
		}
		// More than 50 of the 64 mod entity types must be living.
		assertTrue(mobs > 50);
	}

	@Test
	void fireImmuneTypesTakeNoFireDamage() {
		class_3218 world = Game.SERVER.method_30002();
		// Neither mob is added to the world; damage is applied directly to the made entities.
		class_1309 exterminator = ModEntities.NETHER_EXTERMINATOR.method_5883(world), zombie = class_1299.field_6051.method_5883(world);
		// The same source is refused by the exterminator but taken by the zombie, and another
		// source still hurts the exterminator, so only that source is blocked.
		assertFalse(exterminator.method_5643(world.method_48963().method_48817(), 4));
		assertTrue(zombie.method_5643(world.method_48963().method_48817(), 4));
		assertTrue(exterminator.method_5643(world.method_48963().method_48830(), 4));
	}
}
