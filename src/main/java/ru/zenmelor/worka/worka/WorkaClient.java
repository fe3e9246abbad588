/*
 * Sets up the client side of the worka mod when the client initializer runs. It registers eight
 * model layers with their geometry suppliers and binds a renderer factory to each custom entity
 * type listed in ModEntities. It also installs a receiver for the storage sync payload and
 * attaches 'pull' and 'pulling' float providers to twenty bow items. Only the network handler
 * touches shared state, by overwriting ClientStorageCache.NEARBY_ITEMS. Everything else is
 * registration done once inside onInitializeClient.
 */
package ru.zenmelor.worka.worka;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_5272;
import net.minecraft.class_5601;
import net.minecraft.class_575;
import net.minecraft.class_6344;
import net.minecraft.class_940;
import net.minecraft.class_953;
import net.minecraft.class_955;

import ru.zenmelor.worka.worka.client.ClientStorageCache;
import ru.zenmelor.worka.worka.client.model.KangarooModel;
import ru.zenmelor.worka.worka.client.model.OrcGolemModel;
import ru.zenmelor.worka.worka.client.model.OrcModel;
import ru.zenmelor.worka.worka.client.model.SnowGolemModel;
import ru.zenmelor.worka.worka.client.model.SnowwingModel;
import ru.zenmelor.worka.worka.client.model.WoodGolemModel;
import ru.zenmelor.worka.worka.client.model.ZombieGolemModel;
import ru.zenmelor.worka.worka.client.render.AmethystMageRenderer;
import ru.zenmelor.worka.worka.client.render.BeeMasterRenderer;
import ru.zenmelor.worka.worka.client.render.ButcherRenderer;
import ru.zenmelor.worka.worka.client.render.CandyBeeRenderer;
import ru.zenmelor.worka.worka.client.render.CherryBeeRenderer;
import ru.zenmelor.worka.worka.client.render.CorruptedRenderer;
import ru.zenmelor.worka.worka.client.render.CreeperBeeRenderer;
import ru.zenmelor.worka.worka.client.render.DoveRenderer;
import ru.zenmelor.worka.worka.client.render.DryadRenderer;
import ru.zenmelor.worka.worka.client.render.FireMageRenderer;
import ru.zenmelor.worka.worka.client.render.FrostWitchRenderer;
import ru.zenmelor.worka.worka.client.render.GuardRenderer;
import ru.zenmelor.worka.worka.client.render.HealerCultistRenderer;
import ru.zenmelor.worka.worka.client.render.HellOrcRenderer;
import ru.zenmelor.worka.worka.client.render.HunterRenderer;
import ru.zenmelor.worka.worka.client.render.IllusionistRenderer;
import ru.zenmelor.worka.worka.client.render.KangarooRenderer;
import ru.zenmelor.worka.worka.client.render.KnightRenderer;
import ru.zenmelor.worka.worka.client.render.LaserGoatRenderer;
import ru.zenmelor.worka.worka.client.render.MadMercenaryRenderer;
import ru.zenmelor.worka.worka.client.render.MiasmaWitchRenderer;
import ru.zenmelor.worka.worka.client.render.NatureKnightRenderer;
import ru.zenmelor.worka.worka.client.render.NetherExterminatorRenderer;
import ru.zenmelor.worka.worka.client.render.OrcGolemRenderer;
import ru.zenmelor.worka.worka.client.render.OrcInquisitorRenderer;
import ru.zenmelor.worka.worka.client.render.OrcRenderer;
import ru.zenmelor.worka.worka.client.render.OrcShieldKnightRenderer;
import ru.zenmelor.worka.worka.client.render.OrcVindicatorRenderer;
import ru.zenmelor.worka.worka.client.render.PenguinRenderer;
import ru.zenmelor.worka.worka.client.render.PhantomRobberRenderer;
import ru.zenmelor.worka.worka.client.render.PhantomSnatcherRenderer;
import ru.zenmelor.worka.worka.client.render.PoisonEvokerRenderer;
import ru.zenmelor.worka.worka.client.render.PoisonNecromancerRenderer;
import ru.zenmelor.worka.worka.client.render.PoisonProjectileRenderer;
import ru.zenmelor.worka.worka.client.render.ReaperRenderer;
import ru.zenmelor.worka.worka.client.render.ReverseCreeperRenderer;
import ru.zenmelor.worka.worka.client.render.RoyalMinionRenderer;
import ru.zenmelor.worka.worka.client.render.ShadowArcherRenderer;
import ru.zenmelor.worka.worka.client.render.SkeletonBossRenderer;
import ru.zenmelor.worka.worka.client.render.SnowGolemRenderer;
import ru.zenmelor.worka.worka.client.render.SnowwingRenderer;
import ru.zenmelor.worka.worka.client.render.SolarPriestRenderer;
import ru.zenmelor.worka.worka.client.render.SpectralNecromancerRenderer;
import ru.zenmelor.worka.worka.client.render.SpectralWispRenderer;
import ru.zenmelor.worka.worka.client.render.SplitFireballRenderer;
import ru.zenmelor.worka.worka.client.render.SteamNecromancerRenderer;
import ru.zenmelor.worka.worka.client.render.StoneGuardianRenderer;
import ru.zenmelor.worka.worka.client.render.TridentKnightRenderer;
import ru.zenmelor.worka.worka.client.render.TurtleKnightRenderer;
import ru.zenmelor.worka.worka.client.render.UndergroundHoglinRenderer;
import ru.zenmelor.worka.worka.client.render.ValkyrieRenderer;
import ru.zenmelor.worka.worka.client.render.VoidSentinelRenderer;
import ru.zenmelor.worka.worka.client.render.VoidWitchRenderer;
import ru.zenmelor.worka.worka.client.render.WaterShulkerRenderer;
import ru.zenmelor.worka.worka.client.render.WitherWitchRenderer;
import ru.zenmelor.worka.worka.client.render.WoodGolemRenderer;
import ru.zenmelor.worka.worka.client.render.ZombieGolemRenderer;
import ru.zenmelor.worka.worka.entity.ModEntities;
import ru.zenmelor.worka.worka.item.ModItems;
import ru.zenmelor.worka.worka.network.ModMessages;

