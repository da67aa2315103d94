package com.brilalio.birds.network.synch;

import com.brilalio.birds.data.model.Missions;
import com.brilalio.birds.data.model.assoc.Accompagnateurs;
import com.brilalio.birds.data.vo.MissionVo;

import java.util.List;

/**
 * Transfer object sent to the server for one mission, together with its accompagnateurs list.
 */
public class MissionTo {

    public Missions mission;
    public List<Accompagnateurs> accompagnateurs;
    public MissionTo(Missions mission){
        this.mission = mission;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj==null)
            return false;
        return this.mission.getIdMission()==  ((MissionVo) obj).mission.getIdMission();
    }
}
