/*
 * Holds an entity's level, attributes, free points, experience, mana and research ids, and stores
 * them in NBT. Each setter stores its value and then calls sync. Experience is fractional progress
 * toward the next level: addExperience and setExperience both run checkLevelUp, which turns each
 * whole 1.0 into a level. Max mana comes from intelligence, and current mana is clamped to it when
 * set.
 */
package ru.zenmelor.worka.worka.component;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.class_1309;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2519;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_7225;

import org.ladysnake.cca.api.v3.component.sync.AutoSyncedComponent;

public class PlayerStats implements IPlayerStats, AutoSyncedComponent {
    /**
     * Used only to decide whether to sync and whether to announce level-ups.
     */
    private final class_1309 owner;
    private int level = 1;
    private int strength = 0, intelligence = 0, agility = 0, luck = 0, endurance = 0, freePoints = 0;
    private float experience = 0f;
    /**
     * Equals getMaxMana while intelligence is 0.
     */
    private float currentMana = 100f;
    private final Set<String> researches = new HashSet<>();

    public PlayerStats(class_1309 owner) { this.owner = owner; }

    /**
     * Pushes state through WorkaComponents.STATS only for a class_3222 owner; other owners keep
     * changes locally.
     */
    private void sync() { if (owner instanceof class_3222 sPlayer) WorkaComponents.STATS.sync(sPlayer); }
    @Override public int getLevel() { return level; }
    @Override public void setLevel(int level) { this.level = level; sync(); }
    @Override public int getStrength() { return strength; }
    @Override public void setStrength(int strength) { this.strength = strength; sync(); }
    @Override public int getIntelligence() { return intelligence; }
    @Override public void setIntelligence(int intelligence) { this.intelligence = intelligence; sync(); }
    @Override public int getAgility() { return agility; }
    @Override public void setAgility(int agility) { this.agility = agility; sync(); }
    @Override public int getLuck() { return luck; }
    @Override public void setLuck(int luck) { this.luck = luck; sync(); }
    @Override public int getEndurance() { return endurance; }
    @Override public void setEndurance(int endurance) { this.endurance = endurance; sync(); }
    @Override public int getFreePoints() { return freePoints; }
    @Override public void setFreePoints(int freePoints) { this.freePoints = freePoints; sync(); }
    @Override public float getExperience() { return experience; }
    @Override public void setExperience(float exp) { this.experience = exp; checkLevelUp(); sync(); }

    @Override
    public void addExperience(int amount) {
        // The cost of one level at the current level, so the whole amount is scaled by the level
        // held before this call. Example: level 1, experience 0, amount 250 gives 2.5, which
        // checkLevelUp turns into level 3 with 0.5 left and two free points.
        float needed = this.level * 100;
        this.experience += (float) amount / needed;
        checkLevelUp();
        sync();
    }
    private void checkLevelUp() {
        boolean leveledUp = false;
        // A loop rather than a single test, so one large gain can raise several levels. Each pass
        // subtracts 1.0, grants one free point and refills mana to getMaxMana.
        while (this.experience >= 1.0f) { this.level++; this.experience -= 1.0f; this.freePoints++; this.currentMana = getMaxMana(); leveledUp = true; }
        // The message and sound are sent once, after all levels are applied, and they show the
        // final level.
        if (leveledUp && owner instanceof class_3222 sPlayer) {
            sPlayer.method_7353(class_2561.method_43470("§6§l⭐ УРОВЕНЬ ПОВЫШЕН: §f" + this.level), false);
            sPlayer.method_37908().method_8396(null, sPlayer.method_24515(), class_3417.field_14709, class_3419.field_15248, 1.0f, 1.0f);
        }
    }

    /**
     * Example: intelligence 5 gives 100 + 50 = 150.
     */
    @Override public float getMaxMana() { return 100f + (intelligence * 10f); }
    @Override public float getCurrentMana() { return currentMana; }
    /**
     * With intelligence 5, a request of 200 stores 150 and a request of -10 stores 0.
     */
    @Override public void setCurrentMana(float amount) { this.currentMana = Math.max(0, Math.min(amount, getMaxMana())); sync(); }

    @Override public void addResearch(String id) { researches.add(id); sync(); }
    @Override public boolean hasResearch(String id) { return researches.contains(id); }
    /**
     * Returns the internal set itself, so changes made through it are not followed by sync.
     */
    @Override public Set<String> getResearches() { return researches; }

    @Override
    public void readFromNbt(class_2487 nbt, class_7225.class_7874 registryLookup) {
        // Each field is overwritten with the stored value, replacing the initial values above.
        this.level = nbt.method_10550("level");
        this.strength = nbt.method_10550("strength");
        this.intelligence = nbt.method_10550("intelligence");
        this.agility = nbt.method_10550("agility");
        this.luck = nbt.method_10550("luck");
        this.endurance = nbt.method_10550("endurance");
        this.freePoints = nbt.method_10550("freePoints");
        this.experience = nbt.method_10583("experience");
        this.currentMana = nbt.method_10583("currentMana");
        this.researches.clear();
        // 8 = string tag
        class_2499 list = nbt.method_10554("researches", 8);
        for (int i = 0; i < list.size(); i++) researches.add(list.method_10608(i));
    }

    @Override
    public void writeToNbt(class_2487 nbt, class_7225.class_7874 registryLookup) {
        // Keys must match those read in readFromNbt; experience and currentMana are stored as
        // floats, the rest as ints.
        nbt.method_10569("level", level);
        nbt.method_10569("strength", strength);
        nbt.method_10569("intelligence", intelligence);
        nbt.method_10569("agility", agility);
        nbt.method_10569("luck", luck);
        nbt.method_10569("endurance", endurance);
        nbt.method_10569("freePoints", freePoints);
        nbt.method_10548("experience", experience);
        nbt.method_10548("currentMana", currentMana);
        class_2499 list = new class_2499();
        for (String res : researches) list.add(class_2519.method_23256(res));
        nbt.method_10566("researches", list);
    }
}
