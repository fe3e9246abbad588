/*
 * A hostile hunter that attacks animals and players and collects dropped items into its own
 * 27-slot inventory. Loot pickup is turned on in the constructor. When the hunter reaches a
 * dropped item, method_5949 moves the stack into the inventory. PickupItemGoal walks the hunter
 * toward nearby item entities. The inventory is saved and loaded under "Inventory", and on death
 * its contents are dropped and it is emptied.
 */
package ru.zenmelor.worka.worka.entity;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.class_1266;
import net.minecraft.class_1277;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1315;
import net.minecraft.class_1347;
import net.minecraft.class_1352;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1429;
import net.minecraft.class_1542;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;

import org.jetbrains.annotations.Nullable;

public class HunterEntity extends class_1588 {
    /**
     * Holds collected loot separately from the hunter's equipment slots, so picked-up items are
     * never worn or held.
     */
    private final class_1277 inventory = new class_1277(27);

    public HunterEntity(class_1299<? extends class_1588> type, class_1937 world) {
        super(type, world);
        // Turns on loot pickup; without it, the override of method_5949 below would not be
        // reached.
        this.method_5952(true);
    }

    public static class_5132.class_5133 createHunterAttributes() {
        // Uses the plain mob base attributes, setting max health 30, movement speed 0.3, attack
        // damage 5 and follow range 32.
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 30.0)
                .method_26868(class_5134.field_23719, 0.3D)
                .method_26868(class_5134.field_23721, 5.0)
                .method_26868(class_5134.field_23717, 32.0);
    }

    @Override
    protected void method_5959() {
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(2, new class_1366(this, 1.2D, false));
        // Item collection at priority 3 comes after melee at 2, so the hunter stops to fight
        // before it goes after loot.
        this.field_6201.method_6277(3, new PickupItemGoal());
        this.field_6201.method_6277(5, new class_1394(this, 1.0D));
        this.field_6201.method_6277(6, new class_1361(this, class_1657.class, 8.0F));
        this.field_6201.method_6277(6, new class_1376(this));

        this.field_6185.method_6277(1, new class_1399(this));
        // Animals are tried before players, since their target goal has the higher priority.
        this.field_6185.method_6277(2, new class_1400<>(this, class_1429.class, true));
        this.field_6185.method_6277(3, new class_1400<>(this, class_1657.class, true));
    }

    @Override
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, @Nullable class_1315 entityData) {
        // The main-hand item is set before the superclass spawn setup runs.
        this.method_5673(class_1304.field_6173, new class_1799(class_1802.field_8528));
        return super.method_5943(world, difficulty, spawnReason, entityData);
    }

    // Логика сбора лута
    @Override
    protected void method_5949(class_1542 item) {
        class_1799 itemStack = item.method_6983();
        // method_5491 puts as much of the stack into the inventory as fits and returns what is
        // left over.
        class_1799 leftover = this.inventory.method_5491(itemStack);
        if (leftover.method_7960()) {
            // Everything fitted, so the item entity is removed from the world.
            item.method_31472();
        } else {
            // Only part fitted, so the item entity stays on the ground holding the rest.
            item.method_6979(leftover);
        }
    }

    @Override
    public void method_6078(class_1282 damageSource) {
        super.method_6078(damageSource);
        // Выкидываем лут
        if (!this.method_37908().field_9236) {
            // Every slot that is not empty is dropped as an item entity at the hunter's position.
            for (int i = 0; i < this.inventory.method_5439(); i++) {
                class_1799 stack = this.inventory.method_5438(i);
                if (!stack.method_7960()) {
                    this.method_5775(stack);
                }
            }
            // Clearing after dropping keeps the same items from being dropped a second time.
            this.inventory.method_5448();
        }
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        // The inventory is written as a list under "Inventory", using the registry lookup needed
        // to encode the item stacks.
        nbt.method_10566("Inventory", this.inventory.method_7660(this.method_56673()));
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        // Reads the "Inventory" list with element type 10, which is the NBT compound tag, the form
        // in which each stack was written.
        this.inventory.method_7659(nbt.method_10554("Inventory", 10), this.method_56673());
    }

    /**
     * Declared as an inner class so it can use the hunter's inventory, world and navigation
     * directly.
     */
    private class PickupItemGoal extends class_1352 {
        public PickupItemGoal() {
            // Claims movement control, so it cannot run at the same time as another goal that also
            // needs movement.
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
        }

        @Override
        public boolean method_6264() {
            if (!inventory.method_5443(null)) return false;
            // Searches 8 blocks sideways and 4 up and down around the hunter. Every item entity
            // counts, whatever the item is.
            List<class_1542> list = HunterEntity.this.method_37908().method_8390(class_1542.class, HunterEntity.this.method_5829().method_1009(8.0D, 4.0D, 8.0D), (item) -> true);
            return !list.isEmpty();
        }

        @Override
        public void method_6268() {
            // The list is built again on every tick because items may have been picked up or may
            // have despawned since the last one.
            List<class_1542> list = HunterEntity.this.method_37908().method_8390(class_1542.class, HunterEntity.this.method_5829().method_1009(8.0D, 4.0D, 8.0D), (item) -> true);
            if (!list.isEmpty()) {
                // Walks at 1.2 speed toward the first item found; the pickup itself happens
                // through method_5949 once the hunter reaches it.
                HunterEntity.this.method_5942().method_6335(list.get(0), 1.2D);
            }
        }
    }
}
