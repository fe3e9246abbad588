/*
 * Replaces the experience bar with one filled from the mod's stats component. After each HUD
 * render it also draws extra text: the level above the bar, mana at the top left, the current
 * biome with a suggested level at the top right, and a hint when points are unspent. Both hooks
 * read IPlayerStats from WorkaComponents.STATS for the client player. When there is no player,
 * both hooks return early, and the original bar is left to draw.
 */
package ru.zenmelor.worka.worka.mixin.client;

import java.util.Optional;

import net.minecraft.class_1959;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_5321;
import net.minecraft.class_9779;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ru.zenmelor.worka.worka.component.IPlayerStats;
import ru.zenmelor.worka.worka.component.WorkaComponents;
import ru.zenmelor.worka.worka.util.BiomeLevelConfig;

@Mixin(class_329.class)
public class InGameHudMixin {

    private static final class_2960 EMPTY_EXP_BAR = class_2960.method_60656("hud/experience_bar_background");
    private static final class_2960 FULL_EXP_BAR = class_2960.method_60656("hud/experience_bar_progress");

    @Inject(method = "renderExperienceBar", at = @At("HEAD"), cancellable = true)
    private void worka$replaceExpBar(class_332 context, int x, CallbackInfo ci) {
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null) return;

        IPlayerStats stats = WorkaComponents.STATS.get(client.field_1724);
        int width = 182;

        // Treats getExperience as a fraction of the bar, e.g. 0.5 fills 91 pixels of the 182-pixel
        // width.
        int progress = (int) (stats.getExperience() * (width + 1));
        // Puts the bar 29 pixels above the bottom of the screen (32 minus 3).
        int y = context.method_51443() - 32 + 3;

        context.method_52706(EMPTY_EXP_BAR, x, y, width, 5);
        // Draws the progress sprite clipped to the first progress pixels, and skips it entirely at
        // zero.
        if (progress > 0) {
            context.method_52708(FULL_EXP_BAR, width, 5, 0, 0, x, y, progress, 5);
        }

        // Cancelling skips the original bar, so only this one is drawn.
        ci.cancel();
    }

    @Inject(method = "render", at = @At("RETURN"))
    private void onRender(class_332 context, class_9779 tickCounter, CallbackInfo ci) {
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null || client.field_1690.field_1842) return;

        IPlayerStats stats = WorkaComponents.STATS.get(client.field_1724);
        int screenWidth = client.method_22683().method_4486();
        int screenHeight = client.method_22683().method_4502();

        String levelText = String.valueOf(stats.getLevel());
        int textWidth = client.field_1772.method_1727(levelText);
        // Centered by half the text width, 37 pixels above the bottom, which is just above the
        // bar.
        context.method_51433(client.field_1772, levelText, (screenWidth / 2) - (textWidth / 2), screenHeight - 37, 0xFFD700, true);

        // Mana values are truncated to whole numbers for display.
        String manaText = "Mana: " + (int)stats.getCurrentMana() + "/" + (int)stats.getMaxMana();
        context.method_51433(client.field_1772, manaText, 10, 10, 0x00AAFF, true);

        Optional<class_5321<class_1959>> biomeKey = client.field_1724.method_37908().method_23753(client.field_1724.method_24515()).method_40230();
        if (biomeKey.isPresent()) {
            String biomeId = biomeKey.get().method_29177().toString();
            String readableName = biomeKey.get().method_29177().method_12832().replace("_", " ");
            // Turns the id path into a label by replacing underscores with spaces and capitalizing
            // only the first letter, e.g. dark_forest becomes Dark forest.
            readableName = readableName.substring(0, 1).toUpperCase() + readableName.substring(1);

            int baseLvl = BiomeLevelConfig.getLevelForBiome(client.field_1724.method_37908(), biomeId);

            // Adds 30% of the player's level, truncated. For example, base 10 at level 7 gives 10
            // + 2 = 12, shown green; 15..34 shows yellow, and 35 or more shows red.
            int playerBonus = (int)(stats.getLevel() * 0.3);
            int minLvl = baseLvl + playerBonus;

            int color = minLvl < 15 ? 0x55FF55 : (minLvl < 35 ? 0xFFFF55 : 0xFF5555);

            String biomeInfo = readableName + " (Lvl " + minLvl + "+)";
            int infoWidth = client.field_1772.method_1727(biomeInfo);

            // Right-aligned, ending 10 pixels from the screen edge.
            context.method_51433(client.field_1772, biomeInfo, screenWidth - infoWidth - 10, 10, color, true);
        }

        // The [S] hint points to the S button added to the inventory screen.
        if (stats.getFreePoints() > 0) {
            context.method_51433(client.field_1772, "Points: " + stats.getFreePoints() + " [S]", 10, 22, 0xFF5555, true);
        }
    }
}
