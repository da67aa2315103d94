/*
 * Wraps a mission with its companion list for the sync upload; equality compares only the mission
 * ids through Objects.equals, so two null ids count as equal.
 */
package com.brilalio.birds.network.synch;

import com.brilalio.birds.data.model.Missions;
import com.brilalio.birds.data.model.assoc.Accompagnateurs;

import java.util.List;
import java.util.Objects;

public class MissionTo {

    public Missions mission;
    public List<Accompagnateurs> accompagnateurs;
    public MissionTo(Missions mission){
        this.mission = mission;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof MissionTo))
            return false;
        return Objects.equals(this.mission.getIdMission(), ((MissionTo) obj).mission.getIdMission());
    }
}
