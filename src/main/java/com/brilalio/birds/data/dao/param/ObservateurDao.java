/*
 * Declares the Room operations on the Observateurs table: inserts that replace on conflict,
 * deletes, listings sorted by nom then prenom, and reads and updates of the synch column, where
 * getUnsunsed returns the rows whose synch is still NULL.
 */
package com.brilalio.birds.data.dao.param;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.brilalio.birds.data.model.param.Observateurs;

import java.util.List;

@Dao
public interface ObservateurDao  {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Observateurs obj);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Observateurs> objs);

    @Delete()
    void delete(Observateurs obj);

    @Query("DELETE FROM Observateurs")
    void deleteAll();

    @Query("select * from Observateurs order by nom,prenom")
    List<Observateurs> getAll();

    /**
     * Matches nom and prenom joined by one space, so nom A with prenom B matches only the string
     * "A B". A NULL in either column makes the joined value NULL, so that row never matches.
     */
    @Query("select * from Observateurs where nom || ' ' || prenom = :accompagnateur order by nom,prenom")
    List<Observateurs> getAllAccompagnateur(String accompagnateur);

    @Query("select * from Observateurs where synch is NULL")
    List<Observateurs> getUnsunsed();

    @Query("UPDATE Observateurs SET synch=:synch WHERE id=:id")
    void updateSynch(Integer id, Integer synch);

    @Query("SELECT * FROM Observateurs WHERE obsEmail = (:obsEmail) ORDER BY LOWER(ObsFirstName) ASC,LOWER(ObsLastName) ASC")
    List<Observateurs> loadAllByIds(String obsEmail);
}
