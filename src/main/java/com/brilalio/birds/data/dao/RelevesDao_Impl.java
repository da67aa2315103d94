/*
 * Stores and loads survey records (rows of the Releves table) through Room. The constructor builds
 * reusable insert, delete, update and bulk-update statements, the write methods wrap them in
 * transactions, and the read methods map cursor rows to Releves or to ReleveVo views that carry
 * related lookup rows. A ReleveVo is loaded in two phases. While the main cursor is read,
 * __entityReleveVo puts an empty list for each foreign key on the view and records that list in a
 * key-to-list map. After the cursor is read, the __fetchRelationship methods fill those lists with
 * one batched IN query per map. Observation lists go one level deeper, and their lookup maps are
 * handed to an ObservationsDao_Impl built on the same database.
 */
package com.brilalio.birds.data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;
import android.support.v4.util.ArrayMap;

import com.brilalio.birds.data.DateConverter;
import com.brilalio.birds.data.model.Observations;
import com.brilalio.birds.data.model.Releves;
import com.brilalio.birds.data.model.param.Comportement;
import com.brilalio.birds.data.model.param.Directionvent;
import com.brilalio.birds.data.model.param.Directionvol;
import com.brilalio.birds.data.model.param.Distance;
import com.brilalio.birds.data.model.param.Habitats;
import com.brilalio.birds.data.model.param.Oiseaux;
import com.brilalio.birds.data.model.param.Qualiterelve;
import com.brilalio.birds.data.model.param.Vitessevent;
import com.brilalio.birds.data.vo.AgesexeobsVo;
import com.brilalio.birds.data.vo.ObservationVo;
import com.brilalio.birds.data.vo.PositionobsVo;
import com.brilalio.birds.data.vo.ReleveVo;
import com.brilalio.birds.data.vo.ReprodidxobsVo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * Implements the RelevesDao queries against a single RoomDatabase. The unchecked warning is
 * suppressed because the adapter fields are declared with raw types while their anonymous
 * subclasses are typed to Releves.
 */
@SuppressWarnings("unchecked")
public class RelevesDao_Impl implements RelevesDao {
  /**
   * Runs every query in this class and owns the transactions that the methods below begin and end.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter whose SQL is INSERT OR REPLACE, so a Releves that collides with an existing row
   * on a unique or primary key replaces that row instead of raising a constraint error.
   */
  private final EntityInsertionAdapter __insertionAdapterOfReleves;

  /**
   * Delete adapter keyed on IdRel alone; all other fields of the object passed in are ignored when
   * the row is chosen.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfReleves;

  /**
   * Update adapter that rewrites all 23 columns of the row whose IdRel equals the object's IdRel.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfReleves;

  /**
   * Converts DateR between the Date on the model and the Long stored in the column. Both write
   * adapters and __entityReleves use this one converter, so the stored form is the same in both
   * directions.
   */
  private final DateConverter __dateConverter = new DateConverter();

  /**
   * Shared statement that deletes all rows; it is compiled once and then acquired and released on
   * each deleteAll call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Shared statement used by updateSynch to set Serial and synch on one record.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSynch;

  /**
   * Shared statement used by updateSynchMission to set data on all records of one mission.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSynchMission;

  /**
   * Observations DAO on the same database. It is used here only for its relation-fetch helpers,
   * which fill the nested lists of each ObservationVo.
   */
  private final ObservationsDao_Impl __observationsDao;

