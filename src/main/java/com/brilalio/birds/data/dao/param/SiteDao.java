/*
 * Declares the Room operations on the Sites table and the V_Sites view: REPLACE inserts and
 * updates, whole-table deletion, lookups and counts by CodSite, and a flag update that clears
 * IsNew for one site.
 */
package com.brilalio.birds.data.dao.param;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.brilalio.birds.data.model.param.Sites;
import com.brilalio.birds.data.vo.SiteVo;

import java.util.List;

@Dao
public interface SiteDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insert(Sites obj);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertAll(List<Sites> sites);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(Sites site);

    /**
     * Sets IsNew to 0 for the site with this code; getUnsunsed selects rows where IsNew is 1.
     */
    @Query("UPDATE Sites SET IsNew = 0 WHERE CodSite =? ")
    void updateSynch(String codeSite);

    @Delete
    void delete(Sites obj);

    @Query("DELETE FROM Sites")
    void deleteAll();

    @Query("SELECT * FROM Sites ORDER BY NomSite ASC")
    public List<Sites> getAll();

    @Query("SELECT count(*) FROM Sites")
    public int getCount();

    /**
     * Reads from the V_Sites view rather than the table and maps the row into SiteVo.
     */
    @Query("SELECT * FROM V_Sites WHERE CodSite =?")
    public SiteVo getByCodSiteVo(String codeSite);

    @Query("SELECT * FROM Sites WHERE CodSite =? ")
    public Sites getByCodSite(String codeSite);

    /**
     * Returns 0 when no site has the code, so callers can test for the code without loading the
     * row.
     */
    @Query("SELECT count(*) FROM Sites WHERE CodSite =? ")
    public int getCodSiteCount(String codeSite);

    @Query("SELECT * FROM V_Sites WHERE IsNew =1")
    public List<Sites> getUnsunsed();

    /**
     * Returns the sites whose IdSite is the IdDerVisiteSite of a mission with IsActif = 1.
     */
    @Query("SELECT * FROM Sites WHERE IdSite IN (SELECT A.IdDerVisiteSite FROM Missions A WHERE A.IsActif = 1)")
    public List<Sites> getSiteInMission();
}
