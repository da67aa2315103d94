/*
 * Declares the Room operations on the Directionvent table: REPLACE inserts for one or many rows,
 * delete by entity, clear the table, list all rows and look up one row by its text code.
 */
package com.brilalio.birds.data.dao.param;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.brilalio.birds.data.model.param.Directionvent;

import java.util.List;

@Dao
public interface DirectionVentDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Directionvent directionvent);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Directionvent> directionvents);

    @Delete
    void delete(Directionvent directionvent);

    @Query("DELETE FROM Directionvent")
    void deleteAll();

    @Query("SELECT * FROM Directionvent")
    List<Directionvent> getAll();

    /**
     * SQLite treats column names without regard to case, so codDirVent matches the CodDirVent
     * column. When no row matches, the result is null.
     */
    @Query("SELECT * FROM Directionvent WHERE codDirVent =? ")
    Directionvent getByCode(String codDirVent);

}
