/*
 * Room access to the Agesexe reference list of ids and labels, with replace-on-conflict writes,
 * single and full deletes, and a read ordered by IdAgeSexe.
 */
package com.brilalio.birds.data.dao.param;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.brilalio.birds.data.model.param.Agesexe;

import java.util.List;

@Dao
public interface AgeSexeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Agesexe agesexe);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Agesexe> agesexeList);

    @Delete
    void delete(Agesexe agesexe);

    @Query ("DELETE FROM Agesexe")
    void deleteAll();

    /**
     * Ordering by id gives callers the same list order on every read.
     */
    @Query("SELECT * FROM Agesexe ORDER BY IdAgeSexe")
    List<Agesexe> getAll();

}
