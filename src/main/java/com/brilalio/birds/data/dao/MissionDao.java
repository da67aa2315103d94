package com.brilalio.birds.data.dao;

import com.brilalio.birds.data.model.Missions;
import com.brilalio.birds.data.vo.MissionVo;
import com.brilalio.birds.network.synch.MissionTo;

import java.util.List;

/**
 * Mission access contract. The int actif and synch parameters filter rows by those columns in the
 * implementing queries.
 */
public interface MissionDao {

    public List<Missions> getAllMissions(int actif);

    public List<MissionVo> getAllMissionVo(int actif);

    public List<MissionVo> getAllMissionVoSynced(int actif);

    public int getCountMisionBySite(String typeMission, int day);

    public int getCountReleveMisionByMission(int mission);

    public int getCountObservationMision(int mission);

    public int getCountReleveMisionBySite(String typeMission, int day);

    public int getCount(int actif);

    public void insertAll(List<Missions> liste);

    public Long insert(Missions mission);

    public Missions getById(int id);

    public Missions getBySerial(String id);

    public MissionVo getByIdMissionVo(int id);

    public void delete(Missions serial);

    public void deleteAll();

    /**
     * Parameter order is serial, synch, id; implementations bind them to their own placeholder
     * order.
     */
    public void updateSynch(String serial, int synch, int id);

    public void update(Missions mission);

    public List<MissionTo> getUnsunsedMissionTo(int synch);
}
