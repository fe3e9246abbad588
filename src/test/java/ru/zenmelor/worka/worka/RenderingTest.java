// The client's rendering that WorkaClient sets up: a renderer for every mod entity, its art found as a resource, the mod's
// model layers, the dove on its owner's shoulder, the mob labels and the bows' pull predicates; read from what a frame draws.
package ru.zenmelor.worka.worka;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1453;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1921;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3966;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_5601;
import net.minecraft.class_5617;
import net.minecraft.class_630;
import net.minecraft.class_6395;
import net.minecraft.class_5272;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

import ru.zenmelor.worka.worka.client.render.DoveRenderer;
import ru.zenmelor.worka.worka.component.WorkaComponents;
import ru.zenmelor.worka.worka.entity.ModEntities;
import ru.zenmelor.worka.worka.item.ModItems;

/**
 * Checks client entity rendering by drawing single frames into Frame, which only counts vertices
 * per render layer, so tests compare counts and layer textures instead of pixels. near() makes an
 * entity beside the client player without spawning it, and render() draws it with the renderer the
 * client's dispatcher gives. Tests cover each worka entity type's renderer and texture, the
 * textures' presence as resources and their transparency, and WorkaClient's model layers. They
 * also cover tamed birds on the owner's shoulders, when name labels draw, and the bow pull
 * predicates.
 */
class RenderingTest {
	/**
	 * A shared client; the static check below requires Game.SERVER to be set before any test runs.
	 */
	private static final class_310 CLIENT = class_310.method_1551();
	static { assertNotNull(Game.SERVER, "the game starts with the client connected to its player"); }

	/** One frame: the vertices drawn into each render layer asked for. */
	private static final class Frame implements class_4597 {
		/**
		 * An insertion-ordered vertex count per layer; a layer that is asked for but never written
		 * stays at 0 and still counts as used in the texture checks.
		 */
		final Map<class_1921, Integer> vertices = new LinkedHashMap<>();

		@Override public class_4588 getBuffer(class_1921 layer) {
			vertices.putIfAbsent(layer, 0);
			// Each vertex written adds 1 to its layer's count; the position, colour and other
			// arguments are dropped.
			return (x, y, z, color, u, v, overlay, light) -> vertices.merge(layer, 1, Integer::sum);
		}
		/**
		 * Sums over every layer with that texture, since one texture can be drawn through several
		 * layers.
		 */
		int drawn(class_2960 texture) { return vertices.entrySet().stream().filter(e -> e.getKey().texture().equals(texture)).mapToInt(Map.Entry::getValue).sum(); }
		/**
		 * Only the text layer; glyphs take 4 vertices each, so 3 × 4 is a three-letter name.
		 */
		int label() { return vertices.getOrDefault(class_1921.text(), 0); }
	}

	private static Frame render(class_1297 entity) {
		Frame frame = new Frame();
		// Draws at yaw 0 and partial tick 1, with the light value 0xF000F0 used throughout this
		// file, into a fresh frame.
		CLIENT.getEntityRenderDispatcher().getRenderer(entity).method_3936(entity, 0, 1, new class_4587(), frame, 0xF000F0);
		return frame;
	}

	/**
	 * The texture the renderer names, which need not be one it drew with; the first test checks
	 * both.
	 */
	private static class_2960 texture(class_1297 entity) { return CLIENT.getEntityRenderDispatcher().getRenderer(entity).method_3931(entity); }

	private static <T extends class_1297> T near(class_1299<T> type, double dx) {
		// Made in the client world without being added to it, and placed dx along x from the
		// client player.
		T e = type.method_5883(CLIENT.field_1687);
		e.method_5808(CLIENT.field_1724.method_23317() + dx, CLIENT.field_1724.method_23318(), CLIENT.field_1724.method_23321(), 0, 0);
		return e;
	}

