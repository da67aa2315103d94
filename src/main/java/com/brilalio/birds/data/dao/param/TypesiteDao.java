/*
 * Declares Room access to the Typesite table: REPLACE inserts, deletion of one row or of all rows,
 * a listing ordered by CodType and a lookup by CodType.
 */
package com.brilalio.birds.data.dao.param;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.brilalio.birds.data.model.param.Typesite;

import java.util.List;

@Dao
public interface TypesiteDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insert(Typesite obj);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertAll(List<Typesite> obj);

    @Delete
    void delete(Typesite obj);

    @Query("DELETE FROM Typesite")
    void deleteAll();

    /**
     * The lower-case table name still resolves to Typesite, since SQLite table names are
     * case-insensitive.
     */
    @Query("SELECT * FROM typesite ORDER BY " +
            "CodType ASC")
    public List<Typesite> getAll();


    /**
     * Returns null when no row has the given code.
     */
    @Query("SELECT * FROM typesite WHERE CodType =? ")
    public Typesite getByCode(String codeType);

}