/**
 * Fabric invokes this ClientModInitializer entrypoint only on the physical client, so nothing here
 * runs on a dedicated server and client-only classes can be referenced safely from this class.
 */
public class WorkaClient implements ClientModInitializer {

    /**
     * Each layer key pairs an id in the 'worka' namespace (the path names the entity) with the
     * part name 'main'. The constant is public static so other classes can refer to the same key.
     * A key declared here only gets geometry once it is passed to registerModelLayer below.
     */
    public static final class_5601 ZOMBIE_GOLEM_LAYER = new class_5601(class_2960.method_60655("worka", "zombie_golem"), "main");
    /**
     * Declared next to the zombie golem key but registered last in onInitializeClient. Declaration
     * order and registration order are independent.
     */
    public static final class_5601 KANGAROO_LAYER = new class_5601(class_2960.method_60655("worka", "kangaroo"), "main");

    /**
     * The wood and snow golem layers follow the same 'worka' plus 'main' pattern, each backed by
     * its own model class.
     */
    public static final class_5601 WOOD_GOLEM_LAYER = new class_5601(class_2960.method_60655("worka", "wood_golem"), "main");
    public static final class_5601 SNOW_GOLEM_LAYER = new class_5601(class_2960.method_60655("worka", "snow_golem"), "main");

    /**
     * The base orc layer gets its geometry from OrcModel. The orc vindicator and orc golem below
     * each have a separate key rather than reusing this one.
     */
    public static final class_5601 ORC_LAYER = new class_5601(class_2960.method_60655("worka", "orc"), "main");


    /**
     * Unlike the other seven keys, this one is bound to a geometry supplier that is not one of the
     * mod's own model classes.
     */
    public static final class_5601 ORC_VINDICATOR_LAYER = new class_5601(class_2960.method_60655("worka", "orc_vindicator"), "main");
    public static final class_5601 ORC_GOLEM_LAYER = new class_5601(class_2960.method_60655("worka", "orc_golem"), "main");

    /**
     * Last of the eight layer keys. All eight appear in the registerModelLayer calls below.
     */
    public static final class_5601 SNOWWING_LAYER = new class_5601(class_2960.method_60655("worka", "snowwing"), "main");

