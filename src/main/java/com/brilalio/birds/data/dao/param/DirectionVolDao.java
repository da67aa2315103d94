/*
 * Declares the Room operations on the Directionvol table: REPLACE inserts singly or in bulk,
 * delete by entity, clear the table, list every row and fetch one row by its text code.
 */
package com.brilalio.birds.data.dao.param;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.brilalio.birds.data.model.param.Directionvol;

import java.util.List;

@Dao
public interface DirectionVolDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Directionvol directionvol);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Directionvol> directionvols);

    @Delete
    void delete(Directionvol directionvol);

    @Query("DELETE FROM Directionvol")
    void deleteAll();

    @Query("SELECT * FROM Directionvol")
    List<Directionvol> getAll();

    /**
     * SQLite column names are case-insensitive, so codDirVol matches the CodDirVol column. A code
     * with no row returns null.
     */
    @Query("SELECT * FROM Directionvol WHERE codDirVol =? ")
    Directionvol getByCode(String codDirVol);

}