	@Test
	void everyModEntityIsDrawnByItsRendererWithItsTexture() {
		// Types whose texture breaks the textures/entity/<id>.png rule; two of them are pinned to
		// their textures after the loop.
		Set<String> otherTextures = Set.of("knight", "poison_projectile", "spectral_wisp", "water_bullet", "trident_knight_projectile",
				"valkyrie_projectile", "amethyst_projectile", "split_fireball", "hell_fireball", "steam_dynamite", "steam_cloud");
		int types = 0;
		for (class_2960 id : class_7923.field_41177.method_10235()) {
			if (!id.method_12836().equals("worka")) continue;
			types++;
			class_1297 entity = near(class_7923.field_41177.method_10223(id), 3);
			assertNotNull(CLIENT.getEntityRenderDispatcher().getRenderer(entity), id + " has no renderer");
			Frame frame = render(entity);
			class_2960 texture = texture(entity);
			if (!otherTextures.contains(id.method_12832())) assertEquals(class_2960.method_60655("worka", "textures/entity/" + id.method_12832() + ".png"), texture);
			// steam_cloud asks for no layer at all, so the texture checks after it are skipped.
			if (id.method_12832().equals("steam_cloud")) { assertTrue(frame.vertices.isEmpty()); continue; }
			assertTrue(frame.vertices.keySet().stream().anyMatch(l -> l.texture().equals(texture)), id + " draws with " + texture);
			// GeckoLib's penguin has its bones in a geometry file the stand-in does not read; the rest draw their models' boxes
			if (!id.method_12832().equals("penguin")) assertTrue(frame.drawn(texture) > 0, id + " drew nothing");
		}
		// Pins the count, so a worka type the loop skipped would fail here.
		assertEquals(64, types);
		assertEquals(class_2960.method_60655("worka", "textures/entity/turtle_knight.png"), texture(near(ModEntities.KNIGHT, 3)));
		assertEquals(class_2960.method_60656("textures/entity/shulker/spark.png"), texture(near(ModEntities.POISON_PROJECTILE, 3)));
	}

	@Test
	void everyModTextureDrawnIsATransparentPlaceholderFoundAsAResourceAndAMissingOneIsReported() throws IOException {
		Set<class_2960> textures = new HashSet<>();
		// Each worka texture drawn is read once, with Set.add deciding first sight; the top byte
		// of the pixel at 0,0 is its alpha, which must be 0.
		for (class_2960 id : class_7923.field_41177.method_10235())
			if (id.method_12836().equals("worka")) for (class_1921 layer : render(near(class_7923.field_41177.method_10223(id), 3)).vertices.keySet())
				if (layer.texture().method_12836().equals("worka") && textures.add(layer.texture()))
					assertEquals(0, ImageIO.read(ClassLoader.getSystemResource("assets/worka/" + layer.texture().method_12832())).getRGB(0, 0) >>> 24, layer.texture() + " is clear");
		// A layer for a texture that does not exist must fail with IllegalStateException rather
		// than draw nothing.
		assertThrows(IllegalStateException.class, () -> class_1921.entity(class_2960.method_60655("worka", "textures/entity/none.png")));
	}

	@Test
	void modModelLayersBakeIntoPartsThatDraw() {
		class_5617.class_5618 context = new class_5617.class_5618();
		for (class_5601 layer : new class_5601[] {WorkaClient.ZOMBIE_GOLEM_LAYER, WorkaClient.KANGAROO_LAYER, WorkaClient.WOOD_GOLEM_LAYER, WorkaClient.SNOW_GOLEM_LAYER,
				WorkaClient.ORC_LAYER, WorkaClient.ORC_VINDICATOR_LAYER, WorkaClient.ORC_GOLEM_LAYER, WorkaClient.SNOWWING_LAYER}) {
			class_630 part = context.method_32167(layer);
			int[] vertices = {0};
			part.method_22699(new class_4587(), (x, y, z, color, u, v, overlay, light) -> vertices[0]++, 0xF000F0, 0, -1);
			// Every cuboid gives 6 faces of 4 vertices, so a whole model draws a nonzero multiple
			// of 24.
			assertTrue(vertices[0] > 0 && vertices[0] % 24 == 0, layer + " drew " + vertices[0]);
		}
		// the golems' own layers carry the iron golem's parts, so their models can be built from either
		for (class_5601 layer : new class_5601[] {WorkaClient.ZOMBIE_GOLEM_LAYER, WorkaClient.ORC_GOLEM_LAYER})
			assertEquals(Set.of("head", "body", "right_arm", "left_arm", "right_leg", "left_leg"), context.method_32167(layer).children().keySet());
	}

	@Test
	void tamedDoveAndParrotSitOnTheOwnersShouldersAndTheDoveIsDrawnWithTheDoveTexture() {
		// The first joined player, the one the static check says the client is connected to.
		class_3222 owner = Game.SERVER.players().get(0);
		// Before any bird sits, the client player draws nothing with the dove texture.
		assertEquals(0, render(CLIENT.field_1724).drawn(DoveRenderer.TEXTURE));
		List<class_1453> birds = List.of(ModEntities.DOVE.method_5883(owner.method_51469()), class_1299.field_6104.method_5883(owner.method_51469()));
		for (int i = 0; i < 2; i++) {
			birds.get(i).method_6170(owner);
			// 40 × i − 20 puts the dove at −20 and the parrot at +20 along x from the owner.
			birds.get(i).method_5808(owner.method_23317() + 40 * i - 20, owner.method_23318(), owner.method_23321(), 0, 0);
			owner.method_51469().method_8649(birds.get(i));
		}
		Game.SERVER.tick(101);
		for (class_1453 bird : birds) { // one after the other: their goals tick every other tick
			bird.method_5808(owner.method_23317(), owner.method_23318(), owner.method_23321(), 0, 0);
			Game.SERVER.tick(2);
		}
		// Every bird that took a seat is removed from the world.
		assertTrue(birds.stream().allMatch(class_1297::method_31481));
		// The first shoulder holds the dove and the second the parrot, each tagged by its entity
		// id.
		assertEquals(List.of("worka:dove", "minecraft:parrot"), List.of(owner.method_7356().method_10558("id"), owner.method_7308().method_10558("id")));
		Frame frame = render(CLIENT.field_1724);
		assertTrue(frame.drawn(DoveRenderer.TEXTURE) > 0);
		// The dove and the parrot draw the same number of vertices, each with its own texture.
		assertEquals(frame.drawn(DoveRenderer.TEXTURE), frame.drawn(class_2960.method_60656("textures/entity/parrot/parrot_red_blue.png")));
	}