    @Override
    public void onInitializeClient() {
        // Writes a plain startup message to standard output rather than through a logger, so it
        // appears whenever client initialization starts.
        System.out.println("[WORKA-CLIENT] Инициализация рендеров и луков...");

        // Модели
        EntityModelLayerRegistry.registerModelLayer(ZOMBIE_GOLEM_LAYER, ZombieGolemModel::getTexturedModelData);

        // Each call passes a static method reference as the supplier, so the geometry is built on
        // demand, not at this point.
        EntityModelLayerRegistry.registerModelLayer(WOOD_GOLEM_LAYER, WoodGolemModel::getTexturedModelData);
        EntityModelLayerRegistry.registerModelLayer(SNOW_GOLEM_LAYER, SnowGolemModel::getTexturedModelData);

        // A new entity model needs both a key constant above and a registration line like this
        // one. A key without a registration has no geometry attached.
        EntityModelLayerRegistry.registerModelLayer(ORC_LAYER, OrcModel::getTexturedModelData);

        // The supplier is a method reference on a non-mod class instead of a getTexturedModelData
        // method, so changes to OrcModel do not affect this layer.
        EntityModelLayerRegistry.registerModelLayer(ORC_VINDICATOR_LAYER, class_575::method_32012); // Используем стандартную геометрию иллагера
        EntityModelLayerRegistry.registerModelLayer(ORC_GOLEM_LAYER, OrcGolemModel::getTexturedModelData);

        // The snowwing and kangaroo registrations finish the model section. The renderer
        // registrations that follow are a separate registry.
        EntityModelLayerRegistry.registerModelLayer(SNOWWING_LAYER, SnowwingModel::getTexturedModelData);
        EntityModelLayerRegistry.registerModelLayer(KANGAROO_LAYER, KangarooModel::getTexturedModelData);

        // Сущности
        EntityRendererRegistry.register(ModEntities.WITHER_WITCH, WitherWitchRenderer::new);
        // Each register call pairs an entity type from ModEntities with a renderer constructor
        // reference, which the registry calls later with a context argument.
        EntityRendererRegistry.register(ModEntities.FROST_WITCH, FrostWitchRenderer::new);
        EntityRendererRegistry.register(ModEntities.SOLAR_PRIEST, SolarPriestRenderer::new);
        EntityRendererRegistry.register(ModEntities.KANGAROO, KangarooRenderer::new);

        EntityRendererRegistry.register(ModEntities.VOID_WITCH, VoidWitchRenderer::new);

        EntityRendererRegistry.register(ModEntities.MIASMA_WITCH, MiasmaWitchRenderer::new);

        EntityRendererRegistry.register(ModEntities.MAD_MERCENARY, MadMercenaryRenderer::new);

        EntityRendererRegistry.register(ModEntities.NETHER_EXTERMINATOR, NetherExterminatorRenderer::new);

        EntityRendererRegistry.register(ModEntities.PHANTOM_ROBBER, PhantomRobberRenderer::new);

        EntityRendererRegistry.register(ModEntities.NATURE_KNIGHT, NatureKnightRenderer::new);
        
        EntityRendererRegistry.register(ModEntities.SHADOW_ARCHER, ShadowArcherRenderer::new);

        EntityRendererRegistry.register(ModEntities.HUNTER, HunterRenderer::new);

        EntityRendererRegistry.register(ModEntities.VALKYRIE, ValkyrieRenderer::new);
        // Projectiles that have no dedicated renderer class reuse a generic factory. Here and for
        // the amethyst projectile, hell fireball and steam dynamite it is class_953::new.
        EntityRendererRegistry.register(ModEntities.VALKYRIE_PROJECTILE, class_953::new); // Используем стандартный рендер (спрайт)

        EntityRendererRegistry.register(ModEntities.AMETHYST_MAGE, AmethystMageRenderer::new);
        // Его снаряд рисуется стандартным рендером
        EntityRendererRegistry.register(ModEntities.AMETHYST_PROJECTILE, class_953::new);

        EntityRendererRegistry.register(ModEntities.FIRE_MAGE, FireMageRenderer::new);
        // The split fireball, unlike the valkyrie and amethyst projectiles, has its own renderer
        // class rather than the shared class_953 factory.
        EntityRendererRegistry.register(ModEntities.SPLIT_FIREBALL, SplitFireballRenderer::new);

        // Рендерер для Орка
        EntityRendererRegistry.register(ModEntities.ORC, OrcRenderer::new);

        // Renderers for the vindicator and golem are paired with the ORC_VINDICATOR_LAYER and
        // ORC_GOLEM_LAYER keys registered above. Those layers are registered earlier in the same
        // method.
        EntityRendererRegistry.register(ModEntities.ORC_VINDICATOR, OrcVindicatorRenderer::new);
        EntityRendererRegistry.register(ModEntities.ORC_GOLEM, OrcGolemRenderer::new);

        EntityRendererRegistry.register(ModEntities.ORC_SHIELD_KNIGHT, OrcShieldKnightRenderer::new);

        EntityRendererRegistry.register(ModEntities.HELL_ORC, HellOrcRenderer::new);


        // Shares the same class_953 factory as the other sprite-style projectiles.
        EntityRendererRegistry.register(ModEntities.HELL_FIREBALL, class_953::new);

        EntityRendererRegistry.register(ModEntities.ORC_INQUISITOR, OrcInquisitorRenderer::new);

        EntityRendererRegistry.register(ModEntities.TURTLE_KNIGHT, TurtleKnightRenderer::new);
        EntityRendererRegistry.register(ModEntities.KNIGHT, KnightRenderer::new);

        EntityRendererRegistry.register(ModEntities.TRIDENT_KNIGHT, TridentKnightRenderer::new);
        // The trident knight's projectile uses a different generic factory, class_955, instead of
        // class_953.
        EntityRendererRegistry.register(ModEntities.TRIDENT_KNIGHT_PROJECTILE, class_955::new);

        EntityRendererRegistry.register(ModEntities.REAPER, ReaperRenderer::new);

        EntityRendererRegistry.register(ModEntities.VOID_SENTINEL, VoidSentinelRenderer::new);

        EntityRendererRegistry.register(ModEntities.ILLUSIONIST, IllusionistRenderer::new);

        EntityRendererRegistry.register(ModEntities.SKELETON_BOSS, SkeletonBossRenderer::new);

        EntityRendererRegistry.register(ModEntities.STONE_GUARDIAN, StoneGuardianRenderer::new);

        EntityRendererRegistry.register(ModEntities.SPECTRAL_WISP, SpectralWispRenderer::new);

        EntityRendererRegistry.register(ModEntities.SPECTRAL_NECROMANCER, SpectralNecromancerRenderer::new);

        // The zombie, wood and snow golem renderers pair with the layer keys of the same names
        // registered in the model section.
        EntityRendererRegistry.register(ModEntities.ZOMBIE_GOLEM, ZombieGolemRenderer::new);

        EntityRendererRegistry.register(ModEntities.WOOD_GOLEM, WoodGolemRenderer::new);
        EntityRendererRegistry.register(ModEntities.SNOW_GOLEM, SnowGolemRenderer::new);

        EntityRendererRegistry.register(ModEntities.PHANTOM_SNATCHER, PhantomSnatcherRenderer::new);


        EntityRendererRegistry.register(ModEntities.WATER_SHULKER, WaterShulkerRenderer::new);

        // The water bullet uses a third generic factory, class_940, distinct from those used for
        // the other projectiles.
        EntityRendererRegistry.register(ModEntities.WATER_BULLET, class_940::new);

        EntityRendererRegistry.register(ModEntities.DOVE, DoveRenderer::new);

        EntityRendererRegistry.register(ModEntities.DRYAD, DryadRenderer::new);

        EntityRendererRegistry.register(ModEntities.CORRUPTED, CorruptedRenderer::new);

        EntityRendererRegistry.register(ModEntities.HEALER_CULTIST, HealerCultistRenderer::new);

        EntityRendererRegistry.register(ModEntities.BUTCHER, ButcherRenderer::new);

        EntityRendererRegistry.register(ModEntities.GUARD, GuardRenderer::new);

        EntityRendererRegistry.register(ModEntities.POISON_NECROMANCER, PoisonNecromancerRenderer::new);
        EntityRendererRegistry.register(ModEntities.POISON_EVOKER, PoisonEvokerRenderer::new);
        // The poison projectile has a dedicated renderer class. By contrast, the steam
        // necromancer's dynamite below falls back to class_953.
        EntityRendererRegistry.register(ModEntities.POISON_PROJECTILE, PoisonProjectileRenderer::new);

        EntityRendererRegistry.register(ModEntities.STEAM_NECROMANCER, SteamNecromancerRenderer::new);

        EntityRendererRegistry.register(ModEntities.STEAM_DYNAMITE, class_953::new);
        // The steam cloud uses yet another generic factory, class_6344, so a change to the
        // dynamite renderer does not affect it.
        EntityRendererRegistry.register(ModEntities.STEAM_CLOUD, class_6344::new); // Пар

        EntityRendererRegistry.register(ModEntities.ROYAL_MINION, RoyalMinionRenderer::new);

        EntityRendererRegistry.register(ModEntities.BEE_MASTER, BeeMasterRenderer::new);
        // The three bee variants each have their own renderer class, registered separately from
        // their master.
        EntityRendererRegistry.register(ModEntities.CREEPER_BEE, CreeperBeeRenderer::new);
        EntityRendererRegistry.register(ModEntities.CHERRY_BEE, CherryBeeRenderer::new);
        EntityRendererRegistry.register(ModEntities.CANDY_BEE, CandyBeeRenderer::new);

        EntityRendererRegistry.register(ModEntities.REVERSE_CREEPER, ReverseCreeperRenderer::new);

        EntityRendererRegistry.register(ModEntities.UNDERGROUND_HOGLIN, UndergroundHoglinRenderer::new);

        EntityRendererRegistry.register(ModEntities.LASER_GOAT, LaserGoatRenderer::new);

        EntityRendererRegistry.register(ModEntities.PENGUIN, PenguinRenderer::new);

        // Last renderer registration. Any entity type added to ModEntities that should be drawn
        // needs its own line in this block.
        EntityRendererRegistry.register(ModEntities.SNOWWING, SnowwingRenderer::new);


        // Handles the storage sync payload identified by ModMessages.StorageSyncPayload.ID. The
        // lambda receives the decoded payload and a context that gives access to the client.
        ClientPlayNetworking.registerGlobalReceiver(ModMessages.StorageSyncPayload.ID, (payload, context) -> {
            // The update is handed to the client's executor instead of being applied directly
            // inside the receiver callback.
            context.client().execute(() -> {
                // A payload whose items are null is ignored, so the cache keeps whatever list the
                // previous sync delivered.
                if (payload.items() != null) {
                    // Replaces the whole reference rather than merging. After two syncs, the cache
                    // holds only the second payload's list.
                    ClientStorageCache.NEARBY_ITEMS = payload.items();
                }
            });
        });

        // Runs after all entity and network registration, as the last step of client
        // initialization.
        registerBowModelPredicates();
    }

