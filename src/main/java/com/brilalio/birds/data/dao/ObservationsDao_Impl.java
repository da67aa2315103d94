/*
 * Implements ObservationsDao on a Room database: it writes rows of the Observations table and
 * reads them back, either as plain Observations objects or together with the rows they point to in
 * other tables. Writes go through three entity adapters and three reusable statements. All six are
 * built once in the constructor, and each write runs in its own transaction. Reads run one SELECT
 * on Observations and copy every column onto an Observations object. For the composite results,
 * the read first collects the key values of all rows into one map per related table, then queries
 * each related table once per batch of keys. The fetch helpers cut those maps into chunks of at
 * most 999 keys and run one IN query per chunk. They append each match to a list that the result
 * objects already hold, and three of them then resolve a second level of lookups the same way.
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

import com.brilalio.birds.data.model.Observations;
import com.brilalio.birds.data.model.assoc.Agesexeobs;
import com.brilalio.birds.data.model.assoc.Positionobs;
import com.brilalio.birds.data.model.assoc.Reprodidxobs;
import com.brilalio.birds.data.model.param.Agesexe;
import com.brilalio.birds.data.model.param.Comportement;
import com.brilalio.birds.data.model.param.Directionvol;
import com.brilalio.birds.data.model.param.Distance;
import com.brilalio.birds.data.model.param.Oiseaux;
import com.brilalio.birds.data.model.param.Position;
import com.brilalio.birds.data.model.param.Qualiterelve;
import com.brilalio.birds.data.model.param.Reprodidx;
import com.brilalio.birds.data.vo.AgesexeobsVo;
import com.brilalio.birds.data.vo.ObservationVo;
import com.brilalio.birds.data.vo.PositionobsVo;
import com.brilalio.birds.data.vo.ReprodidxobsVo;
import com.brilalio.birds.network.synch.ObservationTo;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Each instance holds one RoomDatabase and a fixed set of statement helpers built against it, and
 * every call reuses those helpers. The adapter fields use raw types, so calls such as
 * insertAndReturnId(obj) raise unchecked warnings, which the annotation suppresses.
 */
@SuppressWarnings("unchecked")
public class ObservationsDao_Impl implements ObservationsDao {
  /**
   * Database that every query, transaction and statement in this class runs on. All six helpers
   * below are bound to this same instance in the constructor, so a DAO instance can't be pointed
   * at another database later.
   */
  private final RoomDatabase __db;

