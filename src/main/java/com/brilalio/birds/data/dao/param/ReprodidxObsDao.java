/*
 * Declares the operations on the Reprodidxobs table: inserts that replace any row with the same
 * key, deletion of one row, of all rows or of every row with a given IdObserv, and an unordered
 * read.
 */
package com.brilalio.birds.data.dao.param;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.brilalio.birds.data.model.assoc.Reprodidxobs;

import java.util.List;

@Dao
public interface ReprodidxObsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Reprodidxobs obj);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Reprodidxobs> objs);

    @Delete
    void delete(Reprodidxobs obj);

    @Query("DELETE FROM Reprodidxobs")
    void deleteAll();

    /**
     * A null id binds NULL, and IdObserv = NULL is never true, so the call then deletes nothing.
     */
    @Query("DELETE FROM Reprodidxobs WHERE IdObserv = :id")
    void deleteByIdObserv(Integer id);

    @Query("SELECT * FROM Reprodidxobs")
    List<Reprodidxobs> getAll();
}
