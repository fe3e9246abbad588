/*
 * Declares the keys worka:stats and worka:pack_tracker and tells Cardinal Components which
 * entities get which component. Players get both components, and both are copied over on respawn,
 * while class_1493 entities get only a PlayerStats.
 */
package ru.zenmelor.worka.worka.component;

import net.minecraft.class_1493;
import net.minecraft.class_2960;

import org.ladysnake.cca.api.v3.component.ComponentKey;
import org.ladysnake.cca.api.v3.component.ComponentRegistry;
import org.ladysnake.cca.api.v3.entity.EntityComponentFactoryRegistry;
import org.ladysnake.cca.api.v3.entity.EntityComponentInitializer;
import org.ladysnake.cca.api.v3.entity.RespawnCopyStrategy;

public class WorkaComponents implements EntityComponentInitializer {
    public static final ComponentKey<IPlayerStats> STATS = ComponentRegistry.getOrCreate(class_2960.method_60655("worka", "stats"), IPlayerStats.class);
    public static final ComponentKey<IPackTracker> PACK = ComponentRegistry.getOrCreate(class_2960.method_60655("worka", "pack_tracker"), IPackTracker.class);

    @Override
    public void registerEntityComponentFactories(EntityComponentFactoryRegistry registry) {
        registry.registerForPlayers(STATS, PlayerStats::new, RespawnCopyStrategy.ALWAYS_COPY);
        // The factory ignores the player, since PackTracker holds no owner.
        registry.registerForPlayers(PACK, player -> new PackTracker(), RespawnCopyStrategy.ALWAYS_COPY);
        // Registered without a respawn strategy, and each class_1493 is the owner of its own
        // PlayerStats.
        registry.registerFor(class_1493.class, STATS, PlayerStats::new);
    }
}
