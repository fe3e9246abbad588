/*
 * Keeps the UUIDs of up to two summoned wolves and saves them as a list of strings. addWolf checks
 * canSummon before recording and marking a wolf, while removeWolf and clearPack free slots.
 * readFromNbt replaces the whole set with the saved one.
 */
package ru.zenmelor.worka.worka.component;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_1493;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2519;
import net.minecraft.class_7225;

public class PackTracker implements IPackTracker {
    /**
     * A HashSet, so adding the same wolf twice counts once toward the cap.
     */
    private final Set<UUID> activeWolves = new HashSet<>();
    private static final int MAX_WOLVES = 2;

    @Override public boolean canSummon() { return activeWolves.size() < MAX_WOLVES; }

    @Override public void addWolf(class_1493 wolf) {
        // With two entries already stored, the call does nothing: no UUID is kept and no marker is
        // added.
        if (canSummon()) {
            activeWolves.add(wolf.method_5667());
            // The marker is added only when method_5752 does not already contain it.
            if (!wolf.method_5752().contains("worka:summoned_wolf")) wolf.method_5780("worka:summoned_wolf");
        }
    }

    @Override public void removeWolf(UUID wolfUUID) { activeWolves.remove(wolfUUID); }
    @Override public void clearPack() { activeWolves.clear(); }
    @Override public int getActiveCount() { return activeWolves.size(); }

    @Override
    public void readFromNbt(class_2487 nbt, class_7225.class_7874 registryLookup) {
        // Cleared first so that no UUIDs from before the load survive; a missing ActiveWolves key
        // leaves the set empty.
        activeWolves.clear();
        // 9 = list tag, 8 = string tag
        if (nbt.method_10573("ActiveWolves", 9)) {
            class_2499 list = nbt.method_10554("ActiveWolves", 8);
            for (int i = 0; i < list.size(); i++) {
                // A string that fails UUID.fromString is skipped, and the rest of the list still
                // loads.
                try { activeWolves.add(UUID.fromString(list.method_10608(i))); } catch (Exception e) {}
            }
        }
    }

    @Override
    public void writeToNbt(class_2487 nbt, class_7225.class_7874 registryLookup) {
        class_2499 list = new class_2499();
        for (UUID uuid : activeWolves) list.add(class_2519.method_23256(uuid.toString()));
        nbt.method_10566("ActiveWolves", list);
    }
}
