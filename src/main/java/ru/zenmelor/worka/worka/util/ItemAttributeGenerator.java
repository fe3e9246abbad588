/*
 * Gives a class_1799 at most one random roll, which may rename it with a rarity formatting and add
 * zero to three passive markers as attribute modifiers. applyRandomStats draws the roll, and
 * markAsRolled records the flag and the name color. applyPassives copies the stack's existing
 * modifiers, then appends one zero-value marker per passive chosen from a pool picked by
 * getPoolFor. The "worka_rolled" flag in the custom data component keeps a stack from being rolled
 * twice.
 */
package ru.zenmelor.worka.worka.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.class_124;
import net.minecraft.class_1322;
import net.minecraft.class_1738;
import net.minecraft.class_1743;
import net.minecraft.class_1792;
import net.minecraft.class_1794;
import net.minecraft.class_1799;
import net.minecraft.class_1810;
import net.minecraft.class_1821;
import net.minecraft.class_1829;
import net.minecraft.class_1835;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5134;
import net.minecraft.class_9274;
import net.minecraft.class_9279;
import net.minecraft.class_9285;
import net.minecraft.class_9334;

import ru.zenmelor.worka.worka.util.passives.PassiveRegistry;

public class ItemAttributeGenerator {

    private static final Random RANDOM = new Random();

    public static void applyRandomStats(class_1799 stack) {
        if (stack == null || stack.method_7960()) return;
        if (!stack.method_7963()) return;

        class_9279 nbt = stack.method_57825(class_9334.field_49628, class_9279.field_49302);
        // This stops the second and later calls, because markAsRolled sets the flag on every
        // rolled stack, including stacks that got no attributes.
        if (nbt.method_57450("worka_rolled")) return;

        // The roll lies in [0, 100); for example 5.3 falls in the second band and yields 1 or 2
        // attributes, while 40.0 yields none.
        double roll = RANDOM.nextDouble() * 100.0;

        int attributesCount = 0;
        class_124 color = class_124.field_1068;

        if (roll <= 2.0) {                // 2% шанс
            // nextInt(2) returns 0 or 1, so this band gives 2 or 3.
            attributesCount = 2 + RANDOM.nextInt(2); // 2-3 атрибута
            color = class_124.field_1065;
        } else if (roll <= 7.0) {         // 5% шанс (от 2 до 7)
            attributesCount = 1 + RANDOM.nextInt(2); // 1-2 атрибута
            color = class_124.field_1064;
        } else if (roll <= 32.0) {        // 25% шанс (от 7 до 32)
            attributesCount = 1;          // 1 атрибут
            color = class_124.field_1075;
        } else {                          // 68% шанс
            attributesCount = 0;
            color = class_124.field_1068; // Обычный
        }

        // Marking happens before passives are added, so even a roll with zero attributes counts as
        // used.
        markAsRolled(stack, color);

        if (attributesCount > 0) {
            applyPassives(stack, attributesCount);
        }
    }

    private static void markAsRolled(class_1799 stack, class_124 color) {
        stack.method_57368(class_9334.field_49628, class_9279.field_49302, comp ->
                comp.method_57451(tag -> tag.method_10556("worka_rolled", true))
        );

        // The default formatting leaves the name untouched; every other band stores a copy of the
        // current name with its formatting as a custom name.
        if (color != class_124.field_1068) {
            class_2561 originalName = stack.method_7964();
            stack.method_57379(class_9334.field_49631, originalName.method_27661().method_27692(color));
        }
    }

    private static void applyPassives(class_1799 stack, int count) {
        class_9285.class_9286 builder = class_9285.method_57480();

        class_9285 current = stack.method_57825(
                class_9334.field_49636,
                class_9285.field_49326
        );
        // Existing entries are copied into the builder first, because the component built at the
        // end replaces the stack's whole modifier list.
        for (class_9285.class_9287 entry : current.comp_2393()) {
            builder.method_57487(entry.comp_2395(), entry.comp_2396(), entry.comp_2397());
        }

        class_9274 modifierSlot = class_9274.field_49217; // Дефолт

        if (stack.method_7909() instanceof class_1738 armor) {
            // Конвертируем EquipmentSlot (из Item) -> AttributeModifierSlot (из Modifiers)
            modifierSlot = class_9274.method_59524(armor.method_7685());
        }

        List<String> pool = getPoolFor(stack.method_7909());
        if (pool.isEmpty()) return;

        // getPoolFor returns a fresh list, so shuffling it leaves the registry pools as they are.
        Collections.shuffle(pool);

        // i and added advance together, so the loop adds min(count, pool size) markers, taken from
        // the front of the shuffled pool.
        for (int i = 0, added = 0; i < pool.size() && added < count; i++, added++) {
            String passiveId = pool.get(i);

            // Уникальный ID
            class_2960 modifierId = class_2960.method_60655("worka", "passive_" + passiveId + "_" + added);

            // Добавляем модификатор-метку со значением 0.0
            builder.method_57487(
                    class_5134.field_23726,
                    new class_1322(modifierId, 0.0, class_1322.class_1323.field_6328),
                    modifierSlot
            );
        }

        stack.method_57379(class_9334.field_49636, builder.method_57486());
    }

    private static List<String> getPoolFor(class_1792 item) {
        List<String> pool = new ArrayList<>();

        // Only the first matching branch adds a category pool, and every item, matched or not,
        // also gets the Utility pool.
        if (item instanceof class_1829 || item instanceof class_1743 || item instanceof class_1835) {
            pool.addAll(PassiveRegistry.Weapons.POOL);
        }
        else if (item instanceof class_1810 || item instanceof class_1821 || item instanceof class_1794) {
            pool.addAll(PassiveRegistry.Tools.POOL);
        }
        else if (item instanceof class_1738) {
            pool.addAll(PassiveRegistry.Armor.POOL);
        }

        pool.addAll(PassiveRegistry.Utility.POOL);

        return pool;
    }
}
