/*
 * Room data-access interface for the Releves table, covering writes with replace-on-conflict,
 * reads and counts by mission or by code, and updates to the synch flag. The three joined reads
 * put each relevé together with its mission date, terrain label and inspector names into ReleveVo
 * rows. They use inner joins across Mission, Inspecteur, Releves and Terrain, so a relevé appears
 * only when its mission has a matching inspector and terrain. Flag changes go through updateSynch
 * for one relevé or updateSynchMission for a whole mission.
 */
package com.brilalio.birds.data.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.brilalio.birds.data.model.Releves;
import com.brilalio.birds.data.vo.ReleveVo;

import java.util.List;

@Dao
public interface RelevesDao {

    /**
     * With REPLACE, a row that clashes on a key is removed and the new one written. The returned
     * Long is the id of the row written.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insert(Releves releve);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Releves> releveList);

    @Update
    void update(Releves releve);

    @Delete
    void delete(Releves releve);

    @Query("DELETE FROM Releves")
    void deleteAll();

    /**
     * Changes only the row that matches both the mission and the code; other relevés of the same
     * mission keep their flag.
     */
    @Query("update Releves set Synch=:synch where idMission=:idMission and CodeRel=:codeRel")
    void updateSynch(String codeRel, Integer idMission, int synch);

    @Query("select * from Releves")
    List<Releves> getAll();


    /**
     * Returns an empty list when the mission has no relevé or when its mission lacks a matching
     * inspector or terrain.
     */
    @Query("select r.idMission, r.CodeRel, r.Nuage, r.Ciel, r.Vent, r.Precipitations, r.Temperature, r.Visibilite, " +
            "r.Latitude, r.Longitude, r.Heure, r.Sync, m.DateMission, t.LibTerrain,  " +
            "i.NomInspecteur, i.PrenomInsp, i.CodeInsp " +
            "from Mission m " +
            "inner join Inspecteur i on m.CodeInsp=i.CodeInsp " +
            "inner join Releves r on m.idMission=r.idMission " +
            "inner join Terrain t on m.IdTerr1=t.IdTerr " +
            "where r.idMission = :idMission")
    List<ReleveVo> getByIdMissionVo(int idMission);

    /**
     * Searches every mission that shares the given mission's date, not only that mission. If
     * missions 5 and 7 share a date and hold relevés with idRel 10 and 12, the row for idRel 12 is
     * returned. Returns null when nothing matches.
     */
    @Query("select r.idMission, r.CodeRel, r.Nuage, r.Ciel, r.Vent, r.Precipitations, r.Temperature, r.Visibilite, " +
            "r.Latitude, r.Longitude, r.Heure, r.Sync, m.DateMission, t.LibTerrain,  " +
            "i.NomInspecteur, i.PrenomInsp, i.CodeInsp " +
            "from Mission m " +
            "inner join Inspecteur i on m.CodeInsp=i.CodeInsp " +
            "inner join Releves r on m.idMission=r.idMission " +
            "inner join Terrain t on m.IdTerr1=t.IdTerr " +
            "where m.DateMission = (select DateMission from Mission where idMission=:idMission) " +
            "order by idRel desc limit 1")
    ReleveVo getMissionLastReleve(int idMission);

    /**
     * Returns the observer's relevés still to upload (synch 0, 2 or -1).
     */
    @Query("SELECT * FROM Releves WHERE synch IN(0,2,-1) AND IdMission IN(SELECT IdMission FROM Missions WHERE IdObs=:idObs)")
    List<Releves> getUnsunsed(int idObs);

    @Query("select count(*) from Releves where idMission = :idMission")
    int getCount(int idMission);

    /**
     * Takes the first CodeRel in descending order as the mission's last point.
     */
    @Query("select CodeRel from Releves where idMission = :idMission order by CodeRel desc limit 1")
    int getLastPoint(int idMission);

    @Query("select * from Releves where CodeRel=:codeRel")
    Releves getByCodeRel(String codeRel);

    @Query("select count(*) from Releves where CodeRel=:codeRel")
    int getCodeRelCount(String codeRel);

    @Query("select r.idMission, r.CodeRel, r.Nuage, r.Ciel, r.Vent, r.Precipitations, r.Temperature, r.Visibilite, " +
            "r.Latitude, r.Longitude, r.Heure, r.Sync, m.DateMission, t.LibTerrain,  " +
            "i.NomInspecteur, i.PrenomInsp, i.CodeInsp " +
            "from Mission m " +
            "inner join Inspecteur i on m.CodeInsp=i.CodeInsp " +
            "inner join Releves r on m.idMission=r.idMission " +
            "inner join Terrain t on m.IdTerr1=t.IdTerr " +
            "where r.CodeRel = :codeRel")
    ReleveVo getByCodeReleveVo(String codeRel);

    /**
     * Sets the flag on every relevé of the mission in one statement.
     */
    @Query("update Releves set Synch=:synch where idMission=:idMission")
    void updateSynchMission(String synch, Integer idMission);

    /**
     * Counts codes, not rows: relevés coded A, A and B give 2 here, while getCount gives 3.
     */
    @Query("select count(distinct CodeRel) from Releves where idMission = :idMission")
    int getCountObservationReleve(int idMission);

}
