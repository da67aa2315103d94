/*
 * Declares the Room operations on the Distance table: REPLACE inserts of one or many rows, delete
 * by entity, delete every row and list all rows. Unlike the direction tables, it has no lookup by
 * code.
 */
package com.brilalio.birds.data.dao.param;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.brilalio.birds.data.model.param.Distance;

import java.util.List;

@Dao
public interface DistanceDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Distance distance);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Distance> distances);

    /**
     * The implementation matches the row to remove on CodDist only.
     */
    @Delete
    void delete(Distance distance);

    @Query("DELETE FROM Distance")
    void deleteAll();

    @Query("SELECT * FROM Distance")
    List<Distance> getAll();

}
