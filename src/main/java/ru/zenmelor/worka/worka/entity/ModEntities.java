/*
 * Creates every entity type in the "worka" namespace and then attaches default attributes, spawn
 * predicates and biome spawn entries to those types. Each type is a static final field, and Java
 * initializes these in textual order the first time the class is touched. As a result, every type
 * is already registered before the body of registerEntities starts. registerEntities is the single
 * entry point: it registers attributes, stores SPLIT_FIREBALL on SplitFireballEntity, and then
 * calls registerSpawnRestrictions and registerBiomeSpawns in that order. The four public
 * predicates at the bottom are passed as method references to class_1317.method_20637.
 */
package ru.zenmelor.worka.worka.entity;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1311;
import net.minecraft.class_1317;
import net.minecraft.class_1588;
import net.minecraft.class_1944;
import net.minecraft.class_1972;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2902;
import net.minecraft.class_2960;
import net.minecraft.class_3730;
import net.minecraft.class_4048;
import net.minecraft.class_5425;
import net.minecraft.class_5819;
import net.minecraft.class_6908;
import net.minecraft.class_7923;
import net.minecraft.class_9169;

/**
 * Holds only static members and is never instantiated here. Every field built with
 * class_1311.field_6302 or class_1311.field_6294 gets a matching attribute registration in
 * registerEntities. None of the class_1311.field_17715 fields get one.
 */
public class ModEntities {

    // ─── Mobs ───────────────────────────────────────────────────────────────

    public static final class_1299<WitherWitchEntity> WITHER_WITCH =
            register("wither_witch", WitherWitchEntity::new);

    /**
     * Fields built through the register helper all get that helper's fixed spawn group and its
     * fixed 0.6f, 1.95f dimension pair. A mob that needs another pair or extra builder options is
     * registered inline instead, like MAD_MERCENARY below.
     */
    public static final class_1299<FrostWitchEntity> FROST_WITCH =
            register("frost_witch", FrostWitchEntity::new);

    /**
     * SOLAR_PRIEST is added to Nether biomes with weight 5 in registerBiomeSpawns, but
     * registerSpawnRestrictions gives it no predicate. BEE_MASTER and DOVE are in the same
     * position.
     */
    public static final class_1299<SolarPriestEntity> SOLAR_PRIEST =
            register("solar_priest", SolarPriestEntity::new);


    /**
     * The End biome entry in registerBiomeSpawns uses this type with weight 6. It is one of the
     * genericHostiles, so its predicate is class_1308::method_20636 with no extra position test.
     */
    public static final class_1299<VoidWitchEntity> VOID_WITCH =
            register("void_witch", VoidWitchEntity::new);

    public static final class_1299<MiasmaWitchEntity> MIASMA_WITCH =
            register("miasma_witch", MiasmaWitchEntity::new);


    /**
     * SPECTRAL_NECROMANCER is in the nightSpawns list and has no biome entry in this class.
     */
    public static final class_1299<SpectralNecromancerEntity> SPECTRAL_NECROMANCER =
            register("spectral_necromancer", SpectralNecromancerEntity::new);

    public static final class_1299<PoisonEvokerEntity> POISON_EVOKER =
            register("poison_evoker", PoisonEvokerEntity::new);

    /**
     * BUTCHER has a biome entry under class_1972.field_9424 with weight 40 and groups of 1 to 3.
     * Its predicate comes from the genericHostiles loop.
     */
    public static final class_1299<ButcherEntity> BUTCHER =
            register("butcher", ButcherEntity::new);

    /**
     * GUARD's overworld entry has weight 40 and groups of 1 to 3. nightSpawn then filters each
     * candidate position.
     */
    public static final class_1299<GuardEntity> GUARD =
            register("guard", GuardEntity::new);

