/*
 * Holds every item instance of the mod as a static constant and registers them in the item
 * registry under the "worka" namespace. The constants are built when the class loads, so other
 * code can reference them right away, but they are in the registry only after register runs. Most
 * bows are plain class_1753 instances that differ here only in their settings values. Custom
 * behaviour comes from subclasses such as TripleShotBowItem, SplitBowItem, LongBowItem,
 * HeavySiegeBowItem, PhantomSurroundBowItem and HybridBowSwordItem. The four swords are anonymous
 * subclasses that add one styled tooltip line followed by ItemLevelConfig's weapon lines.
 */
package ru.zenmelor.worka.worka.item;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1753;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1834;
import net.minecraft.class_1836;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import ru.zenmelor.worka.worka.util.ItemLevelConfig;

public class ModItems {
    // --- 1. ЛУКИ И ПРОЧЕЕ ---
    public static final class_1792 TRIPLE_SHOT_BOW = new TripleShotBowItem(new class_1792.class_1793().method_7889(1).method_7895(500));
    /**
     * This and the other plain class_1753 bows in this section differ within this class only in
     * their method_7895 value.
     */
    public static final class_1792 PIERCING_BOW = new class_1753(new class_1792.class_1793().method_7889(1).method_7895(600));
    public static final class_1792 HUNTING_BOW = new class_1753(new class_1792.class_1793().method_7889(1).method_7895(450));
    public static final class_1792 HOMING_BOW = new class_1753(new class_1792.class_1793().method_7889(1).method_7895(500));
    public static final class_1792 SPLIT_BOW = new SplitBowItem(new class_1792.class_1793().method_7889(1).method_7895(550));
    public static final class_1792 THUNDER_BOW = new class_1753(new class_1792.class_1793().method_7889(1).method_7895(700));
    public static final class_1792 PACK_LEADER_BOW = new class_1753(new class_1792.class_1793().method_7889(1).method_7895(800));
    public static final class_1792 BLOODSUCKER_BOW = new class_1753(new class_1792.class_1793().method_7889(1).method_7895(666));
    public static final class_1792 GRAVITY_ANCHOR_BOW = new class_1753(new class_1792.class_1793().method_7889(1).method_7895(550));
    public static final class_1792 GLACIAL_NEEDLE = new class_1753(new class_1792.class_1793().method_7889(1).method_7895(500));
    /**
     * The only item here with no method_7895 value; it is a bare class_1792.
     */
    public static final class_1792 NECRONOMICON = new class_1792(new class_1792.class_1793().method_7889(1));
    public static final class_1792 LONG_BOW = new LongBowItem(new class_1792.class_1793().method_7889(1).method_7895(1000));
    public static final class_1792 MARTYR_BLESSING_BOW = new class_1753(new class_1792.class_1793().method_7889(1).method_7895(600));
    public static final class_1792 DISCORD_BOW = new class_1753(new class_1792.class_1793().method_7889(1).method_7895(550));
    public static final class_1792 DOUBLE_RADIANCE_BOW = new class_1753(new class_1792.class_1793().method_7889(1).method_7895(750));
    /**
     * Shares TripleShotBowItem with TRIPLE_SHOT_BOW, so the two have the same class behaviour and
     * differ only in settings.
     */
    public static final class_1792 HARPOON_BOW = new TripleShotBowItem(new class_1792.class_1793().method_7889(1).method_7895(650));
    /**
     * Uses the largest method_7895 value in this section, 1200.
     */
    public static final class_1792 SIEGE_BOW = new HeavySiegeBowItem(new class_1792.class_1793().method_7889(1).method_7895(1200));
    public static final class_1792 PHANTOM_BOW = new PhantomSurroundBowItem(new class_1792.class_1793().method_7889(1).method_7895(850));
    public static final class_1792 FESTIVAL_BOW = new class_1753(new class_1792.class_1793().method_7889(1).method_7895(650));
    /**
     * A sword-based hybrid listed among the bows. Its attribute settings come from
     * class_1829.method_57394 with the same class_1834 material that is passed to the constructor,
     * which keeps the two in step.
     */
    public static final class_1792 WINDSHEAR_BLADE = new HybridBowSwordItem(class_1834.field_8923, new class_1792.class_1793().method_7889(1).method_7895(750).method_57348(class_1829.method_57394(class_1834.field_8923, 5, -2.4f)));
    public static final class_1792 EAGLE_EYE_BOW = new class_1753(new class_1792.class_1793().method_7889(1).method_7895(900));
    public static final class_1792 TETHER_BOW = new class_1753(new class_1792.class_1793().method_7889(1).method_7895(600));

    // --- 2. МЕЧИ ---

