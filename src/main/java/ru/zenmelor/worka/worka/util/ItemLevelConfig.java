/*
 * Holds fixed per-item tables of level requirements and combat values, filled in two static
 * initializers when the class loads. The first initializer fills the weapon table, which covers
 * both melee items and bows. The second fills the armor table, registering four pieces per tier
 * through registerFullArmor. getData and getArmorData look items up in those maps.
 * appendWeaponTooltip turns a weapon's entry into tooltip lines and adds ability text for a few
 * specific items. Nothing in this class adds entries after initialization.
 */
package ru.zenmelor.worka.worka.util;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2561;

import ru.zenmelor.worka.worka.item.ModItems;
import ru.zenmelor.worka.worka.item.VampiricSwordItem;
import ru.zenmelor.worka.worka.item.VenomousSwordItem;

public class ItemLevelConfig {

    /**
     * Constructor order is requiredLevel, baseDamage, strengthMultiplier, attackSpeed, and every
     * WEAPONS.put below passes its four numbers in that order.
     */
    public record WeaponData(int requiredLevel, float baseDamage, float strengthMultiplier, float attackSpeed) {}
    /**
     * Armor pieces of one tier share identical values, since registerFullArmor builds the same
     * three numbers for each piece.
     */
    public record ArmorData(int requiredLevel, float protection, float enduranceMultiplier) {}

    /**
     * Keyed by item instance through a HashMap, so a later put for the same item replaces the
     * earlier entry.
     */
    private static final Map<class_1792, WeaponData> WEAPONS = new HashMap<>();
    /**
     * Filled only through registerFullArmor, which is called from the second static block.
     */
    private static final Map<class_1792, ArmorData> ARMOR = new HashMap<>();

