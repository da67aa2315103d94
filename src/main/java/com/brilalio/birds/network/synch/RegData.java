/*
 * Prepares local records for a new sync by resetting the status of empty releves and observations.
 * It walks each mission of one observer down to that mission's releves and their observations.
 */
package com.brilalio.birds.network.synch;

import android.content.Context;

import com.brilalio.birds.data.AppDatabase;
import com.brilalio.birds.data.vo.MissionVo;
import com.brilalio.birds.data.vo.ObservationVo;
import com.brilalio.birds.data.vo.ReleveVo;

import java.util.List;

public class RegData {
    private AppDatabase DB;

    public RegData(Context ctx){
        DB = AppDatabase.getDatabase(ctx);
    }

    // Marks releves and observations without data as not synced again
    public synchronized void defrag(int idObs){

        // Each MissionVo carries its releves, and each ReleveVo its observations, so this one
        // query gives the whole tree for this observer.
        List<MissionVo> missions = DB.missionDao().getAllMissionVo(idObs);

        for (MissionVo missionVo : missions){

            for (ReleveVo rl : missionVo.releveVos){
                // Only a null data value triggers the reset; the releve's observations are checked
                // either way.
                if(rl.releves.getData() == null){
                    rl.releves.setSynch(SynchData.Statut.notSynced);
                    DB.relevesDao().update(rl.releves);
                    // Runs once for each reset releve and hands the DAO the parent mission's
                    // serial and id.
                    DB.relevesDao().updateSynchMission(missionVo.mission.getSerial(), missionVo.mission.getIdMission());
                }
                for (ObservationVo obs : rl.observationVos){
                    if(obs.especesobs.getData() == null){
                        obs.especesobs.setSynch(SynchData.Statut.notSynced);
                        DB.observationsDao().update(obs.especesobs);
                        DB.observationsDao().updateSynchReleve(rl.releves.getSerial(), rl.releves.getIdRel());
                    }
                }
            }

        }

    }
}
