/*
 * A bow item type that only passes its settings to class_1753 and adds no behaviour of its own.
 */
package ru.zenmelor.worka.worka.item;

import net.minecraft.class_1753;
import net.minecraft.class_1792;

public class LongBowItem extends class_1753 {
    public LongBowItem(class_1792.class_1793 settings) {
        super(settings);
    }
}
