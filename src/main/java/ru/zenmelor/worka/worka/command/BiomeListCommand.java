/*
 * Registers an operator-only "/worka biomes" command that lists each biome in the source world's
 * registry with the level BiomeLevelConfig gives it. Entries are gathered into BiomeInfo records,
 * sorted by ascending level, then each is sent as a colored chat line whose hover text invites a
 * click and whose click runs a locate for that biome. The command returns 1 whatever it lists.
 */
package ru.zenmelor.worka.worka.command;

import com.mojang.brigadier.CommandDispatcher;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2558;
import net.minecraft.class_2561;
import net.minecraft.class_2568;
import net.minecraft.class_5250;
import net.minecraft.class_7924;

import ru.zenmelor.worka.worka.util.BiomeLevelConfig;

public class BiomeListCommand {
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        // Brigadier merges literal nodes of the same name, so "biomes" sits beside StatsCommand's
        // "add" under one "worka" node.
        dispatcher.register(class_2170.method_9247("worka")
                .then(class_2170.method_9247("biomes")
                        .requires(source -> source.method_9259(2))
                        .executes(context -> {
                            class_2168 source = context.getSource();
                            var registry = source.method_9225().method_30349().method_30530(class_7924.field_41236);

                            // Заголовок
                            source.method_9226(() -> class_2561.method_43470("--- Список уровней биомов ---")
                                    .method_27692(class_124.field_1065), false);

                            // Собираем данные
                            List<BiomeInfo> biomeList = new ArrayList<>();
                            // Each entry's key yields a namespaced id string, so a key with
                            // namespace minecraft and path plains becomes "minecraft:plains".
                            registry.method_29722().forEach(entry -> {
                                String id = entry.getKey().method_29177().toString();
                                // The level is looked up separately for each biome id against the
                                // source's world.
                                int level = BiomeLevelConfig.getLevelForBiome(source.method_9225(), id);
                                biomeList.add(new BiomeInfo(id, level));
                            });

                            // Сортировка: от самых лёгких к самым сложным
                            biomeList.sort(Comparator.comparingInt(a -> a.level));

                            for (BiomeInfo info : biomeList) {
                                // Цвет уровня сложности
                                class_124 color = info.level < 15 ? class_124.field_1060 : (info.level < 35 ? class_124.field_1054 : class_124.field_1061);

                                // Создаем строку
                                class_5250 line = class_2561.method_43470("• ").method_27692(class_124.field_1080)
                                        .method_10852(class_2561.method_43470(info.id).method_27692(class_124.field_1068))
                                        .method_10852(class_2561.method_43470(" -> Lvl " + info.level).method_27692(color));

                                // Магия: Hover Event (что видно) и Click Event (что выполняется)
                                line.method_27694(style -> style
                                        .method_10949(new class_2568(class_2568.class_5247.field_24342,
                                                class_2561.method_43470("Нажмите, чтобы найти биом")))
                                        .method_10958(new class_2558(class_2558.class_2559.field_11745,
                                                "/locate biome " + info.id))
                                );

                                source.method_9226(() -> line, false);
                            }

                            // Returns 1 even when the registry yields no entries and only the
                            // header is sent.
                            return 1;
                        })));
    }

    // Вспомогательный Record для хранения данных
    private record BiomeInfo(String id, int level) {}
}