	@Test
	void mobLabelsShowOnlyNearbyForHurtOrTargetedMobs() {
		class_1308 orc = near(ModEntities.ORC, 5);
		orc.method_5665(class_2561.method_43470("Орк"));
		orc.method_5880(true);
		// A named orc at full health with its name shown, but not under the crosshair, draws no
		// label.
		assertEquals(0, render(orc).label());
		// Under the crosshair its three-letter name draws 3 × 4 = 12 vertices.
		CLIENT.field_1765 = new class_3966(orc);
		assertEquals(3 * 4, render(orc).label());
		CLIENT.field_1765 = null;
		// With the target cleared, one point of damage also shows the label.
		orc.method_6033(orc.method_6063() - 1);
		assertEquals(3 * 4, render(orc).label());
		// 25 blocks away the hurt orc's label is hidden again.
		orc.method_5808(CLIENT.field_1724.method_23317() + 25, orc.method_23318(), orc.method_23321(), 0, 0);
		assertEquals(0, render(orc).label());
		// not a mob: its name shows at any distance
		class_1297 bullet = near(ModEntities.WATER_BULLET, 25);
		bullet.method_5665(class_2561.method_43470("Пуля"));
		bullet.method_5880(true);
		// Four letters give 4 × 4 = 16 vertices, drawn at 25 blocks.
		assertEquals(4 * 4, render(bullet).label());
	}

	@Test
	void aHurtMobsLabelIsHiddenBehindAStoneWall() {
		class_1308 orc = near(ModEntities.ORC, 5);
		orc.method_5665(class_2561.method_43470("Орк"));
		orc.method_5880(true);
		orc.method_6033(orc.method_6063() - 1);
		assertEquals(3 * 4, render(orc).label());
		// A stone block 2.5 blocks along x from the player's eyes, between the player and the orc
		// at 5.
		class_2338 wall = class_2338.method_49638(CLIENT.field_1724.method_33571().method_1031(2.5, 0, 0));
		CLIENT.field_1687.method_8501(wall, class_2246.field_10340.method_9564());
		assertEquals(0, render(orc).label());
		// Puts field_10124 back, so the wall hides no labels in other tests.
		CLIENT.field_1687.method_8501(wall, class_2246.field_10124.method_9564());
	}

	@Test
	void bowPullPredicatesFollowTheDraw() {
		class_3222 player = Game.join("Bowman", 0);
		player.method_5808(5000.5, class_1937.GROUND_Y, 0.5, 0, 0);
		WorkaComponents.STATS.get(player).setLevel(30);
		player.method_5673(class_1304.field_6171, new class_1799(class_1802.field_8107, 64));
		player.method_5673(class_1304.field_6173, new class_1799(ModItems.TRIPLE_SHOT_BOW));
		class_1799 bow = player.method_6047();
		class_6395 pull = class_5272.get(ModItems.TRIPLE_SHOT_BOW, class_2960.method_60654("pull")), pulling = class_5272.get(ModItems.TRIPLE_SHOT_BOW, class_2960.method_60654("pulling"));
		// Before the bow is drawn, pulling reads 0.
		assertEquals(0f, pulling.call(bow, CLIENT.field_1687, player, 0));
		ModItems.TRIPLE_SHOT_BOW.method_7836(player.method_51469(), player, class_1268.field_5808);
		Game.SERVER.tick(10);
		// After 10 ticks of drawing, pull reads 0.5 and pulling reads 1.
		assertEquals(0.5f, pull.call(bow, CLIENT.field_1687, player, 0), 1e-6);
		assertEquals(1f, pulling.call(bow, CLIENT.field_1687, player, 0));
		// With no entity given, pull reads 0.
		assertEquals(0f, pull.call(bow, CLIENT.field_1687, null, 0));
		// The tether bow registers a pull predicate of its own too.
		assertNotNull(class_5272.get(ModItems.TETHER_BOW, class_2960.method_60654("pull")));
	}
}
