/*
 * Room database that stores missions, relevés, observations and images, plus the parameter tables
 * they refer to. getDatabase builds the database once from the application context, keeps it in a
 * static field and returns that same object on later calls. Queries are allowed on the main
 * thread. Room applies the registered 2-to-3 migration when it lies on the upgrade path. Callers
 * reach each table through the abstract DAO accessors, whose implementations Room generates.
 */
package com.brilalio.birds.data;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.migration.Migration;
import android.content.Context;

import com.brilalio.birds.data.dao.ImagesDao;
import com.brilalio.birds.data.dao.MissionDao;
import com.brilalio.birds.data.dao.ObservationsDao;
import com.brilalio.birds.data.dao.RelevesDao;
import com.brilalio.birds.data.dao.param.AccompagnateursDao;
import com.brilalio.birds.data.dao.param.AgeSexeDao;
import com.brilalio.birds.data.dao.param.AgeSexeObsDao;
import com.brilalio.birds.data.dao.param.ComportmentDao;
import com.brilalio.birds.data.dao.param.DirectionVentDao;
import com.brilalio.birds.data.dao.param.DirectionVolDao;
import com.brilalio.birds.data.dao.param.DistanceDao;
import com.brilalio.birds.data.dao.param.HabitatDao;
import com.brilalio.birds.data.dao.param.ObservateurDao;
import com.brilalio.birds.data.dao.param.OiseauxDao;
import com.brilalio.birds.data.dao.param.PositionDao;
import com.brilalio.birds.data.dao.param.PositionObsDao;
import com.brilalio.birds.data.dao.param.QualiterelevDao;
import com.brilalio.birds.data.dao.param.RegionsDao;
import com.brilalio.birds.data.dao.param.ReprodidxDao;
import com.brilalio.birds.data.dao.param.ReprodidxObsDao;
import com.brilalio.birds.data.dao.param.SiteDao;
import com.brilalio.birds.data.dao.param.TypesiteDao;
import com.brilalio.birds.data.dao.param.VitesseVentDao;
import com.brilalio.birds.data.model.*;
import com.brilalio.birds.data.model.param.*;
import com.brilalio.birds.data.model.assoc.*;

@Database(version = 5, entities = {Missions.class, Releves.class, Observations.class, Oiseaux.class, Sites.class, Typesite.class, Habitats.class, Regions.class, Reprodidxobs.class, Agesexeobs.class, Reprodidx.class, Positionobs.class, Position.class, Agesexe.class, Observateurs.class, Directionvent.class, Vitessevent.class, Comportement.class, Directionvol.class, Accompagnateurs.class, Qualiterelve.class, Images.class, Distance.class})
public abstract class AppDatabase extends RoomDatabase {

    // The only built instance. It is set on the first getDatabase call and never cleared.
    private static AppDatabase INSTANCE;

    // Uses the application context rather than the caller's context, so the long-lived static
    // instance holds no reference to an activity.
    public static AppDatabase getDatabase(final Context context) {
        if (INSTANCE == null) {
            // The schema is version 5 but only the 2-to-3 step is registered. Any upgrade whose
            // version steps are not all covered by registered migrations makes Room drop and
            // recreate the tables in birds.db, which discards the stored rows.
            INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "birds.db")
                    .allowMainThreadQueries()
                    .addMigrations(MIGRATION_2_3)
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return INSTANCE;
    }

    // The statements run in dependency order. The Distance table must exist before Observations
    // gets a column that references it, and the index is built on that new column afterwards.
    static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE `Distance` (`CodDist` INTEGER, `Distance` TEXT, PRIMARY KEY(`CodDist`))");
            // The new column is nullable, so existing observation rows get CodDist as null and
            // need no Distance row.
            database.execSQL("ALTER TABLE Observations  ADD COLUMN CodDist INTEGER REFERENCES Distance(CodDist)");
            // The index name follows Room's index_Table_Column pattern for an indexed foreign key
            // column.
            database.execSQL("CREATE  INDEX `index_Observations_CodDist` ON `Observations` (`CodDist`)");
        }
    };

    // Each accessor returns a DAO that reads and writes one of the entity tables listed in the
    // annotation above.
    public abstract VitesseVentDao ventvitesseDao();

    public abstract DirectionVentDao directionVentDao();

    public abstract DirectionVolDao directionVolDao();

    public abstract AccompagnateursDao accompagnateursDao();

    public abstract ComportmentDao comportmentDao();

    public abstract ObservateurDao observateurDao();

    public abstract ImagesDao imagesDao();



    //dao for table mission
    public abstract MissionDao missionDao();

    //dao for table Releves
    public abstract RelevesDao relevesDao();

    //dao for table Observations
    public abstract ObservationsDao observationsDao();

    //dao for table Oiseaux
    public abstract OiseauxDao oiseauxDao();


    public abstract ReprodidxDao reprodidxDao();

    public abstract ReprodidxObsDao reprodidxObsDao();

    public abstract AgeSexeDao ageSexeDao();

    public abstract AgeSexeObsDao ageSexeObsDao();

    public abstract PositionDao positionDao();

    public abstract PositionObsDao positionObsDao();

    public abstract SiteDao siteDao();

    public abstract HabitatDao habitatDao();

    public abstract RegionsDao regionsDao();

    public abstract TypesiteDao typesiteDao();

    public abstract QualiterelevDao qualiterelevDao();

    // Reads the Distance table, which the 2-to-3 migration creates for databases upgraded from
    // version 2.
    public abstract DistanceDao distanceDao();

    @Override
    public void clearAllTables() {

    }
}
