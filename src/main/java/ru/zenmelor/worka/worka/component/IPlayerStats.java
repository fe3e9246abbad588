/*
 * Contract for the stats component: level, five attributes, unspent points, experience, mana and
 * research ids. PlayerStats implements it, and WorkaComponents attaches it to players and to
 * class_1493 entities.
 */
package ru.zenmelor.worka.worka.component;

import java.util.Set;

import org.ladysnake.cca.api.v3.component.Component;

public interface IPlayerStats extends Component {
    int getLevel();
    void setLevel(int level);

    int getStrength();
    void setStrength(int strength);

    int getIntelligence();
    void setIntelligence(int intelligence);

    int getAgility();
    void setAgility(int agility);

    int getLuck();
    void setLuck(int luck);

    int getEndurance();
    void setEndurance(int endurance);

    int getFreePoints();
    void setFreePoints(int points);

    float getExperience();
    void setExperience(float exp);
    /**
     * Takes a raw int amount, which PlayerStats scales by level into the float progress that
     * get/setExperience expose.
     */
    void addExperience(int amount);

    // Магия
    float getCurrentMana();
    void setCurrentMana(float amount);
    float getMaxMana();

    // Исследования
    void addResearch(String id);
    boolean hasResearch(String id);
    Set<String> getResearches();
}
