/*
 * Declares the operations on the Regions table: inserts of one row or a list that replace any row
 * with the same key, deletion of one row or of all rows, and an unordered read of every row.
 */
package com.brilalio.birds.data.dao.param;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.brilalio.birds.data.model.param.Regions;

import java.util.List;

@Dao
public interface RegionsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Regions obj);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Regions> objs);

    @Delete
    void delete(Regions obj);

    @Query("DELETE FROM Regions")
    void deleteAll();

    @Query("SELECT * FROM Regions")
    List<Regions> getAll();
}
