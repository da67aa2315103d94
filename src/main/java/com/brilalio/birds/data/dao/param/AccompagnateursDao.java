/*
 * Room access to the Accompagnateurs link table, which pairs an IdObs with an IdMission. Rows are
 * written with replace-on-conflict and removed one at a time, per mission or all at once.
 */
package com.brilalio.birds.data.dao.param;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.brilalio.birds.data.model.assoc.Accompagnateurs;

import java.util.List;

@Dao
public interface AccompagnateursDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Accompagnateurs accompagnateur);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Accompagnateurs> accompagnateursList);

    @Delete
    void delete(Accompagnateurs accompagnateur);

    /**
     * Removes every pair belonging to one mission, whatever its IdObs.
     */
    @Query ("DELETE FROM Accompagnateurs WHERE IdMission=:idMission")
    void deleteByIdMission(Integer idMission);

    @Query ("DELETE FROM Accompagnateurs")
    void deleteAll();

    @Query("SELECT * FROM Accompagnateurs")
    List<Accompagnateurs> getAll();

}
