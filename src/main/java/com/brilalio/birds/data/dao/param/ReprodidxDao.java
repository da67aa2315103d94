/*
 * Declares the operations on the Reprodidx table: inserts that replace any row with the same key,
 * deletion of one row or of all rows, and three ordered reads that split rows by Dflt.
 */
package com.brilalio.birds.data.dao.param;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.brilalio.birds.data.model.param.Reprodidx;

import java.util.List;

@Dao
public interface ReprodidxDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Reprodidx obj);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Reprodidx> objs);

    @Delete
    void delete(Reprodidx obj);

    @Query("DELETE FROM Reprodidx")
    void deleteAll();

    @Query("SELECT * FROM Reprodidx ORDER BY Dflt DESC, Ordre asc ")
    List<Reprodidx> getAll();

    @Query("SELECT * FROM Reprodidx WHERE Dflt>0 ORDER BY Dflt DESC, Ordre asc ")
    List<Reprodidx> getDflt();

    /**
     * Rows with equal TypRepIdx follow ascending Ordre; Dflt plays no part in this order, since
     * every selected row has Dflt 0.
     */
    @Query("SELECT * FROM Reprodidx WHERE Dflt=0 ORDER BY TypRepIdx DESC, Ordre asc ")
    List<Reprodidx> getNoDflt();
}
