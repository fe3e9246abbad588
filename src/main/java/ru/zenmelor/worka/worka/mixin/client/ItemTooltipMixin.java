/*
 * Rewrites a stack's finished tooltip for the viewing player by editing the returned list in
 * place. It strips indented stat lines and appends descriptions of passive abilities found among
 * the stack's modifier entries. It then adds damage, protection or efficiency figures computed
 * from ItemLevelConfig data and the player's stats from WorkaComponents. Each figure block ends
 * with a required-level line styled by whether the player's level meets it.
 */
package ru.zenmelor.worka.worka.mixin.client;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1657;
import net.minecraft.class_1766;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1820;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_9285;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import ru.zenmelor.worka.worka.component.IPlayerStats;
import ru.zenmelor.worka.worka.component.WorkaComponents;
import ru.zenmelor.worka.worka.item.ModItems;
import ru.zenmelor.worka.worka.util.ItemLevelConfig;
import ru.zenmelor.worka.worka.util.passives.PassiveAbility;
import ru.zenmelor.worka.worka.util.passives.PassiveRegistry;

/**
 * The mixin merges into the stack class, so at runtime `this` is the stack being described,
 * reached through the double cast below.
 */
@Mixin(class_1799.class)
public class ItemTooltipMixin {

    /**
     * Injecting at RETURN means the stock lines are already in the list, which the cleanup step
     * depends on.
     */
    @Inject(method = "getTooltip", at = @At("RETURN"), cancellable = true)
    private void worka$handleTooltips(class_1792.class_9635 context, class_1657 player, class_1836 type, CallbackInfoReturnable<List<class_2561>> cir) {
        // Without a player there is no stats component to read, so the tooltip is left exactly as
        // built.
        if (player == null) return;
        class_1799 stack = (class_1799) (Object) this;
        if (stack.method_7960()) return;

        // removeIf and add below change this list directly, so it must be a mutable list.
        List<class_2561> tooltip = cir.getReturnValue();
        IPlayerStats stats = WorkaComponents.STATS.get(player);

        // Очистка
        tooltip.removeIf(text -> {
            String content = text.getString();
            // A line is dropped only if it starts with a space and its lowercased text holds one
            // of the keywords; e.g. " 7 Attack Damage" is removed, while an unindented line with
            // the same words stays.
            return content.startsWith(" ") && (
                    content.toLowerCase().contains("урон") || content.toLowerCase().contains("damage") ||
                            content.toLowerCase().contains("броня") || content.toLowerCase().contains("armor") ||
                            content.toLowerCase().contains("speed") || content.toLowerCase().contains("эффективность")
            );
        });

        // Пассивки
        class_9285 modifiers = stack.method_57824(class_9334.field_49636);
        if (modifiers != null) {
            // The header is added once, just before the first matching entry, and not at all when
            // no modifier path contains "passive".
            boolean headerAdded = false;
            for (class_9285.class_9287 entry : modifiers.comp_2393()) {
                // Only the path part of the modifier's identifier is checked, and "passive" may
                // appear anywhere in it.
                String path = entry.comp_2396().comp_2447().method_12832();
                if (path.contains("passive")) {
                    if (!headerAdded) {
                        tooltip.add(class_2561.method_43470("◈ Особенности:").method_27692(class_124.field_1065));
                        headerAdded = true;
                    }
                    // id пассивки: путь модификатора без префикса "passive" и числового суффикса
                    String passiveId = path.replace("passive_", "").replace("passive", "").replaceAll("^[:_]+", "")
                            .replaceAll("_\\d+$", "");
                    // Worked example: path "passive_fire_2" becomes "fire_2" after the replaces
                    // and "fire" after the suffix strip; ids the registry does not know add
                    // nothing.
                    PassiveAbility ability = PassiveRegistry.get(passiveId);
                    if (ability != null) {
                        tooltip.add(ability.getFullTooltip());
                    }
                }
            }
        }

        // Расчёт урона оружия
        ItemLevelConfig.WeaponData wData = ItemLevelConfig.getData(stack.method_7909());
        // Items of class_1766 are kept out of the damage block even when they have weapon data, so
        // they get only the efficiency block further down.
        if (wData != null && !(stack.method_7909() instanceof class_1766)) {
            tooltip.add(class_2561.method_43473());

            float effectiveBase = wData.baseDamage();

            // This blade shows two figures: melee adds strength times the configured multiplier,
            // ranged adds a fixed 0.7 per agility and halves the sum. E.g. base 8, strength 10,
            // multiplier 0.5, agility 10 gives melee 8 + 5 = 13.0 and ranged (8 + 7) / 2 = 7.5.
            if (stack.method_31574(ModItems.WINDSHEAR_BLADE)) {
                float sBonus = stats.getStrength() * wData.strengthMultiplier();
                float sTotal = effectiveBase + sBonus;
                tooltip.add(class_2561.method_43470("Ближний бой: ").method_27692(class_124.field_1080));
                // Values are formatted with one decimal using the default locale, so the separator
                // can differ between clients.
                tooltip.add(class_2561.method_43470(" Урон: ").method_10852(class_2561.method_43470(String.format("%.1f", effectiveBase)).method_27692(class_124.field_1068))
                        .method_10852(class_2561.method_43470(" + ")).method_10852(class_2561.method_43470(String.format("%.1f", sBonus)).method_27692(class_124.field_1075))
                        .method_10852(class_2561.method_43470(" (S) = ")).method_10852(class_2561.method_43470(String.format("%.1f", sTotal)).method_27692(class_124.field_1065)));
                float aBonus = stats.getAgility() * 0.7f;
                float aTotal = (effectiveBase + aBonus) / 2.0f;
                tooltip.add(class_2561.method_43470("Дальний бой: ").method_27692(class_124.field_1080));
                tooltip.add(class_2561.method_43470(" Урон: ").method_10852(class_2561.method_43470(String.format("%.1f", aTotal)).method_27692(class_124.field_1060)).method_10852(class_2561.method_43470(" (A)")));
            } else {
                // isRanged is only read in the final generic branch; the named bows below use
                // their own formula even though each is also in the ranged list.
                boolean isRanged = isRangedItem(stack);

                // === ОСОБЫЙ РАСЧЕТ ДЛЯ ГАРПУН-БОУ (50% A) ===
                if (stack.method_31574(ModItems.HARPOON_BOW)) {
                    // The named bows all use half the base plus agility times the multiplier,
                    // halved; e.g. base 10, agility 6, multiplier 1.0 gives 5 + 3 = 8.0. The
                    // configured strengthMultiplier is what scales agility here.
                    float aBonus = stats.getAgility() * wData.strengthMultiplier() / 2.0f;
                    float arrowDmg = (effectiveBase / 2.0f) + aBonus;
                    tooltip.add(class_2561.method_43470("Лук-Гарпун").method_27692(class_124.field_1075));
                    tooltip.add(class_2561.method_43470(" Урон стрелы: ").method_10852(class_2561.method_43470(String.format("%.1f", arrowDmg)).method_27692(class_124.field_1060)).method_10852(class_2561.method_43470(" (A)")));
                    tooltip.add(class_2561.method_43470(" Эффект: ").method_10852(class_2561.method_43470("Выпускает 3 стрелы веером").method_27692(class_124.field_1080)));
                    tooltip.add(class_2561.method_43470(" Особое: ").method_10852(class_2561.method_43470("Притягивает цели к владельцу").method_27692(class_124.field_1065)));
                }
                else if (stack.method_31574(ModItems.DOUBLE_RADIANCE_BOW)) {
                    float aBonus = stats.getAgility() * wData.strengthMultiplier() / 2.0f;
                    float arrowDmg = (effectiveBase / 2.0f) + aBonus;
                    tooltip.add(class_2561.method_43470("Двойное Сияние").method_27692(class_124.field_1065));
                    tooltip.add(class_2561.method_43470(" Урон: ").method_10852(class_2561.method_43470(String.format("%.1f", arrowDmg)).method_27692(class_124.field_1060)));
                    tooltip.add(class_2561.method_43470(" Днем: ").method_10852(class_2561.method_43470("Поджог").method_27692(class_124.field_1054)));
                    tooltip.add(class_2561.method_43470(" Ночью: ").method_10852(class_2561.method_43470("+50% урона").method_27692(class_124.field_1078)));
                }else if (stack.method_31574(ModItems.MARTYR_BLESSING_BOW)) {
                    float aBonus = stats.getAgility() * wData.strengthMultiplier() / 2.0f;
                    float arrowDmg = (effectiveBase / 2.0f) + aBonus;
                    // Формула лечения: 2.0 базы + I/5
                    float healAmount = 2.0f + (stats.getIntelligence() / 5.0f);
                    tooltip.add(class_2561.method_43470("Благословение Мученика").method_27692(class_124.field_1076));
                    tooltip.add(class_2561.method_43470(" Урон (Враг): ").method_10852(class_2561.method_43470(String.format("%.1f", arrowDmg)).method_27692(class_124.field_1060)).method_10852(class_2561.method_43470(" (A)")));
                    tooltip.add(class_2561.method_43470(" Лечение (Союз): ").method_10852(class_2561.method_43470(String.format("%.1f", healAmount)).method_27692(class_124.field_1054)).method_10852(class_2561.method_43470(" (I)")));
                    // Mana costs on these bows are fixed text, not read from ItemLevelConfig.
                    tooltip.add(class_2561.method_43470(" Цена: 20 Маны").method_27692(class_124.field_1062));
                }else if (stack.method_31574(ModItems.DISCORD_BOW)) {
                    float aBonus = stats.getAgility() * wData.strengthMultiplier() / 2.0f;
                    float arrowDmg = (effectiveBase / 2.0f) + aBonus;
                    tooltip.add(class_2561.method_43470("Лук Раздора").method_27692(class_124.field_1079));
                    tooltip.add(class_2561.method_43470(" Урон: ").method_10852(class_2561.method_43470(String.format("%.1f", arrowDmg)).method_27692(class_124.field_1060)));
                    tooltip.add(class_2561.method_43470(" Эффект: ").method_10852(class_2561.method_43470("Безумие врагов").method_27692(class_124.field_1054)));
                    tooltip.add(class_2561.method_43470(" Цена: 15 Маны").method_27692(class_124.field_1062));
                }else if (stack.method_31574(ModItems.FESTIVAL_BOW)) {
                    float aBonus = stats.getAgility() * wData.strengthMultiplier() / 2.0f;
                    // Same formula as the other named bows; only the label calls it fall damage.
                    float fallDmg = (effectiveBase / 2.0f) + aBonus;
                    tooltip.add(class_2561.method_43470("Фестивальный Лук").method_27692(class_124.field_1076));
                    tooltip.add(class_2561.method_43470(" Урон падения: ").method_10852(class_2561.method_43470(String.format("%.1f", fallDmg)).method_27692(class_124.field_1060)).method_10852(class_2561.method_43470(" (A)")));
                    tooltip.add(class_2561.method_43470(" Эффект: ").method_10852(class_2561.method_43470("Запускает цель в воздух фейерверком").method_27692(class_124.field_1080)));
                }
                else {
                    // Ranged items use agility and halve the whole sum, melee items use strength
                    // at full value. E.g. base 6, stat 4, multiplier 0.5 gives melee 6 + 2 = 8.0
                    // and ranged (6 + 2) / 2 = 4.0.
                    int statValue = isRanged ? stats.getAgility() : stats.getStrength();
                    float bonus = statValue * wData.strengthMultiplier();
                    float total = isRanged ? (effectiveBase + bonus) / 2.0f : (effectiveBase + bonus);
                    tooltip.add(class_2561.method_43470("Урон: ").method_10852(class_2561.method_43470(String.format("%.1f", total)).method_27692(class_124.field_1068)));
                    // The bonus is halved for ranged items so it matches its share of the halved
                    // total: in the example above it shows "+ 2.0" for melee and "+ 1.0" for
                    // ranged.
                    tooltip.add(class_2561.method_43470("Бонус статов: ").method_10852(class_2561.method_43470("+ " + String.format("%.1f", bonus / (isRanged ? 2.0f : 1.0f))).method_27692(isRanged ? class_124.field_1060 : class_124.field_1075)));
                }
            }
            // Added after whichever weapon branch ran, so every item with weapon data shown here
            // gets one level line.
            addLevelTooltip(tooltip, stats.getLevel(), wData.requiredLevel());
        }
        // Доспехи
        ItemLevelConfig.ArmorData aData = ItemLevelConfig.getArmorData(stack.method_7909());
        if (aData != null) {
            // Protection adds endurance times the armor multiplier; e.g. protection 3, endurance
            // 5, multiplier 0.2 shows 4.0. This block is independent of the weapon block, so an
            // item with both kinds of data gets both.
            float eBonus = stats.getEndurance() * aData.enduranceMultiplier();
            tooltip.add(class_2561.method_43473());
            tooltip.add(class_2561.method_43470("Защита: ").method_10852(class_2561.method_43470(String.format("%.1f", aData.protection() + eBonus)).method_27692(class_124.field_1078)));
            addLevelTooltip(tooltip, stats.getLevel(), aData.requiredLevel());
        }

        // Инструменты
        if (stack.method_7909() instanceof class_1766 || stack.method_7909() instanceof class_1820) {
            ItemLevelConfig.WeaponData tData = ItemLevelConfig.getData(stack.method_7909());
            // Tools read the same WeaponData table, and baseDamage is displayed as efficiency
            // without any stat bonus; tools with no entry get no extra lines.
            if (tData != null) {
                tooltip.add(class_2561.method_43473());
                tooltip.add(class_2561.method_43470("Эффективность: ").method_10852(class_2561.method_43470(String.format("%.1f", tData.baseDamage())).method_27692(class_124.field_1060)));
                addLevelTooltip(tooltip, stats.getLevel(), tData.requiredLevel());
            }
        }
    }

