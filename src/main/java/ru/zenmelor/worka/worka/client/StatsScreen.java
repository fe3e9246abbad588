/*
 * Shows a character-skills screen with five labelled stat values, the free points and the level,
 * all read from the player's stats component on every draw. Each stat has a "+" button that sends
 * a stat-up payload naming that stat, and a Back button opens another screen for the current
 * player. Button placement in init and text placement in render share the same startX, startY and
 * spacing values, so they must change together to keep each "+" beside its row.
 */
package ru.zenmelor.worka.worka.client;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_490;

import ru.zenmelor.worka.worka.Worka;
import ru.zenmelor.worka.worka.component.IPlayerStats;
import ru.zenmelor.worka.worka.component.WorkaComponents;

public class StatsScreen extends class_437 {
    public StatsScreen() {
        super(class_2561.method_30163("Stats Menu"));
    }

    @Override
    protected void method_25426() {
        int startX = 20;
        int startY = 45;
        int spacing = 22;

        // The order must match the labels and values in render so that row i's button sends the
        // key for the stat drawn in row i.
        String[] stats = {"strength", "intelligence", "agility", "luck", "endurance"};
        
        for (int i = 0; i < stats.length; i++) {
            String stat = stats[i];
            // stat is captured fresh on each pass, so each button sends its own key; the -5 offset
            // centres the 20-high button on text row i, e.g. row 2 sits at 45 + 44 - 5 = 84.
            this.method_37063(class_4185.method_46430(class_2561.method_30163("+"), b -> {
                ClientPlayNetworking.send(new Worka.StatUpPayload(stat));
            }).method_46434(startX + 125, startY + i * spacing - 5, 20, 20).method_46431());
        }

        this.method_37063(class_4185.method_46430(class_2561.method_30163("Back"), b -> {
            if (this.field_22787 != null)
                this.field_22787.method_1507(new class_490(this.field_22787.field_1724));
        }).method_46434(startX, startY + spacing * 6, 145, 20).method_46431());
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);

        // Fetched on every frame, so changed values show without reopening the screen.
        IPlayerStats stats = WorkaComponents.STATS.get(this.field_22787.field_1724);
        int startX = 20;
        int startY = 45;
        int spacing = 22;

        context.method_51433(this.field_22793, "§6§lCHARACTER SKILLS", startX, 15, 0xFFFFFF, true);
        context.method_51433(this.field_22793, "Points: §c" + stats.getFreePoints(), startX, 30, 0xFFFFFF, true);

        String[] labels = {"Strength", "Intelligence", "Agility", "Luck", "Endurance"};
        int[] vals = {stats.getStrength(), stats.getIntelligence(), stats.getAgility(), stats.getLuck(), stats.getEndurance()};
        int[] colors = {0xFF5555, 0x55FFFF, 0x55FF55, 0xFFFF55, 0xFFAA00};

        for (int i = 0; i < labels.length; i++) {
            context.method_51433(this.field_22793, labels[i] + ":", startX, startY + i * spacing, 0xFFFFFF, true);
            context.method_51433(this.field_22793, String.valueOf(vals[i]), startX + 90, startY + i * spacing, colors[i], true);
        }

        // Placed just under the fifth row at 45 + 22*5 + 5 = 160, above the Back button at 45 +
        // 22*6 = 177.
        context.method_51433(this.field_22793, "Level: " + stats.getLevel(), startX, startY + spacing * 5 + 5, 0xAAAAAA, true);
    }
}
