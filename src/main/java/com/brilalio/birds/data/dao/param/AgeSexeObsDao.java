/*
 * Room access to Agesexeobs rows, each tying an IdAgeSexe to an IdObserv with an Effectif count.
 * Rows are written with replace-on-conflict and removed one at a time, per IdObserv or all
 * together.
 */
package com.brilalio.birds.data.dao.param;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.brilalio.birds.data.model.assoc.Agesexeobs;

import java.util.List;

@Dao
public interface AgeSexeObsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Agesexeobs agesexeobs);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Agesexeobs> agesexeobsList);

    @Delete
    void delete(Agesexeobs agesexeobs);

    /**
     * Drops every age-sex count of one observation in a single statement.
     */
    @Query ("DELETE FROM Agesexeobs WHERE IdObserv=:idObserv")
    void deleteByIdObserv(Integer idObserv);

    @Query ("DELETE FROM Agesexeobs")
    void deleteAll();

    @Query("SELECT * FROM Agesexeobs")
    List<Agesexeobs> getAll();


}