  /**
   * The SQL below refers to the Releves, Observations, Missions, Habitats, Vitessevent and
   * Directionvent tables, so the database passed in must define them.
   */
  public RelevesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__observationsDao = new ObservationsDao_Impl(__db);
    this.__insertionAdapterOfReleves = new EntityInsertionAdapter<Releves>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder numbers that bind uses: IdRel is 1, DateR is
        // 11, synch is 22 and data is 23.
        return "INSERT OR REPLACE INTO `Releves`(`IdRel`,`Serial`,`CodRel`,`IdMission`,`Point`,`Latitude`,`Longitude`,`Altitude`,`Precision`,`Localite`,`DateR`,`HeureD`,`HeureF`,`Nuages`,`CodDirVent`,`CodVit`,`CodHab`,`Visibilite`,`Note`,`Temperature`,`Humidite`,`synch`,`data`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Releves value) {
        // Each boxed field is tested for null and bound as SQL NULL when absent. Passing a null
        // Integer or Double straight to bindLong or bindDouble would unbox it and throw a
        // NullPointerException.
        if (value.getIdRel() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIdRel());
        }
        if (value.getSerial() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSerial());
        }
        if (value.getCodRel() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCodRel());
        }
        if (value.getIdMission() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getIdMission());
        }
        if (value.getPoint() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getPoint());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getLongitude());
        }
        if (value.getAltitude() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getAltitude());
        }
        if (value.getPrecision() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getPrecision());
        }
        if (value.getLocalite() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLocalite());
        }
        // DateR goes through the converter first, and a null Long from the converter is stored as
        // NULL.
        final Long _tmp;
        _tmp = __dateConverter.toLong(value.getDateR());
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp);
        }
        if (value.getHeureD() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getHeureD());
        }
        if (value.getHeureF() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getHeureF());
        }
        if (value.getNuages() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getNuages());
        }
        if (value.getCodDirVent() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCodDirVent());
        }
        if (value.getCodVit() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getCodVit());
        }
        if (value.getCodHab() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCodHab());
        }
        if (value.getVisibilite() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getVisibilite());
        }
        if (value.getNote() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getNote());
        }
        if (value.getTemperature() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindDouble(20, value.getTemperature());
        }
        if (value.getHumidite() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindDouble(21, value.getHumidite());
        }
        // synch has no null branch, so the column always gets a number from the model's getter.
        stmt.bindLong(22, value.getSynch());
        if (value.getData() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getData());
        }
      }
    };
    this.__deletionAdapterOfReleves = new EntityDeletionOrUpdateAdapter<Releves>(__db) {
      @Override
      public String createQuery() {
        // A null IdRel binds NULL, and `IdRel` = NULL is never true in SQL, so deleting such an
        // object removes no row.
        return "DELETE FROM `Releves` WHERE `IdRel` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Releves value) {
        if (value.getIdRel() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIdRel());
        }
      }
    };
    this.__updateAdapterOfReleves = new EntityDeletionOrUpdateAdapter<Releves>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint violation abort this statement with an exception.
        // Placeholder 1 rewrites IdRel, while placeholder 24 selects the row, and both take the
        // same value.
        return "UPDATE OR ABORT `Releves` SET `IdRel` = ?,`Serial` = ?,`CodRel` = ?,`IdMission` = ?,`Point` = ?,`Latitude` = ?,`Longitude` = ?,`Altitude` = ?,`Precision` = ?,`Localite` = ?,`DateR` = ?,`HeureD` = ?,`HeureF` = ?,`Nuages` = ?,`CodDirVent` = ?,`CodVit` = ?,`CodHab` = ?,`Visibilite` = ?,`Note` = ?,`Temperature` = ?,`Humidite` = ?,`synch` = ?,`data` = ? WHERE `IdRel` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Releves value) {
        if (value.getIdRel() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIdRel());
        }
        if (value.getSerial() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSerial());
        }
        if (value.getCodRel() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCodRel());
        }
        if (value.getIdMission() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getIdMission());
        }
        if (value.getPoint() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getPoint());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getLongitude());
        }
        if (value.getAltitude() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getAltitude());
        }
        if (value.getPrecision() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getPrecision());
        }
        if (value.getLocalite() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLocalite());
        }
        final Long _tmp;
        _tmp = __dateConverter.toLong(value.getDateR());
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp);
        }
        if (value.getHeureD() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getHeureD());
        }
        if (value.getHeureF() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getHeureF());
        }
        if (value.getNuages() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getNuages());
        }
        if (value.getCodDirVent() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCodDirVent());
        }
        if (value.getCodVit() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getCodVit());
        }
        if (value.getCodHab() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCodHab());
        }
        if (value.getVisibilite() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getVisibilite());
        }
        if (value.getNote() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getNote());
        }
        if (value.getTemperature() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindDouble(20, value.getTemperature());
        }
        if (value.getHumidite() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindDouble(21, value.getHumidite());
        }
        stmt.bindLong(22, value.getSynch());
        if (value.getData() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getData());
        }
        // Placeholder 24 repeats IdRel for the WHERE clause. With a null IdRel no row matches, and
        // the update changes nothing without raising an error.
        if (value.getIdRel() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getIdRel());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The statement has no WHERE clause, so it removes every Releves row in one step.
        final String _query = "DELETE FROM Releves";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSynch = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholders run in the order Serial, synch, IdRel, which differs from the parameter
        // order of updateSynch(serial, idRel, synch). The method maps them by index.
        final String _query = "UPDATE Releves SET Serial=? ,synch=?  WHERE IdRel = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSynchMission = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This statement matches on IdMission, not IdRel, so one call sets data on every record of
        // the mission.
        final String _query = "UPDATE Releves SET data=?  WHERE IdMission = ?";
        return _query;
      }
    };
  }

  /**
   * The replace-insert runs in its own transaction, and the method returns the row id from
   * insertAndReturnId. If the insert throws, setTransactionSuccessful is skipped and
   * endTransaction rolls the write back.
   */
  @Override
  public Long insert(Releves obj) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfReleves.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The whole list is written inside one transaction. A failure on any element rolls back the rows
   * already written by this call, so the call stores either all of the list or none of it.
   */
  @Override
  public void insertAll(List<Releves> objs) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfReleves.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes by the object's IdRel inside a transaction. An object with no stored match, or with a
   * null IdRel, deletes nothing.
   */
  @Override
  public void delete(Releves obj) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfReleves.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the stored row that matches the object's IdRel inside a transaction. An object with
   * no matching row changes nothing.
   */
  @Override
  public void update(Releves obj) {
    __db.beginTransaction();
    try {
      __updateAdapterOfReleves.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The shared statement is acquired before the transaction begins and released in the finally
    // block after endTransaction, so it returns to Room even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Example: updateSynch("S", 7, 1) binds "S" to 1, 1 to 2 and 7 to 3, which gives Serial='S' and
   * synch=1 for the row with IdRel 7. A null idRel binds NULL and matches no row.
   */
  @Override
  public void updateSynch(String serial, Integer idRel, int synch) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSynch.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (serial == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, serial);
      }
      // Index 2 is synch, bound before idRel to match the SQL order; synch is a primitive and
      // cannot be null.
      _argIndex = 2;
      _stmt.bindLong(_argIndex, synch);
      _argIndex = 3;
      if (idRel == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, idRel);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSynch.release(_stmt);
    }
  }

  /**
   * Sets data for all records of idMission in one transaction. A null idMission binds NULL and
   * updates nothing; a null data stores NULL in every matched row.
   */
  @Override
  public void updateSynchMission(String data, Integer idMission) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSynchMission.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (data == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, data);
      }
      _argIndex = 2;
      if (idMission == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, idMission);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSynchMission.release(_stmt);
    }
  }

  /**
   * Reads every row as a plain Releves, with no relations and no transaction. The list is presized
   * from the cursor count, and the cursor and query are released in finally even if mapping
   * throws.
   */
  @Override
  public List<Releves> getAll() {
    final String _sql = "select * from Releves";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<Releves> _result = new ArrayList<Releves>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityReleves(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The subquery keeps only records whose mission has the given IdObs, and the synch filter keeps
   * only rows whose synch is 0, 2 or -1. The rows come back as plain Releves, with no relations
   * attached.
   */
  @Override
  public List<Releves> getUnsunsed(int idObs) {
    final String _sql = "SELECT * FROM Releves WHERE synch IN(0,2,-1) AND IdMission IN(SELECT IdMission FROM Missions WHERE IdObs=?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idObs);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<Releves> _result = new ArrayList<Releves>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityReleves(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * There is no ORDER BY, so when several rows share CodRel only the first one SQLite returns is
   * mapped. A null codRel binds NULL, which CodRel=NULL never matches, so the method returns null.
   */
  @Override
  public Releves getByCodeRel(String codRel) {
    final String _sql = "SELECT * FROM Releves WHERE CodRel=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (codRel == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, codRel);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final Releves _result;
      if(_cursor.moveToFirst()) {
        _result = __entityReleves(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the mission's records whose synch is 0, 1, 2 or 4, highest IdRel first, as ReleveVo
   * views with relations filled. The transaction covers the main query and all four fetches, so
   * parents and children are read from the same database state.
   */
  @Override
  public List<ReleveVo> getByIdMissionVo(int idMission) {
    final String _sql = "SELECT * FROM Releves WHERE IdMission=? AND synch IN(0,1,2,4) ORDER BY IdRel Desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idMission);
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement);
      try {
        // Each map goes from a foreign-key value to the single list that every view with that key
        // shares. The maps start empty and gain a key as each row is converted.
        final ArrayMap<String, ArrayList<Habitats>> _collectionHabitats = new ArrayMap<String, ArrayList<Habitats>>();
        final ArrayMap<Long, ArrayList<Vitessevent>> _collectionVitessevents = new ArrayMap<Long, ArrayList<Vitessevent>>();
        final ArrayMap<String, ArrayList<Directionvent>> _collectionDirectionvents = new ArrayMap<String, ArrayList<Directionvent>>();
        final ArrayMap<Long, ArrayList<ObservationVo>> _collectionObservationVos = new ArrayMap<Long, ArrayList<ObservationVo>>();
        // The list is presized from the cursor count; every row adds exactly one view, including a
        // row whose columns are all NULL.
        final List<ReleveVo> _result = new ArrayList<ReleveVo>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          _result.add(__entityReleveVo(_cursor, _collectionHabitats, _collectionVitessevents, _collectionDirectionvents, _collectionObservationVos));
        }
        // The fetches must run after the loop, because a fetch fills only lists already in its
        // map. The four maps are separate, so their order does not change the result.
        __fetchRelationshipHabitatsAscomFrkBirdsDataModelParamHabitats(_collectionHabitats);
        __fetchRelationshipVitesseventAscomFrkBirdsDataModelParamVitessevent(_collectionVitessevents);
        __fetchRelationshipDirectionventAscomFrkBirdsDataModelParamDirectionvent(_collectionDirectionvents);
        __fetchRelationshipObservationsAscomFrkBirdsDataVoObservationVo(_collectionObservationVos);
        // The transaction is marked successful only after all fetches return. The inner finally
        // closes the cursor before the outer finally ends the transaction.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * LIMIT 1 with ORDER BY IdRel DESC keeps only the highest IdRel among rows with an allowed
   * synch. When no row matches, the result is null, and the fetch calls then see empty maps and
   * return at once.
   */
  @Override
  public ReleveVo getMissionLastReleve(int idMission) {
    final String _sql = "SELECT * FROM Releves WHERE IdMission=? AND synch IN(0,1,2,4) ORDER BY IdRel Desc LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idMission);
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement);
      try {
        final ArrayMap<String, ArrayList<Habitats>> _collectionHabitats = new ArrayMap<String, ArrayList<Habitats>>();
        final ArrayMap<Long, ArrayList<Vitessevent>> _collectionVitessevents = new ArrayMap<Long, ArrayList<Vitessevent>>();
        final ArrayMap<String, ArrayList<Directionvent>> _collectionDirectionvents = new ArrayMap<String, ArrayList<Directionvent>>();
        final ArrayMap<Long, ArrayList<ObservationVo>> _collectionObservationVos = new ArrayMap<Long, ArrayList<ObservationVo>>();
        final ReleveVo _result;
        // With a single row, each relation map holds at most one key, so each fetch sends at most
        // one bound value.
        if(_cursor.moveToFirst()) {
          _result = __entityReleveVo(_cursor, _collectionHabitats, _collectionVitessevents, _collectionDirectionvents, _collectionObservationVos);
        } else {
          _result = null;
        }
        __fetchRelationshipHabitatsAscomFrkBirdsDataModelParamHabitats(_collectionHabitats);
        __fetchRelationshipVitesseventAscomFrkBirdsDataModelParamVitessevent(_collectionVitessevents);
        __fetchRelationshipDirectionventAscomFrkBirdsDataModelParamDirectionvent(_collectionDirectionvents);
        __fetchRelationshipObservationsAscomFrkBirdsDataVoObservationVo(_collectionObservationVos);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Works like getByCodeRel but returns a ReleveVo with its relations loaded in the same
   * transaction. A null codRel yields null, and the four fetches return straight away on their
   * empty maps.
   */
  @Override
  public ReleveVo getByCodeReleveVo(String codRel) {
    final String _sql = "SELECT * FROM Releves WHERE CodRel=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (codRel == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, codRel);
    }
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement);
      try {
        final ArrayMap<String, ArrayList<Habitats>> _collectionHabitats = new ArrayMap<String, ArrayList<Habitats>>();
        final ArrayMap<Long, ArrayList<Vitessevent>> _collectionVitessevents = new ArrayMap<Long, ArrayList<Vitessevent>>();
        final ArrayMap<String, ArrayList<Directionvent>> _collectionDirectionvents = new ArrayMap<String, ArrayList<Directionvent>>();
        final ArrayMap<Long, ArrayList<ObservationVo>> _collectionObservationVos = new ArrayMap<Long, ArrayList<ObservationVo>>();
        final ReleveVo _result;
        if(_cursor.moveToFirst()) {
          _result = __entityReleveVo(_cursor, _collectionHabitats, _collectionVitessevents, _collectionDirectionvents, _collectionObservationVos);
        } else {
          _result = null;
        }
        __fetchRelationshipHabitatsAscomFrkBirdsDataModelParamHabitats(_collectionHabitats);
        __fetchRelationshipVitesseventAscomFrkBirdsDataModelParamVitessevent(_collectionVitessevents);
        __fetchRelationshipDirectionventAscomFrkBirdsDataModelParamDirectionvent(_collectionDirectionvents);
        __fetchRelationshipObservationsAscomFrkBirdsDataVoObservationVo(_collectionObservationVos);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Counts all of the mission's records whatever their synch value, unlike the ReleveVo queries
   * that filter on synch. The lowercase idMission still matches the IdMission column because
   * SQLite compares identifiers case-insensitively.
   */
  @Override
  public int getCount(int idMission) {
    final String _sql = "select count(*) from Releves where idMission = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idMission);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // count(*) always yields one row, so the 0 branch is only a guard for a cursor with no rows.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the highest Point for the mission, or 0 when the mission has no records. A caller
   * cannot tell an empty mission from one whose highest stored Point is 0.
   */
  @Override
  public int getLastPoint(int idMission) {
    final String _sql = "SELECT Point FROM Releves WHERE IdMission=? ORDER BY Point Desc LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idMission);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Gives the number of records with that code, for example to test whether the code is already
   * taken. A null code counts 0, because CodRel=NULL never matches.
   */
  @Override
  public int getCodeRelCount(String codRel) {
    final String _sql = "SELECT count(*) FROM Releves WHERE CodRel=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (codRel == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, codRel);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * This count reads the Observations table, not Releves, and gives the number of observations
   * linked to one record.
   */
  @Override
  public int getCountObservationReleve(int idRel) {
    final String _sql = "SELECT count(*) FROM Observations WHERE IdRel=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idRel);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Maps the cursor's current row to a new Releves without moving the cursor. Column indexes are
   * looked up by name on each call, so any projection works if it contains all 23 names; if one is
   * missing, getColumnIndexOrThrow throws IllegalArgumentException.
   */
  private Releves __entityReleves(final Cursor _cursor) {
    final int _cursorIndexOfIdRel = _cursor.getColumnIndexOrThrow("IdRel");
    final int _cursorIndexOfSerial = _cursor.getColumnIndexOrThrow("Serial");
    final int _cursorIndexOfCodRel = _cursor.getColumnIndexOrThrow("CodRel");
    final int _cursorIndexOfIdMission = _cursor.getColumnIndexOrThrow("IdMission");
    final int _cursorIndexOfPoint = _cursor.getColumnIndexOrThrow("Point");
    final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("Latitude");
    final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("Longitude");
    final int _cursorIndexOfAltitude = _cursor.getColumnIndexOrThrow("Altitude");
    final int _cursorIndexOfPrecision = _cursor.getColumnIndexOrThrow("Precision");
    final int _cursorIndexOfLocalite = _cursor.getColumnIndexOrThrow("Localite");
    final int _cursorIndexOfDateR = _cursor.getColumnIndexOrThrow("DateR");
    final int _cursorIndexOfHeureD = _cursor.getColumnIndexOrThrow("HeureD");
    final int _cursorIndexOfHeureF = _cursor.getColumnIndexOrThrow("HeureF");
    final int _cursorIndexOfNuages = _cursor.getColumnIndexOrThrow("Nuages");
    final int _cursorIndexOfCodDirVent = _cursor.getColumnIndexOrThrow("CodDirVent");
    final int _cursorIndexOfCodVit = _cursor.getColumnIndexOrThrow("CodVit");
    final int _cursorIndexOfCodHab = _cursor.getColumnIndexOrThrow("CodHab");
    final int _cursorIndexOfVisibilite = _cursor.getColumnIndexOrThrow("Visibilite");
    final int _cursorIndexOfNote = _cursor.getColumnIndexOrThrow("Note");
    final int _cursorIndexOfTemperature = _cursor.getColumnIndexOrThrow("Temperature");
    final int _cursorIndexOfHumidite = _cursor.getColumnIndexOrThrow("Humidite");
    final int _cursorIndexOfSynch = _cursor.getColumnIndexOrThrow("synch");
    final int _cursorIndexOfData = _cursor.getColumnIndexOrThrow("data");
    final Releves _item;
    _item = new Releves();
    final Integer _tmpIdRel;
    // Numeric columns are tested with isNull first, because getInt and getDouble cannot return a
    // missing value. Text columns are read directly, since getString returns null for a NULL cell.
    if (_cursor.isNull(_cursorIndexOfIdRel)) {
      _tmpIdRel = null;
    } else {
      _tmpIdRel = _cursor.getInt(_cursorIndexOfIdRel);
    }
    _item.setIdRel(_tmpIdRel);
    final String _tmpSerial;
    _tmpSerial = _cursor.getString(_cursorIndexOfSerial);
    _item.setSerial(_tmpSerial);
    final String _tmpCodRel;
    _tmpCodRel = _cursor.getString(_cursorIndexOfCodRel);
    _item.setCodRel(_tmpCodRel);
    final Integer _tmpIdMission;
    if (_cursor.isNull(_cursorIndexOfIdMission)) {
      _tmpIdMission = null;
    } else {
      _tmpIdMission = _cursor.getInt(_cursorIndexOfIdMission);
    }
    _item.setIdMission(_tmpIdMission);
    final Integer _tmpPoint;
    if (_cursor.isNull(_cursorIndexOfPoint)) {
      _tmpPoint = null;
    } else {
      _tmpPoint = _cursor.getInt(_cursorIndexOfPoint);
    }
    _item.setPoint(_tmpPoint);
    final Double _tmpLatitude;
    if (_cursor.isNull(_cursorIndexOfLatitude)) {
      _tmpLatitude = null;
    } else {
      _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
    }
    _item.setLatitude(_tmpLatitude);
    final Double _tmpLongitude;
    if (_cursor.isNull(_cursorIndexOfLongitude)) {
      _tmpLongitude = null;
    } else {
      _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
    }
    _item.setLongitude(_tmpLongitude);
    final Double _tmpAltitude;
    if (_cursor.isNull(_cursorIndexOfAltitude)) {
      _tmpAltitude = null;
    } else {
      _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude);
    }
    _item.setAltitude(_tmpAltitude);
    final Integer _tmpPrecision;
    if (_cursor.isNull(_cursorIndexOfPrecision)) {
      _tmpPrecision = null;
    } else {
      _tmpPrecision = _cursor.getInt(_cursorIndexOfPrecision);
    }
    _item.setPrecision(_tmpPrecision);
    final String _tmpLocalite;
    _tmpLocalite = _cursor.getString(_cursorIndexOfLocalite);
    _item.setLocalite(_tmpLocalite);
    final Date _tmpDateR;
    // A NULL DateR stays a null Long, and the converter's toDate decides which Date, if any, that
    // gives.
    final Long _tmp;
    if (_cursor.isNull(_cursorIndexOfDateR)) {
      _tmp = null;
    } else {
      _tmp = _cursor.getLong(_cursorIndexOfDateR);
    }
    _tmpDateR = __dateConverter.toDate(_tmp);
    _item.setDateR(_tmpDateR);
    final String _tmpHeureD;
    _tmpHeureD = _cursor.getString(_cursorIndexOfHeureD);
    _item.setHeureD(_tmpHeureD);
    final String _tmpHeureF;
    _tmpHeureF = _cursor.getString(_cursorIndexOfHeureF);
    _item.setHeureF(_tmpHeureF);
    final Integer _tmpNuages;
    if (_cursor.isNull(_cursorIndexOfNuages)) {
      _tmpNuages = null;
    } else {
      _tmpNuages = _cursor.getInt(_cursorIndexOfNuages);
    }
    _item.setNuages(_tmpNuages);
    final String _tmpCodDirVent;
    _tmpCodDirVent = _cursor.getString(_cursorIndexOfCodDirVent);
    _item.setCodDirVent(_tmpCodDirVent);
    final Integer _tmpCodVit;
    if (_cursor.isNull(_cursorIndexOfCodVit)) {
      _tmpCodVit = null;
    } else {
      _tmpCodVit = _cursor.getInt(_cursorIndexOfCodVit);
    }
    _item.setCodVit(_tmpCodVit);
    final String _tmpCodHab;
    _tmpCodHab = _cursor.getString(_cursorIndexOfCodHab);
    _item.setCodHab(_tmpCodHab);
    final Integer _tmpVisibilite;
    if (_cursor.isNull(_cursorIndexOfVisibilite)) {
      _tmpVisibilite = null;
    } else {
      _tmpVisibilite = _cursor.getInt(_cursorIndexOfVisibilite);
    }
    _item.setVisibilite(_tmpVisibilite);
    final String _tmpNote;
    _tmpNote = _cursor.getString(_cursorIndexOfNote);
    _item.setNote(_tmpNote);
    final Double _tmpTemperature;
    if (_cursor.isNull(_cursorIndexOfTemperature)) {
      _tmpTemperature = null;
    } else {
      _tmpTemperature = _cursor.getDouble(_cursorIndexOfTemperature);
    }
    _item.setTemperature(_tmpTemperature);
    final Double _tmpHumidite;
    if (_cursor.isNull(_cursorIndexOfHumidite)) {
      _tmpHumidite = null;
    } else {
      _tmpHumidite = _cursor.getDouble(_cursorIndexOfHumidite);
    }
    _item.setHumidite(_tmpHumidite);
    // synch is read with getInt and no null test, matching the write side, which always binds a
    // number.
    final int _tmpSynch;
    _tmpSynch = _cursor.getInt(_cursorIndexOfSynch);
    _item.setSynch(_tmpSynch);
    final String _tmpData;
    _tmpData = _cursor.getString(_cursorIndexOfData);
    _item.setData(_tmpData);
    return _item;
  }

  /**
   * Builds one ReleveVo from the current row and, for each non-null foreign key, attaches the list
   * that will later hold the related rows. The lists stay empty until the caller runs the matching
   * fetch with the same maps. A key column that is NULL leaves that relation field as ReleveVo set
   * it.
   */
  private ReleveVo __entityReleveVo(final Cursor _cursor,
      final ArrayMap<String, ArrayList<Habitats>> _collectionHabitats,
      final ArrayMap<Long, ArrayList<Vitessevent>> _collectionVitessevents,
      final ArrayMap<String, ArrayList<Directionvent>> _collectionDirectionvents,
      final ArrayMap<Long, ArrayList<ObservationVo>> _collectionObservationVos) {
    final int _cursorIndexOfIdRel = _cursor.getColumnIndexOrThrow("IdRel");
    final int _cursorIndexOfCodDirVent = _cursor.getColumnIndexOrThrow("CodDirVent");
    final int _cursorIndexOfCodVit = _cursor.getColumnIndexOrThrow("CodVit");
    final int _cursorIndexOfCodHab = _cursor.getColumnIndexOrThrow("CodHab");
    // The embedded Releves is null only when every column of the row is NULL. The loop stops at
    // the first column that is not NULL.
    boolean _allNull = true;
    for (int _i = 0; _allNull && _i < _cursor.getColumnCount(); _i++) {
      _allNull = _cursor.isNull(_i);
    }
    final ReleveVo _item = new ReleveVo(_allNull ? null : __entityReleves(_cursor));
    // Views with the same CodHab get the same ArrayList: the first row creates it and stores it in
    // the map, and later rows reuse it. Example: three records with CodHab "H" share one list, the
    // Habitats query binds "H" once, and all three views see the filled list.
    if (!_cursor.isNull(_cursorIndexOfCodHab)) {
      final String _tmpKey = _cursor.getString(_cursorIndexOfCodHab);
      ArrayList<Habitats> _tmpCollection = _collectionHabitats.get(_tmpKey);
      if (_tmpCollection == null) {
        _tmpCollection = new ArrayList<Habitats>();
        _collectionHabitats.put(_tmpKey, _tmpCollection);
      }
      _item.habitats = _tmpCollection;
    }
    // CodVit is read as a Long so that it matches the Long keys the wind-speed fetch reads back
    // from Vitessevent.
    if (!_cursor.isNull(_cursorIndexOfCodVit)) {
      final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfCodVit);
      ArrayList<Vitessevent> _tmpCollection_1 = _collectionVitessevents.get(_tmpKey_1);
      if (_tmpCollection_1 == null) {
        _tmpCollection_1 = new ArrayList<Vitessevent>();
        _collectionVitessevents.put(_tmpKey_1, _tmpCollection_1);
      }
      _item.vitessevents = _tmpCollection_1;
    }
    // Wind direction uses a String key, read with getString, as the direction fetch does.
    if (!_cursor.isNull(_cursorIndexOfCodDirVent)) {
      final String _tmpKey_2 = _cursor.getString(_cursorIndexOfCodDirVent);
      ArrayList<Directionvent> _tmpCollection_2 = _collectionDirectionvents.get(_tmpKey_2);
      if (_tmpCollection_2 == null) {
        _tmpCollection_2 = new ArrayList<Directionvent>();
        _collectionDirectionvents.put(_tmpKey_2, _tmpCollection_2);
      }
      _item.directionvents = _tmpCollection_2;
    }
    // Observation lists are keyed by the record's own IdRel, which is the column the Observations
    // fetch filters on.
    if (!_cursor.isNull(_cursorIndexOfIdRel)) {
      final Long _tmpKey_3 = _cursor.getLong(_cursorIndexOfIdRel);
      ArrayList<ObservationVo> _tmpCollection_3 = _collectionObservationVos.get(_tmpKey_3);
      if (_tmpCollection_3 == null) {
        _tmpCollection_3 = new ArrayList<ObservationVo>();
        _collectionObservationVos.put(_tmpKey_3, _tmpCollection_3);
      }
      _item.observationVos = _tmpCollection_3;
    }
    return _item;
  }

  /**
   * For each IdMission key in the map, appends to its list a ReleveVo for every Releves row of
   * that mission, with no synch filter and no ordering, and then loads those views' four
   * relations. It is package-private, so other classes in this package can call it.
   */
  void __fetchRelationshipRelevesAscomFrkBirdsDataVoReleveVo(
      final ArrayMap<Long, ArrayList<ReleveVo>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Maps with more than 999 keys are split into chunks of at most 999, each passed to a
    // recursive call, because every key becomes one bound parameter and SQLite's default limit is
    // 999 host parameters. Example: 2100 keys gives chunks of 999, 999 and 102. The chunks hold
    // the caller's own list objects, so results land in the caller's lists.
    if (_map.size() > 999) {
      ArrayMap<Long, ArrayList<ReleveVo>> _tmpInnerMap = new ArrayMap<Long, ArrayList<ReleveVo>>(999);
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _map.size()) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipRelevesAscomFrkBirdsDataVoReleveVo(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<ReleveVo>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk. When the size is an exact multiple of 999, _tmpIndex is 0
      // here and no empty query is made.
      if (_tmpIndex > 0) {
        __fetchRelationshipRelevesAscomFrkBirdsDataVoReleveVo(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `IdRel`,`Serial`,`CodRel`,`IdMission`,`Point`,`Latitude`,`Longitude`,`Altitude`,`Precision`,`Localite`,`DateR`,`HeureD`,`HeureF`,`Nuages`,`CodDirVent`,`CodVit`,`CodHab`,`Visibilite`,`Note`,`Temperature`,`Humidite`,`synch`,`data` FROM `Releves` WHERE `IdMission` IN (");
    final int _inputSize = __mapKeySet.size();
    // appendPlaceholders writes one ? per key, separated by commas, so the argument count equals
    // the key count and the bind loop fills indexes 1 through that count.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's iteration order; IN does not depend on order.
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      // Returns without adding anything if the key column is missing from the result. The explicit
      // column list above always includes IdMission.
      final int _itemKeyIndex = _cursor.getColumnIndex("IdMission");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These nested maps belong to this call (or to this chunk), so each chunk queries its lookup
      // tables separately.
      final ArrayMap<String, ArrayList<Habitats>> _collectionHabitats = new ArrayMap<String, ArrayList<Habitats>>();
      final ArrayMap<Long, ArrayList<Vitessevent>> _collectionVitessevents = new ArrayMap<Long, ArrayList<Vitessevent>>();
      final ArrayMap<String, ArrayList<Directionvent>> _collectionDirectionvents = new ArrayMap<String, ArrayList<Directionvent>>();
      final ArrayMap<Long, ArrayList<ObservationVo>> _collectionObservationVos = new ArrayMap<Long, ArrayList<ObservationVo>>();
      while(_cursor.moveToNext()) {
        // Rows with a NULL key, or a key not in the map, are skipped. Matches are appended in
        // cursor order, after anything already in the list.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<ReleveVo> _tmpCollection = _map.get(_tmpKey);
          if (_tmpCollection != null) {
            _tmpCollection.add(__entityReleveVo(_cursor, _collectionHabitats, _collectionVitessevents, _collectionDirectionvents, _collectionObservationVos));
          }
        }
      }
      // The nested fetches run only after every row is converted, so each one sees every key
      // gathered in this batch.
      __fetchRelationshipHabitatsAscomFrkBirdsDataModelParamHabitats(_collectionHabitats);
      __fetchRelationshipVitesseventAscomFrkBirdsDataModelParamVitessevent(_collectionVitessevents);
      __fetchRelationshipDirectionventAscomFrkBirdsDataModelParamDirectionvent(_collectionDirectionvents);
      __fetchRelationshipObservationsAscomFrkBirdsDataVoObservationVo(_collectionObservationVos);
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each habitat list with the Habitats rows whose CodHab equals the list's key, using one
   * IN query per batch of up to 999 codes. If the table held two rows with the same code, both
   * would be added to the list.
   */
  private void __fetchRelationshipHabitatsAscomFrkBirdsDataModelParamHabitats(
      final ArrayMap<String, ArrayList<Habitats>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<Habitats>> _tmpInnerMap = new ArrayMap<String, ArrayList<Habitats>>(999);
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _map.size()) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipHabitatsAscomFrkBirdsDataModelParamHabitats(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<Habitats>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipHabitatsAscomFrkBirdsDataModelParamHabitats(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `CodHab`,`Cod1`,`Cod2`,`Cod3`,`Cod4`,`Niv`,`TypeHab`,`Description` FROM `Habitats` WHERE `CodHab` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      // getColumnIndex returns -1 instead of throwing, which lets the method give up quietly; the
      // getColumnIndexOrThrow calls below then expect every listed column.
      final int _itemKeyIndex = _cursor.getColumnIndex("CodHab");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfCodHab = _cursor.getColumnIndexOrThrow("CodHab");
      final int _cursorIndexOfCod1 = _cursor.getColumnIndexOrThrow("Cod1");
      final int _cursorIndexOfCod2 = _cursor.getColumnIndexOrThrow("Cod2");
      final int _cursorIndexOfCod3 = _cursor.getColumnIndexOrThrow("Cod3");
      final int _cursorIndexOfCod4 = _cursor.getColumnIndexOrThrow("Cod4");
      final int _cursorIndexOfNiv = _cursor.getColumnIndexOrThrow("Niv");
      final int _cursorIndexOfTypeHab = _cursor.getColumnIndexOrThrow("TypeHab");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("Description");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // The map lookup returns the same shared list that __entityReleveVo attached to the
          // views, so adding to it updates every view with this code.
          final ArrayList<Habitats> _tmpCollection = _map.get(_tmpKey);
          if (_tmpCollection != null) {
            final Habitats _item_1;
            _item_1 = new Habitats();
            final String _tmpCodHab;
            _tmpCodHab = _cursor.getString(_cursorIndexOfCodHab);
            _item_1.setCodHab(_tmpCodHab);
            final String _tmpCod1;
            _tmpCod1 = _cursor.getString(_cursorIndexOfCod1);
            _item_1.setCod1(_tmpCod1);
            final String _tmpCod2;
            _tmpCod2 = _cursor.getString(_cursorIndexOfCod2);
            _item_1.setCod2(_tmpCod2);
            final String _tmpCod3;
            _tmpCod3 = _cursor.getString(_cursorIndexOfCod3);
            _item_1.setCod3(_tmpCod3);
            final String _tmpCod4;
            _tmpCod4 = _cursor.getString(_cursorIndexOfCod4);
            _item_1.setCod4(_tmpCod4);
            final Integer _tmpNiv;
            // Niv is the only numeric habitat column and needs the isNull test; the text columns
            // map NULL to null directly.
            if (_cursor.isNull(_cursorIndexOfNiv)) {
              _tmpNiv = null;
            } else {
              _tmpNiv = _cursor.getInt(_cursorIndexOfNiv);
            }
            _item_1.setNiv(_tmpNiv);
            final String _tmpTypeHab;
            _tmpTypeHab = _cursor.getString(_cursorIndexOfTypeHab);
            _item_1.setTypeHab(_tmpTypeHab);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item_1.setDescription(_tmpDescription);
            _tmpCollection.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each wind-speed list with the Vitessevent rows whose CodVit matches, using the same
   * empty-check, 999-key chunking and IN query as the habitat fetch.
   */
  private void __fetchRelationshipVitesseventAscomFrkBirdsDataModelParamVitessevent(
      final ArrayMap<Long, ArrayList<Vitessevent>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<Long, ArrayList<Vitessevent>> _tmpInnerMap = new ArrayMap<Long, ArrayList<Vitessevent>>(999);
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _map.size()) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipVitesseventAscomFrkBirdsDataModelParamVitessevent(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<Vitessevent>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipVitesseventAscomFrkBirdsDataModelParamVitessevent(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `CodVit`,`Vitesse` FROM `Vitessevent` WHERE `CodVit` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      final int _itemKeyIndex = _cursor.getColumnIndex("CodVit");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfCodVit = _cursor.getColumnIndexOrThrow("CodVit");
      final int _cursorIndexOfVitesse = _cursor.getColumnIndexOrThrow("Vitesse");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          // The key is read as a Long, like the Long stored when the list was registered. A key
          // read as an Integer would not be equal to it in the ArrayMap lookup.
          final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<Vitessevent> _tmpCollection = _map.get(_tmpKey);
          if (_tmpCollection != null) {
            final Vitessevent _item_1;
            _item_1 = new Vitessevent();
            final Integer _tmpCodVit;
            // The copied CodVit is kept as an Integer on the model, separate from the Long used
            // for the lookup.
            if (_cursor.isNull(_cursorIndexOfCodVit)) {
              _tmpCodVit = null;
            } else {
              _tmpCodVit = _cursor.getInt(_cursorIndexOfCodVit);
            }
            _item_1.setCodVit(_tmpCodVit);
            final String _tmpVitesse;
            _tmpVitesse = _cursor.getString(_cursorIndexOfVitesse);
            _item_1.setVitesse(_tmpVitesse);
            _tmpCollection.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each wind-direction list with the Directionvent rows whose String code matches, using
   * the same batching scheme as the other fetches.
   */
  private void __fetchRelationshipDirectionventAscomFrkBirdsDataModelParamDirectionvent(
      final ArrayMap<String, ArrayList<Directionvent>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<Directionvent>> _tmpInnerMap = new ArrayMap<String, ArrayList<Directionvent>>(999);
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _map.size()) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipDirectionventAscomFrkBirdsDataModelParamDirectionvent(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<Directionvent>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipDirectionventAscomFrkBirdsDataModelParamDirectionvent(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `CodDirVent`,`DirectionVent` FROM `Directionvent` WHERE `CodDirVent` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      final int _itemKeyIndex = _cursor.getColumnIndex("CodDirVent");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfCodDirVent = _cursor.getColumnIndexOrThrow("CodDirVent");
      final int _cursorIndexOfDirectionVent = _cursor.getColumnIndexOrThrow("DirectionVent");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<Directionvent> _tmpCollection = _map.get(_tmpKey);
          if (_tmpCollection != null) {
            final Directionvent _item_1;
            _item_1 = new Directionvent();
            final String _tmpCodDirVent;
            _tmpCodDirVent = _cursor.getString(_cursorIndexOfCodDirVent);
            _item_1.setCodDirVent(_tmpCodDirVent);
            final String _tmpDirectionVent;
            _tmpDirectionVent = _cursor.getString(_cursorIndexOfDirectionVent);
            _item_1.setDirectionVent(_tmpDirectionVent);
            _tmpCollection.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each record's observation list with ObservationVo views of the Observations rows whose
   * IdRel matches. While reading, it collects eight nested key maps, then hands them to the
   * observations DAO so species, flight direction, quality, behaviour, distance and the three
   * IdObserv-keyed lists are loaded in batches too.
   */
  private void __fetchRelationshipObservationsAscomFrkBirdsDataVoObservationVo(
      final ArrayMap<Long, ArrayList<ObservationVo>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<Long, ArrayList<ObservationVo>> _tmpInnerMap = new ArrayMap<Long, ArrayList<ObservationVo>>(999);
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _map.size()) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipObservationsAscomFrkBirdsDataVoObservationVo(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<ObservationVo>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipObservationsAscomFrkBirdsDataVoObservationVo(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `IdObserv`,`Serial`,`IdSnat`,`Abond`,`VolHauteurMin`,`VolHauteurMax`,`CodDirVol`,`CodComp`,`Notes`,`IdRel`,`IdQualRel`,`CodDist`,`data`,`synch`,`DateObs` FROM `Observations` WHERE `IdRel` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      final int _itemKeyIndex = _cursor.getColumnIndex("IdRel");
      if (_itemKeyIndex == -1) {
        return;
      }
      // The eight maps gather nested keys across all observation rows in this batch, so each
      // nested table is queried once per batch rather than once per observation.
      final ArrayMap<Long, ArrayList<Oiseaux>> _collectionOiseaux = new ArrayMap<Long, ArrayList<Oiseaux>>();
      final ArrayMap<String, ArrayList<Directionvol>> _collectionDirectionvols = new ArrayMap<String, ArrayList<Directionvol>>();
      final ArrayMap<Long, ArrayList<Qualiterelve>> _collectionQualiterelves = new ArrayMap<Long, ArrayList<Qualiterelve>>();
      final ArrayMap<Long, ArrayList<Comportement>> _collectionComportement = new ArrayMap<Long, ArrayList<Comportement>>();
      final ArrayMap<Long, ArrayList<Distance>> _collectionDistances = new ArrayMap<Long, ArrayList<Distance>>();
      final ArrayMap<Long, ArrayList<PositionobsVo>> _collectionPositionobsVo = new ArrayMap<Long, ArrayList<PositionobsVo>>();
      final ArrayMap<Long, ArrayList<AgesexeobsVo>> _collectionAgesexeobsVo = new ArrayMap<Long, ArrayList<AgesexeobsVo>>();
      final ArrayMap<Long, ArrayList<ReprodidxobsVo>> _collectionReprodidxobsVo = new ArrayMap<Long, ArrayList<ReprodidxobsVo>>();
      final int _cursorIndexOfIdObserv = _cursor.getColumnIndexOrThrow("IdObserv");
      final int _cursorIndexOfSerial = _cursor.getColumnIndexOrThrow("Serial");
      final int _cursorIndexOfIdSnat = _cursor.getColumnIndexOrThrow("IdSnat");
      final int _cursorIndexOfAbond = _cursor.getColumnIndexOrThrow("Abond");
      final int _cursorIndexOfVolHauteurMin = _cursor.getColumnIndexOrThrow("VolHauteurMin");
      final int _cursorIndexOfVolHauteurMax = _cursor.getColumnIndexOrThrow("VolHauteurMax");
      final int _cursorIndexOfCodDirVol = _cursor.getColumnIndexOrThrow("CodDirVol");
      final int _cursorIndexOfCodComp = _cursor.getColumnIndexOrThrow("CodComp");
      final int _cursorIndexOfNotes = _cursor.getColumnIndexOrThrow("Notes");
      final int _cursorIndexOfIdRel = _cursor.getColumnIndexOrThrow("IdRel");
      final int _cursorIndexOfIdQualRel = _cursor.getColumnIndexOrThrow("IdQualRel");
      final int _cursorIndexOfCodDist = _cursor.getColumnIndexOrThrow("CodDist");
      final int _cursorIndexOfData = _cursor.getColumnIndexOrThrow("data");
      final int _cursorIndexOfSynch = _cursor.getColumnIndexOrThrow("synch");
      final int _cursorIndexOfDateObs = _cursor.getColumnIndexOrThrow("DateObs");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<ObservationVo> _tmpCollection = _map.get(_tmpKey);
          if (_tmpCollection != null) {
            final ObservationVo _item_1;
            final Observations _tmpEspecesobs;
            // The Observations object is left null only when all fifteen columns are NULL;
            // otherwise every field is copied, with the numeric columns checked for NULL first.
            if (_cursor.isNull(_cursorIndexOfIdObserv) && _cursor.isNull(_cursorIndexOfSerial) && _cursor.isNull(_cursorIndexOfIdSnat) && _cursor.isNull(_cursorIndexOfAbond) && _cursor.isNull(_cursorIndexOfVolHauteurMin) && _cursor.isNull(_cursorIndexOfVolHauteurMax) && _cursor.isNull(_cursorIndexOfCodDirVol) && _cursor.isNull(_cursorIndexOfCodComp) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfIdRel) && _cursor.isNull(_cursorIndexOfIdQualRel) && _cursor.isNull(_cursorIndexOfCodDist) && _cursor.isNull(_cursorIndexOfData) && _cursor.isNull(_cursorIndexOfSynch) && _cursor.isNull(_cursorIndexOfDateObs)) {
              _tmpEspecesobs = null;
            } else {
              _tmpEspecesobs = new Observations();
              final Integer _tmpIdObserv;
              if (_cursor.isNull(_cursorIndexOfIdObserv)) {
                _tmpIdObserv = null;
              } else {
                _tmpIdObserv = _cursor.getInt(_cursorIndexOfIdObserv);
              }
              _tmpEspecesobs.setIdObserv(_tmpIdObserv);
              final String _tmpSerial;
              _tmpSerial = _cursor.getString(_cursorIndexOfSerial);
              _tmpEspecesobs.setSerial(_tmpSerial);
              final Integer _tmpIdSnat;
              if (_cursor.isNull(_cursorIndexOfIdSnat)) {
                _tmpIdSnat = null;
              } else {
                _tmpIdSnat = _cursor.getInt(_cursorIndexOfIdSnat);
              }
              _tmpEspecesobs.setIdSnat(_tmpIdSnat);
              final Integer _tmpAbond;
              if (_cursor.isNull(_cursorIndexOfAbond)) {
                _tmpAbond = null;
              } else {
                _tmpAbond = _cursor.getInt(_cursorIndexOfAbond);
              }
              _tmpEspecesobs.setAbond(_tmpAbond);
              final Integer _tmpVolHauteurMin;
              if (_cursor.isNull(_cursorIndexOfVolHauteurMin)) {
                _tmpVolHauteurMin = null;
              } else {
                _tmpVolHauteurMin = _cursor.getInt(_cursorIndexOfVolHauteurMin);
              }
              _tmpEspecesobs.setVolHauteurMin(_tmpVolHauteurMin);
              final Integer _tmpVolHauteurMax;
              if (_cursor.isNull(_cursorIndexOfVolHauteurMax)) {
                _tmpVolHauteurMax = null;
              } else {
                _tmpVolHauteurMax = _cursor.getInt(_cursorIndexOfVolHauteurMax);
              }
              _tmpEspecesobs.setVolHauteurMax(_tmpVolHauteurMax);
              final String _tmpCodDirVol;
              _tmpCodDirVol = _cursor.getString(_cursorIndexOfCodDirVol);
              _tmpEspecesobs.setCodDirVol(_tmpCodDirVol);
              final Integer _tmpCodComp;
              if (_cursor.isNull(_cursorIndexOfCodComp)) {
                _tmpCodComp = null;
              } else {
                _tmpCodComp = _cursor.getInt(_cursorIndexOfCodComp);
              }
              _tmpEspecesobs.setCodComp(_tmpCodComp);
              final String _tmpNotes;
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
              _tmpEspecesobs.setNotes(_tmpNotes);
              final Integer _tmpIdRel;
              if (_cursor.isNull(_cursorIndexOfIdRel)) {
                _tmpIdRel = null;
              } else {
                _tmpIdRel = _cursor.getInt(_cursorIndexOfIdRel);
              }
              _tmpEspecesobs.setIdRel(_tmpIdRel);
              final Integer _tmpIdQualRel;
              if (_cursor.isNull(_cursorIndexOfIdQualRel)) {
                _tmpIdQualRel = null;
              } else {
                _tmpIdQualRel = _cursor.getInt(_cursorIndexOfIdQualRel);
              }
              _tmpEspecesobs.setIdQualRel(_tmpIdQualRel);
              final Integer _tmpCodDist;
              if (_cursor.isNull(_cursorIndexOfCodDist)) {
                _tmpCodDist = null;
              } else {
                _tmpCodDist = _cursor.getInt(_cursorIndexOfCodDist);
              }
              _tmpEspecesobs.setCodDist(_tmpCodDist);
              final String _tmpData;
              _tmpData = _cursor.getString(_cursorIndexOfData);
              _tmpEspecesobs.setData(_tmpData);
              // synch is read with getInt and no NULL test, as in __entityReleves.
              final int _tmpSynch;
              _tmpSynch = _cursor.getInt(_cursorIndexOfSynch);
              _tmpEspecesobs.setSynch(_tmpSynch);
              final String _tmpDateObs;
              _tmpDateObs = _cursor.getString(_cursorIndexOfDateObs);
              _tmpEspecesobs.setDateObs(_tmpDateObs);
            }
            // The view wraps the possibly-null Observations, and its nested list fields are set
            // below only for keys that are not NULL.
            _item_1 = new ObservationVo(_tmpEspecesobs);
            // Observations sharing an IdSnat get one shared Oiseaux list, following the same
            // shared-list rule as __entityReleveVo.
            if (!_cursor.isNull(_cursorIndexOfIdSnat)) {
              final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfIdSnat);
              ArrayList<Oiseaux> _tmpCollection_1 = _collectionOiseaux.get(_tmpKey_1);
              if (_tmpCollection_1 == null) {
                _tmpCollection_1 = new ArrayList<Oiseaux>();
                _collectionOiseaux.put(_tmpKey_1, _tmpCollection_1);
              }
              _item_1.oiseaux = _tmpCollection_1;
            }
            // The flight-direction code is a String key, while the other nested keys here are read
            // as Long.
            if (!_cursor.isNull(_cursorIndexOfCodDirVol)) {
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfCodDirVol);
              ArrayList<Directionvol> _tmpCollection_2 = _collectionDirectionvols.get(_tmpKey_2);
              if (_tmpCollection_2 == null) {
                _tmpCollection_2 = new ArrayList<Directionvol>();
                _collectionDirectionvols.put(_tmpKey_2, _tmpCollection_2);
              }
              _item_1.directionvols = _tmpCollection_2;
            }
            if (!_cursor.isNull(_cursorIndexOfIdQualRel)) {
              final Long _tmpKey_3 = _cursor.getLong(_cursorIndexOfIdQualRel);
              ArrayList<Qualiterelve> _tmpCollection_3 = _collectionQualiterelves.get(_tmpKey_3);
              if (_tmpCollection_3 == null) {
                _tmpCollection_3 = new ArrayList<Qualiterelve>();
                _collectionQualiterelves.put(_tmpKey_3, _tmpCollection_3);
              }
              _item_1.qualiterelves = _tmpCollection_3;
            }
            if (!_cursor.isNull(_cursorIndexOfCodComp)) {
              final Long _tmpKey_4 = _cursor.getLong(_cursorIndexOfCodComp);
              ArrayList<Comportement> _tmpCollection_4 = _collectionComportement.get(_tmpKey_4);
              if (_tmpCollection_4 == null) {
                _tmpCollection_4 = new ArrayList<Comportement>();
                _collectionComportement.put(_tmpKey_4, _tmpCollection_4);
              }
              _item_1.comportement = _tmpCollection_4;
            }
            if (!_cursor.isNull(_cursorIndexOfCodDist)) {
              final Long _tmpKey_5 = _cursor.getLong(_cursorIndexOfCodDist);
              ArrayList<Distance> _tmpCollection_5 = _collectionDistances.get(_tmpKey_5);
              if (_tmpCollection_5 == null) {
                _tmpCollection_5 = new ArrayList<Distance>();
                _collectionDistances.put(_tmpKey_5, _tmpCollection_5);
              }
              _item_1.distances = _tmpCollection_5;
            }
            // The same IdObserv value keys three separate maps, one each for the PositionobsVo,
            // AgesexeobsVo and ReprodidxobsVo lists, so each is fetched by its own query.
            if (!_cursor.isNull(_cursorIndexOfIdObserv)) {
              final Long _tmpKey_6 = _cursor.getLong(_cursorIndexOfIdObserv);
              ArrayList<PositionobsVo> _tmpCollection_6 = _collectionPositionobsVo.get(_tmpKey_6);
              if (_tmpCollection_6 == null) {
                _tmpCollection_6 = new ArrayList<PositionobsVo>();
                _collectionPositionobsVo.put(_tmpKey_6, _tmpCollection_6);
              }
              _item_1.positionobsVo = _tmpCollection_6;
            }
            if (!_cursor.isNull(_cursorIndexOfIdObserv)) {
              final Long _tmpKey_7 = _cursor.getLong(_cursorIndexOfIdObserv);
              ArrayList<AgesexeobsVo> _tmpCollection_7 = _collectionAgesexeobsVo.get(_tmpKey_7);
              if (_tmpCollection_7 == null) {
                _tmpCollection_7 = new ArrayList<AgesexeobsVo>();
                _collectionAgesexeobsVo.put(_tmpKey_7, _tmpCollection_7);
              }
              _item_1.agesexeobsVo = _tmpCollection_7;
            }
            if (!_cursor.isNull(_cursorIndexOfIdObserv)) {
              final Long _tmpKey_8 = _cursor.getLong(_cursorIndexOfIdObserv);
              ArrayList<ReprodidxobsVo> _tmpCollection_8 = _collectionReprodidxobsVo.get(_tmpKey_8);
              if (_tmpCollection_8 == null) {
                _tmpCollection_8 = new ArrayList<ReprodidxobsVo>();
                _collectionReprodidxobsVo.put(_tmpKey_8, _tmpCollection_8);
              }
              _item_1.reprodidxobsVo = _tmpCollection_8;
            }
            // The view is appended to the record's shared list before its nested lists are filled;
            // they fill in place when the delegated fetches run.
            _tmpCollection.add(_item_1);
          }
        }
      }
      // Each nested map goes to the matching fetch method on the observations DAO only after the
      // loop ends, so every key collected in this batch is included.
      __observationsDao.__fetchRelationshipOiseauxAscomFrkBirdsDataModelParamOiseaux(_collectionOiseaux);
      __observationsDao.__fetchRelationshipDirectionvolAscomFrkBirdsDataModelParamDirectionvol(_collectionDirectionvols);
      __observationsDao.__fetchRelationshipQualiterelveAscomFrkBirdsDataModelParamQualiterelve(_collectionQualiterelves);
      __observationsDao.__fetchRelationshipComportementAscomFrkBirdsDataModelParamComportement(_collectionComportement);
      __observationsDao.__fetchRelationshipDistanceAscomFrkBirdsDataModelParamDistance(_collectionDistances);
      __observationsDao.__fetchRelationshipPositionobsAscomFrkBirdsDataVoPositionobsVo(_collectionPositionobsVo);
      __observationsDao.__fetchRelationshipAgesexeobsAscomFrkBirdsDataVoAgesexeobsVo(_collectionAgesexeobsVo);
      __observationsDao.__fetchRelationshipReprodidxobsAscomFrkBirdsDataVoReprodidxobsVo(_collectionReprodidxobsVo);
    } finally {
      // The cursor is closed even if a nested fetch throws. The exception still propagates to the
      // caller, whose transaction then ends without being marked successful.
      _cursor.close();
    }
  }
}
