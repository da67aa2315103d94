/*
 * Tests the Room database directly, without screens. Each test opens a new AppDatabase, inserts
 * rows through small helpers and checks DAO queries. It covers the nested read of a mission with
 * its relevés, observations and lookup rows, and the queries that pick unsent rows along with the
 * updates that mark them sent. It also checks cascading deletes and opening a file rolled back to
 * schema version 2. The observer and site a mission names are always inserted before the mission.
 */
package com.brilalio.birds.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.brilalio.birds.data.model.Missions;
import com.brilalio.birds.data.model.Observations;
import com.brilalio.birds.data.model.Releves;
import com.brilalio.birds.data.model.assoc.Accompagnateurs;
import com.brilalio.birds.data.model.param.Directionvent;
import com.brilalio.birds.data.model.param.Habitats;
import com.brilalio.birds.data.model.param.Observateurs;
import com.brilalio.birds.data.model.param.Oiseaux;
import com.brilalio.birds.data.model.param.Sites;
import com.brilalio.birds.data.model.param.Vitessevent;
import com.brilalio.birds.data.vo.MissionVo;
import com.brilalio.birds.data.vo.ReleveVo;
import com.brilalio.birds.network.synch.MissionTo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
    private AppDatabase db;

    @Before
    public void openFreshDatabase() throws Exception {
        // AppDatabase keeps one static instance for the whole JVM, while Robolectric gives each
        // test a new application and data directory: drop the instance so each test builds its own.
        Field instance = AppDatabase.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        instance.set(null, null);
        db = AppDatabase.getDatabase(RuntimeEnvironment.getApplication());
    }

    /**
     * The first name is "Obs" plus the id: observer 11 reads back as "Obs11".
     */
    private void observer(int id) {
        Observateurs o = new Observateurs();
        o.setIdObs(id);
        o.setObsFirstName("Obs" + id);
        db.observateurDao().insert(o);
    }

    /**
     * The name is "Site " plus the code, such as "Site S1"; createdByUser decides whether the site
     * counts as unsent.
     */
    private void site(String cod, boolean createdByUser) {
        Sites s = new Sites();
        s.setCodSite(cod);
        s.setNom("Site " + cod);
        s.setCreatedByUser(createdByUser);
        db.siteDao().insert(s);
    }

    /**
     * Uses a fixed start date of 1000 ms so it can be compared exactly, and returns the generated
     * mission id.
     */
    private int mission(int idObs, String codSite, int synch) {
        Missions m = new Missions(null, codSite, "note");
        m.setIdObs(idObs);
        m.setDateDebut(new Date(1000L));
        m.setSynch(synch);
        return db.missionDao().insert(m).intValue();
    }

    private Releves releve(int idMission, String codRel, int point) {
        Releves r = new Releves();
        r.setIdMission(idMission);
        r.setCodRel(codRel);
        r.setPoint(point);
        // Stores the generated id on the object so later updates and lookups target this row.
        r.setIdRel(db.relevesDao().insert(r).intValue());
        return r;
    }

    /**
     * idSnat may be null, for an observation with no species, as in the delete test.
     */
    private int observation(int idRel, Integer idSnat) {
        Observations o = new Observations();
        o.setIdRel(idRel);
        o.setIdSnat(idSnat);
        return db.observationsDao().insert(o).intValue();
    }

    @Test
    public void missionReadsBackWithItsRelevesObservationsAndRelations() {
        observer(1);
        observer(11);
        site("S1", false);
        Habitats h = new Habitats();
        h.setCodHab("H1");
        db.habitatDao().insert(h);
        Vitessevent v = new Vitessevent();
        v.setCodVit(3);
        v.setVitesse("fort");
        db.ventvitesseDao().insert(v);
        Directionvent d = new Directionvent();
        d.setCodDirVent("N");
        d.setDirectionVent("Nord");
        db.directionVentDao().insert(d);
        Oiseaux bird = new Oiseaux();
        bird.setIdSnat(7);
        db.oiseauxDao().insert(bird);
        int id = mission(1, "S1", 0);
        Accompagnateurs a = new Accompagnateurs(11);
        a.setIdMission(id);
        db.accompagnateursDao().insert(a);
        Releves r = new Releves();
        r.setIdMission(id);
        r.setCodRel("R1");
        r.setPoint(4);
        r.setCodHab("H1");
        r.setCodVit(3);
        r.setCodDirVent("N");
        r.setDateR(new Date(2000L));
        int idRel = db.relevesDao().insert(r).intValue();
        observation(idRel, 7);

        // A single read returns the mission with its site, companions, and relevés, and each
        // relevé with its habitat, wind speed, wind direction and observation species.
        MissionVo mv = db.missionDao().getByIdMissionVo(id);
        assertEquals(new Date(1000L), mv.mission.getDateDebut());
        assertEquals("Site S1", mv.sites.get(0).getNom());
        assertEquals("Obs11", mv.accompagnateursVos.get(0).observateurs.get(0).getObsFirstName());
        ReleveVo rv = mv.releveVos.get(0);
        assertEquals(new Date(2000L), rv.releves.getDateR());
        assertEquals("H1", rv.habitats.get(0).getCodHab());
        assertEquals("fort", rv.vitessevents.get(0).getVitesse());
        assertEquals("Nord", rv.directionvents.get(0).getDirectionVent());
        assertEquals(7, rv.observationVos.get(0).oiseaux.get(0).getIdSnat().intValue());
        // getAllMissionVo filters by observer, so observer 1 sees its one mission.
        assertEquals(1, db.missionDao().getAllMissionVo(1).size());

        releve(id, "R2", 2);
        // R2 has no lookup codes, so its habitats list comes back null, not empty.
        ReleveVo last = db.relevesDao().getMissionLastReleve(id);
        assertEquals("R2", last.releves.getCodRel());
        assertNull(last.habitats);
        // Returns 4 although R2 (point 2) was inserted after R1 (point 4), so the result is not
        // the newest relevé's point.
        assertEquals(4, db.relevesDao().getLastPoint(id));
        assertEquals(1, db.relevesDao().getCountObservationReleve(idRel));
        assertEquals(1, db.relevesDao().getByCodeReleveVo("R1").observationVos.size());
    }

    @Test
    public void uploadQueriesPickTheUnsentRowsAndSynchUpdatesMarkThem() {
        observer(2);
        site("S2", true);
        site("S3", false);
        // Only the site created by the user is unsent; S3 is not listed.
        List<Sites> sites = db.siteDao().getUnsunsed();
        assertEquals(1, sites.size());
        assertEquals("S2", sites.get(0).getCodSite());
        db.siteDao().updateSynch("S2");
        assertTrue(db.siteDao().getUnsunsed().isEmpty());

        // A mission already marked synch 1 is left out of the unsent missions.
        mission(2, "S3", 1);
        int id = mission(2, "S2", 0);
        releve(id, "R3", 1);
        Releves r = releve(id, "R4", 2);
        List<MissionTo> missions = db.missionDao().getUnsunsedMissionTo(2);
        assertEquals(1, missions.size());
        assertEquals(id, missions.get(0).mission.getIdMission().intValue());
        assertTrue(missions.get(0).accompagnateurs.isEmpty());
        // The MissionTo from the query equals one built from the stored mission row.
        assertEquals(missions.get(0), new MissionTo(db.missionDao().getById(id)));

        db.missionDao().updateSynch("MS", missions.get(0).mission.getIdMission(), 1);
        // Stamps every relevé of the mission with the mission's serial MS in its data field.
        db.relevesDao().updateSynchMission("MS", missions.get(0).mission.getIdMission());
        assertEquals("MS", db.missionDao().getById(id).getSerial());
        assertTrue(db.missionDao().getUnsunsedMissionTo(2).isEmpty());

        List<Releves> releves = db.relevesDao().getUnsunsed(2);
        // Both relevés are still unsent, now carrying the mission serial.
        assertEquals(2, releves.size());
        assertEquals("MS", releves.get(1).getData());
        db.relevesDao().updateSynch("RS", r.getIdRel(), 1);
        assertEquals("RS", db.relevesDao().getByCodeRel("R4").getSerial());
        // After R4 gets serial RS and synch 1, only R3 remains unsent.
        assertEquals(1, db.relevesDao().getUnsunsed(2).size());
    }

    @Test
    public void deletingAMissionTakesItsRelevesAndObservations() {
        observer(3);
        site("S4", false);
        int id = mission(3, "S4", 0);
        Releves r = releve(id, "R4", 1);
        int idObserv = observation(r.getIdRel(), null);

        // Deleting the mission also removes its relevés and, through them, its observation.
        db.missionDao().delete(db.missionDao().getById(id));
        assertNull(db.missionDao().getById(id));
        assertEquals(0, db.relevesDao().getCount(id));
        assertNull(db.observationsDao().getByIdObs(idObserv));
    }

    @Test
    public void deletingAllHabitatsLeavesTheSpecies() {
        Habitats h = new Habitats();
        h.setCodHab("H9");
        db.habitatDao().insert(h);
        Oiseaux bird = new Oiseaux();
        bird.setIdSnat(9);
        db.oiseauxDao().insert(bird);

        db.habitatDao().deleteAll();
        assertNull(db.habitatDao().getByCode("H9"));
        // Clearing habitats leaves the species table untouched.
        assertEquals(1, db.oiseauxDao().getAll().size());
    }

    @Test
    public void aVersion2FileKeepsItsRowsWhenOpened() throws Exception {
        observer(5);
        site("S5", false);
        int id = mission(5, "S5", 1);
        // Closed so the file can be edited directly with SQLiteDatabase.
        db.close();
        // Turn the file back into version 2: no Distance table and no Observations.CodDist.
        SQLiteDatabase file = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication()
                .getDatabasePath("birds.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        List<String> sql = new ArrayList<>();
        // Sorting by type in descending order puts 'table' before 'index', so the table is
        // recreated before its indexes.
        try (Cursor c = file.rawQuery("SELECT sql FROM sqlite_master WHERE tbl_name='Observations' ORDER BY type DESC", null)) {
            while (c.moveToNext()) sql.add(c.getString(0));
        }
        file.execSQL("DROP TABLE Observations");
        file.execSQL("DROP TABLE Distance");
        // Recreates the table without the CodDist column and its foreign key, and skips that
        // column's index.
        for (String s : sql)
            if (!s.contains("index_Observations_CodDist"))
                file.execSQL(s.replace(" `CodDist` INTEGER,", "").replace(", FOREIGN KEY(`CodDist`) REFERENCES `Distance`(`CodDist`) ON UPDATE NO ACTION ON DELETE NO ACTION ", ""));
        // With the version set to 2, Room sees an older file and runs its migration when the
        // database next opens.
        file.setVersion(2);
        file.close();

        // Reopens through the same singleton reset, so the migration runs and the mission row must
        // survive it.
        openFreshDatabase();
        assertEquals(id, db.missionDao().getById(id).getIdMission().intValue());
    }
}
