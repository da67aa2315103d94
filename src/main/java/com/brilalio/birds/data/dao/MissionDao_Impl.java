/*
 * Reads and writes rows of the Missions table and assembles them into Missions, MissionVo and
 * MissionTo objects. Writes go through reusable statement adapters that bind the ten columns in a
 * fixed order inside a transaction, which is rolled back if any step throws. Reads map cursor rows
 * by column name; the MissionVo and MissionTo queries then run in two phases inside one
 * transaction. First each parent row registers empty child lists in maps keyed by CodSite or
 * IdMission, then batched IN queries fill those lists, with accompaniers going one level deeper to
 * their observers. All methods share the one RoomDatabase and the static DateConverter.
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
import com.brilalio.birds.data.dao.param.SiteDao_Impl;
import com.brilalio.birds.data.model.Missions;
import com.brilalio.birds.data.model.assoc.Accompagnateurs;
import com.brilalio.birds.data.model.param.Observateurs;
import com.brilalio.birds.data.model.param.Sites;
import com.brilalio.birds.data.vo.AccompagnateursVo;
import com.brilalio.birds.data.vo.MissionVo;
import com.brilalio.birds.data.vo.ReleveVo;
import com.brilalio.birds.network.synch.MissionTo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public class MissionDao_Impl implements MissionDao {
  /**
   * Every query, transaction and statement adapter in this class runs against this database, and
   * the RelevesDao_Impl helper is built over the same instance.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so a row whose key clashes with an existing row replaces that row
   * instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMissions;

  /**
   * Deletes by IdMission alone; every other field of the passed object is ignored.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfMissions;

  /**
   * Rewrites all ten columns of the row whose IdMission matches the object's own IdMission.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfMissions;

  /**
   * Static so that the static row mappers such as __entityMissions can convert the DateDebut and
   * DateFin columns without an instance; it converts in both directions, Date to Long on write and
   * Long to Date on read.
   */
  private static final DateConverter __dateConverter = new DateConverter();

  /**
   * Shared statements are compiled once and lent out through acquire and release, so each use must
   * release the statement in a finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Holds the three-parameter Serial and synch update; its placeholder order is Serial, synch,
   * IdMission.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSynch;

  /**
   * Used only to fill the ReleveVo lists of MissionVo results, so relevé rows are read on this
   * same database inside the caller's open transaction.
   */
  private final RelevesDao_Impl __relevesDao;

  public MissionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built before the adapters; the MissionVo queries call its relation fetcher, so it must exist
    // before any read runs.
    this.__relevesDao = new RelevesDao_Impl(__db);
    this.__insertionAdapterOfMissions = new EntityInsertionAdapter<Missions>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the parameter indexes 1 to 10 used by bind below; adding or
        // moving a column means changing both together.
        return "INSERT OR REPLACE INTO `Missions`(`IdMission`,`Serial`,`DateDebut`,`DateFin`,`CodSite`,`LocalTxt`,`IdObs`,`synch`,`shared`,`data`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Missions value) {
        // Each nullable field is bound as SQL NULL when absent, because the statement is reused
        // and a skipped index could otherwise keep a value bound for an earlier row.
        if (value.getIdMission() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIdMission());
        }
        if (value.getSerial() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSerial());
        }
        final Long _tmp;
        // Dates are stored as Long values from DateConverter.toLong; a null result is written as
        // NULL so the read path gets a null Date back.
        _tmp = __dateConverter.toLong(value.getDateDebut());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __dateConverter.toLong(value.getDateFin());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        if (value.getCodSite() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCodSite());
        }
        if (value.getLocalTxt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLocalTxt());
        }
        if (value.getIdObs() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getIdObs());
        }
        // synch is a primitive int, so it is bound directly with no null branch.
        stmt.bindLong(8, value.getSynch());
        final int _tmp_2;
        // The boolean is stored as 1 or 0; __entityMissions reads it back as true for any non-zero
        // value.
        _tmp_2 = value.isShared() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        if (value.getData() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getData());
        }
      }
    };
    this.__deletionAdapterOfMissions = new EntityDeletionOrUpdateAdapter<Missions>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Missions` WHERE `IdMission` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Missions value) {
        // Only the key is bound; a null IdMission binds NULL, and since no row compares equal to
        // NULL in SQL, nothing is deleted.
        if (value.getIdMission() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIdMission());
        }
      }
    };
    this.__updateAdapterOfMissions = new EntityDeletionOrUpdateAdapter<Missions>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint violation abort this statement, and the exception
        // then leaves the surrounding transaction unmarked so it rolls back.
        return "UPDATE OR ABORT `Missions` SET `IdMission` = ?,`Serial` = ?,`DateDebut` = ?,`DateFin` = ?,`CodSite` = ?,`LocalTxt` = ?,`IdObs` = ?,`synch` = ?,`shared` = ?,`data` = ? WHERE `IdMission` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Missions value) {
        if (value.getIdMission() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIdMission());
        }
        if (value.getSerial() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSerial());
        }
        final Long _tmp;
        _tmp = __dateConverter.toLong(value.getDateDebut());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __dateConverter.toLong(value.getDateFin());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        if (value.getCodSite() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCodSite());
        }
        if (value.getLocalTxt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLocalTxt());
        }
        if (value.getIdObs() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getIdObs());
        }
        stmt.bindLong(8, value.getSynch());
        final int _tmp_2;
        _tmp_2 = value.isShared() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        if (value.getData() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getData());
        }
        // The eleventh parameter is the WHERE key taken from the same getter as parameter 1, so
        // the row is located by the object's current IdMission and its id is rewritten to the same
        // value.
        if (value.getIdMission() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getIdMission());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Missions";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSynch = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Serial and synch are the only columns changed; the rest of the row is left as it is.
        final String _query = "UPDATE Missions SET Serial=? ,synch=?  WHERE IdMission = ?";
        return _query;
      }
    };
  }

  @Override
  public Long insert(Missions obj) {
    // The transaction commits only if setTransactionSuccessful is reached; an exception skips it,
    // and endTransaction in the finally block rolls the insert back.
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the rowid of the row just written, which is then boxed into the
      // Long result.
      long _result = __insertionAdapterOfMissions.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<Missions> objs) {
    // All objects of the list are written in one transaction, so a failure on any one of them
    // rolls back the whole list; an empty list commits nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMissions.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Missions obj) {
    __db.beginTransaction();
    try {
      // handle binds the key and runs the delete; an object with no matching row changes nothing
      // and raises no error.
      __deletionAdapterOfMissions.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Missions obj) {
    __db.beginTransaction();
    try {
      // An object whose IdMission matches no row leaves the table unchanged.
      __updateAdapterOfMissions.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction opens and released after it ends, both in
    // the finally path, so it goes back to the shared pool even when the delete throws.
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

  @Override
  public void updateSynch(String serial, int idMission, int synch) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSynch.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null serial writes NULL into the Serial column rather than leaving the old value in
      // place.
      if (serial == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, serial);
      }
      _argIndex = 2;
      _stmt.bindLong(_argIndex, synch);
      _argIndex = 3;
      _stmt.bindLong(_argIndex, idMission);
      // A missing IdMission updates zero rows without an error, and the caller gets no count back.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSynch.release(_stmt);
    }
  }

  @Override
  public List<Missions> getAllMissions(int idObs) {
    // Lists one observer's missions whose synch is 0, 1, 2 or 4, with the highest IdMission first;
    // a mission with any other synch value is left out.
    final String _sql = "SELECT * FROM Missions WHERE IdObs=? AND synch IN(0,1,2,4) ORDER BY IdMission Desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idObs);
    final Cursor _cursor = __db.query(_statement);
    try {
      // The cursor's row count only sizes the list up front; if no rows match, an empty list is
      // returned, not null.
      final List<Missions> _result = new ArrayList<Missions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityMissions(_cursor));
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen in this order on both success and
      // failure.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first matching row, or null when no mission has this id.
   */
  @Override
  public Missions getById(int idMission) {
    final String _sql = "SELECT * FROM Missions WHERE IdMission=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idMission);
    final Cursor _cursor = __db.query(_statement);
    try {
      final Missions _result;
      if(_cursor.moveToFirst()) {
        _result = __entityMissions(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Missions getBySerial(String serial) {
    // A null serial binds NULL, and Serial=NULL is never true in SQL, so getBySerial(null) returns
    // null; if several rows share a serial, only the first row the cursor yields is mapped.
    final String _sql = "SELECT * FROM Missions WHERE Serial=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (serial == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serial);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final Missions _result;
      if(_cursor.moveToFirst()) {
        _result = __entityMissions(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MissionVo> getAllMissionVo(int idObs) {
    // Same filter and order as getAllMissions, but each row becomes a MissionVo with its site,
    // relevés and accompaniers attached.
    final String _sql = "SELECT * FROM Missions WHERE IdObs=? AND synch IN(0,1,2,4) ORDER BY IdMission Desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idObs);
    // The parent read and all child reads share one transaction, so the child lists come from the
    // same database state as the missions.
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement);
      try {
        // These maps collect one empty list per distinct key while the parent rows are read; two
        // missions at the same CodSite get the very same Sites list instance.
        final ArrayMap<String, ArrayList<Sites>> _collectionSites = new ArrayMap<String, ArrayList<Sites>>();
        final ArrayMap<Long, ArrayList<ReleveVo>> _collectionReleveVos = new ArrayMap<Long, ArrayList<ReleveVo>>();
        final ArrayMap<Long, ArrayList<AccompagnateursVo>> _collectionAccompagnateursVos = new ArrayMap<Long, ArrayList<AccompagnateursVo>>();
        final List<MissionVo> _result = new ArrayList<MissionVo>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          // At this point each MissionVo only holds empty list references; nothing is filled until
          // the parent cursor has been fully read.
          _result.add(__entityMissionVo(_cursor, _collectionSites, _collectionReleveVos, _collectionAccompagnateursVos));
        }
        // The three fetchers fill the lists in place through the maps, so the MissionVo objects
        // already in _result see the children without being revisited.
        __fetchRelationshipSitesAscomFrkBirdsDataModelParamSites(_collectionSites);
        __relevesDao.__fetchRelationshipRelevesAscomFrkBirdsDataVoReleveVo(_collectionReleveVos);
        __fetchRelationshipAccompagnateursAscomFrkBirdsDataVoAccompagnateursVo(_collectionAccompagnateursVos);
        // Marked successful only after all child reads finish, so a failure in any fetcher rolls
        // back the whole read.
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

  @Override
  public List<MissionVo> getAllMissionVoSynced(int idObs) {
    // Differs from getAllMissionVo only in the filter, keeping rows whose synch is 1 or 4.
    final String _sql = "SELECT * FROM Missions WHERE IdObs=? AND synch IN(1,4) ORDER BY IdMission Desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idObs);
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement);
      try {
        final ArrayMap<String, ArrayList<Sites>> _collectionSites = new ArrayMap<String, ArrayList<Sites>>();
        final ArrayMap<Long, ArrayList<ReleveVo>> _collectionReleveVos = new ArrayMap<Long, ArrayList<ReleveVo>>();
        final ArrayMap<Long, ArrayList<AccompagnateursVo>> _collectionAccompagnateursVos = new ArrayMap<Long, ArrayList<AccompagnateursVo>>();
        final List<MissionVo> _result = new ArrayList<MissionVo>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          _result.add(__entityMissionVo(_cursor, _collectionSites, _collectionReleveVos, _collectionAccompagnateursVos));
        }
        __fetchRelationshipSitesAscomFrkBirdsDataModelParamSites(_collectionSites);
        __relevesDao.__fetchRelationshipRelevesAscomFrkBirdsDataVoReleveVo(_collectionReleveVos);
        __fetchRelationshipAccompagnateursAscomFrkBirdsDataVoAccompagnateursVo(_collectionAccompagnateursVos);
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

  @Override
  public MissionVo getByIdMissionVo(int idMission) {
    final String _sql = "SELECT * FROM Missions WHERE IdMission=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idMission);
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement);
      try {
        final ArrayMap<String, ArrayList<Sites>> _collectionSites = new ArrayMap<String, ArrayList<Sites>>();
        final ArrayMap<Long, ArrayList<ReleveVo>> _collectionReleveVos = new ArrayMap<Long, ArrayList<ReleveVo>>();
        final ArrayMap<Long, ArrayList<AccompagnateursVo>> _collectionAccompagnateursVos = new ArrayMap<Long, ArrayList<AccompagnateursVo>>();
        final MissionVo _result;
        // When no row matches, the maps stay empty, each fetcher returns at its empty check, and
        // null is returned.
        if(_cursor.moveToFirst()) {
          _result = __entityMissionVo(_cursor, _collectionSites, _collectionReleveVos, _collectionAccompagnateursVos);
        } else {
          _result = null;
        }
        __fetchRelationshipSitesAscomFrkBirdsDataModelParamSites(_collectionSites);
        __relevesDao.__fetchRelationshipRelevesAscomFrkBirdsDataVoReleveVo(_collectionReleveVos);
        __fetchRelationshipAccompagnateursAscomFrkBirdsDataVoAccompagnateursVo(_collectionAccompagnateursVos);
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

  @Override
  public List<MissionTo> getUnsunsedMissionTo(int idObs) {
    // Picks one observer's missions whose synch is 0, 2 or -1, in no stated order, and attaches
    // only plain Accompagnateurs, with no site or relevé.
    final String _sql = "SELECT * FROM Missions WHERE synch IN(0,2,-1) AND IdObs=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idObs);
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement);
      try {
        final ArrayMap<Long, ArrayList<Accompagnateurs>> _collectionAccompagnateurs = new ArrayMap<Long, ArrayList<Accompagnateurs>>();
        // The key column index is looked up once here, unlike in __entityMissions, which looks its
        // indexes up again for each row.
        final int _cursorIndexOfIdMission = _cursor.getColumnIndexOrThrow("IdMission");
        final List<MissionTo> _result = new ArrayList<MissionTo>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          // __entityMissionsOrNull yields null only for a row whose every column is NULL, and that
          // null goes to the MissionTo constructor.
          final MissionTo _item = new MissionTo(__entityMissionsOrNull(_cursor));
          // A row with a NULL IdMission gets no accompaniers list, so its field keeps whatever
          // MissionTo sets by default.
          if (!_cursor.isNull(_cursorIndexOfIdMission)) {
            final Long _tmpKey = _cursor.getLong(_cursorIndexOfIdMission);
            // Keys are the IdMission values as Long, matching the Long keys the fetcher reads back
            // from the Accompagnateurs rows.
            ArrayList<Accompagnateurs> _tmpCollection = _collectionAccompagnateurs.get(_tmpKey);
            if (_tmpCollection == null) {
              _tmpCollection = new ArrayList<Accompagnateurs>();
              _collectionAccompagnateurs.put(_tmpKey, _tmpCollection);
            }
            _item.accompagnateurs = _tmpCollection;
          }
          _result.add(_item);
        }
        // Filled after the loop, while the transaction is still open, so the lists already held by
        // the MissionTo items are populated in place.
        __fetchRelationshipAccompagnateursAscomFrkBirdsDataModelAssocAccompagnateurs(_collectionAccompagnateurs);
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

  @Override
  public int getCount(int idObs) {
    // Counts every mission of the observer whatever its synch value, so it can exceed the size of
    // the list that getAllMissions returns.
    final String _sql = "SELECT count(*) FROM Missions WHERE IdObs=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idObs);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // count(*) returns one row; the zero branch applies only if the cursor is empty.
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

  @Override
  public int getCountMisionBySite(String codSite, int idObs) {
    // A null codSite binds NULL, which matches no row, so the count is 0.
    final String _sql = "SELECT count(*) FROM Missions WHERE CodSite=? AND IdObs=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (codSite == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, codSite);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, idObs);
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

  @Override
  public int getCountReleveMisionBySite(String codSite, int idObs) {
    // The subquery picks the observer's missions at this site, and the outer count is the number
    // of Releves rows that belong to any of them.
    final String _sql = "SELECT count(*) FROM Releves WHERE IdMission IN(SELECT IdMission FROM Missions WHERE CodSite=? AND IdObs=?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (codSite == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, codSite);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, idObs);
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

  @Override
  public int getCountReleveMisionByMission(int idMission) {
    // Counts relevé rows of one mission; an unknown idMission gives 0.
    final String _sql = "SELECT count(*) FROM Releves WHERE IdMission=?";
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

  @Override
  public int getCountObservationMision(int idMission) {
    // Goes two levels down, from mission to its relevés by IdMission, then from those relevés to
    // Observations by IdRel.
    final String _sql = "SELECT count(*) FROM Observations WHERE IdRel IN(SELECT IdRel FROM Releves WHERE IdMission=?)";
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
   * Maps the cursor's current row without moving it; columns are found by name, so it works for
   * any SELECT * ordering, and getColumnIndexOrThrow throws if a column is absent.
   */
  public static Missions __entityMissions(final Cursor _cursor) {
    final int _cursorIndexOfIdMission = _cursor.getColumnIndexOrThrow("IdMission");
    final int _cursorIndexOfSerial = _cursor.getColumnIndexOrThrow("Serial");
    final int _cursorIndexOfDateDebut = _cursor.getColumnIndexOrThrow("DateDebut");
    final int _cursorIndexOfDateFin = _cursor.getColumnIndexOrThrow("DateFin");
    final int _cursorIndexOfCodSite = _cursor.getColumnIndexOrThrow("CodSite");
    final int _cursorIndexOfLocalTxt = _cursor.getColumnIndexOrThrow("LocalTxt");
    final int _cursorIndexOfIdObs = _cursor.getColumnIndexOrThrow("IdObs");
    final int _cursorIndexOfSynch = _cursor.getColumnIndexOrThrow("synch");
    final int _cursorIndexOfShared = _cursor.getColumnIndexOrThrow("shared");
    final int _cursorIndexOfData = _cursor.getColumnIndexOrThrow("data");
    final Missions _item;
    _item = new Missions();
    final Integer _tmpIdMission;
    // The IdMission and IdObs columns are tested for NULL first so that a missing value becomes a
    // null Integer instead of a number.
    if (_cursor.isNull(_cursorIndexOfIdMission)) {
      _tmpIdMission = null;
    } else {
      _tmpIdMission = _cursor.getInt(_cursorIndexOfIdMission);
    }
    _item.setIdMission(_tmpIdMission);
    final String _tmpSerial;
    _tmpSerial = _cursor.getString(_cursorIndexOfSerial);
    _item.setSerial(_tmpSerial);
    final Date _tmpDateDebut;
    final Long _tmp;
    // A NULL date column is passed to DateConverter.toDate as a null Long, so the mapping of
    // missing dates is left to the converter.
    if (_cursor.isNull(_cursorIndexOfDateDebut)) {
      _tmp = null;
    } else {
      _tmp = _cursor.getLong(_cursorIndexOfDateDebut);
    }
    _tmpDateDebut = __dateConverter.toDate(_tmp);
    _item.setDateDebut(_tmpDateDebut);
    final Date _tmpDateFin;
    final Long _tmp_1;
    if (_cursor.isNull(_cursorIndexOfDateFin)) {
      _tmp_1 = null;
    } else {
      _tmp_1 = _cursor.getLong(_cursorIndexOfDateFin);
    }
    _tmpDateFin = __dateConverter.toDate(_tmp_1);
    _item.setDateFin(_tmpDateFin);
    final String _tmpCodSite;
    _tmpCodSite = _cursor.getString(_cursorIndexOfCodSite);
    _item.setCodSite(_tmpCodSite);
    final String _tmpLocalTxt;
    _tmpLocalTxt = _cursor.getString(_cursorIndexOfLocalTxt);
    _item.setLocalTxt(_tmpLocalTxt);
    final Integer _tmpIdObs;
    if (_cursor.isNull(_cursorIndexOfIdObs)) {
      _tmpIdObs = null;
    } else {
      _tmpIdObs = _cursor.getInt(_cursorIndexOfIdObs);
    }
    _item.setIdObs(_tmpIdObs);
    final int _tmpSynch;
    _tmpSynch = _cursor.getInt(_cursorIndexOfSynch);
    _item.setSynch(_tmpSynch);
    final boolean _tmpShared;
    final int _tmp_2;
    // The shared column is read as an int; 0 gives false and any other value, such as 1 or 5,
    // gives true.
    _tmp_2 = _cursor.getInt(_cursorIndexOfShared);
    _tmpShared = _tmp_2 != 0;
    _item.setShared(_tmpShared);
    final String _tmpData;
    _tmpData = _cursor.getString(_cursorIndexOfData);
    _item.setData(_tmpData);
    return _item;
  }

  /**
   * Scans the columns in order and maps the row as soon as one non-null value is found; only a row
   * that is NULL in every column returns null.
   */
  public static Missions __entityMissionsOrNull(final Cursor _cursor) {
    for (int _i = 0; _i < _cursor.getColumnCount(); _i++) {
      if (!_cursor.isNull(_i)) {
        return __entityMissions(_cursor);
      }
    }
    return null;
  }

  /**
   * Builds one MissionVo for the current row and, as a side effect, registers that row's keys in
   * the three maps so that the later batched fetches know which children to load.
   */
  private MissionVo __entityMissionVo(final Cursor _cursor,
      final ArrayMap<String, ArrayList<Sites>> _collectionSites,
      final ArrayMap<Long, ArrayList<ReleveVo>> _collectionReleveVos,
      final ArrayMap<Long, ArrayList<AccompagnateursVo>> _collectionAccompagnateursVos) {
    final int _cursorIndexOfIdMission = _cursor.getColumnIndexOrThrow("IdMission");
    final int _cursorIndexOfCodSite = _cursor.getColumnIndexOrThrow("CodSite");
    final MissionVo _item = new MissionVo(__entityMissionsOrNull(_cursor));
    // A mission with a NULL CodSite gets no sites list and is never looked up in the Sites fetch.
    if (!_cursor.isNull(_cursorIndexOfCodSite)) {
      final String _tmpKey = _cursor.getString(_cursorIndexOfCodSite);
      // Reusing an existing list makes missions with a duplicate key share it; for example, two
      // missions at site "S1" both point to one list that the Sites fetch fills once.
      ArrayList<Sites> _tmpCollection = _collectionSites.get(_tmpKey);
      if (_tmpCollection == null) {
        _tmpCollection = new ArrayList<Sites>();
        _collectionSites.put(_tmpKey, _tmpCollection);
      }
      _item.sites = _tmpCollection;
    }
    // The same IdMission key is read separately for the relevé map and the accompanier map,
    // because each map owns its own set of lists.
    if (!_cursor.isNull(_cursorIndexOfIdMission)) {
      final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfIdMission);
      ArrayList<ReleveVo> _tmpCollection_1 = _collectionReleveVos.get(_tmpKey_1);
      if (_tmpCollection_1 == null) {
        _tmpCollection_1 = new ArrayList<ReleveVo>();
        _collectionReleveVos.put(_tmpKey_1, _tmpCollection_1);
      }
      _item.releveVos = _tmpCollection_1;
    }
    if (!_cursor.isNull(_cursorIndexOfIdMission)) {
      final Long _tmpKey_2 = _cursor.getLong(_cursorIndexOfIdMission);
      ArrayList<AccompagnateursVo> _tmpCollection_2 = _collectionAccompagnateursVos.get(_tmpKey_2);
      if (_tmpCollection_2 == null) {
        _tmpCollection_2 = new ArrayList<AccompagnateursVo>();
        _collectionAccompagnateursVos.put(_tmpKey_2, _tmpCollection_2);
      }
      _item.accompagnateursVos = _tmpCollection_2;
    }
    return _item;
  }

  /**
   * Loads the Sites rows for every CodSite key in the map and adds each row to the list registered
   * under that key.
   */
  private void __fetchRelationshipSitesAscomFrkBirdsDataModelParamSites(
      final ArrayMap<String, ArrayList<Sites>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty map means no parent row had a key, so no query is built.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Splits large key sets so that no IN list exceeds 999 parameters, which stays within SQLite's
    // long-standing default limit; for example, 2500 keys run as batches of 999, 999 and 502.
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<Sites>> _tmpInnerMap = new ArrayMap<String, ArrayList<Sites>>(999);
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _map.size()) {
        // The smaller map holds the same list objects as the caller's map, so filling a batch
        // fills the lists the MissionVo objects already reference.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipSitesAscomFrkBirdsDataModelParamSites(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<Sites>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the remainder batch; when the size is an exact multiple of 999, _tmpIndex is 0 here
      // and nothing more runs.
      if (_tmpIndex > 0) {
        __fetchRelationshipSitesAscomFrkBirdsDataModelParamSites(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `IdSite`,`CodSite`,`Type`,`Nom`,`Latitude`,`Longitude`,`Xmin`,`Xmax`,`Xmoy`,`Ymin`,`Ymax`,`Ymoy`,`Zmin`,`Zmax`,`Zmoy`,`Precision`,`Delimited`,`Delimitation`,`Surface`,`Adresse`,`localTxt`,`DescSite`,`CodType`,`IdReg`,`createdByUser`,`creationDate`,`synch`,`data` FROM `Sites` WHERE `CodSite` IN (");
    final int _inputSize = __mapKeySet.size();
    // appendPlaceholders writes one "?" per key, separated by commas, so the placeholder count
    // always equals the key count bound below.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Parameters are bound in the key set's own iteration order; because the placeholders are all
    // alike, any order gives the same result.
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
      // getColumnIndex returns -1 instead of throwing, and in that case no list is filled.
      final int _itemKeyIndex = _cursor.getColumnIndex("CodSite");
      if (_itemKeyIndex == -1) {
        return;
      }
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // Rows whose key is not in the map are skipped; several Sites rows with the same CodSite
          // are all added to that key's list.
          final ArrayList<Sites> _tmpCollection = _map.get(_tmpKey);
          if (_tmpCollection != null) {
            // SiteDao_Impl.__entitySites maps the whole current row, and all the selected columns
            // are present.
            _tmpCollection.add(SiteDao_Impl.__entitySites(_cursor));
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Loads the Accompagnateurs rows for each IdMission key, wraps each in an AccompagnateursVo, and
   * then loads the observer behind every accompanier in a further batched query.
   */
  private void __fetchRelationshipAccompagnateursAscomFrkBirdsDataVoAccompagnateursVo(
      final ArrayMap<Long, ArrayList<AccompagnateursVo>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<Long, ArrayList<AccompagnateursVo>> _tmpInnerMap = new ArrayMap<Long, ArrayList<AccompagnateursVo>>(999);
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _map.size()) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipAccompagnateursAscomFrkBirdsDataVoAccompagnateursVo(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<AccompagnateursVo>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipAccompagnateursAscomFrkBirdsDataVoAccompagnateursVo(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Only two columns are read: IdObs links to the observer and IdMission links back to the
    // mission list.
    _stringBuilder.append("SELECT `IdObs`,`IdMission` FROM `Accompagnateurs` WHERE `IdMission` IN (");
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
      final int _itemKeyIndex = _cursor.getColumnIndex("IdMission");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Collects one list per distinct observer id across all accompanier rows of this batch, so
      // an observer who accompanies several missions is queried once.
      final ArrayMap<Long, ArrayList<Observateurs>> _collectionObservateurs = new ArrayMap<Long, ArrayList<Observateurs>>();
      final int _cursorIndexOfIdObs = _cursor.getColumnIndexOrThrow("IdObs");
      final int _cursorIndexOfIdMission = _cursor.getColumnIndexOrThrow("IdMission");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<AccompagnateursVo> _tmpCollection = _map.get(_tmpKey);
          if (_tmpCollection != null) {
            final AccompagnateursVo _item_1;
            final Accompagnateurs _tmpAccompagnateur;
            // The null Accompagnateurs branch needs both columns NULL; AccompagnateursVo still
            // receives that value and is added to the list.
            if (_cursor.isNull(_cursorIndexOfIdObs) && _cursor.isNull(_cursorIndexOfIdMission)) {
              _tmpAccompagnateur = null;
            } else {
              _tmpAccompagnateur = new Accompagnateurs();
              final Integer _tmpIdObs;
              if (_cursor.isNull(_cursorIndexOfIdObs)) {
                _tmpIdObs = null;
              } else {
                _tmpIdObs = _cursor.getInt(_cursorIndexOfIdObs);
              }
              _tmpAccompagnateur.setIdObs(_tmpIdObs);
              final Integer _tmpIdMission;
              if (_cursor.isNull(_cursorIndexOfIdMission)) {
                _tmpIdMission = null;
              } else {
                _tmpIdMission = _cursor.getInt(_cursorIndexOfIdMission);
              }
              _tmpAccompagnateur.setIdMission(_tmpIdMission);
            }
            _item_1 = new AccompagnateursVo(_tmpAccompagnateur);
            // An accompanier whose IdObs is NULL gets no observers list and adds no key to the
            // observer map.
            if (!_cursor.isNull(_cursorIndexOfIdObs)) {
              final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfIdObs);
              ArrayList<Observateurs> _tmpCollection_1 = _collectionObservateurs.get(_tmpKey_1);
              if (_tmpCollection_1 == null) {
                _tmpCollection_1 = new ArrayList<Observateurs>();
                _collectionObservateurs.put(_tmpKey_1, _tmpCollection_1);
              }
              _item_1.observateurs = _tmpCollection_1;
            }
            // Each accompanier row adds one entry, so a mission with three accompaniers gets a
            // list of three.
            _tmpCollection.add(_item_1);
          }
        }
      }
      // Runs while this cursor is still open and inside the caller's transaction; it fills the
      // observer lists the AccompagnateursVo objects already hold.
      __fetchRelationshipObservateursAscomFrkBirdsDataModelParamObservateurs(_collectionObservateurs);
    } finally {
      _cursor.close();
    }
  }

  /**
   * Loads the Observateurs rows for the given IdObs keys and appends each mapped observer to the
   * list under its id, using the same batching as the other fetchers.
   */
  private void __fetchRelationshipObservateursAscomFrkBirdsDataModelParamObservateurs(
      final ArrayMap<Long, ArrayList<Observateurs>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<Long, ArrayList<Observateurs>> _tmpInnerMap = new ArrayMap<Long, ArrayList<Observateurs>>(999);
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _map.size()) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipObservateursAscomFrkBirdsDataModelParamObservateurs(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<Observateurs>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipObservateursAscomFrkBirdsDataModelParamObservateurs(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `IdObs`,`ObsType`,`ObsFirstName`,`ObsLastName`,`ObsEmail`,`ObsPhoneNumber`,`createdByUser`,`creationDate`,`synch` FROM `Observateurs` WHERE `IdObs` IN (");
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
      final int _itemKeyIndex = _cursor.getColumnIndex("IdObs");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfIdObs = _cursor.getColumnIndexOrThrow("IdObs");
      final int _cursorIndexOfObsType = _cursor.getColumnIndexOrThrow("ObsType");
      final int _cursorIndexOfObsFirstName = _cursor.getColumnIndexOrThrow("ObsFirstName");
      final int _cursorIndexOfObsLastName = _cursor.getColumnIndexOrThrow("ObsLastName");
      final int _cursorIndexOfObsEmail = _cursor.getColumnIndexOrThrow("ObsEmail");
      final int _cursorIndexOfObsPhoneNumber = _cursor.getColumnIndexOrThrow("ObsPhoneNumber");
      final int _cursorIndexOfCreatedByUser = _cursor.getColumnIndexOrThrow("createdByUser");
      final int _cursorIndexOfCreationDate = _cursor.getColumnIndexOrThrow("creationDate");
      final int _cursorIndexOfSynch = _cursor.getColumnIndexOrThrow("synch");
      // Since IdObs is the key each row is looked up by, each list normally receives the one
      // observer with that id, and rows whose id is missing from the map are skipped.
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<Observateurs> _tmpCollection = _map.get(_tmpKey);
          if (_tmpCollection != null) {
            final Observateurs _item_1;
            _item_1 = new Observateurs();
            final Integer _tmpIdObs;
            if (_cursor.isNull(_cursorIndexOfIdObs)) {
              _tmpIdObs = null;
            } else {
              _tmpIdObs = _cursor.getInt(_cursorIndexOfIdObs);
            }
            _item_1.setIdObs(_tmpIdObs);
            final String _tmpObsType;
            _tmpObsType = _cursor.getString(_cursorIndexOfObsType);
            _item_1.setObsType(_tmpObsType);
            final String _tmpObsFirstName;
            _tmpObsFirstName = _cursor.getString(_cursorIndexOfObsFirstName);
            _item_1.setObsFirstName(_tmpObsFirstName);
            final String _tmpObsLastName;
            _tmpObsLastName = _cursor.getString(_cursorIndexOfObsLastName);
            _item_1.setObsLastName(_tmpObsLastName);
            final String _tmpObsEmail;
            _tmpObsEmail = _cursor.getString(_cursorIndexOfObsEmail);
            _item_1.setObsEmail(_tmpObsEmail);
            final String _tmpObsPhoneNumber;
            _tmpObsPhoneNumber = _cursor.getString(_cursorIndexOfObsPhoneNumber);
            _item_1.setObsPhoneNumber(_tmpObsPhoneNumber);
            final boolean _tmpCreatedByUser;
            final int _tmp;
            // createdByUser is stored as an integer and read back as true for any non-zero value.
            _tmp = _cursor.getInt(_cursorIndexOfCreatedByUser);
            _tmpCreatedByUser = _tmp != 0;
            _item_1.setCreatedByUser(_tmpCreatedByUser);
            final String _tmpCreationDate;
            _tmpCreationDate = _cursor.getString(_cursorIndexOfCreationDate);
            _item_1.setCreationDate(_tmpCreationDate);
            final int _tmpSynch;
            _tmpSynch = _cursor.getInt(_cursorIndexOfSynch);
            _item_1.setSynch(_tmpSynch);
            _tmpCollection.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills the plain Accompagnateurs lists used by getUnsunsedMissionTo; unlike the
   * AccompagnateursVo fetch, it does not go on to load observers.
   */
  private void __fetchRelationshipAccompagnateursAscomFrkBirdsDataModelAssocAccompagnateurs(
      final ArrayMap<Long, ArrayList<Accompagnateurs>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<Long, ArrayList<Accompagnateurs>> _tmpInnerMap = new ArrayMap<Long, ArrayList<Accompagnateurs>>(999);
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _map.size()) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipAccompagnateursAscomFrkBirdsDataModelAssocAccompagnateurs(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<Accompagnateurs>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipAccompagnateursAscomFrkBirdsDataModelAssocAccompagnateurs(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `IdObs`,`IdMission` FROM `Accompagnateurs` WHERE `IdMission` IN (");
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
      // The IdMission column is both the lookup key for each row and a field copied into the
      // resulting Accompagnateurs object.
      final int _itemKeyIndex = _cursor.getColumnIndex("IdMission");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfIdObs = _cursor.getColumnIndexOrThrow("IdObs");
      final int _cursorIndexOfIdMission = _cursor.getColumnIndexOrThrow("IdMission");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<Accompagnateurs> _tmpCollection = _map.get(_tmpKey);
          if (_tmpCollection != null) {
            final Accompagnateurs _item_1;
            _item_1 = new Accompagnateurs();
            final Integer _tmpIdObs;
            if (_cursor.isNull(_cursorIndexOfIdObs)) {
              _tmpIdObs = null;
            } else {
              _tmpIdObs = _cursor.getInt(_cursorIndexOfIdObs);
            }
            _item_1.setIdObs(_tmpIdObs);
            final Integer _tmpIdMission;
            if (_cursor.isNull(_cursorIndexOfIdMission)) {
              _tmpIdMission = null;
            } else {
              _tmpIdMission = _cursor.getInt(_cursorIndexOfIdMission);
            }
            _item_1.setIdMission(_tmpIdMission);
            // One object is added per row, so the list of a mission grows with each of its
            // accompanier rows.
            _tmpCollection.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
