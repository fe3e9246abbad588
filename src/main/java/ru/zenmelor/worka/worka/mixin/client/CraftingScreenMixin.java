/*
 * Adds a searchable, paged grid of the stacks in ClientStorageCache.NEARBY_ITEMS beside the
 * crafting screen. The search field and page buttons are built after the screen's init. Each
 * render pass refilters and re-sorts the cache, clamps the page, draws the widgets and a
 * six-column grid at 0.8 scale, then adds a tooltip for the hovered stack. Clicks go first to the
 * search field and the page buttons, then to the panel: a held cursor stack sends
 * ReturnItemPayload, and a click on a slot sends RequestItemPayload for that stack. Any key or
 * character the search field accepts resets paging to the first page.
 */
package ru.zenmelor.worka.worka.mixin.client;

import java.util.List;
import java.util.stream.Collectors;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1661;
import net.minecraft.class_1714;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_465;
import net.minecraft.class_479;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ru.zenmelor.worka.worka.client.ClientStorageCache;
import ru.zenmelor.worka.worka.network.ModMessages;

@Mixin(class_479.class)
public abstract class CraftingScreenMixin extends class_465<class_1714> {
    @Unique private class_342 searchField;
    @Unique private class_4185 nextButton;
    @Unique private class_4185 prevButton;
    /**
     * Zero-based page index. The next button raises it with no upper bound, and drawStorageItems
     * pulls it back to the last page on the following frame.
     */
    @Unique private int currentPage = 0;

    @Unique private final int COLUMNS = 6;
    @Unique private final int ROWS = 13;
    /**
     * Equals COLUMNS * ROWS (6 x 13); the paging math in render and in click handling both rely on
     * it.
     */
    @Unique private final int ITEMS_PER_PAGE = 78;
    /**
     * The grid is laid out in scaled space. Origins are divided by this factor, and hit tests
     * multiply slot positions back by it.
     */
    @Unique private final float UI_SCALE = 0.8f;

    public CraftingScreenMixin(class_1714 handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
    }

    @Inject(method = "init", at = @At("RETURN"))
    protected void initWorkaUI(CallbackInfo ci) {
        // These offsets from field_2776 and field_2800 match the ones used for the page label, the
        // grid and the click zone.
        int baseX = this.field_2776 - 125;
        int baseY = this.field_2800 - 25;

        this.searchField = new class_342(this.field_22793, baseX, baseY, 60, 12, class_2561.method_30163(""));
        this.searchField.method_1858(true);
        this.method_25429(this.searchField);

        // Going back stops at page 0; going forward has no check here.
        this.prevButton = class_4185.method_46430(class_2561.method_30163("<"), b -> {
            if (currentPage > 0) currentPage--;
        }).method_46434(baseX + 65, baseY, 20, 12).method_46431();

        this.nextButton = class_4185.method_46430(class_2561.method_30163(">"), b -> {
            currentPage++;
        }).method_46434(baseX + 87, baseY, 20, 12).method_46431();

        // All three widgets are drawn explicitly in drawStorageItems and get clicks directly in
        // method_25402.
        this.method_25429(this.prevButton);
        this.method_25429(this.nextButton);
    }