  /**
   * Binds the fifteen Observations columns into the INSERT OR REPLACE given in the constructor. It
   * serves both insert and insertAll, which differ only in how many objects they pass to it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfObservations;

  /**
   * Deletes by IdObserv alone; every other field of the object handed to delete is ignored when
   * the row is picked.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfObservations;

  /**
   * Rewrites all fifteen columns of the row whose IdObserv equals the object's own IdObserv. It
   * needs a sixteenth parameter for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfObservations;

  /**
   * Shared statement that empties the Observations table; deleteAll acquires it, runs it and hands
   * it back.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Shared statement that updates Serial and synch for one IdObserv; updateSynch fills its three
   * parameters.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSynch;

  /**
   * Shared statement that writes one data value into every observation of a given IdRel;
   * updateSynchReleve fills its two parameters.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSynchReleve;

  /**
   * Only sets up the helper objects. Each one returns its SQL text from createQuery, and nothing
   * is executed against the database while the constructor runs.
   */
  public ObservationsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfObservations = new EntityInsertionAdapter<Observations>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind positions used in bind below: IdObserv is 1 and
        // DateObs is 15. Adding or moving a column means renumbering every bind call. OR REPLACE
        // means that when the new row clashes with an existing row on a unique or primary key
        // constraint, SQLite removes the old row first, so insert and insertAll behave as upserts.
        return "INSERT OR REPLACE INTO `Observations`(`IdObserv`,`Serial`,`IdSnat`,`Abond`,`VolHauteurMin`,`VolHauteurMax`,`CodDirVol`,`CodComp`,`Notes`,`IdRel`,`IdQualRel`,`CodDist`,`data`,`synch`,`DateObs`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Observations value) {
        // Every nullable getter is checked first so that a Java null is written as SQL NULL.
        // Passing a null Integer straight to bindLong would fail when it is unboxed to long.
        if (value.getIdObserv() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIdObserv());
        }
        if (value.getSerial() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSerial());
        }
        if (value.getIdSnat() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getIdSnat());
        }
        if (value.getAbond() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getAbond());
        }
        if (value.getVolHauteurMin() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getVolHauteurMin());
        }
        if (value.getVolHauteurMax() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getVolHauteurMax());
        }
        if (value.getCodDirVol() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCodDirVol());
        }
        if (value.getCodComp() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getCodComp());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNotes());
        }
        if (value.getIdRel() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getIdRel());
        }
        if (value.getIdQualRel() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getIdQualRel());
        }
        if (value.getCodDist() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getCodDist());
        }
        if (value.getData() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getData());
        }
        // synch has no null branch: it is always bound as a number. Every Observations row written
        // here therefore carries a numeric synch, which the read paths depend on when they read it
        // with getInt.
        stmt.bindLong(14, value.getSynch());
        if (value.getDateObs() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDateObs());
        }
      }
    };
    this.__deletionAdapterOfObservations = new EntityDeletionOrUpdateAdapter<Observations>(__db) {
      @Override
      public String createQuery() {
        // With a null IdObserv the WHERE becomes "= NULL", which SQL never treats as true, so
        // deleting an object without an id removes nothing and raises no error.
        return "DELETE FROM `Observations` WHERE `IdObserv` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Observations value) {
        if (value.getIdObserv() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIdObserv());
        }
      }
    };
    this.__updateAdapterOfObservations = new EntityDeletionOrUpdateAdapter<Observations>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: if the new values break a constraint, SQLite aborts this statement and undoes
        // its change. The exception reaches update(), whose finally ends the transaction without
        // success. The SET and WHERE both use IdObserv, so this statement can't change a row's id;
        // it only finds the row that already has it.
        return "UPDATE OR ABORT `Observations` SET `IdObserv` = ?,`Serial` = ?,`IdSnat` = ?,`Abond` = ?,`VolHauteurMin` = ?,`VolHauteurMax` = ?,`CodDirVol` = ?,`CodComp` = ?,`Notes` = ?,`IdRel` = ?,`IdQualRel` = ?,`CodDist` = ?,`data` = ?,`synch` = ?,`DateObs` = ? WHERE `IdObserv` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Observations value) {
        if (value.getIdObserv() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIdObserv());
        }
        if (value.getSerial() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSerial());
        }
        if (value.getIdSnat() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getIdSnat());
        }
        if (value.getAbond() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getAbond());
        }
        if (value.getVolHauteurMin() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getVolHauteurMin());
        }
        if (value.getVolHauteurMax() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getVolHauteurMax());
        }
        if (value.getCodDirVol() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCodDirVol());
        }
        if (value.getCodComp() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getCodComp());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNotes());
        }
        if (value.getIdRel() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getIdRel());
        }
        if (value.getIdQualRel() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getIdQualRel());
        }
        if (value.getCodDist() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getCodDist());
        }
        if (value.getData() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getData());
        }
        stmt.bindLong(14, value.getSynch());
        if (value.getDateObs() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDateObs());
        }
        // Parameter 16 is the WHERE key and comes from the same getter as parameter 1. For
        // example, an object with IdObserv 42 sets IdObserv = 42 on the row WHERE IdObserv = 42. A
        // null id binds NULL here and matches no row.
        if (value.getIdObserv() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getIdObserv());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row of Observations is removed, whatever its synch value or
        // IdRel.
        final String _query = "DELETE FROM Observations";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSynch = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter positions are 1 = Serial, 2 = synch, 3 = IdObserv; updateSynch binds them in
        // exactly this order.
        final String _query = "UPDATE Observations SET Serial=? ,synch=?  WHERE IdObserv = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSynchReleve = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the new data text and 2 is the IdRel. The same value is written into
        // every observation sharing that IdRel, not into just one row.
        final String _query = "UPDATE Observations SET data=?  WHERE IdRel = ?";
        return _query;
      }
    };
  }

  @Override
  public Long insert(Observations obj) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfObservations.insertAndReturnId(obj);
      // Reached only if insertAndReturnId did not throw. When it throws, this line is skipped and
      // endTransaction in finally ends the transaction without success, so nothing is kept.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<Observations> objs) {
    __db.beginTransaction();
    try {
      // This overload reuses one compiled statement and rebinds it for each element, so the cost
      // grows with the list size but the SQL is prepared only once.
      __insertionAdapterOfObservations.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Observations obj) {
    __db.beginTransaction();
    try {
      // handle binds only the IdObserv of obj. A missing row is not treated as an error, and
      // delete() reports nothing back either way.
      __deletionAdapterOfObservations.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Observations obj) {
    __db.beginTransaction();
    try {
      // handle reports how many rows it changed, but that count is dropped here. An update whose
      // IdObserv matches no row, or is null, therefore finishes silently with no effect.
      __updateAdapterOfObservations.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // acquire hands out the shared compiled statement, or a new one if it is already in use, and
    // release in finally gives it back. acquire comes before beginTransaction, so the release in
    // finally covers both a failed execute and a failed commit.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released last, after the transaction has ended, whether or not the delete succeeded.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void updateSynch(String serial, Integer id, int synch) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSynch.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null serial is written as SQL NULL, so this call can also clear Serial while it sets
      // synch.
      if (serial == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, serial);
      }
      _argIndex = 2;
      // synch is a primitive int and always bound as a number; only serial and id have a null
      // branch.
      _stmt.bindLong(_argIndex, synch);
      _argIndex = 3;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, id);
      }
      // The number of changed rows is not returned, so callers can't tell whether id matched a
      // row.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSynch.release(_stmt);
    }
  }

  @Override
  public void updateSynchReleve(String data, Integer idRel) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSynchReleve.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null data value clears the column in every matched row. A null idRel makes the WHERE
      // compare with NULL, which matches no row.
      if (data == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, data);
      }
      _argIndex = 2;
      if (idRel == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, idRel);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSynchReleve.release(_stmt);
    }
  }

  @Override
  public List<Observations> getAll() {
    // Only rows whose synch is 0, 1, 2 or 4 come back, whatever their IdRel. Any other value is
    // left out, including the -1 that getUnsunsedMissionTo accepts.
    final String _sql = "SELECT * FROM Observations WHERE synch IN(0,1,2,4)";
    // The query has no bind arguments. The pooled query object goes back to its pool in finally,
    // after the cursor is closed, and this single read runs without a transaction.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException when the table lacks a column, so renaming a column in the schema
      // breaks this lookup until the names here match.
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
      // Sized from the row count so the list doesn't grow while rows are added. It is returned
      // empty, never null, when no row matches.
      final List<Observations> _result = new ArrayList<Observations>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Observations _item;
        final Integer _tmpIdObserv;
        // Integer columns are tested with isNull before getInt, so SQL NULL comes back as a Java
        // null instead of being read through getInt.
        if (_cursor.isNull(_cursorIndexOfIdObserv)) {
          _tmpIdObserv = null;
        } else {
          _tmpIdObserv = _cursor.getInt(_cursorIndexOfIdObserv);
        }
        _item = new Observations();
        _item.setIdObserv(_tmpIdObserv);
        final String _tmpSerial;
        // Text columns are read with getString directly and have no isNull branch.
        _tmpSerial = _cursor.getString(_cursorIndexOfSerial);
        _item.setSerial(_tmpSerial);
        final Integer _tmpIdSnat;
        if (_cursor.isNull(_cursorIndexOfIdSnat)) {
          _tmpIdSnat = null;
        } else {
          _tmpIdSnat = _cursor.getInt(_cursorIndexOfIdSnat);
        }
        _item.setIdSnat(_tmpIdSnat);
        final Integer _tmpAbond;
        if (_cursor.isNull(_cursorIndexOfAbond)) {
          _tmpAbond = null;
        } else {
          _tmpAbond = _cursor.getInt(_cursorIndexOfAbond);
        }
        _item.setAbond(_tmpAbond);
        final Integer _tmpVolHauteurMin;
        if (_cursor.isNull(_cursorIndexOfVolHauteurMin)) {
          _tmpVolHauteurMin = null;
        } else {
          _tmpVolHauteurMin = _cursor.getInt(_cursorIndexOfVolHauteurMin);
        }
        _item.setVolHauteurMin(_tmpVolHauteurMin);
        final Integer _tmpVolHauteurMax;
        if (_cursor.isNull(_cursorIndexOfVolHauteurMax)) {
          _tmpVolHauteurMax = null;
        } else {
          _tmpVolHauteurMax = _cursor.getInt(_cursorIndexOfVolHauteurMax);
        }
        _item.setVolHauteurMax(_tmpVolHauteurMax);
        final String _tmpCodDirVol;
        _tmpCodDirVol = _cursor.getString(_cursorIndexOfCodDirVol);
        _item.setCodDirVol(_tmpCodDirVol);
        final Integer _tmpCodComp;
        if (_cursor.isNull(_cursorIndexOfCodComp)) {
          _tmpCodComp = null;
        } else {
          _tmpCodComp = _cursor.getInt(_cursorIndexOfCodComp);
        }
        _item.setCodComp(_tmpCodComp);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        _item.setNotes(_tmpNotes);
        final Integer _tmpIdRel;
        if (_cursor.isNull(_cursorIndexOfIdRel)) {
          _tmpIdRel = null;
        } else {
          _tmpIdRel = _cursor.getInt(_cursorIndexOfIdRel);
        }
        _item.setIdRel(_tmpIdRel);
        final Integer _tmpIdQualRel;
        if (_cursor.isNull(_cursorIndexOfIdQualRel)) {
          _tmpIdQualRel = null;
        } else {
          _tmpIdQualRel = _cursor.getInt(_cursorIndexOfIdQualRel);
        }
        _item.setIdQualRel(_tmpIdQualRel);
        final Integer _tmpCodDist;
        if (_cursor.isNull(_cursorIndexOfCodDist)) {
          _tmpCodDist = null;
        } else {
          _tmpCodDist = _cursor.getInt(_cursorIndexOfCodDist);
        }
        _item.setCodDist(_tmpCodDist);
        final String _tmpData;
        _tmpData = _cursor.getString(_cursorIndexOfData);
        _item.setData(_tmpData);
        final int _tmpSynch;
        // synch is read as a primitive with no null branch, which matches the way both adapters
        // always bind a number for it.
        _tmpSynch = _cursor.getInt(_cursorIndexOfSynch);
        _item.setSynch(_tmpSynch);
        final String _tmpDateObs;
        _tmpDateObs = _cursor.getString(_cursorIndexOfDateObs);
        _item.setDateObs(_tmpDateObs);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Observations getByIdObs(int idObserv) {
    // SQLite compares column names without regard to case, so idObserv here refers to the IdObserv
    // column. The method returns null when no row matches; if several rows did, only the first
    // would be mapped.
    final String _sql = "SELECT * FROM Observations WHERE idObserv=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idObserv);
    // The transaction is opened before the query and ended in the outer finally. That runs after
    // the inner finally has closed the cursor and released the query object.
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement);
      try {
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
        final Observations _result;
        // moveToFirst is false when no row has this id, which sets the result to null. Otherwise
        // only the first row is copied.
        if(_cursor.moveToFirst()) {
          final Integer _tmpIdObserv;
          if (_cursor.isNull(_cursorIndexOfIdObserv)) {
            _tmpIdObserv = null;
          } else {
            _tmpIdObserv = _cursor.getInt(_cursorIndexOfIdObserv);
          }
          _result = new Observations();
          _result.setIdObserv(_tmpIdObserv);
          final String _tmpSerial;
          _tmpSerial = _cursor.getString(_cursorIndexOfSerial);
          _result.setSerial(_tmpSerial);
          final Integer _tmpIdSnat;
          if (_cursor.isNull(_cursorIndexOfIdSnat)) {
            _tmpIdSnat = null;
          } else {
            _tmpIdSnat = _cursor.getInt(_cursorIndexOfIdSnat);
          }
          _result.setIdSnat(_tmpIdSnat);
          final Integer _tmpAbond;
          if (_cursor.isNull(_cursorIndexOfAbond)) {
            _tmpAbond = null;
          } else {
            _tmpAbond = _cursor.getInt(_cursorIndexOfAbond);
          }
          _result.setAbond(_tmpAbond);
          final Integer _tmpVolHauteurMin;
          if (_cursor.isNull(_cursorIndexOfVolHauteurMin)) {
            _tmpVolHauteurMin = null;
          } else {
            _tmpVolHauteurMin = _cursor.getInt(_cursorIndexOfVolHauteurMin);
          }
          _result.setVolHauteurMin(_tmpVolHauteurMin);
          final Integer _tmpVolHauteurMax;
          if (_cursor.isNull(_cursorIndexOfVolHauteurMax)) {
            _tmpVolHauteurMax = null;
          } else {
            _tmpVolHauteurMax = _cursor.getInt(_cursorIndexOfVolHauteurMax);
          }
          _result.setVolHauteurMax(_tmpVolHauteurMax);
          final String _tmpCodDirVol;
          _tmpCodDirVol = _cursor.getString(_cursorIndexOfCodDirVol);
          _result.setCodDirVol(_tmpCodDirVol);
          final Integer _tmpCodComp;
          if (_cursor.isNull(_cursorIndexOfCodComp)) {
            _tmpCodComp = null;
          } else {
            _tmpCodComp = _cursor.getInt(_cursorIndexOfCodComp);
          }
          _result.setCodComp(_tmpCodComp);
          final String _tmpNotes;
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
          _result.setNotes(_tmpNotes);
          final Integer _tmpIdRel;
          if (_cursor.isNull(_cursorIndexOfIdRel)) {
            _tmpIdRel = null;
          } else {
            _tmpIdRel = _cursor.getInt(_cursorIndexOfIdRel);
          }
          _result.setIdRel(_tmpIdRel);
          final Integer _tmpIdQualRel;
          if (_cursor.isNull(_cursorIndexOfIdQualRel)) {
            _tmpIdQualRel = null;
          } else {
            _tmpIdQualRel = _cursor.getInt(_cursorIndexOfIdQualRel);
          }
          _result.setIdQualRel(_tmpIdQualRel);
          final Integer _tmpCodDist;
          if (_cursor.isNull(_cursorIndexOfCodDist)) {
            _tmpCodDist = null;
          } else {
            _tmpCodDist = _cursor.getInt(_cursorIndexOfCodDist);
          }
          _result.setCodDist(_tmpCodDist);
          final String _tmpData;
          _tmpData = _cursor.getString(_cursorIndexOfData);
          _result.setData(_tmpData);
          final int _tmpSynch;
          _tmpSynch = _cursor.getInt(_cursorIndexOfSynch);
          _result.setSynch(_tmpSynch);
          final String _tmpDateObs;
          _tmpDateObs = _cursor.getString(_cursorIndexOfDateObs);
          _result.setDateObs(_tmpDateObs);
        } else {
          _result = null;
        }
        // Marked successful only after mapping finished. An exception while reading skips this
        // line, and endTransaction then ends the transaction without success.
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
  public List<ObservationVo> getByIdReleve(int idReleve) {
    // Rows are limited to one IdRel and to synch 0, 1, 2 or 4, which is the same filter as getAll,
    // and come back with the highest IdObserv first. For example, ids 3, 9 and 5 come back as 9,
    // 5, 3.
    final String _sql = "SELECT * FROM Observations WHERE IdRel=? AND synch IN(0,1,2,4)   ORDER BY IdObserv Desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idReleve);
    // The main query and every relation query below run inside this one transaction, so the
    // related rows are read from the same database state as the observations.
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement);
      try {
        // One map per related table. Each is keyed by a value taken from the Observations row, and
        // each key holds one list that every result row carrying that key will share. The fetch
        // helpers fill these lists after the main loop.
        final ArrayMap<Long, ArrayList<Oiseaux>> _collectionOiseaux = new ArrayMap<Long, ArrayList<Oiseaux>>();
        // CodDirVol is a text column, so this is the only top-level map keyed by String. Its
        // helper binds and compares strings rather than numbers.
        final ArrayMap<String, ArrayList<Directionvol>> _collectionDirectionvols = new ArrayMap<String, ArrayList<Directionvol>>();
        final ArrayMap<Long, ArrayList<Qualiterelve>> _collectionQualiterelves = new ArrayMap<Long, ArrayList<Qualiterelve>>();
        final ArrayMap<Long, ArrayList<Comportement>> _collectionComportement = new ArrayMap<Long, ArrayList<Comportement>>();
        final ArrayMap<Long, ArrayList<Distance>> _collectionDistances = new ArrayMap<Long, ArrayList<Distance>>();
        // These three maps are keyed by the observation's own IdObserv rather than by a column it
        // points to, because the association tables refer back to the observation.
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
        // Sized from the row count. An empty list comes back when the IdRel has no row in the
        // accepted synch states.
        final List<ObservationVo> _result = new ArrayList<ObservationVo>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final ObservationVo _item;
          final Observations _tmpEspecesobs;
          // An Observations object is built only when at least one column is non-NULL. A row with
          // every column NULL passes null to the ObservationVo constructor instead.
          if (!(_cursor.isNull(_cursorIndexOfIdObserv) && _cursor.isNull(_cursorIndexOfSerial) && _cursor.isNull(_cursorIndexOfIdSnat) && _cursor.isNull(_cursorIndexOfAbond) && _cursor.isNull(_cursorIndexOfVolHauteurMin) && _cursor.isNull(_cursorIndexOfVolHauteurMax) && _cursor.isNull(_cursorIndexOfCodDirVol) && _cursor.isNull(_cursorIndexOfCodComp) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfIdRel) && _cursor.isNull(_cursorIndexOfIdQualRel) && _cursor.isNull(_cursorIndexOfCodDist) && _cursor.isNull(_cursorIndexOfData) && _cursor.isNull(_cursorIndexOfSynch) && _cursor.isNull(_cursorIndexOfDateObs))) {
            final Integer _tmpIdObserv;
            if (_cursor.isNull(_cursorIndexOfIdObserv)) {
              _tmpIdObserv = null;
            } else {
              _tmpIdObserv = _cursor.getInt(_cursorIndexOfIdObserv);
            }
            _tmpEspecesobs = new Observations();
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
            final int _tmpSynch;
            _tmpSynch = _cursor.getInt(_cursorIndexOfSynch);
            _tmpEspecesobs.setSynch(_tmpSynch);
            final String _tmpDateObs;
            _tmpDateObs = _cursor.getString(_cursorIndexOfDateObs);
            _tmpEspecesobs.setDateObs(_tmpDateObs);
          } else {
            _tmpEspecesobs = null;
          }
          // The wrapper is created before the related lists are attached, so the assignments below
          // set the fields of this object directly.
          _item = new ObservationVo(_tmpEspecesobs);
          // When IdSnat is NULL no oiseaux list is assigned, and the field keeps whatever the
          // ObservationVo constructor gave it. The same holds for each of the other relations
          // whose key column is NULL.
          if (!_cursor.isNull(_cursorIndexOfIdSnat)) {
            final Long _tmpKey = _cursor.getLong(_cursorIndexOfIdSnat);
            // Get-or-create: rows with the same IdSnat receive the very same ArrayList. For
            // example, observations with IdSnat 12, 12 and 40 leave two keys in the map, and the
            // first two rows point at one list. Changing one row's oiseaux list later is therefore
            // seen by every row sharing that key.
            ArrayList<Oiseaux> _tmpCollection = _collectionOiseaux.get(_tmpKey);
            if (_tmpCollection == null) {
              _tmpCollection = new ArrayList<Oiseaux>();
              _collectionOiseaux.put(_tmpKey, _tmpCollection);
            }
            _item.oiseaux = _tmpCollection;
          }
          if (!_cursor.isNull(_cursorIndexOfCodDirVol)) {
            // The key is read with getString to match the String map and the bindString used by
            // the Directionvol helper.
            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfCodDirVol);
            ArrayList<Directionvol> _tmpCollection_1 = _collectionDirectionvols.get(_tmpKey_1);
            if (_tmpCollection_1 == null) {
              _tmpCollection_1 = new ArrayList<Directionvol>();
              _collectionDirectionvols.put(_tmpKey_1, _tmpCollection_1);
            }
            _item.directionvols = _tmpCollection_1;
          }
          if (!_cursor.isNull(_cursorIndexOfIdQualRel)) {
            // IdQualRel, CodComp and CodDist are read with getLong to match the Long map keys. The
            // helpers read the looked-up key the same way, so equal numbers find the same list.
            final Long _tmpKey_2 = _cursor.getLong(_cursorIndexOfIdQualRel);
            ArrayList<Qualiterelve> _tmpCollection_2 = _collectionQualiterelves.get(_tmpKey_2);
            if (_tmpCollection_2 == null) {
              _tmpCollection_2 = new ArrayList<Qualiterelve>();
              _collectionQualiterelves.put(_tmpKey_2, _tmpCollection_2);
            }
            _item.qualiterelves = _tmpCollection_2;
          }
          if (!_cursor.isNull(_cursorIndexOfCodComp)) {
            final Long _tmpKey_3 = _cursor.getLong(_cursorIndexOfCodComp);
            ArrayList<Comportement> _tmpCollection_3 = _collectionComportement.get(_tmpKey_3);
            if (_tmpCollection_3 == null) {
              _tmpCollection_3 = new ArrayList<Comportement>();
              _collectionComportement.put(_tmpKey_3, _tmpCollection_3);
            }
            _item.comportement = _tmpCollection_3;
          }
          if (!_cursor.isNull(_cursorIndexOfCodDist)) {
            final Long _tmpKey_4 = _cursor.getLong(_cursorIndexOfCodDist);
            ArrayList<Distance> _tmpCollection_4 = _collectionDistances.get(_tmpKey_4);
            if (_tmpCollection_4 == null) {
              _tmpCollection_4 = new ArrayList<Distance>();
              _collectionDistances.put(_tmpKey_4, _tmpCollection_4);
            }
            _item.distances = _tmpCollection_4;
          }
          // IdObserv feeds three separate maps because each holds lists of a different element
          // type. A row with a NULL IdObserv gets none of the three association lists.
          if (!_cursor.isNull(_cursorIndexOfIdObserv)) {
            final Long _tmpKey_5 = _cursor.getLong(_cursorIndexOfIdObserv);
            ArrayList<PositionobsVo> _tmpCollection_5 = _collectionPositionobsVo.get(_tmpKey_5);
            if (_tmpCollection_5 == null) {
              _tmpCollection_5 = new ArrayList<PositionobsVo>();
              _collectionPositionobsVo.put(_tmpKey_5, _tmpCollection_5);
            }
            _item.positionobsVo = _tmpCollection_5;
          }
          if (!_cursor.isNull(_cursorIndexOfIdObserv)) {
            final Long _tmpKey_6 = _cursor.getLong(_cursorIndexOfIdObserv);
            ArrayList<AgesexeobsVo> _tmpCollection_6 = _collectionAgesexeobsVo.get(_tmpKey_6);
            if (_tmpCollection_6 == null) {
              _tmpCollection_6 = new ArrayList<AgesexeobsVo>();
              _collectionAgesexeobsVo.put(_tmpKey_6, _tmpCollection_6);
            }
            _item.agesexeobsVo = _tmpCollection_6;
          }
          if (!_cursor.isNull(_cursorIndexOfIdObserv)) {
            final Long _tmpKey_7 = _cursor.getLong(_cursorIndexOfIdObserv);
            ArrayList<ReprodidxobsVo> _tmpCollection_7 = _collectionReprodidxobsVo.get(_tmpKey_7);
            if (_tmpCollection_7 == null) {
              _tmpCollection_7 = new ArrayList<ReprodidxobsVo>();
              _collectionReprodidxobsVo.put(_tmpKey_7, _tmpCollection_7);
            }
            _item.reprodidxobsVo = _tmpCollection_7;
          }
          _result.add(_item);
        }
        // Relations are loaded only after the loop, once every key is known, so each related table
        // is queried once per 999 distinct keys rather than once per row. For example, 50
        // observations sharing 3 IdSnat values cause a single Oiseaux query with 3 placeholders.
        __fetchRelationshipOiseauxAscomFrkBirdsDataModelParamOiseaux(_collectionOiseaux);
        __fetchRelationshipDirectionvolAscomFrkBirdsDataModelParamDirectionvol(_collectionDirectionvols);
        __fetchRelationshipQualiterelveAscomFrkBirdsDataModelParamQualiterelve(_collectionQualiterelves);
        __fetchRelationshipComportementAscomFrkBirdsDataModelParamComportement(_collectionComportement);
        __fetchRelationshipDistanceAscomFrkBirdsDataModelParamDistance(_collectionDistances);
        // Each of these three calls loads an association table and then, inside the helper, a
        // second lookup table. The lists they fill therefore hold objects that carry nested lists
        // of their own.
        __fetchRelationshipPositionobsAscomFrkBirdsDataVoPositionobsVo(_collectionPositionobsVo);
        __fetchRelationshipAgesexeobsAscomFrkBirdsDataVoAgesexeobsVo(_collectionAgesexeobsVo);
        __fetchRelationshipReprodidxobsAscomFrkBirdsDataVoReprodidxobsVo(_collectionReprodidxobsVo);
        // Committed only after every relation query has returned. An exception from any helper
        // skips this line, and endTransaction then ends the transaction without success.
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
  public int getCount(int idReleve) {
    // Counts every row of the IdRel with no synch filter, unlike getByIdReleve. The count can
    // therefore be larger than that list when rows hold other synch values. The query runs without
    // a transaction.
    final String _sql = "SELECT count(*) FROM Observations WHERE IdRel=? ORDER BY idObserv";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idReleve);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // count(*) yields exactly one row even when nothing matches, so a missing IdRel gives 0 from
      // column 0. The else branch covers only a cursor with no row at all.
      if(_cursor.moveToFirst()) {
        // Column 0 is read by position because the count expression has no alias to look up by
        // name.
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
  public ObservationVo getByIdObservation(int idObserv) {
    // Assembled the same way as getByIdReleve, but for one IdObserv and with no synch filter, so
    // an observation in any synch state is found.
    final String _sql = "SELECT * FROM Observations o WHERE o.IdObserv=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idObserv);
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement);
      try {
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
        final ObservationVo _result;
        // When no row matches, the result is null. The relation helpers below still run, but each
        // returns at once because its map is empty.
        if(_cursor.moveToFirst()) {
          final Observations _tmpEspecesobs;
          // Here the all-NULL test is written as the if branch, the reverse of getByIdReleve, with
          // the same effect: only a row whose every column is NULL gives a null Observations.
          if (_cursor.isNull(_cursorIndexOfIdObserv) && _cursor.isNull(_cursorIndexOfSerial) && _cursor.isNull(_cursorIndexOfIdSnat) && _cursor.isNull(_cursorIndexOfAbond) && _cursor.isNull(_cursorIndexOfVolHauteurMin) && _cursor.isNull(_cursorIndexOfVolHauteurMax) && _cursor.isNull(_cursorIndexOfCodDirVol) && _cursor.isNull(_cursorIndexOfCodComp) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfIdRel) && _cursor.isNull(_cursorIndexOfIdQualRel) && _cursor.isNull(_cursorIndexOfCodDist) && _cursor.isNull(_cursorIndexOfData) && _cursor.isNull(_cursorIndexOfSynch) && _cursor.isNull(_cursorIndexOfDateObs)) {
            _tmpEspecesobs = null;
          } else {
            final Integer _tmpIdObserv;
            if (_cursor.isNull(_cursorIndexOfIdObserv)) {
              _tmpIdObserv = null;
            } else {
              _tmpIdObserv = _cursor.getInt(_cursorIndexOfIdObserv);
            }
            _tmpEspecesobs = new Observations();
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
            final int _tmpSynch;
            _tmpSynch = _cursor.getInt(_cursorIndexOfSynch);
            _tmpEspecesobs.setSynch(_tmpSynch);
            final String _tmpDateObs;
            _tmpDateObs = _cursor.getString(_cursorIndexOfDateObs);
            _tmpEspecesobs.setDateObs(_tmpDateObs);
          }
          // At most one row is read, so each map below ends up with at most one key. Each relation
          // helper therefore runs a single IN query with one placeholder.
          _result = new ObservationVo(_tmpEspecesobs);
          if (!_cursor.isNull(_cursorIndexOfIdSnat)) {
            final Long _tmpKey = _cursor.getLong(_cursorIndexOfIdSnat);
            ArrayList<Oiseaux> _tmpCollection = _collectionOiseaux.get(_tmpKey);
            if (_tmpCollection == null) {
              _tmpCollection = new ArrayList<Oiseaux>();
              _collectionOiseaux.put(_tmpKey, _tmpCollection);
            }
            _result.oiseaux = _tmpCollection;
          }
          if (!_cursor.isNull(_cursorIndexOfCodDirVol)) {
            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfCodDirVol);
            ArrayList<Directionvol> _tmpCollection_1 = _collectionDirectionvols.get(_tmpKey_1);
            if (_tmpCollection_1 == null) {
              _tmpCollection_1 = new ArrayList<Directionvol>();
              _collectionDirectionvols.put(_tmpKey_1, _tmpCollection_1);
            }
            _result.directionvols = _tmpCollection_1;
          }
          if (!_cursor.isNull(_cursorIndexOfIdQualRel)) {
            final Long _tmpKey_2 = _cursor.getLong(_cursorIndexOfIdQualRel);
            ArrayList<Qualiterelve> _tmpCollection_2 = _collectionQualiterelves.get(_tmpKey_2);
            if (_tmpCollection_2 == null) {
              _tmpCollection_2 = new ArrayList<Qualiterelve>();
              _collectionQualiterelves.put(_tmpKey_2, _tmpCollection_2);
            }
            _result.qualiterelves = _tmpCollection_2;
          }
          if (!_cursor.isNull(_cursorIndexOfCodComp)) {
            final Long _tmpKey_3 = _cursor.getLong(_cursorIndexOfCodComp);
            ArrayList<Comportement> _tmpCollection_3 = _collectionComportement.get(_tmpKey_3);
            if (_tmpCollection_3 == null) {
              _tmpCollection_3 = new ArrayList<Comportement>();
              _collectionComportement.put(_tmpKey_3, _tmpCollection_3);
            }
            _result.comportement = _tmpCollection_3;
          }
          if (!_cursor.isNull(_cursorIndexOfCodDist)) {
            final Long _tmpKey_4 = _cursor.getLong(_cursorIndexOfCodDist);
            ArrayList<Distance> _tmpCollection_4 = _collectionDistances.get(_tmpKey_4);
            if (_tmpCollection_4 == null) {
              _tmpCollection_4 = new ArrayList<Distance>();
              _collectionDistances.put(_tmpKey_4, _tmpCollection_4);
            }
            _result.distances = _tmpCollection_4;
          }
          if (!_cursor.isNull(_cursorIndexOfIdObserv)) {
            final Long _tmpKey_5 = _cursor.getLong(_cursorIndexOfIdObserv);
            ArrayList<PositionobsVo> _tmpCollection_5 = _collectionPositionobsVo.get(_tmpKey_5);
            if (_tmpCollection_5 == null) {
              _tmpCollection_5 = new ArrayList<PositionobsVo>();
              _collectionPositionobsVo.put(_tmpKey_5, _tmpCollection_5);
            }
            _result.positionobsVo = _tmpCollection_5;
          }
          if (!_cursor.isNull(_cursorIndexOfIdObserv)) {
            final Long _tmpKey_6 = _cursor.getLong(_cursorIndexOfIdObserv);
            ArrayList<AgesexeobsVo> _tmpCollection_6 = _collectionAgesexeobsVo.get(_tmpKey_6);
            if (_tmpCollection_6 == null) {
              _tmpCollection_6 = new ArrayList<AgesexeobsVo>();
              _collectionAgesexeobsVo.put(_tmpKey_6, _tmpCollection_6);
            }
            _result.agesexeobsVo = _tmpCollection_6;
          }
          if (!_cursor.isNull(_cursorIndexOfIdObserv)) {
            final Long _tmpKey_7 = _cursor.getLong(_cursorIndexOfIdObserv);
            ArrayList<ReprodidxobsVo> _tmpCollection_7 = _collectionReprodidxobsVo.get(_tmpKey_7);
            if (_tmpCollection_7 == null) {
              _tmpCollection_7 = new ArrayList<ReprodidxobsVo>();
              _collectionReprodidxobsVo.put(_tmpKey_7, _tmpCollection_7);
            }
            _result.reprodidxobsVo = _tmpCollection_7;
          }
        } else {
          _result = null;
        }
        // These run after the if/else so the single row's related lists are filled before the
        // transaction commits.
        __fetchRelationshipOiseauxAscomFrkBirdsDataModelParamOiseaux(_collectionOiseaux);
        __fetchRelationshipDirectionvolAscomFrkBirdsDataModelParamDirectionvol(_collectionDirectionvols);
        __fetchRelationshipQualiterelveAscomFrkBirdsDataModelParamQualiterelve(_collectionQualiterelves);
        __fetchRelationshipComportementAscomFrkBirdsDataModelParamComportement(_collectionComportement);
        __fetchRelationshipDistanceAscomFrkBirdsDataModelParamDistance(_collectionDistances);
        __fetchRelationshipPositionobsAscomFrkBirdsDataVoPositionobsVo(_collectionPositionobsVo);
        __fetchRelationshipAgesexeobsAscomFrkBirdsDataVoAgesexeobsVo(_collectionAgesexeobsVo);
        __fetchRelationshipReprodidxobsAscomFrkBirdsDataVoReprodidxobsVo(_collectionReprodidxobsVo);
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
  public List<ObservationTo> getUnsunsedMissionTo(int idObs) {
    // Selects observations whose synch is 0, 2 or -1 and whose IdRel belongs to a Releves row
    // whose IdMission belongs to a Missions row with the given IdObs. The synch set differs from
    // getAll's 0, 1, 2, 4: rows at 1 or 4 are left out here, and rows at -1 are taken in.
    final String _sql = "SELECT* FROM Observations   WHERE Observations.synch IN(0,2,-1) AND  Observations.IdRel IN(SELECT Releves.IdRel FROM Releves where Releves.IdMission IN(SELECT Missions.IdMission FROM Missions WHERE Missions.IdObs=?))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idObs);
    // The main query and the three association queries share this transaction, so the association
    // rows match the selected observations.
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement);
      try {
        // Only the three association tables are loaded, as plain rows keyed by IdObserv. None of
        // the lookup tables that getByIdReleve resolves is read here.
        final ArrayMap<Long, ArrayList<Positionobs>> _collectionPositionobs = new ArrayMap<Long, ArrayList<Positionobs>>();
        final ArrayMap<Long, ArrayList<Agesexeobs>> _collectionAgesexeobs = new ArrayMap<Long, ArrayList<Agesexeobs>>();
        final ArrayMap<Long, ArrayList<Reprodidxobs>> _collectionReprodidxobs = new ArrayMap<Long, ArrayList<Reprodidxobs>>();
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
        // Sized from the row count. The list is empty when the IdObs has no mission, survey or
        // observation in the accepted synch states.
        final List<ObservationTo> _result = new ArrayList<ObservationTo>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final ObservationTo _item;
          final Observations _tmpEspecesobs;
          if (!(_cursor.isNull(_cursorIndexOfIdObserv) && _cursor.isNull(_cursorIndexOfSerial) && _cursor.isNull(_cursorIndexOfIdSnat) && _cursor.isNull(_cursorIndexOfAbond) && _cursor.isNull(_cursorIndexOfVolHauteurMin) && _cursor.isNull(_cursorIndexOfVolHauteurMax) && _cursor.isNull(_cursorIndexOfCodDirVol) && _cursor.isNull(_cursorIndexOfCodComp) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfIdRel) && _cursor.isNull(_cursorIndexOfIdQualRel) && _cursor.isNull(_cursorIndexOfCodDist) && _cursor.isNull(_cursorIndexOfData) && _cursor.isNull(_cursorIndexOfSynch) && _cursor.isNull(_cursorIndexOfDateObs))) {
            final Integer _tmpIdObserv;
            if (_cursor.isNull(_cursorIndexOfIdObserv)) {
              _tmpIdObserv = null;
            } else {
              _tmpIdObserv = _cursor.getInt(_cursorIndexOfIdObserv);
            }
            _tmpEspecesobs = new Observations();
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
            final int _tmpSynch;
            _tmpSynch = _cursor.getInt(_cursorIndexOfSynch);
            _tmpEspecesobs.setSynch(_tmpSynch);
            final String _tmpDateObs;
            _tmpDateObs = _cursor.getString(_cursorIndexOfDateObs);
            _tmpEspecesobs.setDateObs(_tmpDateObs);
          } else {
            _tmpEspecesobs = null;
          }
          // ObservationTo receives the Observations object, which may be null, and then gets its
          // three association lists by direct field assignment.
          _item = new ObservationTo(_tmpEspecesobs);
          // Rows with the same IdObserv, which the query can return only if that column isn't
          // unique, would share one list per table, as in the other composite reads.
          if (!_cursor.isNull(_cursorIndexOfIdObserv)) {
            final Long _tmpKey = _cursor.getLong(_cursorIndexOfIdObserv);
            ArrayList<Positionobs> _tmpCollection = _collectionPositionobs.get(_tmpKey);
            if (_tmpCollection == null) {
              _tmpCollection = new ArrayList<Positionobs>();
              _collectionPositionobs.put(_tmpKey, _tmpCollection);
            }
            _item.positionobs = _tmpCollection;
          }
          if (!_cursor.isNull(_cursorIndexOfIdObserv)) {
            final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfIdObserv);
            ArrayList<Agesexeobs> _tmpCollection_1 = _collectionAgesexeobs.get(_tmpKey_1);
            if (_tmpCollection_1 == null) {
              _tmpCollection_1 = new ArrayList<Agesexeobs>();
              _collectionAgesexeobs.put(_tmpKey_1, _tmpCollection_1);
            }
            _item.agesexeobs = _tmpCollection_1;
          }
          if (!_cursor.isNull(_cursorIndexOfIdObserv)) {
            final Long _tmpKey_2 = _cursor.getLong(_cursorIndexOfIdObserv);
            ArrayList<Reprodidxobs> _tmpCollection_2 = _collectionReprodidxobs.get(_tmpKey_2);
            if (_tmpCollection_2 == null) {
              _tmpCollection_2 = new ArrayList<Reprodidxobs>();
              _collectionReprodidxobs.put(_tmpKey_2, _tmpCollection_2);
            }
            _item.reprodidxobs = _tmpCollection_2;
          }
          _result.add(_item);
        }
        // Called after the loop, so each association table is queried once per batch of IdObserv
        // keys rather than once per observation.
        __fetchRelationshipPositionobsAscomFrkBirdsDataModelAssocPositionobs(_collectionPositionobs);
        __fetchRelationshipAgesexeobsAscomFrkBirdsDataModelAssocAgesexeobs(_collectionAgesexeobs);
        __fetchRelationshipReprodidxobsAscomFrkBirdsDataModelAssocReprodidxobs(_collectionReprodidxobs);
        // Committed only after all three association queries have returned without throwing.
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
   * Fills each list in _map with the Oiseaux rows whose IdSnat equals that list's key. The lists
   * are the same objects that the result rows hold, so filling them completes those rows in place.
   * An empty map returns at once without a query.
   */
  void __fetchRelationshipOiseauxAscomFrkBirdsDataModelParamOiseaux(
      final ArrayMap<Long, ArrayList<Oiseaux>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite's default limit is 999 bound parameters per statement, so larger maps are cut into
    // chunks of 999 and each chunk is passed back into this method. For example, 2,500 keys give
    // calls with 999, 999 and 502 keys. Each chunk holds the original list objects, so results
    // land where the callers look for them.
    if (_map.size() > 999) {
      ArrayMap<Long, ArrayList<Oiseaux>> _tmpInnerMap = new ArrayMap<Long, ArrayList<Oiseaux>>(999);
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _map.size()) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // When a chunk reaches 999 entries it is queried at once, and a new map starts the next
        // chunk so no key is sent twice.
        if (_tmpIndex == 999) {
          __fetchRelationshipOiseauxAscomFrkBirdsDataModelParamOiseaux(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<Oiseaux>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk. With an exact multiple of 999 keys, _tmpIndex is 0 here, so
      // no empty chunk is queried.
      if (_tmpIndex > 0) {
        __fetchRelationshipOiseauxAscomFrkBirdsDataModelParamOiseaux(_tmpInnerMap);
      }
      // Every key has already been handled through the chunks, so the single-query path below must
      // not run for the full map.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column list is explicit, so every getColumnIndexOrThrow below asks for a column that the
    // SELECT itself names.
    _stringBuilder.append("SELECT `IdSnat`,`CodeTaxon`,`FamilleSc`,`FamilleAr`,`NomSc`,`NomFr`,`NomAng`,`NomAr`,`CodStatPhe`,`NomStatRarN`,`NomStatRarM` FROM `Oiseaux` WHERE `IdSnat` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one "?" per key, separated by commas. For example, three keys give "IN (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of keys, because no other parameter comes before the IN
    // list.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in keySet order from position 1. The order doesn't matter, because results
    // are matched back by key value, not by position.
    for (Long _item : __mapKeySet) {
      // A null key would bind NULL, which IN never matches, so its list would stay empty. The
      // callers only put non-null keys into these maps.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The query runs inside the caller's transaction; the helper opens none of its own.
    final Cursor _cursor = __db.query(_stmt);
    try {
      // getColumnIndex returns -1 instead of throwing when the key column is absent, and the
      // method then returns with every list left unchanged.
      final int _itemKeyIndex = _cursor.getColumnIndex("IdSnat");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfIdSnat = _cursor.getColumnIndexOrThrow("IdSnat");
      final int _cursorIndexOfCodeTaxon = _cursor.getColumnIndexOrThrow("CodeTaxon");
      final int _cursorIndexOfFamilleSc = _cursor.getColumnIndexOrThrow("FamilleSc");
      final int _cursorIndexOfFamilleAr = _cursor.getColumnIndexOrThrow("FamilleAr");
      final int _cursorIndexOfNomSc = _cursor.getColumnIndexOrThrow("NomSc");
      final int _cursorIndexOfNomFr = _cursor.getColumnIndexOrThrow("NomFr");
      final int _cursorIndexOfNomAng = _cursor.getColumnIndexOrThrow("NomAng");
      final int _cursorIndexOfNomAr = _cursor.getColumnIndexOrThrow("NomAr");
      final int _cursorIndexOfCodStatPhe = _cursor.getColumnIndexOrThrow("CodStatPhe");
      final int _cursorIndexOfNomStatRarN = _cursor.getColumnIndexOrThrow("NomStatRarN");
      final int _cursorIndexOfNomStatRarM = _cursor.getColumnIndexOrThrow("NomStatRarM");
      while(_cursor.moveToNext()) {
        // Rows with a NULL key, or with a key that has no list in the map, are skipped. Each
        // matching row appends a new Oiseaux to the shared list, so several Oiseaux rows with the
        // same IdSnat would all end up in that list.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<Oiseaux> _tmpCollection = _map.get(_tmpKey);
          if (_tmpCollection != null) {
            final Oiseaux _item_1;
            final Integer _tmpIdSnat;
            if (_cursor.isNull(_cursorIndexOfIdSnat)) {
              _tmpIdSnat = null;
            } else {
              _tmpIdSnat = _cursor.getInt(_cursorIndexOfIdSnat);
            }
            // The object is built from the row's own IdSnat column, not from the map key, although
            // the two hold the same value for a matched row.
            _item_1 = new Oiseaux();
            _item_1.setIdSnat(_tmpIdSnat);
            final String _tmpCodeTaxon;
            _tmpCodeTaxon = _cursor.getString(_cursorIndexOfCodeTaxon);
            _item_1.setCodeTaxon(_tmpCodeTaxon);
            final String _tmpFamilleSc;
            _tmpFamilleSc = _cursor.getString(_cursorIndexOfFamilleSc);
            _item_1.setFamilleSc(_tmpFamilleSc);
            final String _tmpFamilleAr;
            _tmpFamilleAr = _cursor.getString(_cursorIndexOfFamilleAr);
            _item_1.setFamilleAr(_tmpFamilleAr);
            final String _tmpNomSc;
            _tmpNomSc = _cursor.getString(_cursorIndexOfNomSc);
            _item_1.setNomSc(_tmpNomSc);
            final String _tmpNomFr;
            _tmpNomFr = _cursor.getString(_cursorIndexOfNomFr);
            _item_1.setNomFr(_tmpNomFr);
            final String _tmpNomAng;
            _tmpNomAng = _cursor.getString(_cursorIndexOfNomAng);
            _item_1.setNomAng(_tmpNomAng);
            final String _tmpNomAr;
            _tmpNomAr = _cursor.getString(_cursorIndexOfNomAr);
            _item_1.setNomAr(_tmpNomAr);
            final String _tmpCodStatPhe;
            _tmpCodStatPhe = _cursor.getString(_cursorIndexOfCodStatPhe);
            _item_1.setCodStatPhe(_tmpCodStatPhe);
            final String _tmpNomStatRarN;
            _tmpNomStatRarN = _cursor.getString(_cursorIndexOfNomStatRarN);
            _item_1.setNomStatRarN(_tmpNomStatRarN);
            final String _tmpNomStatRarM;
            _tmpNomStatRarM = _cursor.getString(_cursorIndexOfNomStatRarM);
            _item_1.setNomStatRarM(_tmpNomStatRarM);
            _tmpCollection.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same batching as the Oiseaux helper, but with text keys: CodDirVol values are bound with
   * bindString and matched back with getString, so a stored code matches only when the two strings
   * are exactly equal.
   */
  void __fetchRelationshipDirectionvolAscomFrkBirdsDataModelParamDirectionvol(
      final ArrayMap<String, ArrayList<Directionvol>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<Directionvol>> _tmpInnerMap = new ArrayMap<String, ArrayList<Directionvol>>(999);
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _map.size()) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipDirectionvolAscomFrkBirdsDataModelParamDirectionvol(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<Directionvol>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipDirectionvolAscomFrkBirdsDataModelParamDirectionvol(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Reads both Directionvol columns for the requested codes; the code is returned too so the
    // helper can find the list it belongs to.
    _stringBuilder.append("SELECT `CodDirVol`,`DirectionVol` FROM `Directionvol` WHERE `CodDirVol` IN (");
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
      final int _itemKeyIndex = _cursor.getColumnIndex("CodDirVol");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfCodDirVol = _cursor.getColumnIndexOrThrow("CodDirVol");
      final int _cursorIndexOfDirectionVol = _cursor.getColumnIndexOrThrow("DirectionVol");
      // Each matching Directionvol row adds one object to the list shared by every observation
      // with that CodDirVol.
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<Directionvol> _tmpCollection = _map.get(_tmpKey);
          if (_tmpCollection != null) {
            final Directionvol _item_1;
            _item_1 = new Directionvol();
            final String _tmpCodDirVol;
            _tmpCodDirVol = _cursor.getString(_cursorIndexOfCodDirVol);
            _item_1.setCodDirVol(_tmpCodDirVol);
            final String _tmpDirectionVol;
            _tmpDirectionVol = _cursor.getString(_cursorIndexOfDirectionVol);
            _item_1.setDirectionVol(_tmpDirectionVol);
            _tmpCollection.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills the Qualiterelve lists keyed by IdQualRel, in chunks of at most 999 numeric keys like
   * the other helpers.
   */
  void __fetchRelationshipQualiterelveAscomFrkBirdsDataModelParamQualiterelve(
      final ArrayMap<Long, ArrayList<Qualiterelve>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<Long, ArrayList<Qualiterelve>> _tmpInnerMap = new ArrayMap<Long, ArrayList<Qualiterelve>>(999);
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _map.size()) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipQualiterelveAscomFrkBirdsDataModelParamQualiterelve(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<Qualiterelve>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipQualiterelveAscomFrkBirdsDataModelParamQualiterelve(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Four columns are read, and Signe needs a type conversion when it is mapped below.
    _stringBuilder.append("SELECT `IdQualRel`,`Qualite`,`Signe`,`Libelle` FROM `Qualiterelve` WHERE `IdQualRel` IN (");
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
      final int _itemKeyIndex = _cursor.getColumnIndex("IdQualRel");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfIdQualRel = _cursor.getColumnIndexOrThrow("IdQualRel");
      final int _cursorIndexOfQualite = _cursor.getColumnIndexOrThrow("Qualite");
      final int _cursorIndexOfSigne = _cursor.getColumnIndexOrThrow("Signe");
      final int _cursorIndexOfLibelle = _cursor.getColumnIndexOrThrow("Libelle");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<Qualiterelve> _tmpCollection = _map.get(_tmpKey);
          if (_tmpCollection != null) {
            final Qualiterelve _item_1;
            final Integer _tmpIdQualRel;
            // IdQualRel is null-checked even though it matched a key, because the object takes it
            // from its own column.
            if (_cursor.isNull(_cursorIndexOfIdQualRel)) {
              _tmpIdQualRel = null;
            } else {
              _tmpIdQualRel = _cursor.getInt(_cursorIndexOfIdQualRel);
            }
            _item_1 = new Qualiterelve();
            _item_1.setIdQualRel(_tmpIdQualRel);
            final String _tmpQualite;
            _tmpQualite = _cursor.getString(_cursorIndexOfQualite);
            _item_1.setQualite(_tmpQualite);
            final char _tmpSigne;
            // Signe is stored as an integer and narrowed to a char. A stored 65 becomes 'A', and a
            // value above 65535 keeps only its low 16 bits.
            _tmpSigne = (char)(_cursor.getInt(_cursorIndexOfSigne));
            _item_1.setSigne(_tmpSigne);
            final String _tmpLibelle;
            _tmpLibelle = _cursor.getString(_cursorIndexOfLibelle);
            _item_1.setLibelle(_tmpLibelle);
            _tmpCollection.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills the Comportement lists keyed by CodComp. Only the code and its Comportement text are
   * read for each match.
   */
  void __fetchRelationshipComportementAscomFrkBirdsDataModelParamComportement(
      final ArrayMap<Long, ArrayList<Comportement>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<Long, ArrayList<Comportement>> _tmpInnerMap = new ArrayMap<Long, ArrayList<Comportement>>(999);
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _map.size()) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipComportementAscomFrkBirdsDataModelParamComportement(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<Comportement>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipComportementAscomFrkBirdsDataModelParamComportement(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `CodComp`,`Comportement` FROM `Comportement` WHERE `CodComp` IN (");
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
      // A Comportement table without a CodComp column makes this helper return with the lists left
      // empty, instead of throwing like the lookups that follow.
      final int _itemKeyIndex = _cursor.getColumnIndex("CodComp");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfCodComp = _cursor.getColumnIndexOrThrow("CodComp");
      final int _cursorIndexOfComportement = _cursor.getColumnIndexOrThrow("Comportement");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<Comportement> _tmpCollection = _map.get(_tmpKey);
          if (_tmpCollection != null) {
            final Comportement _item_1;
            final Integer _tmpCodComp;
            if (_cursor.isNull(_cursorIndexOfCodComp)) {
              _tmpCodComp = null;
            } else {
              _tmpCodComp = _cursor.getInt(_cursorIndexOfCodComp);
            }
            _item_1 = new Comportement();
            _item_1.setCodComp(_tmpCodComp);
            final String _tmpComportement;
            _tmpComportement = _cursor.getString(_cursorIndexOfComportement);
            _item_1.setComportement(_tmpComportement);
            _tmpCollection.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills the Distance lists keyed by CodDist. The numeric keys are bound with bindLong and
   * matched back with getLong.
   */
  void __fetchRelationshipDistanceAscomFrkBirdsDataModelParamDistance(
      final ArrayMap<Long, ArrayList<Distance>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<Long, ArrayList<Distance>> _tmpInnerMap = new ArrayMap<Long, ArrayList<Distance>>(999);
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _map.size()) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipDistanceAscomFrkBirdsDataModelParamDistance(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<Distance>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipDistanceAscomFrkBirdsDataModelParamDistance(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `CodDist`,`Distance` FROM `Distance` WHERE `CodDist` IN (");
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
      final int _itemKeyIndex = _cursor.getColumnIndex("CodDist");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfCodDist = _cursor.getColumnIndexOrThrow("CodDist");
      final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("Distance");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<Distance> _tmpCollection = _map.get(_tmpKey);
          if (_tmpCollection != null) {
            final Distance _item_1;
            final Integer _tmpCodDist;
            if (_cursor.isNull(_cursorIndexOfCodDist)) {
              _tmpCodDist = null;
            } else {
              _tmpCodDist = _cursor.getInt(_cursorIndexOfCodDist);
            }
            // One Distance object is created per matching row, even when several observations
            // share the key, since they all point at the same list.
            _item_1 = new Distance();
            _item_1.setCodDist(_tmpCodDist);
            final String _tmpDistance;
            _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
            _item_1.setDistance(_tmpDistance);
            _tmpCollection.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Second-level lookup, called only from the PositionobsVo helper. It fills position lists keyed
   * by CodPos text values, using the same 999-key chunking.
   */
  private void __fetchRelationshipPositionAscomFrkBirdsDataModelParamPosition(
      final ArrayMap<String, ArrayList<Position>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<Position>> _tmpInnerMap = new ArrayMap<String, ArrayList<Position>>(999);
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _map.size()) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipPositionAscomFrkBirdsDataModelParamPosition(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<Position>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipPositionAscomFrkBirdsDataModelParamPosition(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `CodPos`,`Position`,`Description` FROM `Position` WHERE `CodPos` IN (");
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
      final int _itemKeyIndex = _cursor.getColumnIndex("CodPos");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfCodPos = _cursor.getColumnIndexOrThrow("CodPos");
      final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("Position");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("Description");
      while(_cursor.moveToNext()) {
        // Rows are matched back by exact string equality on CodPos, the same value the
        // PositionobsVo helper read with getString.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<Position> _tmpCollection = _map.get(_tmpKey);
          if (_tmpCollection != null) {
            final Position _item_1;
            _item_1 = new Position();
            final String _tmpCodPos;
            _tmpCodPos = _cursor.getString(_cursorIndexOfCodPos);
            _item_1.setCodPos(_tmpCodPos);
            final String _tmpPosition;
            _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
            _item_1.setPosition(_tmpPosition);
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
   * First step of a two-step load. It reads the Positionobs rows for the given IdObserv keys,
   * wraps each in a PositionobsVo and collects their CodPos values. After its loop it resolves
   * those codes against Position through the helper above.
   */
  void __fetchRelationshipPositionobsAscomFrkBirdsDataVoPositionobsVo(
      final ArrayMap<Long, ArrayList<PositionobsVo>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<Long, ArrayList<PositionobsVo>> _tmpInnerMap = new ArrayMap<Long, ArrayList<PositionobsVo>>(999);
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _map.size()) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipPositionobsAscomFrkBirdsDataVoPositionobsVo(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<PositionobsVo>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipPositionobsAscomFrkBirdsDataVoPositionobsVo(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `CodPos`,`IdObserv`,`Effectif` FROM `Positionobs` WHERE `IdObserv` IN (");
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
      final int _itemKeyIndex = _cursor.getColumnIndex("IdObserv");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Collects CodPos keys across every row of this chunk, so Position is queried once per chunk
      // instead of once per row. PositionobsVo objects sharing a CodPos share one positions list.
      final ArrayMap<String, ArrayList<Position>> _collectionPositions = new ArrayMap<String, ArrayList<Position>>();
      final int _cursorIndexOfCodPos = _cursor.getColumnIndexOrThrow("CodPos");
      final int _cursorIndexOfIdObserv = _cursor.getColumnIndexOrThrow("IdObserv");
      final int _cursorIndexOfEffectif = _cursor.getColumnIndexOrThrow("Effectif");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<PositionobsVo> _tmpCollection = _map.get(_tmpKey);
          if (_tmpCollection != null) {
            final PositionobsVo _item_1;
            final Positionobs _tmpPositionobs;
            // A Positionobs object is built only when at least one of its three columns is
            // non-NULL; otherwise the PositionobsVo receives null.
            if (_cursor.isNull(_cursorIndexOfCodPos) && _cursor.isNull(_cursorIndexOfIdObserv) && _cursor.isNull(_cursorIndexOfEffectif)) {
              _tmpPositionobs = null;
            } else {
              _tmpPositionobs = new Positionobs();
              final String _tmpCodPos;
              _tmpCodPos = _cursor.getString(_cursorIndexOfCodPos);
              _tmpPositionobs.setCodPos(_tmpCodPos);
              final Integer _tmpIdObserv;
              if (_cursor.isNull(_cursorIndexOfIdObserv)) {
                _tmpIdObserv = null;
              } else {
                _tmpIdObserv = _cursor.getInt(_cursorIndexOfIdObserv);
              }
              _tmpPositionobs.setIdObserv(_tmpIdObserv);
              final Integer _tmpEffectif;
              if (_cursor.isNull(_cursorIndexOfEffectif)) {
                _tmpEffectif = null;
              } else {
                _tmpEffectif = _cursor.getInt(_cursorIndexOfEffectif);
              }
              _tmpPositionobs.setEffectif(_tmpEffectif);
            }
            _item_1 = new PositionobsVo(_tmpPositionobs);
            // A NULL CodPos leaves positions unassigned, and only non-null codes go into the
            // lookup map.
            if (!_cursor.isNull(_cursorIndexOfCodPos)) {
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfCodPos);
              ArrayList<Position> _tmpCollection_1 = _collectionPositions.get(_tmpKey_1);
              if (_tmpCollection_1 == null) {
                _tmpCollection_1 = new ArrayList<Position>();
                _collectionPositions.put(_tmpKey_1, _tmpCollection_1);
              }
              _item_1.positions = _tmpCollection_1;
            }
            // Rows are appended in cursor order, and the query has no ORDER BY, so the order
            // within one observation's list is whatever SQLite returns.
            _tmpCollection.add(_item_1);
          }
        }
      }
      // Runs while this cursor is still open and inside the caller's transaction. When the outer
      // map was split into chunks, this second query runs once per chunk.
      __fetchRelationshipPositionAscomFrkBirdsDataModelParamPosition(_collectionPositions);
    } finally {
      _cursor.close();
    }
  }

  /**
   * Second-level lookup called only from the AgesexeobsVo helper. It fills the Agesexe lists keyed
   * by IdAgeSexe, using numeric keys and 999-key chunks.
   */
  private void __fetchRelationshipAgesexeAscomFrkBirdsDataModelParamAgesexe(
      final ArrayMap<Long, ArrayList<Agesexe>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<Long, ArrayList<Agesexe>> _tmpInnerMap = new ArrayMap<Long, ArrayList<Agesexe>>(999);
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _map.size()) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipAgesexeAscomFrkBirdsDataModelParamAgesexe(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<Agesexe>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipAgesexeAscomFrkBirdsDataModelParamAgesexe(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `IdAgeSexe`,`AgeSexe` FROM `Agesexe` WHERE `IdAgeSexe` IN (");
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
      final int _itemKeyIndex = _cursor.getColumnIndex("IdAgeSexe");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfIdAgeSexe = _cursor.getColumnIndexOrThrow("IdAgeSexe");
      final int _cursorIndexOfAgeSexe = _cursor.getColumnIndexOrThrow("AgeSexe");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          // The key is read with getLong so that it equals the Long keys the AgesexeobsVo helper
          // put into the map.
          final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<Agesexe> _tmpCollection = _map.get(_tmpKey);
          if (_tmpCollection != null) {
            final Agesexe _item_1;
            final Integer _tmpIdAgeSexe;
            if (_cursor.isNull(_cursorIndexOfIdAgeSexe)) {
              _tmpIdAgeSexe = null;
            } else {
              _tmpIdAgeSexe = _cursor.getInt(_cursorIndexOfIdAgeSexe);
            }
            _item_1 = new Agesexe();
            _item_1.setIdAgeSexe(_tmpIdAgeSexe);
            final String _tmpAgeSexe;
            _tmpAgeSexe = _cursor.getString(_cursorIndexOfAgeSexe);
            _item_1.setAgeSexe(_tmpAgeSexe);
            _tmpCollection.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Loads the Agesexeobs rows for each IdObserv key, wraps them in AgesexeobsVo objects and
   * gathers their IdAgeSexe values. It then resolves those values against Agesexe before
   * returning.
   */
  void __fetchRelationshipAgesexeobsAscomFrkBirdsDataVoAgesexeobsVo(
      final ArrayMap<Long, ArrayList<AgesexeobsVo>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<Long, ArrayList<AgesexeobsVo>> _tmpInnerMap = new ArrayMap<Long, ArrayList<AgesexeobsVo>>(999);
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _map.size()) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipAgesexeobsAscomFrkBirdsDataVoAgesexeobsVo(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<AgesexeobsVo>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipAgesexeobsAscomFrkBirdsDataVoAgesexeobsVo(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `IdAgeSexe`,`IdObserv`,`Effectif` FROM `Agesexeobs` WHERE `IdObserv` IN (");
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
      final int _itemKeyIndex = _cursor.getColumnIndex("IdObserv");
      if (_itemKeyIndex == -1) {
        return;
      }
      // One map for this chunk: every AgesexeobsVo with the same IdAgeSexe gets the same agesexes
      // list, which the Agesexe lookup fills after the loop.
      final ArrayMap<Long, ArrayList<Agesexe>> _collectionAgesexes = new ArrayMap<Long, ArrayList<Agesexe>>();
      final int _cursorIndexOfIdAgeSexe = _cursor.getColumnIndexOrThrow("IdAgeSexe");
      final int _cursorIndexOfIdObserv = _cursor.getColumnIndexOrThrow("IdObserv");
      final int _cursorIndexOfEffectif = _cursor.getColumnIndexOrThrow("Effectif");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<AgesexeobsVo> _tmpCollection = _map.get(_tmpKey);
          if (_tmpCollection != null) {
            final AgesexeobsVo _item_1;
            final Agesexeobs _tmpAgesexeobs;
            // Only a row whose three columns are all NULL gives a null Agesexeobs. A row with just
            // a NULL IdAgeSexe still gets an object, but no agesexes list.
            if (_cursor.isNull(_cursorIndexOfIdAgeSexe) && _cursor.isNull(_cursorIndexOfIdObserv) && _cursor.isNull(_cursorIndexOfEffectif)) {
              _tmpAgesexeobs = null;
            } else {
              _tmpAgesexeobs = new Agesexeobs();
              final Integer _tmpIdAgeSexe;
              if (_cursor.isNull(_cursorIndexOfIdAgeSexe)) {
                _tmpIdAgeSexe = null;
              } else {
                _tmpIdAgeSexe = _cursor.getInt(_cursorIndexOfIdAgeSexe);
              }
              _tmpAgesexeobs.setIdAgeSexe(_tmpIdAgeSexe);
              final Integer _tmpIdObserv;
              if (_cursor.isNull(_cursorIndexOfIdObserv)) {
                _tmpIdObserv = null;
              } else {
                _tmpIdObserv = _cursor.getInt(_cursorIndexOfIdObserv);
              }
              _tmpAgesexeobs.setIdObserv(_tmpIdObserv);
              final Integer _tmpEffectif;
              if (_cursor.isNull(_cursorIndexOfEffectif)) {
                _tmpEffectif = null;
              } else {
                _tmpEffectif = _cursor.getInt(_cursorIndexOfEffectif);
              }
              _tmpAgesexeobs.setEffectif(_tmpEffectif);
            }
            _item_1 = new AgesexeobsVo(_tmpAgesexeobs);
            if (!_cursor.isNull(_cursorIndexOfIdAgeSexe)) {
              final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfIdAgeSexe);
              ArrayList<Agesexe> _tmpCollection_1 = _collectionAgesexes.get(_tmpKey_1);
              if (_tmpCollection_1 == null) {
                _tmpCollection_1 = new ArrayList<Agesexe>();
                _collectionAgesexes.put(_tmpKey_1, _tmpCollection_1);
              }
              _item_1.agesexes = _tmpCollection_1;
            }
            _tmpCollection.add(_item_1);
          }
        }
      }
      // Called after the loop, so Agesexe is queried once for all distinct IdAgeSexe values in
      // this chunk.
      __fetchRelationshipAgesexeAscomFrkBirdsDataModelParamAgesexe(_collectionAgesexes);
    } finally {
      _cursor.close();
    }
  }

  /**
   * Second-level lookup called only from the ReprodidxobsVo helper. It fills the Reprodidx lists
   * keyed by CodRepIdx text values, in chunks of at most 999.
   */
  private void __fetchRelationshipReprodidxAscomFrkBirdsDataModelParamReprodidx(
      final ArrayMap<String, ArrayList<Reprodidx>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<Reprodidx>> _tmpInnerMap = new ArrayMap<String, ArrayList<Reprodidx>>(999);
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _map.size()) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipReprodidxAscomFrkBirdsDataModelParamReprodidx(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<Reprodidx>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipReprodidxAscomFrkBirdsDataModelParamReprodidx(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Five columns are read; Ordre and Dflt are mapped as numbers below, and the other three as
    // text.
    _stringBuilder.append("SELECT `CodRepIdx`,`TypRepIdx`,`DescRepIdx`,`Ordre`,`Dflt` FROM `Reprodidx` WHERE `CodRepIdx` IN (");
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
      final int _itemKeyIndex = _cursor.getColumnIndex("CodRepIdx");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfCodRepIdx = _cursor.getColumnIndexOrThrow("CodRepIdx");
      final int _cursorIndexOfTypRepIdx = _cursor.getColumnIndexOrThrow("TypRepIdx");
      final int _cursorIndexOfDescRepIdx = _cursor.getColumnIndexOrThrow("DescRepIdx");
      final int _cursorIndexOfOrdre = _cursor.getColumnIndexOrThrow("Ordre");
      final int _cursorIndexOfDflt = _cursor.getColumnIndexOrThrow("Dflt");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<Reprodidx> _tmpCollection = _map.get(_tmpKey);
          if (_tmpCollection != null) {
            final Reprodidx _item_1;
            _item_1 = new Reprodidx();
            final String _tmpCodRepIdx;
            _tmpCodRepIdx = _cursor.getString(_cursorIndexOfCodRepIdx);
            _item_1.setCodRepIdx(_tmpCodRepIdx);
            final String _tmpTypRepIdx;
            _tmpTypRepIdx = _cursor.getString(_cursorIndexOfTypRepIdx);
            _item_1.setTypRepIdx(_tmpTypRepIdx);
            final String _tmpDescRepIdx;
            _tmpDescRepIdx = _cursor.getString(_cursorIndexOfDescRepIdx);
            _item_1.setDescRepIdx(_tmpDescRepIdx);
            final int _tmpOrdre;
            // Ordre and Dflt are read as primitive ints with no null branch, unlike the nullable
            // Integer fields elsewhere in this class.
            _tmpOrdre = _cursor.getInt(_cursorIndexOfOrdre);
            _item_1.setOrdre(_tmpOrdre);
            final int _tmpDflt;
            _tmpDflt = _cursor.getInt(_cursorIndexOfDflt);
            _item_1.setDflt(_tmpDflt);
            _tmpCollection.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Loads the Reprodidxobs rows for each IdObserv key, wraps them in ReprodidxobsVo objects and
   * collects their CodRepIdx codes. It then resolves those codes against Reprodidx.
   */
  void __fetchRelationshipReprodidxobsAscomFrkBirdsDataVoReprodidxobsVo(
      final ArrayMap<Long, ArrayList<ReprodidxobsVo>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<Long, ArrayList<ReprodidxobsVo>> _tmpInnerMap = new ArrayMap<Long, ArrayList<ReprodidxobsVo>>(999);
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _map.size()) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipReprodidxobsAscomFrkBirdsDataVoReprodidxobsVo(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<ReprodidxobsVo>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipReprodidxobsAscomFrkBirdsDataVoReprodidxobsVo(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `CodRepIdx`,`IdObserv`,`Effectif` FROM `Reprodidxobs` WHERE `IdObserv` IN (");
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
      final int _itemKeyIndex = _cursor.getColumnIndex("IdObserv");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Keyed by the text CodRepIdx, so this second-level map binds strings even though the outer
      // map uses numeric IdObserv keys.
      final ArrayMap<String, ArrayList<Reprodidx>> _collectionReprodidxes = new ArrayMap<String, ArrayList<Reprodidx>>();
      final int _cursorIndexOfCodRepIdx = _cursor.getColumnIndexOrThrow("CodRepIdx");
      final int _cursorIndexOfIdObserv = _cursor.getColumnIndexOrThrow("IdObserv");
      final int _cursorIndexOfEffectif = _cursor.getColumnIndexOrThrow("Effectif");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<ReprodidxobsVo> _tmpCollection = _map.get(_tmpKey);
          if (_tmpCollection != null) {
            final ReprodidxobsVo _item_1;
            final Reprodidxobs _tmpReprodidxobs;
            // A null Reprodidxobs is passed on only when CodRepIdx, IdObserv and Effectif are all
            // NULL in the row.
            if (_cursor.isNull(_cursorIndexOfCodRepIdx) && _cursor.isNull(_cursorIndexOfIdObserv) && _cursor.isNull(_cursorIndexOfEffectif)) {
              _tmpReprodidxobs = null;
            } else {
              _tmpReprodidxobs = new Reprodidxobs();
              final String _tmpCodRepIdx;
              _tmpCodRepIdx = _cursor.getString(_cursorIndexOfCodRepIdx);
              _tmpReprodidxobs.setCodRepIdx(_tmpCodRepIdx);
              final Integer _tmpIdObserv;
              if (_cursor.isNull(_cursorIndexOfIdObserv)) {
                _tmpIdObserv = null;
              } else {
                _tmpIdObserv = _cursor.getInt(_cursorIndexOfIdObserv);
              }
              _tmpReprodidxobs.setIdObserv(_tmpIdObserv);
              final Integer _tmpEffectif;
              if (_cursor.isNull(_cursorIndexOfEffectif)) {
                _tmpEffectif = null;
              } else {
                _tmpEffectif = _cursor.getInt(_cursorIndexOfEffectif);
              }
              _tmpReprodidxobs.setEffectif(_tmpEffectif);
            }
            _item_1 = new ReprodidxobsVo(_tmpReprodidxobs);
            // A NULL CodRepIdx leaves reprodidxes unassigned on this item, and no key is added for
            // it.
            if (!_cursor.isNull(_cursorIndexOfCodRepIdx)) {
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfCodRepIdx);
              ArrayList<Reprodidx> _tmpCollection_1 = _collectionReprodidxes.get(_tmpKey_1);
              if (_tmpCollection_1 == null) {
                _tmpCollection_1 = new ArrayList<Reprodidx>();
                _collectionReprodidxes.put(_tmpKey_1, _tmpCollection_1);
              }
              _item_1.reprodidxes = _tmpCollection_1;
            }
            _tmpCollection.add(_item_1);
          }
        }
      }
      // Resolves every CodRepIdx gathered from this chunk with one Reprodidx lookup, which runs
      // before this cursor closes.
      __fetchRelationshipReprodidxAscomFrkBirdsDataModelParamReprodidx(_collectionReprodidxes);
    } finally {
      _cursor.close();
    }
  }

  /**
   * Plain variant used by getUnsunsedMissionTo. It runs the same Positionobs query as the
   * PositionobsVo helper, but each row becomes a bare Positionobs with no Position lookup. There
   * is no all-NULL check, so every matched row yields an object.
   */
  private void __fetchRelationshipPositionobsAscomFrkBirdsDataModelAssocPositionobs(
      final ArrayMap<Long, ArrayList<Positionobs>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<Long, ArrayList<Positionobs>> _tmpInnerMap = new ArrayMap<Long, ArrayList<Positionobs>>(999);
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _map.size()) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipPositionobsAscomFrkBirdsDataModelAssocPositionobs(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<Positionobs>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipPositionobsAscomFrkBirdsDataModelAssocPositionobs(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `CodPos`,`IdObserv`,`Effectif` FROM `Positionobs` WHERE `IdObserv` IN (");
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
      final int _itemKeyIndex = _cursor.getColumnIndex("IdObserv");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfCodPos = _cursor.getColumnIndexOrThrow("CodPos");
      final int _cursorIndexOfIdObserv = _cursor.getColumnIndexOrThrow("IdObserv");
      final int _cursorIndexOfEffectif = _cursor.getColumnIndexOrThrow("Effectif");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // The list comes from the ObservationTo map, so the Positionobs rows end up directly in
          // that object's positionobs field.
          final ArrayList<Positionobs> _tmpCollection = _map.get(_tmpKey);
          if (_tmpCollection != null) {
            final Positionobs _item_1;
            _item_1 = new Positionobs();
            final String _tmpCodPos;
            _tmpCodPos = _cursor.getString(_cursorIndexOfCodPos);
            _item_1.setCodPos(_tmpCodPos);
            final Integer _tmpIdObserv;
            if (_cursor.isNull(_cursorIndexOfIdObserv)) {
              _tmpIdObserv = null;
            } else {
              _tmpIdObserv = _cursor.getInt(_cursorIndexOfIdObserv);
            }
            _item_1.setIdObserv(_tmpIdObserv);
            final Integer _tmpEffectif;
            if (_cursor.isNull(_cursorIndexOfEffectif)) {
              _tmpEffectif = null;
            } else {
              _tmpEffectif = _cursor.getInt(_cursorIndexOfEffectif);
            }
            _item_1.setEffectif(_tmpEffectif);
            _tmpCollection.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Plain variant of the Agesexeobs load for getUnsunsedMissionTo. It reads the same three columns
   * keyed by IdObserv but resolves no Agesexe names.
   */
  private void __fetchRelationshipAgesexeobsAscomFrkBirdsDataModelAssocAgesexeobs(
      final ArrayMap<Long, ArrayList<Agesexeobs>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<Long, ArrayList<Agesexeobs>> _tmpInnerMap = new ArrayMap<Long, ArrayList<Agesexeobs>>(999);
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _map.size()) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipAgesexeobsAscomFrkBirdsDataModelAssocAgesexeobs(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<Agesexeobs>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipAgesexeobsAscomFrkBirdsDataModelAssocAgesexeobs(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `IdAgeSexe`,`IdObserv`,`Effectif` FROM `Agesexeobs` WHERE `IdObserv` IN (");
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
      final int _itemKeyIndex = _cursor.getColumnIndex("IdObserv");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfIdAgeSexe = _cursor.getColumnIndexOrThrow("IdAgeSexe");
      final int _cursorIndexOfIdObserv = _cursor.getColumnIndexOrThrow("IdObserv");
      final int _cursorIndexOfEffectif = _cursor.getColumnIndexOrThrow("Effectif");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Each Agesexeobs row matched to an observation is appended as a new object, so an
          // observation with several age and sex rows gets several entries.
          final ArrayList<Agesexeobs> _tmpCollection = _map.get(_tmpKey);
          if (_tmpCollection != null) {
            final Agesexeobs _item_1;
            _item_1 = new Agesexeobs();
            final Integer _tmpIdAgeSexe;
            if (_cursor.isNull(_cursorIndexOfIdAgeSexe)) {
              _tmpIdAgeSexe = null;
            } else {
              _tmpIdAgeSexe = _cursor.getInt(_cursorIndexOfIdAgeSexe);
            }
            _item_1.setIdAgeSexe(_tmpIdAgeSexe);
            final Integer _tmpIdObserv;
            if (_cursor.isNull(_cursorIndexOfIdObserv)) {
              _tmpIdObserv = null;
            } else {
              _tmpIdObserv = _cursor.getInt(_cursorIndexOfIdObserv);
            }
            _item_1.setIdObserv(_tmpIdObserv);
            final Integer _tmpEffectif;
            if (_cursor.isNull(_cursorIndexOfEffectif)) {
              _tmpEffectif = null;
            } else {
              _tmpEffectif = _cursor.getInt(_cursorIndexOfEffectif);
            }
            _item_1.setEffectif(_tmpEffectif);
            _tmpCollection.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Plain variant of the Reprodidxobs load for getUnsunsedMissionTo. Each matched row becomes a
   * Reprodidxobs holding its code, observation id and Effectif, with no Reprodidx lookup.
   */
  private void __fetchRelationshipReprodidxobsAscomFrkBirdsDataModelAssocReprodidxobs(
      final ArrayMap<Long, ArrayList<Reprodidxobs>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<Long, ArrayList<Reprodidxobs>> _tmpInnerMap = new ArrayMap<Long, ArrayList<Reprodidxobs>>(999);
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _map.size()) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipReprodidxobsAscomFrkBirdsDataModelAssocReprodidxobs(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<Reprodidxobs>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipReprodidxobsAscomFrkBirdsDataModelAssocReprodidxobs(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `CodRepIdx`,`IdObserv`,`Effectif` FROM `Reprodidxobs` WHERE `IdObserv` IN (");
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
      final int _itemKeyIndex = _cursor.getColumnIndex("IdObserv");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfCodRepIdx = _cursor.getColumnIndexOrThrow("CodRepIdx");
      final int _cursorIndexOfIdObserv = _cursor.getColumnIndexOrThrow("IdObserv");
      final int _cursorIndexOfEffectif = _cursor.getColumnIndexOrThrow("Effectif");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // The list looked up here is the one held by the ObservationTo with this IdObserv, so
          // appending to it fills that object's reprodidxobs field.
          final ArrayList<Reprodidxobs> _tmpCollection = _map.get(_tmpKey);
          if (_tmpCollection != null) {
            final Reprodidxobs _item_1;
            _item_1 = new Reprodidxobs();
            final String _tmpCodRepIdx;
            _tmpCodRepIdx = _cursor.getString(_cursorIndexOfCodRepIdx);
            _item_1.setCodRepIdx(_tmpCodRepIdx);
            final Integer _tmpIdObserv;
            if (_cursor.isNull(_cursorIndexOfIdObserv)) {
              _tmpIdObserv = null;
            } else {
              _tmpIdObserv = _cursor.getInt(_cursorIndexOfIdObserv);
            }
            _item_1.setIdObserv(_tmpIdObserv);
            final Integer _tmpEffectif;
            if (_cursor.isNull(_cursorIndexOfEffectif)) {
              _tmpEffectif = null;
            } else {
              _tmpEffectif = _cursor.getInt(_cursorIndexOfEffectif);
            }
            _item_1.setEffectif(_tmpEffectif);
            _tmpCollection.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
