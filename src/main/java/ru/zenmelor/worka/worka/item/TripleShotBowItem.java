/*
 * Bow item whose shot override fires three arrows fanned 12 degrees apart in yaw, all built from
 * the first ammo stack, instead of letting the superclass fire. A player whose stats level is
 * below the level ItemLevelConfig gives for this item gets the superclass shot instead, with speed
 * 0.1 and the critical flag off. Non-player shooters and unconfigured items always get the volley.
 * Only the centre arrow keeps the pickup value the constructor gave it.
 */
package ru.zenmelor.worka.worka.item;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1667;
import net.minecraft.class_1753;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_243;
import net.minecraft.class_3218;

import org.jetbrains.annotations.Nullable;

import ru.zenmelor.worka.worka.component.IPlayerStats;
import ru.zenmelor.worka.worka.component.WorkaComponents;
import ru.zenmelor.worka.worka.util.ItemLevelConfig;

public class TripleShotBowItem extends class_1753 {
    public TripleShotBowItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    protected void method_57393(class_3218 world, class_1309 shooter, class_1268 hand, class_1799 stack, List<class_1799> projectiles, float speed, float divergence, boolean critical, @Nullable class_1309 target) {
        // With no ammo there is nothing to copy, and projectiles.get(0) below would throw.
        if (projectiles.isEmpty()) return;

        if (shooter instanceof class_1657 player) {
            ItemLevelConfig.WeaponData data = ItemLevelConfig.getData(stack.method_7909());
            IPlayerStats stats = WorkaComponents.STATS.get(player);

            // A null data means the item has no config entry, so the level check is skipped.
            if (data != null && stats.getLevel() < data.requiredLevel()) {
                super.method_57393(world, shooter, hand, stack, projectiles, 0.1f, divergence, false, target);
                return;
            }
        }

        // i runs -1, 0, 1 for left, centre and right; every arrow reuses the same first ammo
        // stack.
        for (int i = -1; i <= 1; i++) {
            class_1799 arrowStack = projectiles.get(0);
            class_1667 arrow = new class_1667(world, shooter, arrowStack, stack);

            class_243 look = shooter.method_5828(1.0f);
            // The spawn point is half a block ahead along the look vector's x and z, and 0.1 below
            // the shooter's method_23320 height.
            arrow.method_5814(
                    shooter.method_23317() + look.field_1352 * 0.5,
                    shooter.method_23320() - 0.1,
                    shooter.method_23321() + look.field_1350 * 0.5
            );

            // Example: a shooter yaw of 90 gives arrow yaws of 78, 90 and 102 for i = -1, 0 and 1.
            float sideYaw = i * 12.0f;
            float radiansYaw = (shooter.method_36454() + sideYaw) * ((float) Math.PI / 180F);
            float radiansPitch = shooter.method_36455() * ((float) Math.PI / 180F);

            // Only yaw carries the side offset, so all three arrows share the shooter's pitch.
            double vx = -Math.sin(radiansYaw) * Math.cos(radiansPitch);
            double vy = -Math.sin(radiansPitch);
            double vz = Math.cos(radiansYaw) * Math.cos(radiansPitch);

            arrow.method_7485(vx, vy, vz, speed, divergence);
            if (critical) arrow.method_7439(true);

            arrow.method_7432(shooter);
            // Only the two side arrows get field_7594.
            if (i != 0) arrow.field_7572 = class_1665.class_1666.field_7594;
            world.method_8649(arrow);
        }
        // This runs once after the loop, so a volley of three arrows costs a single call with
        // amount 1.
        stack.method_7970(1, shooter, class_1309.method_56079(hand));
    }
}
