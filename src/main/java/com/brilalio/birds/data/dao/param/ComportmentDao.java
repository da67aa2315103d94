/*
 * Room access to the Comportement reference table, with replace-on-conflict inserts of one row or
 * a list, deletes of one row or all rows, and an unordered full read.
 */
package com.brilalio.birds.data.dao.param;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.brilalio.birds.data.model.param.Comportement;

import java.util.List;

@Dao
public interface ComportmentDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Comportement comportement);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Comportement> comportementList);

    @Delete
    void delete(Comportement comportement);

    @Query ("DELETE FROM Comportement")
    void deleteAll();

    /**
     * The query has no ORDER BY, so the row order is whatever SQLite returns.
     */
    @Query("SELECT * FROM Comportement")
    List<Comportement> getAll();

}