    @Inject(method = "render", at = @At("TAIL"))
    private void drawStorageItems(class_332 context, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        List<class_1799> allFiltered = getFilteredAndSortedItems();
        // Gives the index of the last page. For example, 1..78 stacks give 0 and 79..156 give 1.
        // An empty list gives (-1)/78 = 0 in Java integer division, and Math.max keeps the result
        // non-negative.
        int maxPages = Math.max(0, (allFiltered.size() - 1) / ITEMS_PER_PAGE);

        // This clamp keeps startIdx within the list after the next button overshoots or the filter
        // shrinks the results.
        if (currentPage > maxPages) currentPage = maxPages;

        this.searchField.method_25394(context, mouseX, mouseY, delta);
        this.prevButton.method_25394(context, mouseX, mouseY, delta);
        this.nextButton.method_25394(context, mouseX, mouseY, delta);

        // Shown one-based, so page index 0 of last index 2 reads 1/3.
        String pageInfo = (currentPage + 1) + "/" + (maxPages + 1);
        context.method_51433(this.field_22793, pageInfo, this.field_2776 - 125, this.field_2800 - 35, 0xAAAAAA, false);

        int startIdx = currentPage * ITEMS_PER_PAGE;
        int endIdx = Math.min(startIdx + ITEMS_PER_PAGE, allFiltered.size());
        // After the clamp, startIdx never exceeds the list size, so subList is valid. On an empty
        // list both indices are 0 and nothing is drawn.
        List<class_1799> pageItems = allFiltered.subList(startIdx, endIdx);

        class_1799 hoveredStack = null;

        // Items are drawn scaled down; hit tests convert back to screen coordinates
        context.method_51448().method_22903();
        // Only x and y are scaled. The matching pop after the loop must stay, or later drawing
        // would inherit the 0.8 scale.
        context.method_51448().method_22905(UI_SCALE, UI_SCALE, 1.0f);

        // Dividing by the scale makes startX * 0.8 land back near the screen position. For
        // example, an offset of 75 gives 93 (93.75 truncated), which maps back to 74.4.
        int startX = (int) ((this.field_2776 - 125) / UI_SCALE);
        int startY = (int) ((this.field_2800 - 5) / UI_SCALE);

        for (int i = 0; i < pageItems.size(); i++) {
            int row = i / COLUMNS;
            int column = i % COLUMNS;
            // Slots are 20 scaled units apart, i.e. 16 screen pixels. Index 7 lands at column 1,
            // row 1.
            int slotX = startX + column * 20;
            int slotY = startY + row * 20;

            context.method_51427(pageItems.get(i), slotX, slotY);
            context.method_51431(this.field_22793, pageItems.get(i), slotX, slotY);

            // Tests the 16-unit icon square converted to screen coordinates. If several slots
            // match, the last one wins.
            if (mouseX >= slotX * UI_SCALE && mouseX <= (slotX + 16) * UI_SCALE &&
                    mouseY >= slotY * UI_SCALE && mouseY <= (slotY + 16) * UI_SCALE) {
                hoveredStack = pageItems.get(i);
            }
        }

        context.method_51448().method_22909();

        // Drawn after the pop so the tooltip appears at full scale at the cursor.
        if (hoveredStack != null) {
            context.method_51446(this.field_22793, hoveredStack, mouseX, mouseY);
        }
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // The search field is checked first. A hit focuses it, and any other click clears its
        // focus before the buttons and panel are checked.
        if (this.searchField.method_25402(mouseX, mouseY, button)) {
            this.searchField.method_25365(true);
            return true;
        }
        this.searchField.method_25365(false);

        if (this.prevButton.method_25402(mouseX, mouseY, button)) return true;
        if (this.nextButton.method_25402(mouseX, mouseY, button)) return true;

        // The panel zone starts 5 pixels left of the grid origin. Every click inside it is
        // consumed, even one that hits no slot.
        int zoneXStart = this.field_2776 - 130;
        int zoneXEnd = this.field_2776 - 10;
        int zoneYStart = this.field_2800 - 10;
        int zoneYEnd = this.field_2800 + 208;

        if (mouseX >= zoneXStart && mouseX <= zoneXEnd && mouseY >= zoneYStart && mouseY <= zoneYEnd) {
            // Clicking the storage panel while holding an item sends it back to storage
            class_1799 cursorStack = this.field_2797.method_34255();
            if (!cursorStack.method_7960()) {
                ClientPlayNetworking.send(new ModMessages.ReturnItemPayload());
                return true;
            }

            // Rebuilds the same filtered list and page slice as the render pass, so the slot under
            // the cursor matches the stack that was drawn.
            List<class_1799> allFiltered = getFilteredAndSortedItems();
            int startIdx = currentPage * ITEMS_PER_PAGE;
            int endIdx = Math.min(startIdx + ITEMS_PER_PAGE, allFiltered.size());
            List<class_1799> pageItems = allFiltered.subList(startIdx, endIdx);

            int startX = (int) ((this.field_2776 - 125) / UI_SCALE);
            int startY = (int) ((this.field_2800 - 5) / UI_SCALE);

            for (int i = 0; i < pageItems.size(); i++) {
                int row = i / COLUMNS;
                int column = i % COLUMNS;
                int slotX = startX + column * 20;
                int slotY = startY + row * 20;

                // Uses the same scaled hit test as drawing. The payload carries the cached stack
                // itself, not a slot index.
                if (mouseX >= slotX * UI_SCALE && mouseX <= (slotX + 16) * UI_SCALE &&
                        mouseY >= slotY * UI_SCALE && mouseY <= (slotY + 16) * UI_SCALE) {
                    ClientPlayNetworking.send(new ModMessages.RequestItemPayload(pageItems.get(i)));
                    return true;
                }
            }
            return true;
        }

        return super.method_25402(mouseX, mouseY, button);
    }

    @Unique
    private List<class_1799> getFilteredAndSortedItems() {
        // Filters by case-insensitive substring match on the display name, then sorts by count
        // descending, e.g. 64 before 12. Ties keep cache order, because sorting an ordered stream
        // is stable.
        String query = this.searchField.method_1882().toLowerCase();
        return ClientStorageCache.NEARBY_ITEMS.stream()
                .filter(s -> s.method_7964().getString().toLowerCase().contains(query))
                .sorted((a, b) -> Integer.compare(b.method_7947(), a.method_7947()))
                .collect(Collectors.toList());
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // An accepted key changes the query, so paging restarts at page 0.
        if (this.searchField.method_25404(keyCode, scanCode, modifiers)) {
            currentPage = 0;
            return true;
        }
        // Swallow keys while typing so they don't trigger other bindings; Escape still closes the screen
        if (this.searchField.method_25370() && keyCode != 256) return true;
        return super.method_25404(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean method_25400(char chr, int modifiers) {
        // Typed characters reset the page for the same reason as accepted keys.
        if (this.searchField.method_25400(chr, modifiers)) {
            currentPage = 0;
            return true;
        }
        return super.method_25400(chr, modifiers);
    }
}
