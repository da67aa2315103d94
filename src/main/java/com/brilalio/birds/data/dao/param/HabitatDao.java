/*
 * Declares the Room operations on the Habitats table: REPLACE inserts, delete, clear and full
 * listing, plus lookups by code, by niveau and by combinations of codNiv columns with niveau.
 */
package com.brilalio.birds.data.dao.param;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.brilalio.birds.data.model.param.Habitats;

import java.util.List;

@Dao
public interface HabitatDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Habitats habitat);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Habitats> habitat);

    @Delete
    void delete(Habitats habitat);

    @Query("DELETE FROM Habitats")
    void deleteAll();

    @Query("SELECT * FROM Habitats")
    List<Habitats> getAll();

    /**
     * Each :name placeholder is bound to the method parameter of the same name. A code with no
     * matching habitat returns null.
     */
    @Query("SELECT * FROM Habitats WHERE codHab = :codHabitat")
    Habitats getByCode(String codHabitat);

    /**
     * Returns every habitat at the given niveau, or an empty list when there is none.
     */
    @Query("SELECT * FROM Habitats WHERE niveau = :niveau")
    List<Habitats> getByNiv(int niveau);

    /**
     * Returns the rows at the given niveau that share one codNiv1 value.
     */
    @Query("SELECT * FROM Habitats WHERE codNiv1 = :codNiv1 AND niveau = :niveau")
    List<Habitats> getByCodNiv2(String codNiv1, int niveau);

    /**
     * Filters on codNiv2 and codNiv3 together with niveau. codNiv1 is not part of the condition.
     */
    @Query("SELECT * FROM Habitats WHERE codNiv2 = :codNiv2 AND codNiv3 = :codNiv3 AND niveau = :niveau")
    List<Habitats> getByCodNiv3(String codNiv2, String codNiv3, int niveau);

    /**
     * Adds codNiv4 to the codNiv3 filter, so all three codes and niveau must match.
     */
    @Query("SELECT * FROM Habitats WHERE codNiv2 = :codNiv2 AND codNiv3 = :codNiv3 AND codNiv4 = :codNiv4 AND niveau = :niveau")
    List<Habitats> getByCodNiv4(String codNiv2, String codNiv3, String codNiv4, int niveau);

}
