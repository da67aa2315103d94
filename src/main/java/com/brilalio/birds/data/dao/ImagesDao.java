/*
 * Room DAO for the ImagesSyst table. Each image row is tied to an entity by a code (CodEntite) and
 * a record number (NumRF). A row also carries a server id, a synch flag and a last-modified time,
 * which are updated once the image has been sent.
 */
package com.brilalio.birds.data.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.brilalio.birds.data.model.Images;

import java.util.List;

@Dao
public interface ImagesDao {
    @Query("SELECT * FROM ImagesSyst")
    List<Images> getAll();

    @Query("SELECT * FROM ImagesSyst where NumRF=:idEntite AND CodEntite=:codEntite")
    List<Images> getByEntite(String codEntite, int idEntite);

    @Insert
    void insertAll(List<Images> img);

    @Insert
    Long insert(Images im);

    @Update
    void update(Images im);

    /**
     * Records the server id, synch flag and modification time in one statement for the row with
     * this local Id.
     */
    @Query("UPDATE ImagesSyst set IdServeur=:idServeur, synch=:synch, DateDerMod=:dateDerMod where Id=:id")
    void updateSynch(String synch, Long dateDerMod, int id, String idServeur);

    @Query("UPDATE ImagesSyst set synch=:synch where NumRF=:idEntite AND CodEntite=:codEntite")
    void updateSynchEntite(String synch, int idEntite, String codEntite);

    @Delete
    void delete(Images im);

    /**
     * Matches only while IdServeur is still null. The list is empty once a server id has been
     * stored for that Id.
     */
    @Query("SELECT * FROM ImagesSyst where IdServeur IS NULL AND Id=:id")
    List<Images> getUnsunsed(int id);

    @Query("DELETE FROM ImagesSyst")
    void deleteAll();

    /**
     * Room returns null here when no row has this Id.
     */
    @Query("SELECT * FROM ImagesSyst where Id is :id")
    Images getById(int id);

}