    /**
     * Registers the same two providers for twenty items in turn, GLACIAL_NEEDLE included. A new
     * bow item needs one more registerBow line here to get the same pull behaviour.
     */
    private void registerBowModelPredicates() {
        registerBow(ModItems.TRIPLE_SHOT_BOW);
        registerBow(ModItems.PIERCING_BOW);
        registerBow(ModItems.HUNTING_BOW);
        registerBow(ModItems.HOMING_BOW);
        registerBow(ModItems.SPLIT_BOW);

        registerBow(ModItems.THUNDER_BOW);
        registerBow(ModItems.PACK_LEADER_BOW);
        registerBow(ModItems.BLOODSUCKER_BOW);
        registerBow(ModItems.GRAVITY_ANCHOR_BOW);
        registerBow(ModItems.GLACIAL_NEEDLE);
        registerBow(ModItems.LONG_BOW);

        registerBow(ModItems.MARTYR_BLESSING_BOW);
        registerBow(ModItems.DISCORD_BOW);
        registerBow(ModItems.DOUBLE_RADIANCE_BOW);
        registerBow(ModItems.HARPOON_BOW);
        registerBow(ModItems.SIEGE_BOW);
        registerBow(ModItems.PHANTOM_BOW);
        registerBow(ModItems.FESTIVAL_BOW);
        registerBow(ModItems.EAGLE_EYE_BOW);
        registerBow(ModItems.TETHER_BOW);

    }

