/*
 * Holds one shared, mutable list of nearby entries that update replaces wholesale by clearing it
 * and copying in the new list.
 */
package ru.zenmelor.worka.worka.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1799;

public class ClientStorageCache {
    public static List<class_1799> NEARBY_ITEMS = new ArrayList<>();

    public static void update(List<class_1799> newItems) {
        NEARBY_ITEMS.clear();
        NEARBY_ITEMS.addAll(newItems);
    }
}
