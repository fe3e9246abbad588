/*
 * Turns the class_1714 handler into a view of nearby storage for server-side players. When the
 * handler is built, it registers per-connection receivers for item request and item return
 * payloads and sends a first storage snapshot. Closing the handler unregisters those receivers. A
 * request moves matching items out of class_1263 blocks within 15 blocks of the context position
 * into the player's inventory, and the block and slot last taken from are remembered per player
 * UUID. A return puts the cursor stack back into that block. Every request and return ends with a
 * fresh snapshot of the same area.
 */
package ru.zenmelor.worka.worka.mixin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1714;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_3222;
import net.minecraft.class_3914;
import net.minecraft.class_3917;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ru.zenmelor.worka.worka.network.ModMessages;

@Mixin(class_1714.class)
public abstract class CraftingScreenHandlerMixin extends class_1703 {

    /**
     * The context of the handler being built; the request and return handlers read the world and
     * centre position through its method_17393 callback, so they act on the area around this
     * handler.
     */
    @Shadow @Final private class_3914 field_7799;

    /**
     * Both maps are static and keyed by player UUID, so all handler instances share them and
     * entries outlive a single screen. Nothing here removes an entry. They are written only by the
     * request handler and read only by the return handler.
     */
    @Unique private static final Map<UUID, class_2338> lastBlockPos = new HashMap<>();
    @Unique private static final Map<UUID, Integer> lastSlotIndex = new HashMap<>();

    protected CraftingScreenHandlerMixin(class_3917<?> type, int syncId) { super(type, syncId); }

    /**
     * Runs after the constructor, so the context argument is ready to use. For a player that is
     * not a class_3222 the instanceof test fails, and nothing is registered or sent.
     */
    @Inject(method = "<init>(ILnet/minecraft/entity/player/PlayerInventory;Lnet/minecraft/screen/ScreenHandlerContext;)V", at = @At("RETURN"))
    private void worka$initScan(int syncId, class_1661 playerInventory, class_3914 context, CallbackInfo ci) {
        if (playerInventory.field_7546 instanceof class_3222 serverPlayer) {
            // A previous handler on the same connection may still hold receivers for these ids,
            // and Fabric's registerReceiver does not replace an existing one. Unregistering first
            // lets the receivers below bind to this handler.
            ServerPlayNetworking.unregisterReceiver(serverPlayer.field_13987, ModMessages.RequestItemPayload.ID);
            ServerPlayNetworking.unregisterReceiver(serverPlayer.field_13987, ModMessages.ReturnItemPayload.ID);
            ServerPlayNetworking.registerReceiver(serverPlayer.field_13987, ModMessages.RequestItemPayload.ID, (payload, channelContext) -> {
                // Receivers are called off the server thread, so the world work is handed to the
                // server's executor before it touches any inventory.
                channelContext.server().execute(() -> worka$handleItemRequest(serverPlayer, payload.stack()));
            });

            ServerPlayNetworking.registerReceiver(serverPlayer.field_13987, ModMessages.ReturnItemPayload.ID, (payload, channelContext) -> {
                channelContext.server().execute(() -> worka$handleReturnRequest(serverPlayer));
            });

            // The first snapshot is also queued on the server thread, using the context's world
            // and position as the scan centre.
            serverPlayer.method_5682().execute(() -> context.method_17393((world, pos) -> worka$scanAndSend(world, pos, serverPlayer)));
        }
    }

    // Экран закрыт: его приёмники уходят вместе с ним
    @Inject(method = "onClosed", at = @At("HEAD"))
    private void worka$closeScan(class_1657 player, CallbackInfo ci) {
        if (player instanceof class_3222 serverPlayer) {
            ServerPlayNetworking.unregisterReceiver(serverPlayer.field_13987, ModMessages.RequestItemPayload.ID);
            ServerPlayNetworking.unregisterReceiver(serverPlayer.field_13987, ModMessages.ReturnItemPayload.ID);
        }
    }

