/*
 * Groups a mission with its sites, releve Vos and accompagnateur Vos; AppPreferencesHelper stores
 * it as Gson JSON, and two instances are equal when their mission ids match.
 */
package com.brilalio.birds.data.vo;

import com.brilalio.birds.data.model.Missions;
import com.brilalio.birds.data.model.param.Sites;

import java.io.Serializable;
import java.util.List;

public class MissionVo implements Serializable {
    public Missions mission;
    public List<Sites> sites;
    public List<ReleveVo> releveVos;
    public List<AccompagnateursVo> accompagnateursVos;

    /**
     * Only the mission is set here; the three lists stay null until they are filled.
     */
    public MissionVo(Missions mission) {
        this.mission = mission;
    }
    @Override
    public boolean equals(Object obj) {
        if(obj==null){
            return false;
        }

        return mission.getIdMission() == ((MissionVo) obj).mission.getIdMission();

    }
}
