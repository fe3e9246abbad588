/*
 * A bow that changes only its tooltip. It shows the arrow damage, a split damage at 70% of it and
 * a strength multiplier, all read from ItemLevelConfig, and then adds the base class_1753 lines.
 */
package ru.zenmelor.worka.worka.item;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1753;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;

import ru.zenmelor.worka.worka.util.ItemLevelConfig;

public class SplitBowItem extends class_1753 {
    public SplitBowItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        // Получаем данные лука из конфига
        ItemLevelConfig.WeaponData data = ItemLevelConfig.getData(this);

        // A bow without config data shows only the base lines. Otherwise the three custom lines
        // come first, because the super call runs after them.
        if (data != null) {
            // Выводим базовый урон стрелы
            tooltip.add(class_2561.method_43470("Урон стрелы: ").method_10852(class_2561.method_43470(String.valueOf(data.baseDamage())).method_27692(class_124.field_1065)));

            // Считаем и выводим урон расщепленных стрел (70%)
            float splitDamage = data.baseDamage() * 0.7f;
            // Formatted to one decimal with String.format, which uses the default locale's decimal
            // separator. For example, a base damage of 10 shows 7.0.
            tooltip.add(class_2561.method_43470("Урон расщепления: ").method_10852(class_2561.method_43470(String.format("%.1f", splitDamage)).method_27692(class_124.field_1061)));

            // Выводим множитель ловкости
            tooltip.add(class_2561.method_43470("Множитель ловкости: ").method_10852(class_2561.method_43470(String.valueOf(data.strengthMultiplier())).method_27692(class_124.field_1075)));
        }

        // Вызываем стандартный метод, чтобы не потерять остальные строки
        super.method_7851(stack, context, tooltip, type);
    }
}
