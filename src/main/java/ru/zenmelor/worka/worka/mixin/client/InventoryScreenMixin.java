/*
 * Adds a 20x20 button labeled S after the inventory screen's init finishes, and pressing it opens
 * a new StatsScreen. The button sits 172 pixels right of field_2776 and 22 above field_2800, so it
 * is repositioned whenever init runs.
 */
package ru.zenmelor.worka.worka.mixin.client;

import net.minecraft.class_1661;
import net.minecraft.class_1723;
import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_485;
import net.minecraft.class_490;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ru.zenmelor.worka.worka.client.StatsScreen;

@Mixin(class_490.class)
public abstract class InventoryScreenMixin extends class_485<class_1723> {

    public InventoryScreenMixin(class_1723 screenHandler, class_1661 playerInventory, class_2561 text) {
        super(screenHandler, playerInventory, text);
    }

    @Inject(method = "init", at = @At("TAIL"))
    private void worka$addStatsButton(CallbackInfo ci) {
        int buttonX = this.field_2776 + 172;
        int buttonY = this.field_2800 - 22;

        this.method_37063(class_4185.method_46430(class_2561.method_30163("S"), button -> {
            // When field_22787 is null, the press does nothing.
            if (this.field_22787 != null) {
                this.field_22787.method_1507(new StatsScreen());
            }
        }).method_46434(buttonX, buttonY, 20, 20).method_46431());
    }
}
