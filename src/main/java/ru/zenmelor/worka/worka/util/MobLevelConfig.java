/*
 * Gives each mob the stats it needs for leveling: base health, base damage, growth per level and
 * base experience, plus an extra-drop count for a given mob level. Entity types listed in the
 * static table get fixed values. Any other type gets one of four preset records, chosen from the
 * health value read from its default attribute container and from whether the mob is a class_1429
 * but not a class_1569.
 */
package ru.zenmelor.worka.worka.util;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1429;
import net.minecraft.class_1569;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5135;

public class MobLevelConfig {

    /**
     * Holds plain numbers only; nothing in this class applies the per-level values to a level.
     */
    public record MobData(float baseHp, float baseDamage, float hpPerLevel, float damagePerLevel, int baseExp) {}

    /**
     * Filled once in the static block and only read afterwards; it is keyed by the entity type
     * returned from method_5864, so mobs of the same type share one record.
     */
    private static final Map<class_1299<?>, MobData> MOB_STATS = new HashMap<>();

    static {
        // These entries give fixed values that bypass the attribute-based fallback in getData;
        // entries with 0 damage also have 0 damage growth.
        MOB_STATS.put(class_1299.field_6051,  new MobData(20,   3,  2.0f, 0.5f,  10));
        MOB_STATS.put(class_1299.field_6137,  new MobData(20,   2,  1.5f, 0.4f,  12));
        MOB_STATS.put(class_1299.field_6145,  new MobData(26,    0,  4.0f, 0f,  25));
        MOB_STATS.put(class_1299.field_6079,  new MobData(16,   2,  1.0f, 0.3f,  8));
        MOB_STATS.put(class_1299.field_6091,  new MobData(40,   7,  5.0f, 1.2f,  40));
        MOB_STATS.put(class_1299.field_6046,  new MobData(20,    0,  2.0f, 0.0f,  15));

        // This group shares 0.5 health per level, no damage and only 2 or 3 base experience.
        MOB_STATS.put(class_1299.field_6085, new MobData(10, 0, 0.5f, 0f, 2));
        MOB_STATS.put(class_1299.field_6093, new MobData(10, 0, 0.5f, 0f, 2));
        MOB_STATS.put(class_1299.field_6115, new MobData(8f, 0, 0.5f, 0f, 2));
        MOB_STATS.put(class_1299.field_6132, new MobData(4, 0, 0.5f, 0f, 2));
        MOB_STATS.put(class_1299.field_6140, new MobData(3, 0, 0.5f, 0f, 2));
        MOB_STATS.put(class_1299.field_6143, new MobData(10.0f, 0.0f, 0.5f, 0.0f, 3));
    }

    /**
     * Returns one bonus step per full 20 levels: 0 through 19 gives 0, 20 and 39 give 1, and 40
     * gives 2. The guard also returns 0 for negative levels.
     */
    public static int getDropBonus(int mobLevel) {
        if (mobLevel < 20) return 0;
        return mobLevel / 20;
    }

    /**
     * Checks the table first. Otherwise it starts from 20 health and not-class_1429, and may
     * overwrite both from the attribute container. It then picks a preset with strict thresholds:
     * 150 gives the 100-experience record, 60 the 30-experience record, and exactly 40 or 20 the
     * 5-experience record.
     */
    public static MobData getData(class_1309 mob) {
        class_1299<?> type = mob.method_5864();
        if (MOB_STATS.containsKey(type)) {
            return MOB_STATS.get(type);
        }

        float defaultHp = 20.0f;
        boolean isAnimal = false;

        try {
            // Any exception here, including one from the unchecked cast, is swallowed. The mob
            // then keeps 20 health and falls through to the lowest preset.
            class_5132 attributes = class_5135.method_26873((class_1299<? extends class_1309>) type);

            if (attributes != null) {
                defaultHp = (float) attributes.method_26864(class_5134.field_23716);

                // This is set only when an attribute container was found, so a mob without one is
                // never treated as this type.
                if (mob instanceof class_1429 && !(mob instanceof class_1569)) {
                    isAnimal = true;
                }
            }
        } catch (Exception ignored) { }

        // This type wins before the health thresholds are checked, so a high-health mob of this
        // type still gets no damage and 3 experience.
        if (isAnimal) {
            return new MobData(defaultHp, 0.0f, 0.5f, 0.0f, 3);
        }

        if (defaultHp > 100) {
            return new MobData(defaultHp, 10.0f, 10.0f, 2.0f, 100);
        }

        if (defaultHp > 40) {
            return new MobData(defaultHp, 5.0f, 4.0f, 1.0f, 30);
        }

        return new MobData(defaultHp, 2.0f, 1.5f, 0.3f, 5);
    }
}
