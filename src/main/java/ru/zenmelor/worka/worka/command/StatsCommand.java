/*
 * Registers "/worka add level|strength|intelligence <amount>" for sources at permission level 2,
 * each branch adding to the executing player's IPlayerStats from WorkaComponents.STATS. Every
 * branch reads the stat, writes the sum back, calls sync once after its writes, then sends a
 * feedback line. When method_44023 gives null, the branch skips all changes but still returns 1.
 */
package ru.zenmelor.worka.worka.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

import ru.zenmelor.worka.worka.component.IPlayerStats;
import ru.zenmelor.worka.worka.component.WorkaComponents;

public class StatsCommand {
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("worka")
                .requires(source -> source.method_9259(2))
                .then(class_2170.method_9247("add")
                        .then(class_2170.method_9247("level")
                                .then(class_2170.method_9244("amount", IntegerArgumentType.integer(1))
                                        .executes(context -> {
                                            class_3222 player = context.getSource().method_44023();
                                            if (player != null) {
                                                IPlayerStats stats = WorkaComponents.STATS.get(player);
                                                int amount = IntegerArgumentType.getInteger(context, "amount");
                                                // Level and free points grow by the same amount:
                                                // "/worka add level 3" on a level 5 player with 2
                                                // free points gives level 8 with 5 points.
                                                stats.setLevel(stats.getLevel() + amount);
                                                stats.setFreePoints(stats.getFreePoints() + amount);
                                                // Mana is set to getMaxMana() as read after the
                                                // level write.
                                                stats.setCurrentMana(stats.getMaxMana());
                                                // A single sync after all three writes covers level,
                                                // points and mana together.
                                                WorkaComponents.STATS.sync(player);
                                                context.getSource().method_9226(() -> class_2561.method_43470("§6Уровень игрока повышен на §f" + amount), false);
                                            }
                                            return 1;
                                        })))

                        .then(class_2170.method_9247("strength")
                                .then(class_2170.method_9244("amount", IntegerArgumentType.integer())
                                        .executes(context -> {
                                            class_3222 player = context.getSource().method_44023();
                                            if (player != null) {
                                                IPlayerStats stats = WorkaComponents.STATS.get(player);
                                                int amount = IntegerArgumentType.getInteger(context, "amount");
                                                // Unlike the level branch this spends no free points
                                                // and refills no mana, and a negative amount lowers
                                                // strength with no lower bound in this code.
                                                stats.setStrength(stats.getStrength() + amount);
                                                WorkaComponents.STATS.sync(player);
                                                context.getSource().method_9226(() -> class_2561.method_43470("Сила увеличена на " + amount), false);
                                            }
                                            return 1;
                                        })))

                        .then(class_2170.method_9247("intelligence")
                                .then(class_2170.method_9244("amount", IntegerArgumentType.integer())
                                        .executes(context -> {
                                            class_3222 player = context.getSource().method_44023();
                                            if (player != null) {
                                                IPlayerStats stats = WorkaComponents.STATS.get(player);
                                                int amount = IntegerArgumentType.getInteger(context, "amount");
                                                // Same arithmetic as the strength branch: the
                                                // amount, negative or positive, is added to
                                                // intelligence as is.
                                                stats.setIntelligence(stats.getIntelligence() + amount);
                                                WorkaComponents.STATS.sync(player);
                                                context.getSource().method_9226(() -> class_2561.method_43470("Интеллект увеличен на " + amount), false);
                                            }
                                            return 1;
                                        })))
                ));
    }
}
