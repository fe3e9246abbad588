/*
 * Contract for a component that caps and tracks summoned wolves by UUID; PackTracker implements it
 * for players.
 */
package ru.zenmelor.worka.worka.component;

import java.util.UUID;

import net.minecraft.class_1493;

import org.ladysnake.cca.api.v3.component.Component;

public interface IPackTracker extends Component {
    boolean canSummon();
    void addWolf(class_1493 wolf);
    void removeWolf(UUID wolfUUID);
    void clearPack();
    int getActiveCount();
}