    /**
     * Matching is by item identity against two stock items and a fixed set of mod bows; any bow
     * missing here is treated as melee in the generic branch and scaled by strength.
     */
    private boolean isRangedItem(class_1799 stack) {
        return stack.method_31574(class_1802.field_8102) || stack.method_31574(class_1802.field_8399) ||
                stack.method_31574(ModItems.TRIPLE_SHOT_BOW) || stack.method_31574(ModItems.PIERCING_BOW) ||
                stack.method_31574(ModItems.HUNTING_BOW) || stack.method_31574(ModItems.HOMING_BOW) ||
                stack.method_31574(ModItems.SPLIT_BOW) || stack.method_31574(ModItems.THUNDER_BOW) ||
                stack.method_31574(ModItems.LONG_BOW) || stack.method_31574(ModItems.MARTYR_BLESSING_BOW) ||
                stack.method_31574(ModItems.DISCORD_BOW) || stack.method_31574(ModItems.DOUBLE_RADIANCE_BOW) ||
                stack.method_31574(ModItems.HARPOON_BOW) || stack.method_31574(ModItems.FESTIVAL_BOW) ||
                stack.method_31574(ModItems.PHANTOM_BOW) || stack.method_31574(ModItems.EAGLE_EYE_BOW) || stack.method_31574(ModItems.SIEGE_BOW);
    }

    private void addLevelTooltip(List<class_2561> tooltip, int currentLvl, int requiredLvl) {
        // Reaching the level exactly counts as met; e.g. level 5 against required 5 gets the met
        // style, level 4 gets the other one.
        class_124 color = currentLvl >= requiredLvl ? class_124.field_1060 : class_124.field_1061;
        tooltip.add(class_2561.method_43470("Требуемый уровень: ").method_10852(class_2561.method_43470(String.valueOf(requiredLvl)).method_27692(color)));
    }
}