    /**
     * The budget starts at requestedStack.method_7914(). Matching slots are drained in scan order
     * until the budget runs out. For example, with a budget of 64 and two blocks holding 40 and 30
     * matching items, it takes 40 from the first block and 24 from the second, then stops.
     */
    private void worka$handleItemRequest(class_3222 player, class_1799 requestedStack) {
        this.field_7799.method_17393((world, center) -> {
            int radius = 15;
            int remaining = requestedStack.method_7914();

            // Pull matching items from nearby containers until a full stack is collected
            for (class_2338 p : class_2338.method_10097(center.method_10069(-radius, -radius, -radius), center.method_10069(radius, radius, radius))) {
                class_2586 be = world.method_8321(p);
                // The context position itself is skipped, so the block the screen belongs to is
                // never used as storage.
                if (be instanceof class_1263 inv && !p.equals(center)) {
                    for (int i = 0; i < inv.method_5439(); i++) {
                        class_1799 invStack = inv.method_5438(i);
                        if (!invStack.method_7960() && class_1799.method_7984(invStack, requestedStack)) {
                            // These entries are overwritten for each matching slot touched, so
                            // after the loop they point at the last slot items were taken from.
                            lastBlockPos.put(player.method_5667(), p.method_10062());
                            lastSlotIndex.put(player.method_5667(), i);

                            // Takes the smaller of the slot count and what is still needed. A slot
                            // holding 40 with 24 needed gives up only 24.
                            int toTake = Math.min(invStack.method_7947(), remaining);
                            // The stack that method_5434 splits out of the slot goes straight to
                            // the player's inventory via method_7398.
                            player.method_31548().method_7398(inv.method_5434(i, toTake));
                            remaining -= toTake;
                            // This break only leaves the slot loop; the matching check after the
                            // block test ends the walk over positions.
                            if (remaining <= 0) break;
                        }
                    }
                    // method_5431 is called for every class_1263 visited, even when nothing was
                    // taken from it.
                    inv.method_5431();
                }
                if (remaining <= 0) break;
            }
            // Rescans and sends the updated snapshot so the client's view reflects what was
            // removed.
            worka$scanAndSend(world, center, player);
        });
    }

    /**
     * Puts the player's cursor stack back into the block recorded by the last request. A player
     * with no recorded block gets nothing, and no snapshot is sent either.
     */
    private void worka$handleReturnRequest(class_3222 player) {
        UUID uuid = player.method_5667();
        if (!lastBlockPos.containsKey(uuid)) return;

        class_2338 pos = lastBlockPos.get(uuid);
        // If the position exists but the slot entry is missing, slot 0 is used.
        int savedSlot = lastSlotIndex.getOrDefault(uuid, 0);

        this.field_7799.method_17393((world, center) -> {
            class_2586 be = world.method_8321(pos);
            if (be instanceof class_1263 inv) {
                class_1799 cursorStack = player.field_7512.method_34255();
                // An empty cursor returns from the callback before the rescan, so no snapshot is
                // sent in that case.
                if (cursorStack.method_7960()) return;

                if (inv.method_5438(savedSlot).method_7960()) {
                    // The stack is copied into the slot and the cursor count is set to 0, so the
                    // item ends up in one place only.
                    inv.method_5447(savedSlot, cursorStack.method_7972());
                    cursorStack.method_7939(0);
                } else {
                    // Original slot is taken: put the stack into the first free slot, if any
                    for (int i = 0; i < inv.method_5439(); i++) {
                        if (inv.method_5438(i).method_7960()) {
                            inv.method_5447(i, cursorStack.method_7972());
                            cursorStack.method_7939(0);
                            break;
                        }
                    }
                }
                // Reached whether or not the stack was placed.
                inv.method_5431();
            }
            // A snapshot is sent whenever the recorded block exists and the cursor was not empty,
            // even if the stack could not be placed.
            worka$scanAndSend(world, center, player);
        });
    }

    /**
     * Walks the same 31-per-side cube as the request handler, again skipping the centre. All
     * non-empty slots are merged into one entry per key, where the key is the toString of the
     * stack's method_7909. The first stack seen for a key is stored through method_7972; the
     * method_7947 counts of later stacks with the same key are added to it with method_7933. The
     * merged list is then sent to the player as a StorageSyncPayload.
     */
    private void worka$scanAndSend(class_1937 world, class_2338 center, class_3222 player) {
        int radius = 15;
        Map<String, class_1799> aggregated = new HashMap<>();
        for (class_2338 p : class_2338.method_10097(center.method_10069(-radius, -radius, -radius), center.method_10069(radius, radius, radius))) {
            class_2586 be = world.method_8321(p);
            if (be instanceof class_1263 inv && !p.equals(center)) {
                for (int i = 0; i < inv.method_5439(); i++) {
                    class_1799 s = inv.method_5438(i);
                    if (!s.method_7960()) {
                        String key = s.method_7909().toString();
                        if (aggregated.containsKey(key)) aggregated.get(key).method_7933(s.method_7947());
                        else aggregated.put(key, s.method_7972());
                    }
                }
            }
        }
        ServerPlayNetworking.send(player, new ModMessages.StorageSyncPayload(new ArrayList<>(aggregated.values())));
    }
}