    /**
     * This inline registration does what register does, but with the 0.6f, 1.8f pair instead of
     * 0.6f, 1.95f. Here the type argument of create is inferred from the constructor reference.
     * The class_1311.field_17715 fields below state it explicitly.
     */
    public static final class_1299<MadMercenaryEntity> MAD_MERCENARY = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655("worka", "mad_mercenary"),
            FabricEntityTypeBuilder.create(class_1311.field_6302, MadMercenaryEntity::new)
                    .dimensions(class_4048.method_18385(0.6f, 1.8f))
                    .build()
    );

    /**
     * fireImmune is the Fabric builder option for immunity to fire damage. Only three types here
     * call it: NETHER_EXTERMINATOR, FIRE_MAGE and HELL_ORC.
     */
    public static final class_1299<NetherExterminatorEntity> NETHER_EXTERMINATOR = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655("worka", "nether_exterminator"),
            FabricEntityTypeBuilder.create(class_1311.field_6302, NetherExterminatorEntity::new)
                    .dimensions(class_4048.method_18385(0.6f, 1.8f))
                    .fireImmune()
                    .build()
    );

    /**
     * ROYAL_MINION uses caveOrNightSpawn. A position whose method_10264 is under 50 passes without
     * the method_8314 test.
     */
    public static final class_1299<RoyalMinionEntity> ROYAL_MINION = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655("worka", "royal_minion"),
            FabricEntityTypeBuilder.create(class_1311.field_6302, RoyalMinionEntity::new)
                    .dimensions(class_4048.method_18385(0.6f, 1.8f))
                    .build()
    );

    /**
     * PHANTOM_ROBBER is in the nightSpawns list.
     */
    public static final class_1299<PhantomRobberEntity> PHANTOM_ROBBER = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655("worka", "phantom_robber"),
            FabricEntityTypeBuilder.create(class_1311.field_6302, PhantomRobberEntity::new)
                    .dimensions(class_4048.method_18385(0.6f, 1.8f))
                    .build()
    );

    /**
     * NATURE_KNIGHT's attributes come from NatureKnightEntity.createKnightAttributes. KnightEntity
     * has a method with the same name, so the class prefix is what selects the builder.
     */
    public static final class_1299<NatureKnightEntity> NATURE_KNIGHT = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655("worka", "nature_knight"),
            FabricEntityTypeBuilder.create(class_1311.field_6302, NatureKnightEntity::new)
                    .dimensions(class_4048.method_18385(0.6f, 1.8f))
                    .build()
    );

    /**
     * SHADOW_ARCHER gets attributes but no spawn predicate and no biome entry in this class.
     */
    public static final class_1299<ShadowArcherEntity> SHADOW_ARCHER = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655("worka", "shadow_archer"),
            FabricEntityTypeBuilder.create(class_1311.field_6302, ShadowArcherEntity::new)
                    .dimensions(class_4048.method_18385(0.6f, 1.8f))
                    .build()
    );

    public static final class_1299<HunterEntity> HUNTER = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655("worka", "hunter"),
            FabricEntityTypeBuilder.create(class_1311.field_6302, HunterEntity::new)
                    .dimensions(class_4048.method_18385(0.6f, 1.8f))
                    .build()
    );

    /**
     * VALKYRIE is one of the four types filtered by daySpawn. Because of that filter, it needs
     * method_8530 to be true and a class_1944.field_9284 value above 10.
     */
    public static final class_1299<ValkyrieBossEntity> VALKYRIE = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655("worka", "valkyrie"),
            FabricEntityTypeBuilder.create(class_1311.field_6302, ValkyrieBossEntity::new)
                    .dimensions(class_4048.method_18385(0.6f, 1.8f))
                    .build()
    );

    /**
     * Types built with class_1311.field_17715 use small, equal dimension values and get no default
     * attributes in registerEntities. The explicit <ValkyrieProjectile> witness fixes create's
     * type parameter for the constructor reference.
     */
    public static final class_1299<ValkyrieProjectile> VALKYRIE_PROJECTILE = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655("worka", "valkyrie_projectile"),
            FabricEntityTypeBuilder.<ValkyrieProjectile>create(class_1311.field_17715, ValkyrieProjectile::new)
                    .dimensions(class_4048.method_18385(0.25f, 0.25f))
                    .build()
    );

    /**
     * AMETHYST_MAGE is limited by caveSpawn. Both the method_10264 bound and the method_8314 bound
     * must pass.
     */
    public static final class_1299<AmethystMageEntity> AMETHYST_MAGE = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655("worka", "amethyst_mage"),
            FabricEntityTypeBuilder.create(class_1311.field_6302, AmethystMageEntity::new)
                    .dimensions(class_4048.method_18385(0.6f, 1.8f))
                    .build()
    );

    /**
     * The 0.3125f pair is also used by WATER_BULLET, POISON_PROJECTILE and SPECTRAL_WISP.
     */
    public static final class_1299<AmethystProjectileEntity> AMETHYST_PROJECTILE = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655("worka", "amethyst_projectile"),
            FabricEntityTypeBuilder.<AmethystProjectileEntity>create(class_1311.field_17715, AmethystProjectileEntity::new)
                    .dimensions(class_4048.method_18385(0.3125f, 0.3125f))
                    .build()
    );


    /**
     * The 0.8f, 2.0f pair is larger than the 0.6f, 1.8f pair most mobs here use. TURTLE_KNIGHT
     * shares caveOrNightSpawn with KNIGHT, ROYAL_MINION and STONE_GUARDIAN.
     */
    public static final class_1299<TurtleKnightEntity> TURTLE_KNIGHT = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655("worka", "turtle_knight"),
            FabricEntityTypeBuilder.create(class_1311.field_6302, TurtleKnightEntity::new)
                    .dimensions(class_4048.method_18385(0.8f, 2.0f))
                    .build()
    );

    public static final class_1299<KnightEntity> KNIGHT = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655("worka", "knight"),
            FabricEntityTypeBuilder.create(class_1311.field_6302, KnightEntity::new)
                    .dimensions(class_4048.method_18385(0.6f, 1.8f))
                    .build()
    );

    /**
     * TRIDENT_KNIGHT gets attributes from createTridentKnightAttributes but has no predicate or
     * biome entry here.
     */
    public static final class_1299<TridentKnightEntity> TRIDENT_KNIGHT = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655("worka", "trident_knight"),
            FabricEntityTypeBuilder.create(class_1311.field_6302, TridentKnightEntity::new)
                    .dimensions(class_4048.method_18385(0.6f, 1.8f))
                    .build()
    );

    /**
     * This type has the same 0.5f pair as SPLIT_FIREBALL and HELL_FIREBALL, and none of the three
     * gets attributes.
     */
    public static final class_1299<TridentKnightProjectileEntity> TRIDENT_KNIGHT_PROJECTILE = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655("worka", "trident_knight_projectile"),
            FabricEntityTypeBuilder.<TridentKnightProjectileEntity>create(class_1311.field_17715, TridentKnightProjectileEntity::new)
                    .dimensions(class_4048.method_18385(0.5f, 0.5f))
                    .build()
    );

    /**
     * REAPER has attributes only and no spawn wiring in this class.
     */
    public static final class_1299<ReaperEntity> REAPER = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655("worka", "reaper"),
            FabricEntityTypeBuilder.create(class_1311.field_6302, ReaperEntity::new)
                    .dimensions(class_4048.method_18385(0.6f, 1.8f))
                    .build()
    );


    public static final class_1299<VoidSentinelEntity> VOID_SENTINEL = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655("worka", "void_sentinel"),
            FabricEntityTypeBuilder.create(class_1311.field_6302, VoidSentinelEntity::new)
                    .dimensions(class_4048.method_18385(0.6f, 1.8f))
                    .build()
    );

    /**
     * ILLUSIONIST has the lowest biome weight in this class, 3, in End biomes, with groups of
     * exactly one.
     */
    public static final class_1299<IllusionistEntity> ILLUSIONIST = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655("worka", "illusionist"),
            FabricEntityTypeBuilder.create(class_1311.field_6302, IllusionistEntity::new)
                    .dimensions(class_4048.method_18385(0.6f, 1.8f))
                    .build()
    );

    /**
     * SKELETON_BOSS uses the same 0.6f, 1.8f pair as ordinary mobs and has no spawn predicate
     * here.
     */
    public static final class_1299<SkeletonBossEntity> SKELETON_BOSS = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655("worka", "skeleton_boss"),
            FabricEntityTypeBuilder.create(class_1311.field_6302, SkeletonBossEntity::new)
                    .dimensions(class_4048.method_18385(0.6f, 1.8f))
                    .build()
    );

    /**
     * The 1.2f, 3.6f pair is exactly double the 0.6f, 1.8f pair. STONE_GUARDIAN is the tallest
     * type in this class.
     */
    public static final class_1299<StoneGuardianEntity> STONE_GUARDIAN = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655("worka", "stone_guardian"),
            FabricEntityTypeBuilder.create(class_1311.field_6302, StoneGuardianEntity::new)
                    .dimensions(class_4048.method_18385(1.2f, 3.6f))
                    .build()
    );

    /**
     * FIRE_MAGE is fire immune. It spawns under class_1972.field_9424 with weight 25 and is
     * filtered only by class_1308::method_20636.
     */
    public static final class_1299<FireMageEntity> FIRE_MAGE = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655("worka", "fire_mage"),
            FabricEntityTypeBuilder.create(class_1311.field_6302, FireMageEntity::new)
                    .dimensions(class_4048.method_18385(0.6f, 1.8f))
                    .fireImmune()
                    .build()
    );

    /**
     * registerEntities copies this registered value into SplitFireballEntity.ENTITY_TYPE. Code in
     * that class that reads the field before registerEntities runs does not see this type.
     */
    public static final class_1299<SplitFireballEntity> SPLIT_FIREBALL = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655("worka", "split_fireball"),
            FabricEntityTypeBuilder.<SplitFireballEntity>create(class_1311.field_17715, SplitFireballEntity::new)
                    .dimensions(class_4048.method_18385(0.5f, 0.5f))
                    .build()
    );

    /**
     * register-helper fields are interleaved with inline ones. Declaration order alone sets the
     * order in which the types are registered during class initialization.
     */
    public static final class_1299<PoisonNecromancerEntity> POISON_NECROMANCER =
            register("poison_necromancer", PoisonNecromancerEntity::new);

    /**
     * STEAM_NECROMANCER is filtered by daySpawn. Its biome entry covers class_1972.field_9451 and
     * class_1972.field_9455 with weight 20.
     */
    public static final class_1299<SteamNecromancerEntity> STEAM_NECROMANCER =
            register("steam_necromancer", SteamNecromancerEntity::new);

    /**
     * ORC uses 0.6f, 1.9f. Its overworld entry has the highest weight in this class, 60, with
     * groups of 2 to 4.
     */
    public static final class_1299<OrcEntity> ORC = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655("worka", "orc"),
            FabricEntityTypeBuilder.create(class_1311.field_6302, OrcEntity::new)
                    .dimensions(class_4048.method_18385(0.6f, 1.9f))
                    .build()
    );

    /**
     * ORC_VINDICATOR's attributes come from OrcVindicatorEntity.createOrcAttributes, which shares
     * its name with OrcEntity's method.
     */
    public static final class_1299<OrcVindicatorEntity> ORC_VINDICATOR = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655("worka", "orc_vindicator"),
            FabricEntityTypeBuilder.create(class_1311.field_6302, OrcVindicatorEntity::new)
                    .dimensions(class_4048.method_18385(0.6f, 1.95f))
                    .build()
    );

    /**
     * The 1.4f, 2.7f pair is shared by ORC_GOLEM, ZOMBIE_GOLEM, WOOD_GOLEM and SNOW_GOLEM.
     */
    public static final class_1299<OrcGolemEntity> ORC_GOLEM = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655("worka", "orc_golem"),
            FabricEntityTypeBuilder.create(class_1311.field_6302, OrcGolemEntity::new)
                    .dimensions(class_4048.method_18385(1.4f, 2.7f))
                    .build()
    );

    public static final class_1299<OrcShieldKnightEntity> ORC_SHIELD_KNIGHT = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655("worka", "orc_shield_knight"),
            FabricEntityTypeBuilder.create(class_1311.field_6302, OrcShieldKnightEntity::new)
                    .dimensions(class_4048.method_18385(0.6f, 1.9f))
                    .build()
    );

    /**
     * HELL_ORC is fire immune and has a Nether entry with weight 16 and groups of 2 to 4.
     */
    public static final class_1299<HellOrcEntity> HELL_ORC = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655("worka", "hell_orc"),
            FabricEntityTypeBuilder.create(class_1311.field_6302, HellOrcEntity::new)
                    .dimensions(class_4048.method_18385(0.6f, 1.9f))
                    .fireImmune()
                    .build()
    );

    /**
     * HELL_FIREBALL gets no attributes.
     */
    public static final class_1299<HellFireballEntity> HELL_FIREBALL = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655("worka", "hell_fireball"),
            FabricEntityTypeBuilder.<HellFireballEntity>create(class_1311.field_17715, HellFireballEntity::new)
                    .dimensions(class_4048.method_18385(0.5f, 0.5f))
                    .build()
    );

    /**
     * ORC_INQUISITOR's 0.6f, 1.95f pair equals the register helper's default, but this type is
     * registered inline.
     */
    public static final class_1299<OrcInquisitorEntity> ORC_INQUISITOR = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655("worka", "orc_inquisitor"),
            FabricEntityTypeBuilder.create(class_1311.field_6302, OrcInquisitorEntity::new)
                    .dimensions(class_4048.method_18385(0.6f, 1.95f))
                    .build()
    );

    /**
     * ZOMBIE_GOLEM is the only golem in the nightSpawns list. WOOD_GOLEM uses daySpawn, SNOW_GOLEM
     * is a generic hostile, and ORC_GOLEM has no predicate.
     */
    public static final class_1299<ZombieGolemEntity> ZOMBIE_GOLEM = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655("worka", "zombie_golem"),
            FabricEntityTypeBuilder.create(class_1311.field_6302, ZombieGolemEntity::new)
                    .dimensions(class_4048.method_18385(1.4f, 2.7f))
                    .build()
    );

    public static final class_1299<WoodGolemEntity> WOOD_GOLEM = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655("worka", "wood_golem"),
            FabricEntityTypeBuilder.create(class_1311.field_6302, WoodGolemEntity::new)
                    .dimensions(class_4048.method_18385(1.4f, 2.7f))
                    .build()
    );

    /**
     * SNOW_GOLEM is added only under class_1972.field_35117, with weight 20 and single spawns.
     */
    public static final class_1299<SnowGolemEntity> SNOW_GOLEM = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655("worka", "snow_golem"),
            FabricEntityTypeBuilder.create(class_1311.field_6302, SnowGolemEntity::new)
                    .dimensions(class_4048.method_18385(1.4f, 2.7f))
                    .build()
    );

    /**
     * PHANTOM_SNATCHER is the only type in this class whose first dimension value, 0.9f, is larger
     * than its second, 0.5f.
     */
    public static final class_1299<PhantomSnatcherEntity> PHANTOM_SNATCHER = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655("worka", "phantom_snatcher"),
            FabricEntityTypeBuilder.create(class_1311.field_6302, PhantomSnatcherEntity::new)
                    .dimensions(class_4048.method_18385(0.9f, 0.5f))
                    .build()
    );

    /**
     * WATER_SHULKER uses an equal 1.0f pair and has attributes but no spawn wiring here.
     */
    public static final class_1299<WaterShulkerEntity> WATER_SHULKER = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655("worka", "water_shulker"),
            FabricEntityTypeBuilder.create(class_1311.field_6302, WaterShulkerEntity::new)
                    .dimensions(class_4048.method_18385(1.0f, 1.0f))
                    .build()
    );

    public static final class_1299<WaterBulletEntity> WATER_BULLET = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655("worka", "water_bullet"),
            FabricEntityTypeBuilder.<WaterBulletEntity>create(class_1311.field_17715, WaterBulletEntity::new)
                    .dimensions(class_4048.method_18385(0.3125f, 0.3125f))
                    .build()
    );

    /**
     * DOVE gets two biome entries, one for each of two class_6908 tags. A biome that matches both
     * tags therefore receives both entries.
     */
    public static final class_1299<DoveEntity> DOVE = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655("worka", "dove"),
            FabricEntityTypeBuilder.create(class_1311.field_6302, DoveEntity::new)
                    .dimensions(class_4048.method_18385(0.5f, 0.9f))
                    .build()
    );

    /**
     * DRYAD uses class_1311.field_6294 instead of field_6302, as do KANGAROO and PENGUIN. Every
     * addSpawn in registerBiomeSpawns passes field_6302, and none of these three types appears
     * there.
     */
    public static final class_1299<DryadEntity> DRYAD = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655("worka", "dryad"),
            FabricEntityTypeBuilder.create(class_1311.field_6294, DryadEntity::new)
                    .dimensions(class_4048.method_18385(0.6f, 1.8f))
                    .build()
    );

    /**
     * CORRUPTED has a Nether entry with weight 13 and groups of 1 to 3.
     */
    public static final class_1299<CorruptedEntity> CORRUPTED = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655("worka", "corrupted"),
            FabricEntityTypeBuilder.create(class_1311.field_6302, CorruptedEntity::new)
                    .dimensions(class_4048.method_18385(0.6f, 1.8f))
                    .build()
    );

    /**
     * HEALER_CULTIST's overworld entry has weight 30 and groups of 1 to 2. It is filtered by
     * nightSpawn.
     */
    public static final class_1299<HealerCultistEntity> HEALER_CULTIST = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655("worka", "healer_cultist"),
            FabricEntityTypeBuilder.create(class_1311.field_6302, HealerCultistEntity::new)
                    .dimensions(class_4048.method_18385(0.6f, 1.8f))
                    .build()
    );


    public static final class_1299<PoisonProjectileEntity> POISON_PROJECTILE = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655("worka", "poison_projectile"),
            FabricEntityTypeBuilder.<PoisonProjectileEntity>create(class_1311.field_17715, PoisonProjectileEntity::new)
                    .dimensions(class_4048.method_18385(0.3125f, 0.3125f))
                    .build()
    );

    /**
     * STEAM_DYNAMITE uses the smallest pair, 0.25f, which it shares with VALKYRIE_PROJECTILE.
     */
    public static final class_1299<SteamDynamiteEntity> STEAM_DYNAMITE = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655("worka", "steam_dynamite"),
            FabricEntityTypeBuilder.<SteamDynamiteEntity>create(class_1311.field_17715, SteamDynamiteEntity::new)
                    .dimensions(class_4048.method_18385(0.25f, 0.25f))
                    .build()
    );

    /**
     * At 0.8f, STEAM_CLOUD is the largest of the class_1311.field_17715 types.
     */
    public static final class_1299<SteamCloudEntity> STEAM_CLOUD = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655("worka", "steam_cloud"),
            FabricEntityTypeBuilder.<SteamCloudEntity>create(class_1311.field_17715, SteamCloudEntity::new)
                    .dimensions(class_4048.method_18385(0.8f, 0.8f))
                    .build()
    );

    /**
     * SPECTRAL_WISP is the only type that sets trackRangeBlocks and trackedUpdateRate, both to 10.
     * Every other type keeps the builder's defaults for these.
     */
    public static final class_1299<SpectralWispEntity> SPECTRAL_WISP = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655("worka", "spectral_wisp"),
            FabricEntityTypeBuilder.<SpectralWispEntity>create(class_1311.field_17715, SpectralWispEntity::new)
                    .dimensions(class_4048.method_18385(0.3125f, 0.3125f))
                    .trackRangeBlocks(10)
                    .trackedUpdateRate(10)
                    .build()
    );


    /**
     * BEE_MASTER spawns under the class_6908.field_36517 tag with weight 20, but no predicate is
     * registered for it.
     */
    public static final class_1299<BeeMasterEntity> BEE_MASTER = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655("worka", "bee_master"),
            FabricEntityTypeBuilder.create(class_1311.field_6302, BeeMasterEntity::new)
                    .dimensions(class_4048.method_18385(0.6f, 1.8f))
                    .build()
    );

    /**
     * CREEPER_BEE, CHERRY_BEE and CANDY_BEE share the 0.7f pair and have attributes only.
     */
    public static final class_1299<CreeperBeeEntity> CREEPER_BEE = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655("worka", "creeper_bee"),
            FabricEntityTypeBuilder.create(class_1311.field_6302, CreeperBeeEntity::new)
                    .dimensions(class_4048.method_18385(0.7f, 0.7f))
                    .build()
    );

    public static final class_1299<CherryBeeEntity> CHERRY_BEE = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655("worka", "cherry_bee"),
            FabricEntityTypeBuilder.create(class_1311.field_6302, CherryBeeEntity::new)
                    .dimensions(class_4048.method_18385(0.7f, 0.7f))
                    .build()
    );

    public static final class_1299<CandyBeeEntity> CANDY_BEE = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655("worka", "candy_bee"),
            FabricEntityTypeBuilder.create(class_1311.field_6302, CandyBeeEntity::new)
                    .dimensions(class_4048.method_18385(0.7f, 0.7f))
                    .build()
    );

    /**
     * REVERSE_CREEPER is a generic hostile and uses the 0.6f, 1.7f pair.
     */
    public static final class_1299<ReverseCreeperEntity> REVERSE_CREEPER = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655("worka", "reverse_creeper"),
            FabricEntityTypeBuilder.create(class_1311.field_6302, ReverseCreeperEntity::new)
                    .dimensions(class_4048.method_18385(0.6f, 1.7f))
                    .build()
    );

    /**
     * UNDERGROUND_HOGLIN uses the 1.39f, 1.4f pair and is filtered by caveSpawn.
     */
    public static final class_1299<UndergroundHoglinEntity> UNDERGROUND_HOGLIN = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655("worka", "underground_hoglin"),
            FabricEntityTypeBuilder.create(class_1311.field_6302, UndergroundHoglinEntity::new)
                    .dimensions(class_4048.method_18385(1.39f, 1.4f))
                    .build()
    );

    public static final class_1299<LaserGoatEntity> LASER_GOAT = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655("worka", "laser_goat"),
            FabricEntityTypeBuilder.create(class_1311.field_6302, LaserGoatEntity::new)
                    .dimensions(class_4048.method_18385(0.9f, 1.3f))
                    .build()
    );

    /**
     * KANGAROO uses class_1311.field_6294, and its attributes are registered out of field order in
     * registerEntities.
     */
    public static final class_1299<KangarooEntity> KANGAROO = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655("worka", "kangaroo"),
            FabricEntityTypeBuilder.create(class_1311.field_6294, KangarooEntity::new)
                    .dimensions(class_4048.method_18385(0.7f, 1.8f))
                    .build()
    );

    public static final class_1299<PenguinEntity> PENGUIN = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655("worka", "penguin"),
            FabricEntityTypeBuilder.create(class_1311.field_6294, PenguinEntity::new)
                    .dimensions(class_4048.method_18385(0.6f, 0.9f))
                    .build()
    );

    /**
     * SNOWWING has the 0.6f, 0.8f pair and is added under two class_1972 keys with groups of 2 to
     * 3.
     */
    public static final class_1299<SnowwingEntity> SNOWWING = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655("worka", "snowwing"),
            FabricEntityTypeBuilder.create(class_1311.field_6302, SnowwingEntity::new)
                    .dimensions(class_4048.method_18385(0.6f, 0.8f))
                    .build()
    );



    // ─── Registration ────────────────────────────────────────────────────────

    private static <T extends class_1309> class_1299<T> register(String name, class_1299.class_4049<T> factory) {
        // The namespace is fixed to "worka", so each name passed in becomes the path of the id.
        // The spawn group class_1311.field_6302 and the dimensions 0.6f, 1.95f are hard-coded for
        // every caller. The bound T extends class_1309 limits this helper to factories of that
        // type.
        return class_2378.method_10230(
                class_7923.field_41177,
                class_2960.method_60655("worka", name),
                FabricEntityTypeBuilder.create(class_1311.field_6302, factory)
                        .dimensions(class_4048.method_18385(0.6f, 1.95f))
                        .build()
        );
    }

    /** Регистрация атрибутов и спавн-поинтов. */
    public static void registerEntities() {
        // At this point every field above has been initialized and registered, because reaching
        // this static method initializes the class. Each non-field_17715 type gets exactly one
        // attribute registration here, before any spawn predicate or biome entry is added.
        FabricDefaultAttributeRegistry.register(WITHER_WITCH, WitherWitchEntity.createWitchAttributes());
        FabricDefaultAttributeRegistry.register(FROST_WITCH, FrostWitchEntity.createFrostAttributes());
        FabricDefaultAttributeRegistry.register(SOLAR_PRIEST, SolarPriestEntity.createSolarAttributes());
        FabricDefaultAttributeRegistry.register(VOID_WITCH, VoidWitchEntity.createVoidAttributes());
        FabricDefaultAttributeRegistry.register(MIASMA_WITCH, MiasmaWitchEntity.createMiasmaAttributes());
        FabricDefaultAttributeRegistry.register(SPECTRAL_NECROMANCER, SpectralNecromancerEntity.createNecromancerAttributes());
        FabricDefaultAttributeRegistry.register(BUTCHER, ButcherEntity.createButcherAttributes());
        FabricDefaultAttributeRegistry.register(POISON_EVOKER, PoisonEvokerEntity.createPoisonEvokerAttributes());
        FabricDefaultAttributeRegistry.register(GUARD, GuardEntity.createGuardAttributes());
        FabricDefaultAttributeRegistry.register(KANGAROO, KangarooEntity.createKangarooAttributes());
        FabricDefaultAttributeRegistry.register(MAD_MERCENARY, MadMercenaryEntity.createMercenaryAttributes());
        FabricDefaultAttributeRegistry.register(NETHER_EXTERMINATOR, NetherExterminatorEntity.createExterminatorAttributes());
        FabricDefaultAttributeRegistry.register(PHANTOM_ROBBER, PhantomRobberEntity.createRobberAttributes());
        // NatureKnightEntity and KnightEntity both expose createKnightAttributes. OrcEntity and
        // OrcVindicatorEntity both expose createOrcAttributes. The class the method is called on
        // decides which builder is used.
        FabricDefaultAttributeRegistry.register(NATURE_KNIGHT, NatureKnightEntity.createKnightAttributes());
        FabricDefaultAttributeRegistry.register(SHADOW_ARCHER, ShadowArcherEntity.createArcherAttributes());
        FabricDefaultAttributeRegistry.register(HUNTER, HunterEntity.createHunterAttributes());
        FabricDefaultAttributeRegistry.register(VALKYRIE, ValkyrieBossEntity.createValkyrieAttributes());
        FabricDefaultAttributeRegistry.register(AMETHYST_MAGE, AmethystMageEntity.createAmethystMageAttributes());
        FabricDefaultAttributeRegistry.register(TURTLE_KNIGHT, TurtleKnightEntity.createTurtleKnightAttributes());
        FabricDefaultAttributeRegistry.register(KNIGHT, KnightEntity.createKnightAttributes());
        FabricDefaultAttributeRegistry.register(TRIDENT_KNIGHT, TridentKnightEntity.createTridentKnightAttributes());
        FabricDefaultAttributeRegistry.register(REAPER, ReaperEntity.createReaperAttributes());
        FabricDefaultAttributeRegistry.register(VOID_SENTINEL, VoidSentinelEntity.createSentinelAttributes());
        FabricDefaultAttributeRegistry.register(ILLUSIONIST, IllusionistEntity.createIllusionistAttributes());
        FabricDefaultAttributeRegistry.register(SKELETON_BOSS, SkeletonBossEntity.createSkeletonBossAttributes());
        FabricDefaultAttributeRegistry.register(STONE_GUARDIAN, StoneGuardianEntity.createStoneGuardianAttributes());
        FabricDefaultAttributeRegistry.register(FIRE_MAGE, FireMageEntity.createFireMageAttributes());
        FabricDefaultAttributeRegistry.register(ORC, OrcEntity.createOrcAttributes());
        FabricDefaultAttributeRegistry.register(ORC_VINDICATOR, OrcVindicatorEntity.createOrcAttributes());
        FabricDefaultAttributeRegistry.register(ORC_GOLEM, OrcGolemEntity.createOrcGolemAttributes());
        FabricDefaultAttributeRegistry.register(ORC_SHIELD_KNIGHT, OrcShieldKnightEntity.createOrcShieldKnightAttributes());
        FabricDefaultAttributeRegistry.register(HELL_ORC, HellOrcEntity.createHellOrcAttributes());
        FabricDefaultAttributeRegistry.register(ORC_INQUISITOR, OrcInquisitorEntity.createInquisitorAttributes());
        FabricDefaultAttributeRegistry.register(POISON_NECROMANCER, PoisonNecromancerEntity.createNecromancerAttributes());
        FabricDefaultAttributeRegistry.register(STEAM_NECROMANCER, SteamNecromancerEntity.createSteamAttributes());
        FabricDefaultAttributeRegistry.register(ZOMBIE_GOLEM, ZombieGolemEntity.createGolemAttributes());
        FabricDefaultAttributeRegistry.register(WOOD_GOLEM, WoodGolemEntity.createWoodAttributes());
        FabricDefaultAttributeRegistry.register(SNOW_GOLEM, SnowGolemEntity.createSnowAttributes());
        FabricDefaultAttributeRegistry.register(PHANTOM_SNATCHER, PhantomSnatcherEntity.createSnatcherAttributes());
        FabricDefaultAttributeRegistry.register(WATER_SHULKER, WaterShulkerEntity.createWaterShulkerAttributes());
        FabricDefaultAttributeRegistry.register(DOVE, DoveEntity.createDoveAttributes());
        FabricDefaultAttributeRegistry.register(DRYAD, DryadEntity.createDryadAttributes());
        FabricDefaultAttributeRegistry.register(CORRUPTED, CorruptedEntity.createCorruptedAttributes());
        FabricDefaultAttributeRegistry.register(HEALER_CULTIST, HealerCultistEntity.createCultistAttributes());
        FabricDefaultAttributeRegistry.register(ROYAL_MINION, RoyalMinionEntity.createMinionAttributes());
        FabricDefaultAttributeRegistry.register(BEE_MASTER, BeeMasterEntity.createBeeMasterAttributes());
        FabricDefaultAttributeRegistry.register(CREEPER_BEE, CreeperBeeEntity.createCreeperBeeAttributes());
        FabricDefaultAttributeRegistry.register(CHERRY_BEE, CherryBeeEntity.createCherryBeeAttributes());
        FabricDefaultAttributeRegistry.register(CANDY_BEE, CandyBeeEntity.createCandyBeeAttributes());
        FabricDefaultAttributeRegistry.register(REVERSE_CREEPER, ReverseCreeperEntity.createReverseCreeperAttributes());
        FabricDefaultAttributeRegistry.register(UNDERGROUND_HOGLIN, UndergroundHoglinEntity.createHoglinAttributes());
        FabricDefaultAttributeRegistry.register(LASER_GOAT, LaserGoatEntity.createGoatAttributes());
        FabricDefaultAttributeRegistry.register(PENGUIN, PenguinEntity.createPenguinAttributes());
        FabricDefaultAttributeRegistry.register(SNOWWING, SnowwingEntity.createSnowwingAttributes());
        // This assignment runs after all attribute registrations and before the spawn setup. From
        // here on, SplitFireballEntity.ENTITY_TYPE refers to the same object as SPLIT_FIREBALL.
        SplitFireballEntity.ENTITY_TYPE = SPLIT_FIREBALL;

        // Predicates are attached before biome entries are added, and both steps run once for each
        // call of registerEntities.
        registerSpawnRestrictions();
        registerBiomeSpawns();
    }

    private static void registerSpawnRestrictions() {

        // Every method_20637 call passes the same class_9169.field_48745 and
        // class_2902.class_2903.field_13203 arguments, so only the type and the predicate change.
        // No type appears in more than one of these calls or lists.
        class_1317.method_20637(AMETHYST_MAGE, class_9169.field_48745,
                class_2902.class_2903.field_13203, ModEntities::caveSpawn);
        class_1317.method_20637(UNDERGROUND_HOGLIN, class_9169.field_48745,
                class_2902.class_2903.field_13203, ModEntities::caveSpawn);
        // Four types use caveOrNightSpawn: KNIGHT, TURTLE_KNIGHT, ROYAL_MINION and STONE_GUARDIAN.
        class_1317.method_20637(KNIGHT, class_9169.field_48745,
                class_2902.class_2903.field_13203, ModEntities::caveOrNightSpawn);
        class_1317.method_20637(TURTLE_KNIGHT, class_9169.field_48745,
                class_2902.class_2903.field_13203, ModEntities::caveOrNightSpawn);
        class_1317.method_20637(ROYAL_MINION, class_9169.field_48745,
                class_2902.class_2903.field_13203, ModEntities::caveOrNightSpawn);
        class_1317.method_20637(STONE_GUARDIAN, class_9169.field_48745,
                class_2902.class_2903.field_13203, ModEntities::caveOrNightSpawn);

        // The raw class_1299 array lets types with different generic arguments share one loop.
        // nightSpawn's signature still requires a class_1588 subtype at the call site, and this
        // loop does not check that.
        class_1299[] nightSpawns = {
            WITHER_WITCH, MIASMA_WITCH, GUARD, HEALER_CULTIST,
            POISON_EVOKER, POISON_NECROMANCER, ORC, ORC_VINDICATOR,
            ORC_SHIELD_KNIGHT, ORC_INQUISITOR, ZOMBIE_GOLEM, PHANTOM_ROBBER,
            NATURE_KNIGHT, SPECTRAL_NECROMANCER
        };
        // Each of the 14 listed types receives its own nightSpawn registration.
        for (class_1299 type : nightSpawns) {
            class_1317.method_20637(type, class_9169.field_48745,
                    class_2902.class_2903.field_13203, ModEntities::nightSpawn);
        }

        // Four types use daySpawn: DRYAD, STEAM_NECROMANCER, WOOD_GOLEM and VALKYRIE.
        class_1317.method_20637(DRYAD, class_9169.field_48745,
                class_2902.class_2903.field_13203, ModEntities::daySpawn);
        class_1317.method_20637(STEAM_NECROMANCER, class_9169.field_48745,
                class_2902.class_2903.field_13203, ModEntities::daySpawn);
        class_1317.method_20637(WOOD_GOLEM, class_9169.field_48745,
                class_2902.class_2903.field_13203, ModEntities::daySpawn);
        class_1317.method_20637(VALKYRIE, class_9169.field_48745,
                class_2902.class_2903.field_13203, ModEntities::daySpawn);

        // These 14 types get class_1308::method_20636 directly, with no added condition on
        // method_10264, method_8530 or method_8314.
        class_1299[] genericHostiles = {
            CORRUPTED, HELL_ORC, LASER_GOAT, NETHER_EXTERMINATOR,
            ILLUSIONIST, VOID_SENTINEL, VOID_WITCH, REVERSE_CREEPER,
            PHANTOM_SNATCHER, SNOW_GOLEM, SNOWWING, FROST_WITCH, BUTCHER, FIRE_MAGE
        };
        // The same fixed class_9169 and class_2902 arguments apply here as in every call above.
        for (class_1299 type : genericHostiles) {
            class_1317.method_20637(type, class_9169.field_48745,
                    class_2902.class_2903.field_13203, class_1308::method_20636);
        }

        // other entities remain unrestricted
    }

    /**
     * Each addSpawn takes a biome selector, a spawn group, a type, a weight, and a minimum and
     * maximum group size. Weights compete as relative shares. For example, in a biome where both
     * apply, ORC at 60 is drawn one and a half times as often as GUARD at 40.
     */
    private static void registerBiomeSpawns() {
        BiomeModifications.addSpawn(
                BiomeSelectors.foundInOverworld(),
                class_1311.field_6302, GUARD, 40, 1, 3);

        BiomeModifications.addSpawn(
                BiomeSelectors.foundInOverworld(),
                class_1311.field_6302, HEALER_CULTIST, 30, 1, 2);

        BiomeModifications.addSpawn(
                BiomeSelectors.foundInOverworld(),
                class_1311.field_6302, ORC, 60, 2, 4);

        // WITHER_WITCH has the lowest overworld weight here, 20, and always spawns alone because
        // both bounds are 1.
        BiomeModifications.addSpawn(
                BiomeSelectors.foundInOverworld(),
                class_1311.field_6302, WITHER_WITCH, 20, 1, 1);

        BiomeModifications.addSpawn(
                BiomeSelectors.tag(class_6908.field_36517),
                class_1311.field_6302, BEE_MASTER, 20, 1, 1);

        BiomeModifications.addSpawn(
                BiomeSelectors.tag(class_6908.field_36517),
                class_1311.field_6302, DOVE, 50, 2, 4);

        BiomeModifications.addSpawn(
                BiomeSelectors.tag(class_6908.field_36516),
                class_1311.field_6302, DOVE, 50, 2, 4);

        // BUTCHER and FIRE_MAGE are both keyed to class_1972.field_9424, with weights 40 and 25
        // and maximum groups of 3 and 1.
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(class_1972.field_9424),
                class_1311.field_6302, BUTCHER, 40, 1, 3);

        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(class_1972.field_9424),
                class_1311.field_6302, FIRE_MAGE, 25, 1, 1);

        // class_1972.field_35117 appears in the FROST_WITCH, SNOW_GOLEM and SNOWWING entries. A
        // biome under that key therefore gets all three, with weights 30, 20 and 40.
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(
                        class_1972.field_35117,
                        class_1972.field_9453,
                        class_1972.field_9454),
                class_1311.field_6302, FROST_WITCH, 30, 1, 2);

        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(
                        class_1972.field_35117),
                class_1311.field_6302, SNOW_GOLEM, 20, 1, 1);

        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(
                        class_1972.field_35117,
                        class_1972.field_9454),
                class_1311.field_6302, SNOWWING, 40, 2, 3);

        // STEAM_NECROMANCER is added under two keys here. daySpawn still rejects positions where
        // method_8530 is false or the field_9284 value is 10 or less.
        BiomeModifications.addSpawn(
                BiomeSelectors.includeByKey(
                        class_1972.field_9451,
                        class_1972.field_9455),
                class_1311.field_6302, STEAM_NECROMANCER, 20, 1, 1);

        // The Nether entries use small weights: 13 for CORRUPTED, 16 for HELL_ORC and 5 for
        // SOLAR_PRIEST.
        BiomeModifications.addSpawn(
                BiomeSelectors.foundInTheNether(),
                class_1311.field_6302, CORRUPTED, 13, 1, 3);

        BiomeModifications.addSpawn(
                BiomeSelectors.foundInTheNether(),
                class_1311.field_6302, HELL_ORC, 16, 2, 4);

        BiomeModifications.addSpawn(
                BiomeSelectors.foundInTheNether(),
                class_1311.field_6302, SOLAR_PRIEST, 5, 1, 1);

        // The End entries are the smallest in this class, 3 for ILLUSIONIST and 6 for VOID_WITCH,
        // each capped at one or two per group.
        BiomeModifications.addSpawn(
                BiomeSelectors.foundInTheEnd(),
                class_1311.field_6302, ILLUSIONIST, 3, 1, 1);

        BiomeModifications.addSpawn(
                BiomeSelectors.foundInTheEnd(),
                class_1311.field_6302, VOID_WITCH, 6, 1, 2);
    }

    // ─── Spawn conditions ────────────────────────────────────────────────────

    public static boolean nightSpawn(class_1299<? extends class_1588> type,
                                     class_5425 world, class_3730 reason, class_2338 pos, class_5819 random) {
        // nightSpawn passes only when method_8530 on method_8410() is false, the method_8314 value
        // for class_1944.field_9282 at pos is 7 or less, and class_1588.method_20636 agrees. For
        // example, a value of 7 passes and 8 fails. Because && stops at the first false term, the
        // shared check runs only after the two cheaper tests pass.
        return !world.method_8410().method_8530()
                && world.method_8314(class_1944.field_9282, pos) <= 7
                && class_1588.method_20636(type, world, reason, pos, random);
    }

    public static boolean caveSpawn(class_1299<? extends class_1588> type,
                                    class_5425 world, class_3730 reason, class_2338 pos, class_5819 random) {
        // caveSpawn requires pos.method_10264() to be under 50, so 49 passes and 50 fails. The
        // same bound of 7 or less on field_9282 applies. method_8530 is never consulted, so
        // positions under 50 can pass whatever its state.
        return pos.method_10264() < 50
                && world.method_8314(class_1944.field_9282, pos) <= 7
                && class_1588.method_20636(type, world, reason, pos, random);
    }

    public static boolean daySpawn(class_1299<? extends class_1308> type,
                                   class_5425 world, class_3730 reason, class_2338 pos, class_5819 random) {
        // daySpawn requires method_8530 to be true, the reverse of nightSpawn. It reads
        // class_1944.field_9284 with a strict bound, so 10 fails and 11 passes. It ends with
        // class_1308.method_20636, which matches its wider class_1308 bound on type.
        return world.method_8410().method_8530()
                && world.method_8314(class_1944.field_9284, pos) > 10
                && class_1308.method_20636(type, world, reason, pos, random);
    }

    public static boolean caveOrNightSpawn(class_1299<? extends class_1588> type,
                                           class_5425 world, class_3730 reason, class_2338 pos, class_5819 random) {
        // Java binds && tighter than ||, so this reads as (method_10264 < 50) OR (method_8530
        // false AND field_9282 value ≤ 7). At method_10264 30, a field_9282 value of 12 still
        // passes. At 70, method_8530 must be false and the value must be 7 or less. Either way,
        // class_1588.method_20636 must also pass.
        return (pos.method_10264() < 50 || !world.method_8410().method_8530() && world.method_8314(class_1944.field_9282, pos) <= 7)
                && class_1588.method_20636(type, world, reason, pos, random);
    }
}
