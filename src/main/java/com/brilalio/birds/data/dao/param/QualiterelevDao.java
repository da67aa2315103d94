/*
 * Declares the operations on the Qualiterelve table: inserts of one row or a list that replace any
 * row with the same key, deletion of one row or of all rows, and a read of every row.
 */
package com.brilalio.birds.data.dao.param;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.brilalio.birds.data.model.param.Qualiterelve;

import java.util.List;

@Dao
public interface QualiterelevDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Qualiterelve obj);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Qualiterelve> objs);

    @Delete
    void delete(Qualiterelve obj);

    @Query("DELETE FROM Qualiterelve")
    void deleteAll();

    @Query("SELECT * FROM Qualiterelve")
    List<Qualiterelve> getAll();
}
