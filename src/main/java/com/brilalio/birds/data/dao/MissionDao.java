package com.brilalio.birds.data.dao;

import com.brilalio.birds.data.model.Missions;
import com.brilalio.birds.data.vo.MissionVo;
import com.brilalio.birds.network.synch.MissionTo;

import java.util.List;

/**
 * Mission access contract. The int idObs parameters keep the missions of that observer in the
 * implementing queries.
 */
public interface MissionDao {

    public List<Missions> getAllMissions(int idObs);

    public List<MissionVo> getAllMissionVo(int idObs);

    public List<MissionVo> getAllMissionVoSynced(int idObs);

    public int getCountMisionBySite(String codSite, int idObs);

    public int getCountReleveMisionByMission(int mission);

    public int getCountObservationMision(int mission);

    public int getCountReleveMisionBySite(String codSite, int idObs);

    public int getCount(int idObs);

    public void insertAll(List<Missions> liste);

    public Long insert(Missions mission);

    public Missions getById(int id);

    public Missions getBySerial(String serial);

    public MissionVo getByIdMissionVo(int id);

    public void delete(Missions mission);

    public void deleteAll();

    /**
     * Parameter order is serial, idMission, synch; implementations bind them in their placeholder
     * order.
     */
    public void updateSynch(String serial, int idMission, int synch);

    public void update(Missions mission);

    public List<MissionTo> getUnsunsedMissionTo(int idObs);
}