    /**
     * Attaches two float providers, named 'pull' and 'pulling', to the given item. Both take the
     * stack, world, holding entity and a seed. The world and seed are ignored.
     */
    private void registerBow(class_1792 bow) {
        class_5272.method_27879(bow, class_2960.method_60654("pull"), (stack, world, entity, seed) -> {
            // With no holding entity (for example a stack not held by anyone) the provider returns
            // 0, and no method is called on a null reference.
            if (entity == null) return 0.0f;
            // The comparison uses != on references, so only the exact stack instance the entity
            // reports counts; an equal copy yields 0. Otherwise the difference is divided by 20.
            // For example, 72000 minus 71990 gives 10/20 = 0.5. Nothing clamps the quotient, so a
            // difference of 30 gives 1.5.
            return entity.method_6030() != stack ? 0.0f : (stack.method_7935(entity) - entity.method_6014()) / 20.0f;
        });
        // Returns 1.0 only when the entity exists, method_6115() is true and the reported stack is
        // this same instance. The && order means the null check runs before any method call on
        // entity.
        class_5272.method_27879(bow, class_2960.method_60654("pulling"), (stack, world, entity, seed) ->
                entity != null && entity.method_6115() && entity.method_6030() == stack ? 1.0f : 0.0f);
    }
}