    static {
        // ==========================================
        // 1. ОРУЖИЕ (Общие, Ванильные и Уникальные)
        // ==========================================

        // --- Деревянные инструменты ---
        WEAPONS.put(class_1802.field_8091,   new WeaponData(1, 2.0f, 0.1f, 1.6f));
        WEAPONS.put(class_1802.field_8406,   new WeaponData(1, 3.0f, 0.1f, 0.8f));

        // --- Каменные инструменты ---
        WEAPONS.put(class_1802.field_8528,   new WeaponData(3, 4.0f, 0.2f, 1.6f));
        WEAPONS.put(class_1802.field_8062,   new WeaponData(4, 6.0f, 0.2f, 0.8f));

        // --- Железные инструменты ---
        WEAPONS.put(class_1802.field_8371,   new WeaponData(6, 6.0f, 0.3f, 1.6f));
        WEAPONS.put(class_1802.field_8475,   new WeaponData(9, 9.0f, 0.3f, 0.9f));

        // --- Алмазные инструменты ---
        WEAPONS.put(class_1802.field_8802,   new WeaponData(10, 7.0f, 0.4f, 1.6f));
        WEAPONS.put(class_1802.field_8556,   new WeaponData(15, 10.5f, 0.4f, 1.0f));

        // --- Незеритовые инструменты ---
        WEAPONS.put(class_1802.field_22022,  new WeaponData(15, 8.5f, 0.5f, 1.6f));
        WEAPONS.put(class_1802.field_22025,  new WeaponData(23, 12.0f, 0.5f, 1.0f));

        // --- Уникальные (Custom) Мечи ---
        WEAPONS.put(ModItems.HEAVY_STONE_SWORD, new WeaponData(5, 10.0f, 0.35f, 0.8f)); // Тяжелый
        // Custom items are read from ModItems when this initializer runs, so those fields must
        // already hold their items by the time ItemLevelConfig is first used.
        WEAPONS.put(ModItems.DOUBLE_BLADE, new WeaponData(8, 5.0f, 0.25f, 3.0f));       // Быстрый
        WEAPONS.put(ModItems.SERPENT_FANG, new WeaponData(10, 5.5f, 0.25f, 1.6f));
        WEAPONS.put(ModItems.BLOODLETTER, new WeaponData(12, 6.0f, 0.3f, 1.6f));
        WEAPONS.put(ModItems.WINDSHEAR_BLADE, new WeaponData(20, 7.0f, 0.45f, 1.6f));

        // ==========================================
        // 2. ЛУКИ (Ванильные + Уникальные)
        // ==========================================

        // --- Ванильные ---
        WEAPONS.put(class_1802.field_8102, new WeaponData(5, 5.0f, 0.4f, 1.0f));
        // Bows go into the same WEAPONS map as swords, so getData and appendWeaponTooltip handle
        // them the same way.
        WEAPONS.put(class_1802.field_8399, new WeaponData(8, 7.0f, 0.6f, 1.0f));

        // --- Уникальные (Custom) ---
        WEAPONS.put(ModItems.FESTIVAL_BOW, new WeaponData(24, 6.0f, 0.65f, 1.0f));      // Праздничный
        WEAPONS.put(ModItems.HUNTING_BOW, new WeaponData(10, 4.0f, 0.4f, 1.0f));        // Охотничий
        WEAPONS.put(ModItems.TRIPLE_SHOT_BOW, new WeaponData(12, 6.0f, 0.5f, 1.0f));   // 3 стрелы
        WEAPONS.put(ModItems.HOMING_BOW, new WeaponData(14, 5.5f, 0.6f, 1.0f));        // Самонаведение
        WEAPONS.put(ModItems.HARPOON_BOW, new WeaponData(15, 5.5f, 0.45f, 1.0f));      // Гарпун
        WEAPONS.put(ModItems.GLACIAL_NEEDLE, new WeaponData(16, 5.0f, 0.5f, 1.1f));
        WEAPONS.put(ModItems.TETHER_BOW, new WeaponData(18, 6.0f, 0.5f, 1.0f));
        WEAPONS.put(ModItems.PIERCING_BOW, new WeaponData(18, 8.0f, 0.7f, 1.0f));      // Пробивающий
        WEAPONS.put(ModItems.SPLIT_BOW, new WeaponData(20, 7.0f, 0.5f, 1.0f));        // Раздваивающийся
        WEAPONS.put(ModItems.DISCORD_BOW, new WeaponData(20, 6.5f, 0.6f, 1.0f));
        WEAPONS.put(ModItems.BLOODSUCKER_BOW, new WeaponData(22, 10.0f, 0.8f, 1.0f));  // Вампирический (Мощный)
        WEAPONS.put(ModItems.DOUBLE_RADIANCE_BOW, new WeaponData(22, 7.0f, 0.55f, 1.0f)); // Свет
        WEAPONS.put(ModItems.MARTYR_BLESSING_BOW, new WeaponData(24, 7.0f, 0.5f, 1.0f));
        WEAPONS.put(ModItems.PHANTOM_BOW, new WeaponData(25, 6.5f, 0.55f, 0.2f));
        WEAPONS.put(ModItems.THUNDER_BOW, new WeaponData(25, 9.0f, 0.6f, 1.0f));       // Молния
        WEAPONS.put(ModItems.PACK_LEADER_BOW, new WeaponData(26, 8.5f, 0.7f, 1.0f));
        WEAPONS.put(ModItems.LONG_BOW, new WeaponData(28, 14.0f, 0.9f, 0.8f));         // Медленный.
        WEAPONS.put(ModItems.EAGLE_EYE_BOW, new WeaponData(28, 12.0f, 1.0f, 1.0f));    // "Глаз орла".
        // The highest required level in the weapon table is 30, set here, and the lowest listed
        // attack speed is 0.2, on PHANTOM_BOW.
        WEAPONS.put(ModItems.SIEGE_BOW, new WeaponData(30, 18.0f, 1.2f, 0.25f));       // "Осадный". Очень медленный.
    }

    static {
        // --- Кожаная броня (Лвл 1) ---
        registerFullArmor(class_1802.field_8267, class_1802.field_8577, class_1802.field_8570, class_1802.field_8370, 1, 1.0f, 0.1f);

        // --- Кольчужная броня (Лвл 3) ---
        registerFullArmor(class_1802.field_8283, class_1802.field_8873, class_1802.field_8218, class_1802.field_8313, 3, 2.0f, 0.2f);

        // --- Железная броня (Лвл 5) ---
        registerFullArmor(class_1802.field_8743, class_1802.field_8523, class_1802.field_8396, class_1802.field_8660, 5, 3.0f, 0.3f);

        // --- Алмазная броня (Лвл 10) ---
        registerFullArmor(class_1802.field_8805, class_1802.field_8058, class_1802.field_8348, class_1802.field_8285, 10, 5.5f, 0.6f);

        // --- Незеритовая броня (Лвл 18) ---
        registerFullArmor(class_1802.field_22027, class_1802.field_22028, class_1802.field_22029, class_1802.field_22030, 18, 7.5f, 0.8f);
    }

