/*
 * Implements the abstract AppDatabase on Room's SQLite support layer. It builds the open helper
 * whose callback creates, drops, opens and validates the whole version 3 schema. It registers
 * every entity table with an invalidation tracker, wipes all rows on request, and hands out one
 * lazily built DAO object per accessor. Schema work runs only through the RoomOpenHelper delegate,
 * which the open helper calls when the file is created, upgraded or opened. So the CREATE
 * statements, the validation expectations and the identity hash must all describe the same schema.
 * The DAO accessors share this instance's monitor for creation, and each DAO object receives this
 * database as its handle.
 */
package com.brilalio.birds.data;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;
import android.os.Build;

import com.brilalio.birds.data.dao.ImagesDao;
import com.brilalio.birds.data.dao.ImagesDao_Impl;
import com.brilalio.birds.data.dao.MissionDao;
import com.brilalio.birds.data.dao.MissionDao_Impl;
import com.brilalio.birds.data.dao.ObservationsDao;
import com.brilalio.birds.data.dao.ObservationsDao_Impl;
import com.brilalio.birds.data.dao.RelevesDao;
import com.brilalio.birds.data.dao.RelevesDao_Impl;
import com.brilalio.birds.data.dao.param.AccompagnateursDao;
import com.brilalio.birds.data.dao.param.AccompagnateursDao_Impl;
import com.brilalio.birds.data.dao.param.AgeSexeDao;
import com.brilalio.birds.data.dao.param.AgeSexeDao_Impl;
import com.brilalio.birds.data.dao.param.AgeSexeObsDao;
import com.brilalio.birds.data.dao.param.AgeSexeObsDao_Impl;
import com.brilalio.birds.data.dao.param.ComportmentDao;
import com.brilalio.birds.data.dao.param.ComportmentDao_Impl;
import com.brilalio.birds.data.dao.param.DirectionVentDao;
import com.brilalio.birds.data.dao.param.DirectionVentDao_Impl;
import com.brilalio.birds.data.dao.param.DirectionVolDao;
import com.brilalio.birds.data.dao.param.DirectionVolDao_Impl;
import com.brilalio.birds.data.dao.param.DistanceDao;
import com.brilalio.birds.data.dao.param.DistanceDao_Impl;
import com.brilalio.birds.data.dao.param.HabitatDao;
import com.brilalio.birds.data.dao.param.HabitatDao_Impl;
import com.brilalio.birds.data.dao.param.ObservateurDao;
import com.brilalio.birds.data.dao.param.ObservateurDao_Impl;
import com.brilalio.birds.data.dao.param.OiseauxDao;
import com.brilalio.birds.data.dao.param.OiseauxDao_Impl;
import com.brilalio.birds.data.dao.param.PositionDao;
import com.brilalio.birds.data.dao.param.PositionDao_Impl;
import com.brilalio.birds.data.dao.param.PositionObsDao;
import com.brilalio.birds.data.dao.param.PositionObsDao_Impl;
import com.brilalio.birds.data.dao.param.QualiterelevDao;
import com.brilalio.birds.data.dao.param.QualiterelevDao_Impl;
import com.brilalio.birds.data.dao.param.RegionsDao;
import com.brilalio.birds.data.dao.param.RegionsDao_Impl;
import com.brilalio.birds.data.dao.param.ReprodidxDao;
import com.brilalio.birds.data.dao.param.ReprodidxDao_Impl;
import com.brilalio.birds.data.dao.param.ReprodidxObsDao;
import com.brilalio.birds.data.dao.param.ReprodidxObsDao_Impl;
import com.brilalio.birds.data.dao.param.SiteDao;
import com.brilalio.birds.data.dao.param.SiteDao_Impl;
import com.brilalio.birds.data.dao.param.TypesiteDao;
import com.brilalio.birds.data.dao.param.TypesiteDao_Impl;
import com.brilalio.birds.data.dao.param.VitesseVentDao;
import com.brilalio.birds.data.dao.param.VitesseVentDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Concrete database class whose own state is one cached DAO reference per accessor; it also relies
 * on inherited state such as mDatabase and mCallbacks, which the open callback below reads and
 * writes. Unchecked and deprecation warnings are suppressed for the whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class AppDatabase_Impl extends AppDatabase {
  // Each volatile DAO field starts null and is written at most once, inside synchronized(this) in
  // its accessor. Volatile lets the unsynchronized first null check see a fully constructed object
  // published by another thread. The same rule holds for every DAO field below.
  private volatile AccompagnateursDao _accompagnateursDao;

  private volatile AgeSexeDao _ageSexeDao;

  private volatile AgeSexeObsDao _ageSexeObsDao;

  private volatile ComportmentDao _comportmentDao;

  private volatile DistanceDao _distanceDao;

  private volatile DirectionVentDao _directionVentDao;

  private volatile DirectionVolDao _directionVolDao;

  private volatile HabitatDao _habitatDao;

  private volatile ImagesDao _imagesDao;

  private volatile MissionDao _missionDao;

  private volatile ObservateurDao _observateurDao;

  private volatile ObservationsDao _observationsDao;

  private volatile OiseauxDao _oiseauxDao;

  private volatile PositionDao _positionDao;

  private volatile PositionObsDao _positionObsDao;

  private volatile QualiterelevDao _qualiterelevDao;

  private volatile RegionsDao _regionsDao;

  private volatile RelevesDao _relevesDao;

  private volatile ReprodidxDao _reprodidxDao;

  private volatile ReprodidxObsDao _reprodidxObsDao;

  private volatile SiteDao _siteDao;

  private volatile TypesiteDao _typesiteDao;

  private volatile VitesseVentDao _vitesseVentDao;

  // Called by the base class with the builder's configuration, and returns the helper through
  // which every connection is opened. The callback built here runs only when that helper actually
  // opens the file, not while this method runs.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 3 passed to the delegate is the schema version; the open helper compares it with the
    // version stored in the file to choose between create, upgrade and plain open. The two strings
    // after the delegate are the expected identity hash, identical to the value createAllTables
    // writes into room_master_table, and a second hash the helper also accepts. A file whose
    // stored hash matches neither is rejected on open, so a schema change must move the hash, the
    // CREATE statements and validateMigration together.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      // Runs for a brand-new file, and after dropAllTables when the open helper falls back to a
      // destructive rebuild. Tables are created in alphabetical order, so several foreign keys
      // name parents that do not exist yet; for example Accompagnateurs points at Observateurs and
      // Missions. SQLite accepts this because a foreign key is resolved only when rows change, not
      // when the table is created.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The composite key lets an (IdObs, IdMission) pair appear only once. Deleting a Missions
        // row removes its rows here through CASCADE. Deleting an Observateurs row that is still
        // listed here fails under NO ACTION, because foreign keys are switched on in onOpen.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Accompagnateurs` (`IdObs` INTEGER NOT NULL, `IdMission` INTEGER NOT NULL, PRIMARY KEY(`IdObs`, `IdMission`), FOREIGN KEY(`IdObs`) REFERENCES `Observateurs`(`IdObs`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`IdMission`) REFERENCES `Missions`(`IdMission`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index statements carry no IF NOT EXISTS, so this method assumes the indices are absent.
        // That holds on a new file, and after dropAllTables, since dropping a table also drops its
        // indices. Indexing the child column IdMission lets the cascade from Missions find
        // matching rows without scanning the table.
        _db.execSQL("CREATE  INDEX `index_Accompagnateurs_IdMission` ON `Accompagnateurs` (`IdMission`)");
        _db.execSQL("CREATE  INDEX `index_Accompagnateurs_IdObs_IdMission` ON `Accompagnateurs` (`IdObs`, `IdMission`)");
        // An INTEGER PRIMARY KEY AUTOINCREMENT column aliases the rowid. An insert with a null id
        // gets a fresh value, and SQLite keeps the highest value used in sqlite_sequence, so ids
        // of deleted rows are never handed out again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Agesexe` (`IdAgeSexe` INTEGER PRIMARY KEY AUTOINCREMENT, `AgeSexe` TEXT)");
        // The key is declared as (IdObserv, IdAgeSexe), the reverse of the column order.
        // validateMigration therefore gives IdObserv key position 1 and IdAgeSexe position 2. Rows
        // vanish when their Observations row is deleted, while an Agesexe row still referenced
        // here cannot be deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Agesexeobs` (`IdAgeSexe` INTEGER NOT NULL, `IdObserv` INTEGER NOT NULL, `Effectif` INTEGER, PRIMARY KEY(`IdObserv`, `IdAgeSexe`), FOREIGN KEY(`IdObserv`) REFERENCES `Observations`(`IdObserv`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`IdAgeSexe`) REFERENCES `Agesexe`(`IdAgeSexe`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE  INDEX `index_Agesexeobs_IdAgeSexe` ON `Agesexeobs` (`IdAgeSexe`)");
        _db.execSQL("CREATE  INDEX `index_Agesexeobs_IdObserv_IdAgeSexe` ON `Agesexeobs` (`IdObserv`, `IdAgeSexe`)");
        // Unlike Agesexe, the key column is declared NOT NULL and has no AUTOINCREMENT.
        // validateMigration accordingly expects notNull true for CodComp, so switching one table
        // to the other style breaks the schema check. Observations.CodComp references this key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Comportement` (`CodComp` INTEGER NOT NULL, `Comportement` TEXT, PRIMARY KEY(`CodComp`))");
        // Same AUTOINCREMENT key pattern as Agesexe; Observations.CodDist references CodDist.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Distance` (`CodDist` INTEGER PRIMARY KEY AUTOINCREMENT, `Distance` TEXT)");
        // Both wind-direction columns are NOT NULL and keyed by a TEXT code; Releves.CodDirVent
        // references the code. The following Directionvol table has the same shape and is
        // referenced by Observations.CodDirVol.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Directionvent` (`CodDirVent` TEXT NOT NULL, `DirectionVent` TEXT NOT NULL, PRIMARY KEY(`CodDirVent`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Directionvol` (`CodDirVol` TEXT NOT NULL, `DirectionVol` TEXT NOT NULL, PRIMARY KEY(`CodDirVol`))");
        // Keyed by the TEXT code CodHab, which Releves.CodHab references. The other seven columns
        // are nullable, and only Niv is INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Habitats` (`CodHab` TEXT NOT NULL, `Cod1` TEXT, `Cod2` TEXT, `Cod3` TEXT, `Cod4` TEXT, `Niv` INTEGER, `TypeHab` TEXT, `Description` TEXT, PRIMARY KEY(`CodHab`))");
        // Images declares no foreign keys, so deleting a row it names through Entite, IdEntite or
        // IdObs leaves the image row in place. IdImage is an INTEGER PRIMARY KEY without
        // AUTOINCREMENT: a null id gets the current largest rowid plus one, so the id of the
        // highest deleted row can be reused. IdEntite and synch must be non-null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Images` (`IdImage` INTEGER, `Serial` TEXT, `Entite` TEXT, `IdObs` INTEGER, `DateCreation` TEXT, `IdEntite` INTEGER NOT NULL, `Title` TEXT, `Type` TEXT, `Auteur` TEXT, `synch` INTEGER NOT NULL, `data` TEXT, PRIMARY KEY(`IdImage`))");
        // CodSite references Sites(CodSite), which is not the primary key of Sites. SQLite
        // requires such a parent column to carry a unique index, which index_Sites_CodSite
        // supplies; without it, writes to Missions would fail with a foreign key mismatch error.
        // Deleting a mission cascades into Accompagnateurs and Releves.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Missions` (`IdMission` INTEGER PRIMARY KEY AUTOINCREMENT, `Serial` TEXT, `DateDebut` INTEGER, `DateFin` INTEGER, `CodSite` TEXT, `LocalTxt` TEXT, `IdObs` INTEGER, `synch` INTEGER NOT NULL, `shared` INTEGER NOT NULL, `data` TEXT, FOREIGN KEY(`CodSite`) REFERENCES `Sites`(`CodSite`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`IdObs`) REFERENCES `Observateurs`(`IdObs`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // The two indices cover the two foreign key columns, IdObs and CodSite, so checks made
        // when an Observateurs or Sites row is deleted can find children quickly.
        _db.execSQL("CREATE  INDEX `index_Missions_IdObs` ON `Missions` (`IdObs`)");
        _db.execSQL("CREATE  INDEX `index_Missions_CodSite` ON `Missions` (`CodSite`)");
        // IdObs is an explicit NOT NULL key. Both Accompagnateurs and Missions reference it with
        // NO ACTION, so an observer that is still referenced cannot be deleted while foreign keys
        // are on.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Observateurs` (`IdObs` INTEGER NOT NULL, `ObsType` TEXT, `ObsFirstName` TEXT, `ObsLastName` TEXT, `ObsEmail` TEXT, `ObsPhoneNumber` TEXT, `createdByUser` INTEGER NOT NULL, `creationDate` TEXT, `synch` INTEGER NOT NULL, PRIMARY KEY(`IdObs`))");
        // The table has six foreign keys, and only IdRel cascades. Deleting a Missions row
        // therefore removes its Releves, which removes their Observations, which in turn removes
        // the matching Agesexeobs, Positionobs and Reprodidxobs rows. Every foreign key column
        // here is nullable, and SQLite does not check a null child key, so an observation may
        // exist without a Releves link.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Observations` (`IdObserv` INTEGER PRIMARY KEY AUTOINCREMENT, `Serial` TEXT, `IdSnat` INTEGER, `Abond` INTEGER, `VolHauteurMin` INTEGER, `VolHauteurMax` INTEGER, `CodDirVol` TEXT, `CodComp` INTEGER, `Notes` TEXT, `IdRel` INTEGER, `IdQualRel` INTEGER, `CodDist` INTEGER, `data` TEXT, `synch` INTEGER NOT NULL, `DateObs` TEXT, FOREIGN KEY(`IdRel`) REFERENCES `Releves`(`IdRel`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`IdSnat`) REFERENCES `Oiseaux`(`IdSnat`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`CodDirVol`) REFERENCES `Directionvol`(`CodDirVol`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`CodComp`) REFERENCES `Comportement`(`CodComp`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`IdQualRel`) REFERENCES `Qualiterelve`(`IdQualRel`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`CodDist`) REFERENCES `Distance`(`CodDist`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // One plain index per foreign key column, six in all. These must match the six Index
        // entries built in validateMigration by name and column.
        _db.execSQL("CREATE  INDEX `index_Observations_IdRel` ON `Observations` (`IdRel`)");
        _db.execSQL("CREATE  INDEX `index_Observations_IdSnat` ON `Observations` (`IdSnat`)");
        _db.execSQL("CREATE  INDEX `index_Observations_CodDirVol` ON `Observations` (`CodDirVol`)");
        _db.execSQL("CREATE  INDEX `index_Observations_CodComp` ON `Observations` (`CodComp`)");
        _db.execSQL("CREATE  INDEX `index_Observations_IdQualRel` ON `Observations` (`IdQualRel`)");
        _db.execSQL("CREATE  INDEX `index_Observations_CodDist` ON `Observations` (`CodDist`)");
        // The AUTOINCREMENT key IdSnat is referenced by Observations.IdSnat. The table has no
        // foreign keys of its own, and all of its descriptive columns are nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Oiseaux` (`IdSnat` INTEGER PRIMARY KEY AUTOINCREMENT, `CodeTaxon` TEXT, `FamilleSc` TEXT, `FamilleAr` TEXT, `NomSc` TEXT, `NomFr` TEXT, `NomAng` TEXT, `NomAr` TEXT, `CodStatPhe` TEXT, `NomStatRarN` TEXT, `NomStatRarM` TEXT)");
        // Keyed by the TEXT code CodPos, which Positionobs references with NO ACTION.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Position` (`CodPos` TEXT NOT NULL, `Position` TEXT, `Description` TEXT, PRIMARY KEY(`CodPos`))");
        // The key (CodPos, IdObserv) follows the column order, so validateMigration gives CodPos
        // position 1 and IdObserv position 2. Rows cascade away with their Observations row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Positionobs` (`CodPos` TEXT NOT NULL, `IdObserv` INTEGER NOT NULL, `Effectif` INTEGER, PRIMARY KEY(`CodPos`, `IdObserv`), FOREIGN KEY(`CodPos`) REFERENCES `Position`(`CodPos`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`IdObserv`) REFERENCES `Observations`(`IdObserv`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE  INDEX `index_Positionobs_CodPos` ON `Positionobs` (`CodPos`)");
        _db.execSQL("CREATE  INDEX `index_Positionobs_IdObserv` ON `Positionobs` (`IdObserv`)");
        _db.execSQL("CREATE  INDEX `index_Positionobs_CodPos_IdObserv` ON `Positionobs` (`CodPos`, `IdObserv`)");
        // AUTOINCREMENT key IdQualRel, referenced by Observations.IdQualRel. Signe is the only
        // column that must be non-null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Qualiterelve` (`IdQualRel` INTEGER PRIMARY KEY AUTOINCREMENT, `Qualite` TEXT, `Signe` INTEGER NOT NULL, `Libelle` TEXT)");
        // IdReg is an explicit NOT NULL key, referenced by Sites.IdReg with NO ACTION.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Regions` (`IdReg` INTEGER NOT NULL, `NumReg` INTEGER, `NomReg` TEXT, PRIMARY KEY(`IdReg`))");
        // IdMission cascades from Missions, while the wind speed, wind direction and habitat
        // references use NO ACTION. Latitude, Longitude, Altitude, Temperature and Humidite are
        // REAL, DateR is INTEGER, and HeureD and HeureF are TEXT. Only synch is required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Releves` (`IdRel` INTEGER PRIMARY KEY AUTOINCREMENT, `Serial` TEXT, `CodRel` TEXT, `IdMission` INTEGER, `Point` INTEGER, `Latitude` REAL, `Longitude` REAL, `Altitude` REAL, `Precision` INTEGER, `Localite` TEXT, `DateR` INTEGER, `HeureD` TEXT, `HeureF` TEXT, `Nuages` INTEGER, `CodDirVent` TEXT, `CodVit` INTEGER, `CodHab` TEXT, `Visibilite` INTEGER, `Note` TEXT, `Temperature` REAL, `Humidite` REAL, `synch` INTEGER NOT NULL, `data` TEXT, FOREIGN KEY(`IdMission`) REFERENCES `Missions`(`IdMission`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`CodVit`) REFERENCES `Vitessevent`(`CodVit`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`CodDirVent`) REFERENCES `Directionvent`(`CodDirVent`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`CodHab`) REFERENCES `Habitats`(`CodHab`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Four indices, one for each foreign key column, matching the four entries validated for
        // Releves.
        _db.execSQL("CREATE  INDEX `index_Releves_IdMission` ON `Releves` (`IdMission`)");
        _db.execSQL("CREATE  INDEX `index_Releves_CodVit` ON `Releves` (`CodVit`)");
        _db.execSQL("CREATE  INDEX `index_Releves_CodDirVent` ON `Releves` (`CodDirVent`)");
        _db.execSQL("CREATE  INDEX `index_Releves_CodHab` ON `Releves` (`CodHab`)");
        // TEXT key CodRepIdx, with Ordre and Dflt both NOT NULL integers. Reprodidxobs references
        // the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Reprodidx` (`CodRepIdx` TEXT NOT NULL, `TypRepIdx` TEXT, `DescRepIdx` TEXT, `Ordre` INTEGER NOT NULL, `Dflt` INTEGER NOT NULL, PRIMARY KEY(`CodRepIdx`))");
        // Same shape as Positionobs: the key (CodRepIdx, IdObserv) is in column order, and rows
        // cascade from Observations but block deletion of a referenced Reprodidx row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Reprodidxobs` (`CodRepIdx` TEXT NOT NULL, `IdObserv` INTEGER NOT NULL, `Effectif` INTEGER, PRIMARY KEY(`CodRepIdx`, `IdObserv`), FOREIGN KEY(`CodRepIdx`) REFERENCES `Reprodidx`(`CodRepIdx`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`IdObserv`) REFERENCES `Observations`(`IdObserv`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE  INDEX `index_Reprodidxobs_CodRepIdx` ON `Reprodidxobs` (`CodRepIdx`)");
        _db.execSQL("CREATE  INDEX `index_Reprodidxobs_IdObserv` ON `Reprodidxobs` (`IdObserv`)");
        _db.execSQL("CREATE  INDEX `index_Reprodidxobs_CodRepIdx_IdObserv` ON `Reprodidxobs` (`CodRepIdx`, `IdObserv`)");
        // Sites has both an AUTOINCREMENT key IdSite and a required text code CodSite. Other
        // tables join on CodSite rather than on IdSite. CodType and IdReg reference Typesite and
        // Regions with NO ACTION.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Sites` (`IdSite` INTEGER PRIMARY KEY AUTOINCREMENT, `CodSite` TEXT NOT NULL, `Type` TEXT, `Nom` TEXT, `Latitude` REAL, `Longitude` REAL, `Xmin` TEXT, `Xmax` TEXT, `Xmoy` TEXT, `Ymin` TEXT, `Ymax` TEXT, `Ymoy` TEXT, `Zmin` REAL, `Zmax` REAL, `Zmoy` REAL, `Precision` INTEGER, `Delimited` INTEGER, `Delimitation` TEXT, `Surface` TEXT, `Adresse` TEXT, `localTxt` TEXT, `DescSite` TEXT, `CodType` TEXT, `IdReg` INTEGER, `createdByUser` INTEGER NOT NULL, `creationDate` TEXT, `synch` INTEGER NOT NULL, `data` TEXT, FOREIGN KEY(`CodType`) REFERENCES `Typesite`(`CodType`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`IdReg`) REFERENCES `Regions`(`IdReg`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE  INDEX `index_Sites_CodType` ON `Sites` (`CodType`)");
        _db.execSQL("CREATE  INDEX `index_Sites_IdReg` ON `Sites` (`IdReg`)");
        // This is the only unique index in the schema. It makes a second Sites row with an
        // existing CodSite fail, and it is the index the Missions foreign key on CodSite depends
        // on.
        _db.execSQL("CREATE UNIQUE INDEX `index_Sites_CodSite` ON `Sites` (`CodSite`)");
        // Keyed by the TEXT code CodType, which Sites.CodType references.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Typesite` (`CodType` TEXT NOT NULL, `NomType` TEXT, `DescrType` TEXT, PRIMARY KEY(`CodType`))");
        // AUTOINCREMENT key CodVit, referenced by Releves.CodVit.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Vitessevent` (`CodVit` INTEGER PRIMARY KEY AUTOINCREMENT, `Vitesse` TEXT)");
        // room_master_table holds the stored identity hash. It is not an entity table:
        // dropAllTables, clearAllTables and the invalidation tracker all leave it alone.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one row, so running this again overwrites
        // the hash instead of adding a second row. The value equals the first hash string passed
        // to RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"6558ecd7a55d40632abf531773f5f4ad\")");
      }

      // Used by the open helper when no migration path exists and destructive fallback is allowed;
      // createAllTables runs right after it. Tables are dropped alphabetically, not in dependency
      // order. room_master_table survives, and its row is overwritten when the tables are
      // recreated.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Accompagnateurs`");
        _db.execSQL("DROP TABLE IF EXISTS `Agesexe`");
        _db.execSQL("DROP TABLE IF EXISTS `Agesexeobs`");
        _db.execSQL("DROP TABLE IF EXISTS `Comportement`");
        _db.execSQL("DROP TABLE IF EXISTS `Distance`");
        _db.execSQL("DROP TABLE IF EXISTS `Directionvent`");
        _db.execSQL("DROP TABLE IF EXISTS `Directionvol`");
        _db.execSQL("DROP TABLE IF EXISTS `Habitats`");
        _db.execSQL("DROP TABLE IF EXISTS `Images`");
        _db.execSQL("DROP TABLE IF EXISTS `Missions`");
        _db.execSQL("DROP TABLE IF EXISTS `Observateurs`");
        _db.execSQL("DROP TABLE IF EXISTS `Observations`");
        _db.execSQL("DROP TABLE IF EXISTS `Oiseaux`");
        _db.execSQL("DROP TABLE IF EXISTS `Position`");
        _db.execSQL("DROP TABLE IF EXISTS `Positionobs`");
        _db.execSQL("DROP TABLE IF EXISTS `Qualiterelve`");
        _db.execSQL("DROP TABLE IF EXISTS `Regions`");
        _db.execSQL("DROP TABLE IF EXISTS `Releves`");
        _db.execSQL("DROP TABLE IF EXISTS `Reprodidx`");
        _db.execSQL("DROP TABLE IF EXISTS `Reprodidxobs`");
        _db.execSQL("DROP TABLE IF EXISTS `Sites`");
        _db.execSQL("DROP TABLE IF EXISTS `Typesite`");
        _db.execSQL("DROP TABLE IF EXISTS `Vitessevent`");
      }

      // Runs once for a new file, after the tables exist. It forwards to each callback registered
      // with the database builder, in list order. mCallbacks is null when none were registered,
      // which is why it is checked first.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open. mDatabase is set first so that the tracker and the callbacks called
      // afterwards find a usable connection. User callbacks run last, once foreign keys and change
      // tracking are in place.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares change tracking on this connection, so that writes to the tables listed in
        // createInvalidationTracker can notify observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs after migrations on an upgrade. For each table, in alphabetical order, it builds the
      // expected TableInfo and compares it with TableInfo.read of the real file. The first
      // mismatch throws IllegalStateException with both descriptions, which aborts the open. A
      // table missing from the file reads back with no columns and fails its check.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Column arguments are name, type affinity, notNull and 1-based primary key position,
        // where 0 means the column is outside the key. IdObs at 1 and IdMission at 2 mirror
        // PRIMARY KEY(IdObs, IdMission). The HashMap capacity only sizes the map.
        final HashMap<String, TableInfo.Column> _columnsAccompagnateurs = new HashMap<String, TableInfo.Column>(2);
        _columnsAccompagnateurs.put("IdObs", new TableInfo.Column("IdObs", "INTEGER", true, 1));
        _columnsAccompagnateurs.put("IdMission", new TableInfo.Column("IdMission", "INTEGER", true, 2));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccompagnateurs = new HashSet<TableInfo.ForeignKey>(2);
        // ForeignKey arguments are parent table, on-delete action, on-update action, child columns
        // and parent columns. The next entry's CASCADE is therefore the on-delete rule of the
        // Missions reference, matching the CREATE statement.
        _foreignKeysAccompagnateurs.add(new TableInfo.ForeignKey("Observateurs", "NO ACTION", "NO ACTION", Arrays.asList("IdObs"), Arrays.asList("IdObs")));
        _foreignKeysAccompagnateurs.add(new TableInfo.ForeignKey("Missions", "CASCADE", "NO ACTION", Arrays.asList("IdMission"), Arrays.asList("IdMission")));
        final HashSet<TableInfo.Index> _indicesAccompagnateurs = new HashSet<TableInfo.Index>(2);
        // Index arguments are name, unique flag and columns. Names must equal the CREATE INDEX
        // names exactly, or the comparison fails.
        _indicesAccompagnateurs.add(new TableInfo.Index("index_Accompagnateurs_IdMission", false, Arrays.asList("IdMission")));
        _indicesAccompagnateurs.add(new TableInfo.Index("index_Accompagnateurs_IdObs_IdMission", false, Arrays.asList("IdObs", "IdMission")));
        final TableInfo _infoAccompagnateurs = new TableInfo("Accompagnateurs", _columnsAccompagnateurs, _foreignKeysAccompagnateurs, _indicesAccompagnateurs);
        final TableInfo _existingAccompagnateurs = TableInfo.read(_db, "Accompagnateurs");
        // The equality covers the columns, foreign keys and indices built above; on failure the
        // message prints both sides so the differing part can be found.
        if (! _infoAccompagnateurs.equals(_existingAccompagnateurs)) {
          throw new IllegalStateException("Migration didn't properly handle Accompagnateurs(com.brilalio.birds.data.model.assoc.Accompagnateurs).\n"
                  + " Expected:\n" + _infoAccompagnateurs + "\n"
                  + " Found:\n" + _existingAccompagnateurs);
        }
        final HashMap<String, TableInfo.Column> _columnsAgesexe = new HashMap<String, TableInfo.Column>(2);
        // An AUTOINCREMENT key is expected as notNull false with position 1, because the column is
        // not declared NOT NULL even though it is the rowid alias.
        _columnsAgesexe.put("IdAgeSexe", new TableInfo.Column("IdAgeSexe", "INTEGER", false, 1));
        _columnsAgesexe.put("AgeSexe", new TableInfo.Column("AgeSexe", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAgesexe = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAgesexe = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAgesexe = new TableInfo("Agesexe", _columnsAgesexe, _foreignKeysAgesexe, _indicesAgesexe);
        final TableInfo _existingAgesexe = TableInfo.read(_db, "Agesexe");
        if (! _infoAgesexe.equals(_existingAgesexe)) {
          throw new IllegalStateException("Migration didn't properly handle Agesexe(com.brilalio.birds.data.model.param.Agesexe).\n"
                  + " Expected:\n" + _infoAgesexe + "\n"
                  + " Found:\n" + _existingAgesexe);
        }
        final HashMap<String, TableInfo.Column> _columnsAgesexeobs = new HashMap<String, TableInfo.Column>(3);
        // IdAgeSexe is at position 2 and IdObserv at 1, taken from PRIMARY KEY(IdObserv,
        // IdAgeSexe). Swapping them here would report a mismatch even against a correctly created
        // table.
        _columnsAgesexeobs.put("IdAgeSexe", new TableInfo.Column("IdAgeSexe", "INTEGER", true, 2));
        _columnsAgesexeobs.put("IdObserv", new TableInfo.Column("IdObserv", "INTEGER", true, 1));
        _columnsAgesexeobs.put("Effectif", new TableInfo.Column("Effectif", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAgesexeobs = new HashSet<TableInfo.ForeignKey>(2);
        // CASCADE on delete from Observations, NO ACTION from Agesexe, as in the CREATE statement.
        _foreignKeysAgesexeobs.add(new TableInfo.ForeignKey("Observations", "CASCADE", "NO ACTION", Arrays.asList("IdObserv"), Arrays.asList("IdObserv")));
        _foreignKeysAgesexeobs.add(new TableInfo.ForeignKey("Agesexe", "NO ACTION", "NO ACTION", Arrays.asList("IdAgeSexe"), Arrays.asList("IdAgeSexe")));
        final HashSet<TableInfo.Index> _indicesAgesexeobs = new HashSet<TableInfo.Index>(2);
        _indicesAgesexeobs.add(new TableInfo.Index("index_Agesexeobs_IdAgeSexe", false, Arrays.asList("IdAgeSexe")));
        _indicesAgesexeobs.add(new TableInfo.Index("index_Agesexeobs_IdObserv_IdAgeSexe", false, Arrays.asList("IdObserv", "IdAgeSexe")));
        final TableInfo _infoAgesexeobs = new TableInfo("Agesexeobs", _columnsAgesexeobs, _foreignKeysAgesexeobs, _indicesAgesexeobs);
        final TableInfo _existingAgesexeobs = TableInfo.read(_db, "Agesexeobs");
        if (! _infoAgesexeobs.equals(_existingAgesexeobs)) {
          throw new IllegalStateException("Migration didn't properly handle Agesexeobs(com.brilalio.birds.data.model.assoc.Agesexeobs).\n"
                  + " Expected:\n" + _infoAgesexeobs + "\n"
                  + " Found:\n" + _existingAgesexeobs);
        }
        final HashMap<String, TableInfo.Column> _columnsComportement = new HashMap<String, TableInfo.Column>(2);
        // notNull is true here, unlike the AUTOINCREMENT keys, because CodComp is declared INTEGER
        // NOT NULL.
        _columnsComportement.put("CodComp", new TableInfo.Column("CodComp", "INTEGER", true, 1));
        _columnsComportement.put("Comportement", new TableInfo.Column("Comportement", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysComportement = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesComportement = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoComportement = new TableInfo("Comportement", _columnsComportement, _foreignKeysComportement, _indicesComportement);
        final TableInfo _existingComportement = TableInfo.read(_db, "Comportement");
        if (! _infoComportement.equals(_existingComportement)) {
          throw new IllegalStateException("Migration didn't properly handle Comportement(com.brilalio.birds.data.model.param.Comportement).\n"
                  + " Expected:\n" + _infoComportement + "\n"
                  + " Found:\n" + _existingComportement);
        }
        final HashMap<String, TableInfo.Column> _columnsDistance = new HashMap<String, TableInfo.Column>(2);
        // Same pattern as Agesexe: AUTOINCREMENT key expected nullable at position 1, no foreign
        // keys, no indices.
        _columnsDistance.put("CodDist", new TableInfo.Column("CodDist", "INTEGER", false, 1));
        _columnsDistance.put("Distance", new TableInfo.Column("Distance", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDistance = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDistance = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDistance = new TableInfo("Distance", _columnsDistance, _foreignKeysDistance, _indicesDistance);
        final TableInfo _existingDistance = TableInfo.read(_db, "Distance");
        if (! _infoDistance.equals(_existingDistance)) {
          throw new IllegalStateException("Migration didn't properly handle Distance(com.brilalio.birds.data.model.param.Distance).\n"
                  + " Expected:\n" + _infoDistance + "\n"
                  + " Found:\n" + _existingDistance);
        }
        final HashMap<String, TableInfo.Column> _columnsDirectionvent = new HashMap<String, TableInfo.Column>(2);
        // Both columns are expected notNull true because the table declares both NOT NULL; the key
        // is the TEXT code.
        _columnsDirectionvent.put("CodDirVent", new TableInfo.Column("CodDirVent", "TEXT", true, 1));
        _columnsDirectionvent.put("DirectionVent", new TableInfo.Column("DirectionVent", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDirectionvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDirectionvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDirectionvent = new TableInfo("Directionvent", _columnsDirectionvent, _foreignKeysDirectionvent, _indicesDirectionvent);
        final TableInfo _existingDirectionvent = TableInfo.read(_db, "Directionvent");
        if (! _infoDirectionvent.equals(_existingDirectionvent)) {
          throw new IllegalStateException("Migration didn't properly handle Directionvent(com.brilalio.birds.data.model.param.Directionvent).\n"
                  + " Expected:\n" + _infoDirectionvent + "\n"
                  + " Found:\n" + _existingDirectionvent);
        }
        final HashMap<String, TableInfo.Column> _columnsDirectionvol = new HashMap<String, TableInfo.Column>(2);
        // Mirrors Directionvent: a NOT NULL TEXT key at position 1 and a NOT NULL text column.
        _columnsDirectionvol.put("CodDirVol", new TableInfo.Column("CodDirVol", "TEXT", true, 1));
        _columnsDirectionvol.put("DirectionVol", new TableInfo.Column("DirectionVol", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDirectionvol = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDirectionvol = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDirectionvol = new TableInfo("Directionvol", _columnsDirectionvol, _foreignKeysDirectionvol, _indicesDirectionvol);
        final TableInfo _existingDirectionvol = TableInfo.read(_db, "Directionvol");
        if (! _infoDirectionvol.equals(_existingDirectionvol)) {
          throw new IllegalStateException("Migration didn't properly handle Directionvol(com.brilalio.birds.data.model.param.Directionvol).\n"
                  + " Expected:\n" + _infoDirectionvol + "\n"
                  + " Found:\n" + _existingDirectionvol);
        }
        final HashMap<String, TableInfo.Column> _columnsHabitats = new HashMap<String, TableInfo.Column>(8);
        // Only CodHab is required and in the key; the capacity of 8 matches the eight columns.
        _columnsHabitats.put("CodHab", new TableInfo.Column("CodHab", "TEXT", true, 1));
        _columnsHabitats.put("Cod1", new TableInfo.Column("Cod1", "TEXT", false, 0));
        _columnsHabitats.put("Cod2", new TableInfo.Column("Cod2", "TEXT", false, 0));
        _columnsHabitats.put("Cod3", new TableInfo.Column("Cod3", "TEXT", false, 0));
        _columnsHabitats.put("Cod4", new TableInfo.Column("Cod4", "TEXT", false, 0));
        _columnsHabitats.put("Niv", new TableInfo.Column("Niv", "INTEGER", false, 0));
        _columnsHabitats.put("TypeHab", new TableInfo.Column("TypeHab", "TEXT", false, 0));
        _columnsHabitats.put("Description", new TableInfo.Column("Description", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHabitats = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHabitats = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHabitats = new TableInfo("Habitats", _columnsHabitats, _foreignKeysHabitats, _indicesHabitats);
        final TableInfo _existingHabitats = TableInfo.read(_db, "Habitats");
        if (! _infoHabitats.equals(_existingHabitats)) {
          throw new IllegalStateException("Migration didn't properly handle Habitats(com.brilalio.birds.data.model.param.Habitats).\n"
                  + " Expected:\n" + _infoHabitats + "\n"
                  + " Found:\n" + _existingHabitats);
        }
        final HashMap<String, TableInfo.Column> _columnsImages = new HashMap<String, TableInfo.Column>(11);
        // IdImage is expected nullable at position 1, while IdEntite and synch are the two
        // required columns. Both empty sets confirm that Images has no foreign keys or indices.
        _columnsImages.put("IdImage", new TableInfo.Column("IdImage", "INTEGER", false, 1));
        _columnsImages.put("Serial", new TableInfo.Column("Serial", "TEXT", false, 0));
        _columnsImages.put("Entite", new TableInfo.Column("Entite", "TEXT", false, 0));
        _columnsImages.put("IdObs", new TableInfo.Column("IdObs", "INTEGER", false, 0));
        _columnsImages.put("DateCreation", new TableInfo.Column("DateCreation", "TEXT", false, 0));
        _columnsImages.put("IdEntite", new TableInfo.Column("IdEntite", "INTEGER", true, 0));
        _columnsImages.put("Title", new TableInfo.Column("Title", "TEXT", false, 0));
        _columnsImages.put("Type", new TableInfo.Column("Type", "TEXT", false, 0));
        _columnsImages.put("Auteur", new TableInfo.Column("Auteur", "TEXT", false, 0));
        _columnsImages.put("synch", new TableInfo.Column("synch", "INTEGER", true, 0));
        _columnsImages.put("data", new TableInfo.Column("data", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoImages = new TableInfo("Images", _columnsImages, _foreignKeysImages, _indicesImages);
        final TableInfo _existingImages = TableInfo.read(_db, "Images");
        if (! _infoImages.equals(_existingImages)) {
          throw new IllegalStateException("Migration didn't properly handle Images(com.brilalio.birds.data.model.Images).\n"
                  + " Expected:\n" + _infoImages + "\n"
                  + " Found:\n" + _existingImages);
        }
        final HashMap<String, TableInfo.Column> _columnsMissions = new HashMap<String, TableInfo.Column>(10);
        // synch and shared are the only required Missions columns; the key IdMission is
        // AUTOINCREMENT and therefore nullable.
        _columnsMissions.put("IdMission", new TableInfo.Column("IdMission", "INTEGER", false, 1));
        _columnsMissions.put("Serial", new TableInfo.Column("Serial", "TEXT", false, 0));
        _columnsMissions.put("DateDebut", new TableInfo.Column("DateDebut", "INTEGER", false, 0));
        _columnsMissions.put("DateFin", new TableInfo.Column("DateFin", "INTEGER", false, 0));
        _columnsMissions.put("CodSite", new TableInfo.Column("CodSite", "TEXT", false, 0));
        _columnsMissions.put("LocalTxt", new TableInfo.Column("LocalTxt", "TEXT", false, 0));
        _columnsMissions.put("IdObs", new TableInfo.Column("IdObs", "INTEGER", false, 0));
        _columnsMissions.put("synch", new TableInfo.Column("synch", "INTEGER", true, 0));
        _columnsMissions.put("shared", new TableInfo.Column("shared", "INTEGER", true, 0));
        _columnsMissions.put("data", new TableInfo.Column("data", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMissions = new HashSet<TableInfo.ForeignKey>(2);
        // The parent column is CodSite in Sites, not its primary key. The check passes only while
        // the unique index on Sites.CodSite exists, which the Sites check below also demands.
        _foreignKeysMissions.add(new TableInfo.ForeignKey("Sites", "NO ACTION", "NO ACTION", Arrays.asList("CodSite"), Arrays.asList("CodSite")));
        _foreignKeysMissions.add(new TableInfo.ForeignKey("Observateurs", "NO ACTION", "NO ACTION", Arrays.asList("IdObs"), Arrays.asList("IdObs")));
        final HashSet<TableInfo.Index> _indicesMissions = new HashSet<TableInfo.Index>(2);
        _indicesMissions.add(new TableInfo.Index("index_Missions_IdObs", false, Arrays.asList("IdObs")));
        _indicesMissions.add(new TableInfo.Index("index_Missions_CodSite", false, Arrays.asList("CodSite")));
        final TableInfo _infoMissions = new TableInfo("Missions", _columnsMissions, _foreignKeysMissions, _indicesMissions);
        final TableInfo _existingMissions = TableInfo.read(_db, "Missions");
        if (! _infoMissions.equals(_existingMissions)) {
          throw new IllegalStateException("Migration didn't properly handle Missions(com.brilalio.birds.data.model.Missions).\n"
                  + " Expected:\n" + _infoMissions + "\n"
                  + " Found:\n" + _existingMissions);
        }
        final HashMap<String, TableInfo.Column> _columnsObservateurs = new HashMap<String, TableInfo.Column>(9);
        // IdObs is expected notNull true at position 1 because Observateurs declares it NOT NULL.
        // createdByUser and synch are also required.
        _columnsObservateurs.put("IdObs", new TableInfo.Column("IdObs", "INTEGER", true, 1));
        _columnsObservateurs.put("ObsType", new TableInfo.Column("ObsType", "TEXT", false, 0));
        _columnsObservateurs.put("ObsFirstName", new TableInfo.Column("ObsFirstName", "TEXT", false, 0));
        _columnsObservateurs.put("ObsLastName", new TableInfo.Column("ObsLastName", "TEXT", false, 0));
        _columnsObservateurs.put("ObsEmail", new TableInfo.Column("ObsEmail", "TEXT", false, 0));
        _columnsObservateurs.put("ObsPhoneNumber", new TableInfo.Column("ObsPhoneNumber", "TEXT", false, 0));
        _columnsObservateurs.put("createdByUser", new TableInfo.Column("createdByUser", "INTEGER", true, 0));
        _columnsObservateurs.put("creationDate", new TableInfo.Column("creationDate", "TEXT", false, 0));
        _columnsObservateurs.put("synch", new TableInfo.Column("synch", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysObservateurs = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesObservateurs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoObservateurs = new TableInfo("Observateurs", _columnsObservateurs, _foreignKeysObservateurs, _indicesObservateurs);
        final TableInfo _existingObservateurs = TableInfo.read(_db, "Observateurs");
        if (! _infoObservateurs.equals(_existingObservateurs)) {
          throw new IllegalStateException("Migration didn't properly handle Observateurs(com.brilalio.birds.data.model.param.Observateurs).\n"
                  + " Expected:\n" + _infoObservateurs + "\n"
                  + " Found:\n" + _existingObservateurs);
        }
        final HashMap<String, TableInfo.Column> _columnsObservations = new HashMap<String, TableInfo.Column>(15);
        // Fifteen columns, of which only synch is required; every foreign key column is nullable.
        _columnsObservations.put("IdObserv", new TableInfo.Column("IdObserv", "INTEGER", false, 1));
        _columnsObservations.put("Serial", new TableInfo.Column("Serial", "TEXT", false, 0));
        _columnsObservations.put("IdSnat", new TableInfo.Column("IdSnat", "INTEGER", false, 0));
        _columnsObservations.put("Abond", new TableInfo.Column("Abond", "INTEGER", false, 0));
        _columnsObservations.put("VolHauteurMin", new TableInfo.Column("VolHauteurMin", "INTEGER", false, 0));
        _columnsObservations.put("VolHauteurMax", new TableInfo.Column("VolHauteurMax", "INTEGER", false, 0));
        _columnsObservations.put("CodDirVol", new TableInfo.Column("CodDirVol", "TEXT", false, 0));
        _columnsObservations.put("CodComp", new TableInfo.Column("CodComp", "INTEGER", false, 0));
        _columnsObservations.put("Notes", new TableInfo.Column("Notes", "TEXT", false, 0));
        _columnsObservations.put("IdRel", new TableInfo.Column("IdRel", "INTEGER", false, 0));
        _columnsObservations.put("IdQualRel", new TableInfo.Column("IdQualRel", "INTEGER", false, 0));
        _columnsObservations.put("CodDist", new TableInfo.Column("CodDist", "INTEGER", false, 0));
        _columnsObservations.put("data", new TableInfo.Column("data", "TEXT", false, 0));
        _columnsObservations.put("synch", new TableInfo.Column("synch", "INTEGER", true, 0));
        _columnsObservations.put("DateObs", new TableInfo.Column("DateObs", "TEXT", false, 0));
        // Six expected foreign keys, with CASCADE only on IdRel, matching the cascade chain from
        // Releves into Observations.
        final HashSet<TableInfo.ForeignKey> _foreignKeysObservations = new HashSet<TableInfo.ForeignKey>(6);
        _foreignKeysObservations.add(new TableInfo.ForeignKey("Releves", "CASCADE", "NO ACTION", Arrays.asList("IdRel"), Arrays.asList("IdRel")));
        _foreignKeysObservations.add(new TableInfo.ForeignKey("Oiseaux", "NO ACTION", "NO ACTION", Arrays.asList("IdSnat"), Arrays.asList("IdSnat")));
        _foreignKeysObservations.add(new TableInfo.ForeignKey("Directionvol", "NO ACTION", "NO ACTION", Arrays.asList("CodDirVol"), Arrays.asList("CodDirVol")));
        _foreignKeysObservations.add(new TableInfo.ForeignKey("Comportement", "NO ACTION", "NO ACTION", Arrays.asList("CodComp"), Arrays.asList("CodComp")));
        _foreignKeysObservations.add(new TableInfo.ForeignKey("Qualiterelve", "NO ACTION", "NO ACTION", Arrays.asList("IdQualRel"), Arrays.asList("IdQualRel")));
        _foreignKeysObservations.add(new TableInfo.ForeignKey("Distance", "NO ACTION", "NO ACTION", Arrays.asList("CodDist"), Arrays.asList("CodDist")));
        // The six index expectations line up one to one with the six foreign key columns.
        final HashSet<TableInfo.Index> _indicesObservations = new HashSet<TableInfo.Index>(6);
        _indicesObservations.add(new TableInfo.Index("index_Observations_IdRel", false, Arrays.asList("IdRel")));
        _indicesObservations.add(new TableInfo.Index("index_Observations_IdSnat", false, Arrays.asList("IdSnat")));
        _indicesObservations.add(new TableInfo.Index("index_Observations_CodDirVol", false, Arrays.asList("CodDirVol")));
        _indicesObservations.add(new TableInfo.Index("index_Observations_CodComp", false, Arrays.asList("CodComp")));
        _indicesObservations.add(new TableInfo.Index("index_Observations_IdQualRel", false, Arrays.asList("IdQualRel")));
        _indicesObservations.add(new TableInfo.Index("index_Observations_CodDist", false, Arrays.asList("CodDist")));
        final TableInfo _infoObservations = new TableInfo("Observations", _columnsObservations, _foreignKeysObservations, _indicesObservations);
        final TableInfo _existingObservations = TableInfo.read(_db, "Observations");
        if (! _infoObservations.equals(_existingObservations)) {
          throw new IllegalStateException("Migration didn't properly handle Observations(com.brilalio.birds.data.model.Observations).\n"
                  + " Expected:\n" + _infoObservations + "\n"
                  + " Found:\n" + _existingObservations);
        }
        final HashMap<String, TableInfo.Column> _columnsOiseaux = new HashMap<String, TableInfo.Column>(11);
        // AUTOINCREMENT key plus ten nullable TEXT columns; no foreign keys or indices are
        // expected.
        _columnsOiseaux.put("IdSnat", new TableInfo.Column("IdSnat", "INTEGER", false, 1));
        _columnsOiseaux.put("CodeTaxon", new TableInfo.Column("CodeTaxon", "TEXT", false, 0));
        _columnsOiseaux.put("FamilleSc", new TableInfo.Column("FamilleSc", "TEXT", false, 0));
        _columnsOiseaux.put("FamilleAr", new TableInfo.Column("FamilleAr", "TEXT", false, 0));
        _columnsOiseaux.put("NomSc", new TableInfo.Column("NomSc", "TEXT", false, 0));
        _columnsOiseaux.put("NomFr", new TableInfo.Column("NomFr", "TEXT", false, 0));
        _columnsOiseaux.put("NomAng", new TableInfo.Column("NomAng", "TEXT", false, 0));
        _columnsOiseaux.put("NomAr", new TableInfo.Column("NomAr", "TEXT", false, 0));
        _columnsOiseaux.put("CodStatPhe", new TableInfo.Column("CodStatPhe", "TEXT", false, 0));
        _columnsOiseaux.put("NomStatRarN", new TableInfo.Column("NomStatRarN", "TEXT", false, 0));
        _columnsOiseaux.put("NomStatRarM", new TableInfo.Column("NomStatRarM", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOiseaux = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOiseaux = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOiseaux = new TableInfo("Oiseaux", _columnsOiseaux, _foreignKeysOiseaux, _indicesOiseaux);
        final TableInfo _existingOiseaux = TableInfo.read(_db, "Oiseaux");
        if (! _infoOiseaux.equals(_existingOiseaux)) {
          throw new IllegalStateException("Migration didn't properly handle Oiseaux(com.brilalio.birds.data.model.param.Oiseaux).\n"
                  + " Expected:\n" + _infoOiseaux + "\n"
                  + " Found:\n" + _existingOiseaux);
        }
        final HashMap<String, TableInfo.Column> _columnsPosition = new HashMap<String, TableInfo.Column>(3);
        // CodPos is a required TEXT key at position 1; Position and Description are optional.
        _columnsPosition.put("CodPos", new TableInfo.Column("CodPos", "TEXT", true, 1));
        _columnsPosition.put("Position", new TableInfo.Column("Position", "TEXT", false, 0));
        _columnsPosition.put("Description", new TableInfo.Column("Description", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPosition = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPosition = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPosition = new TableInfo("Position", _columnsPosition, _foreignKeysPosition, _indicesPosition);
        final TableInfo _existingPosition = TableInfo.read(_db, "Position");
        if (! _infoPosition.equals(_existingPosition)) {
          throw new IllegalStateException("Migration didn't properly handle Position(com.brilalio.birds.data.model.param.Position).\n"
                  + " Expected:\n" + _infoPosition + "\n"
                  + " Found:\n" + _existingPosition);
        }
        final HashMap<String, TableInfo.Column> _columnsPositionobs = new HashMap<String, TableInfo.Column>(3);
        // CodPos at position 1 and IdObserv at 2 follow PRIMARY KEY(CodPos, IdObserv). Three
        // indices are expected, including the composite one.
        _columnsPositionobs.put("CodPos", new TableInfo.Column("CodPos", "TEXT", true, 1));
        _columnsPositionobs.put("IdObserv", new TableInfo.Column("IdObserv", "INTEGER", true, 2));
        _columnsPositionobs.put("Effectif", new TableInfo.Column("Effectif", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPositionobs = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysPositionobs.add(new TableInfo.ForeignKey("Position", "NO ACTION", "NO ACTION", Arrays.asList("CodPos"), Arrays.asList("CodPos")));
        _foreignKeysPositionobs.add(new TableInfo.ForeignKey("Observations", "CASCADE", "NO ACTION", Arrays.asList("IdObserv"), Arrays.asList("IdObserv")));
        final HashSet<TableInfo.Index> _indicesPositionobs = new HashSet<TableInfo.Index>(3);
        _indicesPositionobs.add(new TableInfo.Index("index_Positionobs_CodPos", false, Arrays.asList("CodPos")));
        _indicesPositionobs.add(new TableInfo.Index("index_Positionobs_IdObserv", false, Arrays.asList("IdObserv")));
        _indicesPositionobs.add(new TableInfo.Index("index_Positionobs_CodPos_IdObserv", false, Arrays.asList("CodPos", "IdObserv")));
        final TableInfo _infoPositionobs = new TableInfo("Positionobs", _columnsPositionobs, _foreignKeysPositionobs, _indicesPositionobs);
        final TableInfo _existingPositionobs = TableInfo.read(_db, "Positionobs");
        if (! _infoPositionobs.equals(_existingPositionobs)) {
          throw new IllegalStateException("Migration didn't properly handle Positionobs(com.brilalio.birds.data.model.assoc.Positionobs).\n"
                  + " Expected:\n" + _infoPositionobs + "\n"
                  + " Found:\n" + _existingPositionobs);
        }
        final HashMap<String, TableInfo.Column> _columnsQualiterelve = new HashMap<String, TableInfo.Column>(4);
        _columnsQualiterelve.put("IdQualRel", new TableInfo.Column("IdQualRel", "INTEGER", false, 1));
        _columnsQualiterelve.put("Qualite", new TableInfo.Column("Qualite", "TEXT", false, 0));
        // Signe is the only required column besides none of the others; the key is AUTOINCREMENT
        // and expected nullable.
        _columnsQualiterelve.put("Signe", new TableInfo.Column("Signe", "INTEGER", true, 0));
        _columnsQualiterelve.put("Libelle", new TableInfo.Column("Libelle", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQualiterelve = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQualiterelve = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQualiterelve = new TableInfo("Qualiterelve", _columnsQualiterelve, _foreignKeysQualiterelve, _indicesQualiterelve);
        final TableInfo _existingQualiterelve = TableInfo.read(_db, "Qualiterelve");
        if (! _infoQualiterelve.equals(_existingQualiterelve)) {
          throw new IllegalStateException("Migration didn't properly handle Qualiterelve(com.brilalio.birds.data.model.param.Qualiterelve).\n"
                  + " Expected:\n" + _infoQualiterelve + "\n"
                  + " Found:\n" + _existingQualiterelve);
        }
        final HashMap<String, TableInfo.Column> _columnsRegions = new HashMap<String, TableInfo.Column>(3);
        // IdReg is expected notNull true at position 1 because Regions declares it NOT NULL.
        _columnsRegions.put("IdReg", new TableInfo.Column("IdReg", "INTEGER", true, 1));
        _columnsRegions.put("NumReg", new TableInfo.Column("NumReg", "INTEGER", false, 0));
        _columnsRegions.put("NomReg", new TableInfo.Column("NomReg", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRegions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRegions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRegions = new TableInfo("Regions", _columnsRegions, _foreignKeysRegions, _indicesRegions);
        final TableInfo _existingRegions = TableInfo.read(_db, "Regions");
        if (! _infoRegions.equals(_existingRegions)) {
          throw new IllegalStateException("Migration didn't properly handle Regions(com.brilalio.birds.data.model.param.Regions).\n"
                  + " Expected:\n" + _infoRegions + "\n"
                  + " Found:\n" + _existingRegions);
        }
        final HashMap<String, TableInfo.Column> _columnsReleves = new HashMap<String, TableInfo.Column>(23);
        // Twenty-three columns in all; synch is the only required one.
        _columnsReleves.put("IdRel", new TableInfo.Column("IdRel", "INTEGER", false, 1));
        _columnsReleves.put("Serial", new TableInfo.Column("Serial", "TEXT", false, 0));
        _columnsReleves.put("CodRel", new TableInfo.Column("CodRel", "TEXT", false, 0));
        _columnsReleves.put("IdMission", new TableInfo.Column("IdMission", "INTEGER", false, 0));
        _columnsReleves.put("Point", new TableInfo.Column("Point", "INTEGER", false, 0));
        _columnsReleves.put("Latitude", new TableInfo.Column("Latitude", "REAL", false, 0));
        _columnsReleves.put("Longitude", new TableInfo.Column("Longitude", "REAL", false, 0));
        _columnsReleves.put("Altitude", new TableInfo.Column("Altitude", "REAL", false, 0));
        _columnsReleves.put("Precision", new TableInfo.Column("Precision", "INTEGER", false, 0));
        _columnsReleves.put("Localite", new TableInfo.Column("Localite", "TEXT", false, 0));
        _columnsReleves.put("DateR", new TableInfo.Column("DateR", "INTEGER", false, 0));
        _columnsReleves.put("HeureD", new TableInfo.Column("HeureD", "TEXT", false, 0));
        _columnsReleves.put("HeureF", new TableInfo.Column("HeureF", "TEXT", false, 0));
        _columnsReleves.put("Nuages", new TableInfo.Column("Nuages", "INTEGER", false, 0));
        _columnsReleves.put("CodDirVent", new TableInfo.Column("CodDirVent", "TEXT", false, 0));
        _columnsReleves.put("CodVit", new TableInfo.Column("CodVit", "INTEGER", false, 0));
        _columnsReleves.put("CodHab", new TableInfo.Column("CodHab", "TEXT", false, 0));
        _columnsReleves.put("Visibilite", new TableInfo.Column("Visibilite", "INTEGER", false, 0));
        _columnsReleves.put("Note", new TableInfo.Column("Note", "TEXT", false, 0));
        _columnsReleves.put("Temperature", new TableInfo.Column("Temperature", "REAL", false, 0));
        _columnsReleves.put("Humidite", new TableInfo.Column("Humidite", "REAL", false, 0));
        _columnsReleves.put("synch", new TableInfo.Column("synch", "INTEGER", true, 0));
        _columnsReleves.put("data", new TableInfo.Column("data", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReleves = new HashSet<TableInfo.ForeignKey>(4);
        // CASCADE from Missions on IdMission. The other three references use NO ACTION on both
        // delete and update.
        _foreignKeysReleves.add(new TableInfo.ForeignKey("Missions", "CASCADE", "NO ACTION", Arrays.asList("IdMission"), Arrays.asList("IdMission")));
        _foreignKeysReleves.add(new TableInfo.ForeignKey("Vitessevent", "NO ACTION", "NO ACTION", Arrays.asList("CodVit"), Arrays.asList("CodVit")));
        _foreignKeysReleves.add(new TableInfo.ForeignKey("Directionvent", "NO ACTION", "NO ACTION", Arrays.asList("CodDirVent"), Arrays.asList("CodDirVent")));
        _foreignKeysReleves.add(new TableInfo.ForeignKey("Habitats", "NO ACTION", "NO ACTION", Arrays.asList("CodHab"), Arrays.asList("CodHab")));
        final HashSet<TableInfo.Index> _indicesReleves = new HashSet<TableInfo.Index>(4);
        _indicesReleves.add(new TableInfo.Index("index_Releves_IdMission", false, Arrays.asList("IdMission")));
        _indicesReleves.add(new TableInfo.Index("index_Releves_CodVit", false, Arrays.asList("CodVit")));
        _indicesReleves.add(new TableInfo.Index("index_Releves_CodDirVent", false, Arrays.asList("CodDirVent")));
        _indicesReleves.add(new TableInfo.Index("index_Releves_CodHab", false, Arrays.asList("CodHab")));
        final TableInfo _infoReleves = new TableInfo("Releves", _columnsReleves, _foreignKeysReleves, _indicesReleves);
        final TableInfo _existingReleves = TableInfo.read(_db, "Releves");
        if (! _infoReleves.equals(_existingReleves)) {
          throw new IllegalStateException("Migration didn't properly handle Releves(com.brilalio.birds.data.model.Releves).\n"
                  + " Expected:\n" + _infoReleves + "\n"
                  + " Found:\n" + _existingReleves);
        }
        final HashMap<String, TableInfo.Column> _columnsReprodidx = new HashMap<String, TableInfo.Column>(5);
        // CodRepIdx is the required key; Ordre and Dflt are the other two required columns.
        _columnsReprodidx.put("CodRepIdx", new TableInfo.Column("CodRepIdx", "TEXT", true, 1));
        _columnsReprodidx.put("TypRepIdx", new TableInfo.Column("TypRepIdx", "TEXT", false, 0));
        _columnsReprodidx.put("DescRepIdx", new TableInfo.Column("DescRepIdx", "TEXT", false, 0));
        _columnsReprodidx.put("Ordre", new TableInfo.Column("Ordre", "INTEGER", true, 0));
        _columnsReprodidx.put("Dflt", new TableInfo.Column("Dflt", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReprodidx = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReprodidx = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReprodidx = new TableInfo("Reprodidx", _columnsReprodidx, _foreignKeysReprodidx, _indicesReprodidx);
        final TableInfo _existingReprodidx = TableInfo.read(_db, "Reprodidx");
        if (! _infoReprodidx.equals(_existingReprodidx)) {
          throw new IllegalStateException("Migration didn't properly handle Reprodidx(com.brilalio.birds.data.model.param.Reprodidx).\n"
                  + " Expected:\n" + _infoReprodidx + "\n"
                  + " Found:\n" + _existingReprodidx);
        }
        final HashMap<String, TableInfo.Column> _columnsReprodidxobs = new HashMap<String, TableInfo.Column>(3);
        // CodRepIdx at position 1 and IdObserv at 2, following the declared key order.
        _columnsReprodidxobs.put("CodRepIdx", new TableInfo.Column("CodRepIdx", "TEXT", true, 1));
        _columnsReprodidxobs.put("IdObserv", new TableInfo.Column("IdObserv", "INTEGER", true, 2));
        _columnsReprodidxobs.put("Effectif", new TableInfo.Column("Effectif", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReprodidxobs = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysReprodidxobs.add(new TableInfo.ForeignKey("Reprodidx", "NO ACTION", "NO ACTION", Arrays.asList("CodRepIdx"), Arrays.asList("CodRepIdx")));
        _foreignKeysReprodidxobs.add(new TableInfo.ForeignKey("Observations", "CASCADE", "NO ACTION", Arrays.asList("IdObserv"), Arrays.asList("IdObserv")));
        final HashSet<TableInfo.Index> _indicesReprodidxobs = new HashSet<TableInfo.Index>(3);
        _indicesReprodidxobs.add(new TableInfo.Index("index_Reprodidxobs_CodRepIdx", false, Arrays.asList("CodRepIdx")));
        _indicesReprodidxobs.add(new TableInfo.Index("index_Reprodidxobs_IdObserv", false, Arrays.asList("IdObserv")));
        _indicesReprodidxobs.add(new TableInfo.Index("index_Reprodidxobs_CodRepIdx_IdObserv", false, Arrays.asList("CodRepIdx", "IdObserv")));
        final TableInfo _infoReprodidxobs = new TableInfo("Reprodidxobs", _columnsReprodidxobs, _foreignKeysReprodidxobs, _indicesReprodidxobs);
        final TableInfo _existingReprodidxobs = TableInfo.read(_db, "Reprodidxobs");
        if (! _infoReprodidxobs.equals(_existingReprodidxobs)) {
          throw new IllegalStateException("Migration didn't properly handle Reprodidxobs(com.brilalio.birds.data.model.assoc.Reprodidxobs).\n"
                  + " Expected:\n" + _infoReprodidxobs + "\n"
                  + " Found:\n" + _existingReprodidxobs);
        }
        final HashMap<String, TableInfo.Column> _columnsSites = new HashMap<String, TableInfo.Column>(28);
        // IdSite is the key at position 1, while CodSite is required but outside the key, at
        // position 0.
        _columnsSites.put("IdSite", new TableInfo.Column("IdSite", "INTEGER", false, 1));
        _columnsSites.put("CodSite", new TableInfo.Column("CodSite", "TEXT", true, 0));
        _columnsSites.put("Type", new TableInfo.Column("Type", "TEXT", false, 0));
        _columnsSites.put("Nom", new TableInfo.Column("Nom", "TEXT", false, 0));
        _columnsSites.put("Latitude", new TableInfo.Column("Latitude", "REAL", false, 0));
        _columnsSites.put("Longitude", new TableInfo.Column("Longitude", "REAL", false, 0));
        _columnsSites.put("Xmin", new TableInfo.Column("Xmin", "TEXT", false, 0));
        _columnsSites.put("Xmax", new TableInfo.Column("Xmax", "TEXT", false, 0));
        _columnsSites.put("Xmoy", new TableInfo.Column("Xmoy", "TEXT", false, 0));
        _columnsSites.put("Ymin", new TableInfo.Column("Ymin", "TEXT", false, 0));
        _columnsSites.put("Ymax", new TableInfo.Column("Ymax", "TEXT", false, 0));
        _columnsSites.put("Ymoy", new TableInfo.Column("Ymoy", "TEXT", false, 0));
        _columnsSites.put("Zmin", new TableInfo.Column("Zmin", "REAL", false, 0));
        _columnsSites.put("Zmax", new TableInfo.Column("Zmax", "REAL", false, 0));
        _columnsSites.put("Zmoy", new TableInfo.Column("Zmoy", "REAL", false, 0));
        _columnsSites.put("Precision", new TableInfo.Column("Precision", "INTEGER", false, 0));
        _columnsSites.put("Delimited", new TableInfo.Column("Delimited", "INTEGER", false, 0));
        _columnsSites.put("Delimitation", new TableInfo.Column("Delimitation", "TEXT", false, 0));
        _columnsSites.put("Surface", new TableInfo.Column("Surface", "TEXT", false, 0));
        _columnsSites.put("Adresse", new TableInfo.Column("Adresse", "TEXT", false, 0));
        _columnsSites.put("localTxt", new TableInfo.Column("localTxt", "TEXT", false, 0));
        _columnsSites.put("DescSite", new TableInfo.Column("DescSite", "TEXT", false, 0));
        _columnsSites.put("CodType", new TableInfo.Column("CodType", "TEXT", false, 0));
        _columnsSites.put("IdReg", new TableInfo.Column("IdReg", "INTEGER", false, 0));
        _columnsSites.put("createdByUser", new TableInfo.Column("createdByUser", "INTEGER", true, 0));
        _columnsSites.put("creationDate", new TableInfo.Column("creationDate", "TEXT", false, 0));
        _columnsSites.put("synch", new TableInfo.Column("synch", "INTEGER", true, 0));
        _columnsSites.put("data", new TableInfo.Column("data", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSites = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysSites.add(new TableInfo.ForeignKey("Typesite", "NO ACTION", "NO ACTION", Arrays.asList("CodType"), Arrays.asList("CodType")));
        _foreignKeysSites.add(new TableInfo.ForeignKey("Regions", "NO ACTION", "NO ACTION", Arrays.asList("IdReg"), Arrays.asList("IdReg")));
        final HashSet<TableInfo.Index> _indicesSites = new HashSet<TableInfo.Index>(3);
        _indicesSites.add(new TableInfo.Index("index_Sites_CodType", false, Arrays.asList("CodType")));
        _indicesSites.add(new TableInfo.Index("index_Sites_IdReg", false, Arrays.asList("IdReg")));
        // The true flag is the only unique index expectation in the whole check. Dropping the
        // unique flag from the CREATE statement would make this table fail validation.
        _indicesSites.add(new TableInfo.Index("index_Sites_CodSite", true, Arrays.asList("CodSite")));
        final TableInfo _infoSites = new TableInfo("Sites", _columnsSites, _foreignKeysSites, _indicesSites);
        final TableInfo _existingSites = TableInfo.read(_db, "Sites");
        if (! _infoSites.equals(_existingSites)) {
          throw new IllegalStateException("Migration didn't properly handle Sites(com.brilalio.birds.data.model.param.Sites).\n"
                  + " Expected:\n" + _infoSites + "\n"
                  + " Found:\n" + _existingSites);
        }
        final HashMap<String, TableInfo.Column> _columnsTypesite = new HashMap<String, TableInfo.Column>(3);
        // TEXT key CodType is required; the name and description columns are optional.
        _columnsTypesite.put("CodType", new TableInfo.Column("CodType", "TEXT", true, 1));
        _columnsTypesite.put("NomType", new TableInfo.Column("NomType", "TEXT", false, 0));
        _columnsTypesite.put("DescrType", new TableInfo.Column("DescrType", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTypesite = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTypesite = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTypesite = new TableInfo("Typesite", _columnsTypesite, _foreignKeysTypesite, _indicesTypesite);
        final TableInfo _existingTypesite = TableInfo.read(_db, "Typesite");
        if (! _infoTypesite.equals(_existingTypesite)) {
          throw new IllegalStateException("Migration didn't properly handle Typesite(com.brilalio.birds.data.model.param.Typesite).\n"
                  + " Expected:\n" + _infoTypesite + "\n"
                  + " Found:\n" + _existingTypesite);
        }
        final HashMap<String, TableInfo.Column> _columnsVitessevent = new HashMap<String, TableInfo.Column>(2);
        // AUTOINCREMENT key plus one optional text column; no foreign keys or indices are
        // expected.
        _columnsVitessevent.put("CodVit", new TableInfo.Column("CodVit", "INTEGER", false, 1));
        _columnsVitessevent.put("Vitesse", new TableInfo.Column("Vitesse", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVitessevent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVitessevent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVitessevent = new TableInfo("Vitessevent", _columnsVitessevent, _foreignKeysVitessevent, _indicesVitessevent);
        final TableInfo _existingVitessevent = TableInfo.read(_db, "Vitessevent");
        if (! _infoVitessevent.equals(_existingVitessevent)) {
          throw new IllegalStateException("Migration didn't properly handle Vitessevent(com.brilalio.birds.data.model.param.Vitessevent).\n"
                  + " Expected:\n" + _infoVitessevent + "\n"
                  + " Found:\n" + _existingVitessevent);
        }
      }
    }, "6558ecd7a55d40632abf531773f5f4ad", "f2e9240ebf61294d1da48d6cbde15e37");
    // The helper configuration carries the context, the database name and the callback above. A
    // null name gives an in-memory database instead of a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration, so the SQLite helper implementation is
    // chosen there, not in this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists every entity table so that writes to any of them can notify observers. room_master_table
  // is left out. A new entity table must be added here as well as in the schema methods, or its
  // changes go unreported.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "Accompagnateurs","Agesexe","Agesexeobs","Comportement","Distance","Directionvent","Directionvol","Habitats","Images","Missions","Observateurs","Observations","Oiseaux","Position","Positionobs","Qualiterelve","Regions","Releves","Reprodidx","Reprodidxobs","Sites","Typesite","Vitessevent");
  }

  // Deletes every row from every entity table in one transaction, then checkpoints the write-ahead
  // log and compacts the file. It is a no-op on the schema and keeps room_master_table and the
  // identity hash.
  @Override
  public void clearAllTables() {
    // The base class rejects this call on the main thread unless the database builder allowed
    // main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // On SDK versions from LOLLIPOP up, foreign key checks are deferred inside the transaction. On
    // older versions they are switched off for the duration instead.
    boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      // Taken through the base class, so its transaction bookkeeping sees the deletes.
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // defer_foreign_keys postpones constraint checks until commit and resets when the
        // transaction ends. It is therefore set inside the transaction and needs no matching reset
        // afterwards.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // The delete order is not dependency order, and deferral covers the gaps. For example,
      // Regions is emptied before Sites, which still points at it, but the check waits until
      // commit, when Sites is empty too. With foreign keys on, deleting Missions also cascades
      // into Releves, their Observations and those rows' child tables, so later statements find
      // fewer rows.
      _db.execSQL("DELETE FROM `Accompagnateurs`");
      _db.execSQL("DELETE FROM `Agesexeobs`");
      _db.execSQL("DELETE FROM `Agesexe`");
      _db.execSQL("DELETE FROM `Comportement`");
      _db.execSQL("DELETE FROM `Distance`");
      _db.execSQL("DELETE FROM `Directionvent`");
      _db.execSQL("DELETE FROM `Directionvol`");
      _db.execSQL("DELETE FROM `Habitats`");
      _db.execSQL("DELETE FROM `Images`");
      _db.execSQL("DELETE FROM `Missions`");
      _db.execSQL("DELETE FROM `Observateurs`");
      _db.execSQL("DELETE FROM `Observations`");
      _db.execSQL("DELETE FROM `Oiseaux`");
      _db.execSQL("DELETE FROM `Positionobs`");
      _db.execSQL("DELETE FROM `Position`");
      _db.execSQL("DELETE FROM `Qualiterelve`");
      _db.execSQL("DELETE FROM `Regions`");
      _db.execSQL("DELETE FROM `Releves`");
      _db.execSQL("DELETE FROM `Reprodidxobs`");
      _db.execSQL("DELETE FROM `Reprodidx`");
      _db.execSQL("DELETE FROM `Sites`");
      _db.execSQL("DELETE FROM `Typesite`");
      _db.execSQL("DELETE FROM `Vitessevent`");
      // Reached only if every DELETE succeeded. If any statement throws, endTransaction rolls
      // everything back and no table is left half cleared.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction whether or not it succeeded. On older versions foreign keys are
      // switched back on even after a failure, so the connection is never left without
      // enforcement.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped when a caller's outer transaction is
      // still open. Otherwise it rebuilds the file and releases the space the deletes freed.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked locking: the fast path returns the cached object without locking. Otherwise the
  // check is repeated under synchronized(this), so concurrent first callers still build exactly
  // one AccompagnateursDao_Impl and all receive the same instance.
  @Override
  public AccompagnateursDao accompagnateursDao() {
    if (_accompagnateursDao != null) {
      return _accompagnateursDao;
    } else {
      synchronized(this) {
        if(_accompagnateursDao == null) {
          _accompagnateursDao = new AccompagnateursDao_Impl(this);
        }
        return _accompagnateursDao;
      }
    }
  }

  // Same lazy, locked creation as accompagnateursDao, caching an AgeSexeDao_Impl built on this
  // database.
  @Override
  public AgeSexeDao ageSexeDao() {
    if (_ageSexeDao != null) {
      return _ageSexeDao;
    } else {
      synchronized(this) {
        if(_ageSexeDao == null) {
          _ageSexeDao = new AgeSexeDao_Impl(this);
        }
        return _ageSexeDao;
      }
    }
  }

  // Same pattern; the AgeSexeObsDao_Impl is built once and shared by all callers.
  @Override
  public AgeSexeObsDao ageSexeObsDao() {
    if (_ageSexeObsDao != null) {
      return _ageSexeObsDao;
    } else {
      synchronized(this) {
        if(_ageSexeObsDao == null) {
          _ageSexeObsDao = new AgeSexeObsDao_Impl(this);
        }
        return _ageSexeObsDao;
      }
    }
  }

  // Same pattern for ComportmentDao_Impl. Every accessor locks the same monitor, so first calls to
  // different accessors briefly wait for one another.
  @Override
  public ComportmentDao comportmentDao() {
    if (_comportmentDao != null) {
      return _comportmentDao;
    } else {
      synchronized(this) {
        if(_comportmentDao == null) {
          _comportmentDao = new ComportmentDao_Impl(this);
        }
        return _comportmentDao;
      }
    }
  }

  // Same pattern; returns the cached DistanceDao_Impl after its first creation.
  @Override
  public DistanceDao distanceDao() {
    if (_distanceDao != null) {
      return _distanceDao;
    } else {
      synchronized(this) {
        if(_distanceDao == null) {
          _distanceDao = new DistanceDao_Impl(this);
        }
        return _distanceDao;
      }
    }
  }

  // Same pattern for DirectionVentDao_Impl.
  @Override
  public DirectionVentDao directionVentDao() {
    if (_directionVentDao != null) {
      return _directionVentDao;
    } else {
      synchronized(this) {
        if(_directionVentDao == null) {
          _directionVentDao = new DirectionVentDao_Impl(this);
        }
        return _directionVentDao;
      }
    }
  }

  // Same pattern for DirectionVolDao_Impl.
  @Override
  public DirectionVolDao directionVolDao() {
    if (_directionVolDao != null) {
      return _directionVolDao;
    } else {
      synchronized(this) {
        if(_directionVolDao == null) {
          _directionVolDao = new DirectionVolDao_Impl(this);
        }
        return _directionVolDao;
      }
    }
  }

  // Same pattern for HabitatDao_Impl.
  @Override
  public HabitatDao habitatDao() {
    if (_habitatDao != null) {
      return _habitatDao;
    } else {
      synchronized(this) {
        if(_habitatDao == null) {
          _habitatDao = new HabitatDao_Impl(this);
        }
        return _habitatDao;
      }
    }
  }

  // Same pattern for ImagesDao_Impl.
  @Override
  public ImagesDao imagesDao() {
    if (_imagesDao != null) {
      return _imagesDao;
    } else {
      synchronized(this) {
        if(_imagesDao == null) {
          _imagesDao = new ImagesDao_Impl(this);
        }
        return _imagesDao;
      }
    }
  }

  // Same pattern for MissionDao_Impl, which receives this database as its handle.
  @Override
  public MissionDao missionDao() {
    if (_missionDao != null) {
      return _missionDao;
    } else {
      synchronized(this) {
        if(_missionDao == null) {
          _missionDao = new MissionDao_Impl(this);
        }
        return _missionDao;
      }
    }
  }

  // Same pattern for ObservateurDao_Impl.
  @Override
  public ObservateurDao observateurDao() {
    if (_observateurDao != null) {
      return _observateurDao;
    } else {
      synchronized(this) {
        if(_observateurDao == null) {
          _observateurDao = new ObservateurDao_Impl(this);
        }
        return _observateurDao;
      }
    }
  }

  // Same pattern for ObservationsDao_Impl.
  @Override
  public ObservationsDao observationsDao() {
    if (_observationsDao != null) {
      return _observationsDao;
    } else {
      synchronized(this) {
        if(_observationsDao == null) {
          _observationsDao = new ObservationsDao_Impl(this);
        }
        return _observationsDao;
      }
    }
  }

  // Same pattern for OiseauxDao_Impl.
  @Override
  public OiseauxDao oiseauxDao() {
    if (_oiseauxDao != null) {
      return _oiseauxDao;
    } else {
      synchronized(this) {
        if(_oiseauxDao == null) {
          _oiseauxDao = new OiseauxDao_Impl(this);
        }
        return _oiseauxDao;
      }
    }
  }

  // Same pattern for PositionDao_Impl.
  @Override
  public PositionDao positionDao() {
    if (_positionDao != null) {
      return _positionDao;
    } else {
      synchronized(this) {
        if(_positionDao == null) {
          _positionDao = new PositionDao_Impl(this);
        }
        return _positionDao;
      }
    }
  }

  // Same pattern for PositionObsDao_Impl.
  @Override
  public PositionObsDao positionObsDao() {
    if (_positionObsDao != null) {
      return _positionObsDao;
    } else {
      synchronized(this) {
        if(_positionObsDao == null) {
          _positionObsDao = new PositionObsDao_Impl(this);
        }
        return _positionObsDao;
      }
    }
  }

  // Same pattern for QualiterelevDao_Impl.
  @Override
  public QualiterelevDao qualiterelevDao() {
    if (_qualiterelevDao != null) {
      return _qualiterelevDao;
    } else {
      synchronized(this) {
        if(_qualiterelevDao == null) {
          _qualiterelevDao = new QualiterelevDao_Impl(this);
        }
        return _qualiterelevDao;
      }
    }
  }

  // Same pattern for RegionsDao_Impl.
  @Override
  public RegionsDao regionsDao() {
    if (_regionsDao != null) {
      return _regionsDao;
    } else {
      synchronized(this) {
        if(_regionsDao == null) {
          _regionsDao = new RegionsDao_Impl(this);
        }
        return _regionsDao;
      }
    }
  }

  // Same pattern for RelevesDao_Impl.
  @Override
  public RelevesDao relevesDao() {
    if (_relevesDao != null) {
      return _relevesDao;
    } else {
      synchronized(this) {
        if(_relevesDao == null) {
          _relevesDao = new RelevesDao_Impl(this);
        }
        return _relevesDao;
      }
    }
  }

  // Same pattern for ReprodidxDao_Impl.
  @Override
  public ReprodidxDao reprodidxDao() {
    if (_reprodidxDao != null) {
      return _reprodidxDao;
    } else {
      synchronized(this) {
        if(_reprodidxDao == null) {
          _reprodidxDao = new ReprodidxDao_Impl(this);
        }
        return _reprodidxDao;
      }
    }
  }

  // Same pattern for ReprodidxObsDao_Impl.
  @Override
  public ReprodidxObsDao reprodidxObsDao() {
    if (_reprodidxObsDao != null) {
      return _reprodidxObsDao;
    } else {
      synchronized(this) {
        if(_reprodidxObsDao == null) {
          _reprodidxObsDao = new ReprodidxObsDao_Impl(this);
        }
        return _reprodidxObsDao;
      }
    }
  }

  // Same pattern for SiteDao_Impl.
  @Override
  public SiteDao siteDao() {
    if (_siteDao != null) {
      return _siteDao;
    } else {
      synchronized(this) {
        if(_siteDao == null) {
          _siteDao = new SiteDao_Impl(this);
        }
        return _siteDao;
      }
    }
  }

  // Same pattern for TypesiteDao_Impl.
  @Override
  public TypesiteDao typesiteDao() {
    if (_typesiteDao != null) {
      return _typesiteDao;
    } else {
      synchronized(this) {
        if(_typesiteDao == null) {
          _typesiteDao = new TypesiteDao_Impl(this);
        }
        return _typesiteDao;
      }
    }
  }

  // The accessor is named ventvitesseDao while its field is _vitesseVentDao; it follows the same
  // lazy, locked creation and caches a VitesseVentDao_Impl.
  @Override
  public VitesseVentDao ventvitesseDao() {
    if (_vitesseVentDao != null) {
      return _vitesseVentDao;
    } else {
      synchronized(this) {
        if(_vitesseVentDao == null) {
          _vitesseVentDao = new VitesseVentDao_Impl(this);
        }
        return _vitesseVentDao;
      }
    }
  }
}
