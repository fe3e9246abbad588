// The host's rules the mod's mobs and passives are written against: fall damage, the hurt cooldown, mob loot
// and the zombified piglin.
package ru.zenmelor.worka.worka;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import net.minecraft.class_1293;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1430;
import net.minecraft.class_1542;
import net.minecraft.class_1590;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.minecraft.class_7923;
import net.minecraft.class_9274;
import net.minecraft.class_9279;
import net.minecraft.class_9285;
import net.minecraft.class_9334;
import org.junit.jupiter.api.Test;

import ru.zenmelor.worka.worka.component.WorkaComponents;
import ru.zenmelor.worka.worka.effect.ModEffects;
import ru.zenmelor.worka.worka.entity.LaserGoatEntity;
import ru.zenmelor.worka.worka.entity.ModEntities;
import ru.zenmelor.worka.worka.entity.PhantomSnatcherEntity;
import ru.zenmelor.worka.worka.util.MobLevelConfig;

class HostRulesTest {
	private static final class_3218 WORLD = Game.SERVER.method_30002();

	// Far from the players, so that no mob is levelled or distracted by them.
	private static <T extends class_1309> T spawn(class_1299<T> type, double x) { return Game.spawn(type, x, 5000); }

	/** The health a player loses to a Phantom Snatcher's hurl, and the fall distance the landing counted. */
	private static float[] hurl(String name, double x, class_1799 helmet) {
		class_3222 player = Game.join(name, 0);
		WorkaComponents.STATS.get(player).setStrength(30);
		// Health is filled after the strength is set, so it starts at whatever maximum those stats
		// give.
		player.method_6033(player.method_6063());
		player.method_5673(class_1304.field_6169, helmet);
		PhantomSnatcherEntity snatcher = spawn(ModEntities.PHANTOM_SNATCHER, x);
		player.method_5814(snatcher.method_23317(), 64, 5000);
		snatcher.method_6121(player);
		float health = player.method_6032(), fall = 0;
		// Ticks at most 200 times until the hurl lets the player go, so a hurl that never ends
		// cannot hang the test.
		for (int i = 0; i < 200 && player.method_5765(); i++) Game.SERVER.tick();
		snatcher.method_31472(); // only the fall hurts
		// The fall distance is read before each tick, so it keeps the value from the tick before
		// landing.
		for (int i = 0; i < 200 && !player.method_24828(); i++) { fall = player.field_6017; Game.SERVER.tick(); }
		// Returns {health lost, fall distance}; health was read before the hurl, so the whole loss
		// counts.
		return new float[] {health - player.method_6032(), fall};
	}

	@Test
	void theSnatchersHurlHurtsByTheFallAndCushioningSoftensIt() {
		class_1799 cushioning = new class_1799(class_1802.field_8267);
		// The helmet's modifier adds 0, so it changes no attribute. The cut asserted below comes
		// only from the helmet carrying this passive's modifier and the worka_rolled flag.
		cushioning.method_57379(class_9334.field_49636, class_9285.method_57480().method_57487(class_5134.field_23726,
				new class_1322(class_2960.method_60655("worka", "passive_cushioning_0"), 0, class_1322.class_1323.field_6328), class_9274.field_49222).method_57486());
		cushioning.method_57368(class_9334.field_49628, class_9279.field_49302, c -> c.method_57451(nbt -> nbt.method_10556("worka_rolled", true)));
		// The two hurls run 500 blocks apart on x so the players and snatchers do not meet.
		float[] plain = hurl("Thrown", 0, class_1799.field_8037), soft = hurl("Thrown padded", 500, cushioning);
		// Plain fall damage is the distance less 3, rounded up: a 10.4-block fall costs 8.
		assertEquals(Math.ceil(plain[1] - 3), plain[0]);
		assertEquals(plain[1], soft[1]);
		// Cushioning leaves the fall distance as it was and cuts the damage to 0.7 of it.
		assertEquals(plain[0] * 0.7f, soft[0], 1e-4);
	}

	@Test
	void aBeamHurtsOncePerCooldown() {
		LaserGoatEntity goat = spawn(ModEntities.LASER_GOAT, 1000);
		class_1430 cow = spawn(class_1299.field_6085, 1003);
		float health = cow.method_6032();
		goat.shootLaser(cow);
		goat.shootLaser(cow);
		// Two shots in one tick hurt once, for 2; after 10 ticks a third shot hurts again.
		assertEquals(health - 2, cow.method_6032());
		Game.SERVER.tick(10);
		goat.shootLaser(cow);
		assertEquals(health - 4, cow.method_6032());
	}

	/** The raw chicken a killed chicken of the given level drops. */
	private static int chickenDropped(int level) {
		// Each level spawns at its own x so the drops of two chickens are not summed together.
		class_1309 chicken = spawn(class_1299.field_6132, 1500 + level);
		if (level > 0) chicken.method_5780("worka_lvl_" + level);
		chicken.method_5643(WORLD.method_48963().method_48830(), 100);
		// Sums the counts of every item entity within a block of the chicken whose item id path is
		// "chicken".
		return WORLD.method_8390(class_1542.class, chicken.method_5829().method_1014(1), e -> class_7923.field_41178.method_10221(e.method_6983().method_7909()).method_12832().equals("chicken"))
				.stream().mapToInt(e -> e.method_6983().method_7947()).sum();
	}

	@Test
	void aLevelTwentyMobsKillDropsMore() {
		// A level-20 kill drops the unlevelled drop plus MobLevelConfig's bonus for level 20.
		assertEquals(chickenDropped(0) + MobLevelConfig.getDropBonus(20), chickenDropped(20));
	}

	@Test
	void aZombifiedPiglinGoesForAMarkedCow() {
		class_1430 cow = spawn(class_1299.field_6085, 2000);
		cow.method_6092(new class_1293(ModEffects.MARK_OF_HELL, 300));
		class_1590 piglin = spawn(class_1299.field_6050, 2008);
		// Within 20 ticks the piglin takes the marked cow as its target.
		Game.SERVER.tick(20);
		assertSame(cow, piglin.method_5968());
	}
}