    /**
     * Nothing is appended for items without a WEAPONS entry, including any VampiricSwordItem or
     * VenomousSwordItem that was never put in the table. For a listed item, it adds a blank line,
     * a requirements block and a stats block, then any ability blocks.
     */
    public static void appendWeaponTooltip(class_1792 item, List<class_2561> tooltip) {
        WeaponData data = WEAPONS.get(item);

        if (data != null) {
            tooltip.add(class_2561.method_43473());
            tooltip.add(class_2561.method_43470("Требования:").method_27692(class_124.field_1080));
            tooltip.add(class_2561.method_43470(" Уровень: ").method_27692(class_124.field_1063)
                    .method_10852(class_2561.method_43470(String.valueOf(data.requiredLevel())).method_27692(class_124.field_1054)));

            tooltip.add(class_2561.method_43470("Характеристики:").method_27692(class_124.field_1080));
            // String.valueOf on a float always shows at least one decimal, so 10.0f appears as
            // 10.0 and 10.5f as 10.5.
            tooltip.add(class_2561.method_43470(" Урон: ").method_27692(class_124.field_1063)
                    .method_10852(class_2561.method_43470(String.valueOf(data.baseDamage())).method_27692(class_124.field_1061)));
            // The multiplier is shown with an x prefix taken straight from the float, so 0.35f
            // becomes x0.35.
            tooltip.add(class_2561.method_43470(" Множитель силы: ").method_27692(class_124.field_1063)
                    .method_10852(class_2561.method_43470("x" + data.strengthMultiplier()).method_27692(class_124.field_1065)));

            // DOUBLE_BLADE is matched by identity, while the two checks below use instanceof. The
            // three checks are independent, so an item matching more than one gets a separate
            // ability block for each.
            if (item == ModItems.DOUBLE_BLADE) {
                tooltip.add(class_2561.method_43473());
                tooltip.add(class_2561.method_43470("Умение: ").method_27692(class_124.field_1078)
                        .method_10852(class_2561.method_43470("Каждый 3-й удар наносит x1.5 урона").method_27692(class_124.field_1062)));
            }
            if (item instanceof VampiricSwordItem) {
                tooltip.add(class_2561.method_43473());
                tooltip.add(class_2561.method_43470("Умение: ").method_27692(class_124.field_1079)
                        .method_10852(class_2561.method_43470("Восстанавливает полсердца за удар").method_27692(class_124.field_1061)));
            }
            if (item instanceof VenomousSwordItem) {
                tooltip.add(class_2561.method_43473());
                tooltip.add(class_2561.method_43470("Умение: ").method_27692(class_124.field_1077)
                        .method_10852(class_2561.method_43470("Отравляет цель при ударе").method_27692(class_124.field_1060)));
            }
        }
    }

    /**
     * Null pieces are skipped, so a tier with fewer than four items can still be registered, and
     * each stored piece gets its own ArmorData with the same values.
     */
    private static void registerFullArmor(class_1792 helmet, class_1792 chestplate, class_1792 leggings, class_1792 boots, int requiredLevel, float protection, float enduranceMultiplier) {
        if (helmet != null) ARMOR.put(helmet, new ArmorData(requiredLevel, protection, enduranceMultiplier));
        if (chestplate != null) ARMOR.put(chestplate, new ArmorData(requiredLevel, protection, enduranceMultiplier));
        if (leggings != null) ARMOR.put(leggings, new ArmorData(requiredLevel, protection, enduranceMultiplier));
        if (boots != null) ARMOR.put(boots, new ArmorData(requiredLevel, protection, enduranceMultiplier));
    }

    /**
     * Both lookups return null for an unregistered item, so callers need to handle a missing
     * entry.
     */
    public static WeaponData getData(class_1792 item) { return WEAPONS.get(item); }
    public static ArmorData getArmorData(class_1792 item) { return ARMOR.get(item); }
}
