/*
 * Replaces vanilla experience drops for every class_1309 with stats experience. Experience is
 * granted only when the death source's method_5529 is a class_1657 on the server. The amount is
 * the MobLevelConfig base value, scaled by a level read from the mob's custom name and passed
 * through ArmorPassives.applyWisdom. It is added to the player's WorkaComponents stats and shown
 * to the player.
 */
package ru.zenmelor.worka.worka.mixin;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2561;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ru.zenmelor.worka.worka.component.IPlayerStats;
import ru.zenmelor.worka.worka.component.WorkaComponents;
import ru.zenmelor.worka.worka.util.MobLevelConfig;
import ru.zenmelor.worka.worka.util.passives.ArmorPassives;

@Mixin(class_1309.class)
public abstract class ExperienceMixin {
    @Inject(method = "dropXp", at = @At("HEAD"), cancellable = true)
    protected void worka$noVanillaXp(CallbackInfo ci) {
        // Cancelled at HEAD for every class_1309, whoever the killer is, so no vanilla experience
        // is dropped.
        ci.cancel();
    }

    @Inject(method = "onDeath", at = @At("HEAD"))
    private void worka$giveRpgExp(class_1282 source, CallbackInfo ci) {
        class_1309 killed = (class_1309)(Object)this;

        if (source.method_5529() instanceof class_1657 player) {
            if (player.method_37908().field_9236) return;

            MobLevelConfig.MobData data = MobLevelConfig.getData(killed);

            // The mob level is read from its custom name ("Lvl N]")
            int mobLvl = 1;
            try {
                class_2561 customName = killed.method_5797();
                if (customName != null) {
                    String nameStr = customName.getString();
                    if (nameStr.contains("Lvl ")) {
                        // For a name like "Zombie [Lvl 5]", splitting on "Lvl " gives "5]", and
                        // splitting that on "]" gives "5".
                        String lvlPart = nameStr.split("Lvl ")[1].split("]")[0];
                        mobLvl = Integer.parseInt(lvlPart);
                    }
                }
            } catch (Exception e) {
                // Any failure while parsing the name, such as "Lvl x" giving a non-number, falls
                // back to level 1.
                mobLvl = 1;
            }

            // Each level above 1 adds 25%. Level 5 gives 2.0, so a base of 10 becomes 20 before
            // wisdom. Level 0 would give 0.75. The int cast drops any fraction.
            float multiplier = 1.0F + (mobLvl - 1) * 0.25f;
            int exp = ArmorPassives.applyWisdom(player, (int)(data.baseExp() * multiplier));

            IPlayerStats stats = WorkaComponents.STATS.get(player);
            stats.addExperience(exp);

            // Passing true as the second argument shows the message in the overlay rather than in
            // chat.
            player.method_7353(class_2561.method_43470("§a+ " + exp + " XP"), true);
        }
    }
}