    public static final class_1792 HEAVY_STONE_SWORD = new class_1829(class_1834.field_8927, new class_1792.class_1793().method_57348(class_1829.method_57394(class_1834.field_8927, 9, -3.2f))) {
        // Each sword below overrides only the tooltip. It adds a fixed styled line, then passes
        // this anonymous instance (the same object stored in the field and registered) to
        // ItemLevelConfig.appendWeaponTooltip.
        @Override
        public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
            // The fixed line is styled with two formats from an array; the other swords use the
            // same pattern with their own text and colours.
            tooltip.add(class_2561.method_43470("Тяжелый вздох").method_27695(new class_124[]{class_124.field_1063, class_124.field_1056}));
            ItemLevelConfig.appendWeaponTooltip(this, tooltip);
        }
    };

    /**
     * Still a DoubleBladeItem, so the third-hit effect keeps working; the anonymous subclass adds
     * only the tooltip.
     */
    public static final class_1792 DOUBLE_BLADE = new DoubleBladeItem(class_1834.field_8923, new class_1792.class_1793().method_57348(class_1829.method_57394(class_1834.field_8923, 3, -1.0f))) {
        @Override
        public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
            // A single format is applied through method_27692 instead of the array form.
            tooltip.add(class_2561.method_43470("Третий удар ветра").method_27692(class_124.field_1075));
            ItemLevelConfig.appendWeaponTooltip(this, tooltip);
        }
    };

    /**
     * VampiricSwordItem keeps its own behaviour; only this tooltip is added on top.
     */
    public static final class_1792 BLOODLETTER = new VampiricSwordItem(class_1834.field_8923, new class_1792.class_1793().method_57348(class_1829.method_57394(class_1834.field_8923, 4, -2.4f))) {
        @Override
        public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
            tooltip.add(class_2561.method_43470("Жажда крови").method_27695(new class_124[]{class_124.field_1061, class_124.field_1056}));
            ItemLevelConfig.appendWeaponTooltip(this, tooltip);
        }
    };

    /**
     * VenomousSwordItem keeps its own behaviour; only this tooltip is added on top.
     */
    public static final class_1792 SERPENT_FANG = new VenomousSwordItem(class_1834.field_8923, new class_1792.class_1793().method_57348(class_1829.method_57394(class_1834.field_8923, 5, -2.4f))) {
        @Override
        public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
            tooltip.add(class_2561.method_43470("Змеиный шепот").method_27695(new class_124[]{class_124.field_1077, class_124.field_1056}));
            ItemLevelConfig.appendWeaponTooltip(this, tooltip);
        }
    };


    /**
     * Registers all 22 items of the first section and the 4 swords, each under a "worka" path.
     * None of them can be found in the registry until this runs. The registration order differs
     * from the order of the declarations.
     */
    public static void register() {
        // --- ЛУКИ (Registry) ---
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("worka", "triple_shot_bow"), TRIPLE_SHOT_BOW);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("worka", "piercing_bow"), PIERCING_BOW);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("worka", "hunting_bow"), HUNTING_BOW);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("worka", "homing_bow"), HOMING_BOW);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("worka", "split_bow"), SPLIT_BOW);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("worka", "thunder_bow"), THUNDER_BOW);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("worka", "pack_leader_bow"), PACK_LEADER_BOW);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("worka", "bloodsucker_bow"), BLOODSUCKER_BOW);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("worka", "gravity_anchor_bow"), GRAVITY_ANCHOR_BOW);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("worka", "glacial_needle"), GLACIAL_NEEDLE);
        // WINDSHEAR_BLADE is registered in the bow block even though it extends class_1829.
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("worka", "windshear_blade"), WINDSHEAR_BLADE);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("worka", "eagle_eye_bow"), EAGLE_EYE_BOW);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("worka", "tether_bow"), TETHER_BOW);
        // LONG_BOW is registered after the bows that were declared after it.
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("worka", "long_bow"), LONG_BOW);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("worka", "martyr_blessing_bow"), MARTYR_BLESSING_BOW);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("worka", "discord_bow"), DISCORD_BOW);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("worka", "double_radiance_bow"), DOUBLE_RADIANCE_BOW);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("worka", "harpoon_bow"), HARPOON_BOW);
        // Path "siege_bow" links HeavySiegeBowItem to its id.
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("worka", "siege_bow"), SIEGE_BOW);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("worka", "phantom_bow"), PHANTOM_BOW);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("worka", "festival_bow"), FESTIVAL_BOW);

        // --- ПРОЧЕЕ ---
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("worka", "necronomicon"), NECRONOMICON);

        // --- МЕЧИ ---
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("worka", "stone_sword"), HEAVY_STONE_SWORD);
        // The sword before this is registered under the path "stone_sword", not a path built from
        // HEAVY_STONE_SWORD.
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("worka", "double_blade"), DOUBLE_BLADE);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("worka", "bloodletter"), BLOODLETTER);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("worka", "serpent_fang"), SERPENT_FANG);
    }
}
