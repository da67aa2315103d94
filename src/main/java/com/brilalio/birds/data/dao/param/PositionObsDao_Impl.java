/*
 * Persists Positionobs rows, each pairing a CodPos with an IdObserv and holding an Effectif value,
 * through a Room database. The constructor creates an insert-or-replace adapter, a delete adapter
 * matching both CodPos and IdObserv, and two shared delete statements, one filtered by IdObserv
 * and one unfiltered. Each write runs in its own transaction. The shared statements are acquired
 * before that transaction and released after it. Unlike the other writers, insert returns the new
 * row id. getAll maps rows back, keeping NULL integer columns as null.
 */
package com.brilalio.birds.data.dao.param;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.brilalio.birds.data.model.assoc.Positionobs;

import java.util.ArrayList;
import java.util.List;

public class PositionObsDao_Impl implements PositionObsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfPositionobs;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPositionobs;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByIdObserv;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PositionObsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPositionobs = new EntityInsertionAdapter<Positionobs>(__db) {
      @Override
      public String createQuery() {
        // Placeholder order matches the bind indexes 1 to 3; a row conflicting with an existing
        // key is replaced instead of failing.
        return "INSERT OR REPLACE INTO `Positionobs`(`CodPos`,`IdObserv`,`Effectif`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Positionobs value) {
        if (value.getCodPos() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCodPos());
        }
        if (value.getIdObserv() == null) {
          stmt.bindNull(2);
        } else {
          // IdObserv and Effectif are Integers; checking for null first binds SQL NULL instead of
          // unboxing null into bindLong.
          stmt.bindLong(2, value.getIdObserv());
        }
        if (value.getEffectif() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getEffectif());
        }
      }
    };
    this.__deletionAdapterOfPositionobs = new EntityDeletionOrUpdateAdapter<Positionobs>(__db) {
      @Override
      public String createQuery() {
        // Both fields must match. If either is null it binds NULL, which no `=` comparison
        // matches, so nothing is deleted.
        return "DELETE FROM `Positionobs` WHERE `CodPos` = ? AND `IdObserv` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Positionobs value) {
        if (value.getCodPos() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCodPos());
        }
        if (value.getIdObserv() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getIdObserv());
        }
      }
    };
    this.__preparedStmtOfDeleteByIdObserv = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is filled by deleteByIdObserv at index 1.
        final String _query = "DELETE FROM Positionobs WHERE IdObserv=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Positionobs";
        return _query;
      }
    };
  }

  @Override
  public Long insert(Positionobs obs) {
    __db.beginTransaction();
    try {
      // The long row id from the adapter is boxed into the Long result. The return happens only
      // after endTransaction has run in finally, so the caller gets the id once the row is
      // committed.
      long _result = __insertionAdapterOfPositionobs.insertAndReturnId(obs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<Positionobs> position) {
    __db.beginTransaction();
    try {
      // The whole list is one transaction, so a failure on any element leaves none of the earlier
      // ones committed.
      __insertionAdapterOfPositionobs.insert(position);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Positionobs obs) {
    __db.beginTransaction();
    try {
      // The affected-row count from handle is discarded.
      __deletionAdapterOfPositionobs.handle(obs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByIdObserv(Integer IdObserv) {
    // Acquired before the transaction and released in finally after endTransaction, so the shared
    // statement is returned even if binding or execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByIdObserv.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null IdObserv binds NULL, and `IdObserv=NULL` is never true, so nothing is removed. With
      // 7, every row for observation 7 is deleted whatever its CodPos.
      if (IdObserv == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, IdObserv);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByIdObserv.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    // Unfiltered delete of every Positionobs row, with the same acquire and release order as
    // deleteByIdObserv.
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
  public List<Positionobs> getAll() {
    final String _sql = "SELECT * FROM Positionobs";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCodPos = _cursor.getColumnIndexOrThrow("CodPos");
      final int _cursorIndexOfIdObserv = _cursor.getColumnIndexOrThrow("IdObserv");
      final int _cursorIndexOfEffectif = _cursor.getColumnIndexOrThrow("Effectif");
      // Pre-sized to the row count; an empty table yields an empty list.
      final List<Positionobs> _result = new ArrayList<Positionobs>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Positionobs _item;
        _item = new Positionobs();
        final String _tmpCodPos;
        // getString already returns null for a NULL CodPos, so no check is needed.
        _tmpCodPos = _cursor.getString(_cursorIndexOfCodPos);
        _item.setCodPos(_tmpCodPos);
        final Integer _tmpIdObserv;
        // isNull is checked before getInt because getInt would read NULL as 0; the same applies to
        // Effectif below.
        if (_cursor.isNull(_cursorIndexOfIdObserv)) {
          _tmpIdObserv = null;
        } else {
          _tmpIdObserv = _cursor.getInt(_cursorIndexOfIdObserv);
        }
        _item.setIdObserv(_tmpIdObserv);
        final Integer _tmpEffectif;
        if (_cursor.isNull(_cursorIndexOfEffectif)) {
          _tmpEffectif = null;
        } else {
          _tmpEffectif = _cursor.getInt(_cursorIndexOfEffectif);
        }
        _item.setEffectif(_tmpEffectif);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and query are freed in finally even when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}
