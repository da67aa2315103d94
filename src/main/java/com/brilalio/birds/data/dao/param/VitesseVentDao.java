/*
 * Declares Room access to the Vitessevent table: REPLACE inserts, deletion of one row or of all
 * rows, a listing ordered by code and a lookup by code.
 */
package com.brilalio.birds.data.dao.param;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.brilalio.birds.data.model.param.Vitessevent;

import java.util.List;

@Dao
public interface VitesseVentDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insert(Vitessevent obj);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertAll(List<Vitessevent> obj);

    @Delete
    void delete(Vitessevent obj);

    @Query("DELETE FROM Vitessevent")
    void deleteAll();

    /**
     * codVit here matches the CodVit column, because SQLite column names are case-insensitive.
     */
    @Query("SELECT * FROM Vitessevent ORDER BY codVit ASC")
    public List<Vitessevent> getAll();

    /**
     * The code is a primitive int, so null cannot be passed; a code with no row returns null.
     */
    @Query("SELECT * FROM Vitessevent WHERE codVit =? ")
    public Vitessevent getByCode(int codeVent);
}
