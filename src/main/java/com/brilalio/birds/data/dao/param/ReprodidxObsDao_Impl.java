/*
 * Stores and reads Reprodidxobs rows (CodRepIdx, IdObserv, Effectif) through a Room database. The
 * constructor prepares one insertion adapter, one deletion adapter and two shared delete
 * statements, and every later call reuses them. Each write runs inside a transaction on __db that
 * is marked successful only after its statement returns, so an exception leaves endTransaction to
 * roll the change back. getAll turns each cursor row into a new Reprodidxobs. Each cursor and
 * shared statement is closed or released in a finally block.
 */
package com.brilalio.birds.data.dao.param;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.brilalio.birds.data.model.assoc.Reprodidxobs;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class ReprodidxObsDao_Impl implements ReprodidxObsDao {
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so inserting an object whose key matches an existing row replaces that
   * row instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfReprodidxobs;

  /**
   * Matches the row to delete on the pair CodRepIdx and IdObserv; Effectif plays no part in the
   * match.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfReprodidxobs;

  /**
   * Holds one compiled statement that is acquired before each call and released after it, so the
   * SQL is not recompiled on every call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByIdObserv;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ReprodidxObsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReprodidxobs = new EntityInsertionAdapter<Reprodidxobs>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Reprodidxobs`(`CodRepIdx`,`IdObserv`,`Effectif`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Reprodidxobs value) {
        // A null field binds SQL NULL; parameter indices 1 to 3 follow the column order in the
        // INSERT text.
        if (value.getCodRepIdx() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCodRepIdx());
        }
        if (value.getIdObserv() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getIdObserv());
        }
        if (value.getEffectif() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getEffectif());
        }
      }
    };
    this.__deletionAdapterOfReprodidxobs = new EntityDeletionOrUpdateAdapter<Reprodidxobs>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Reprodidxobs` WHERE `CodRepIdx` = ? AND `IdObserv` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Reprodidxobs value) {
        // Because `= NULL` is never true in SQL, an object whose CodRepIdx or IdObserv is null
        // deletes no row.
        if (value.getCodRepIdx() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCodRepIdx());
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
        final String _query = "DELETE FROM Reprodidxobs WHERE IdObserv=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Reprodidxobs";
        return _query;
      }
    };
  }

  @Override
  public void insert(Reprodidxobs obj) {
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the insert
      // back.
      __insertionAdapterOfReprodidxobs.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<Reprodidxobs> objs) {
    __db.beginTransaction();
    try {
      // The whole list shares one transaction: if the third of five rows fails, the first two are
      // rolled back too.
      __insertionAdapterOfReprodidxobs.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Reprodidxobs obj) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfReprodidxobs.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByIdObserv(Integer IdObserv) {
    // The statement is acquired outside the try but released in the finally, so it goes back to
    // the holder even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByIdObserv.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null IdObserv binds NULL, and `IdObserv=NULL` matches nothing, so the call then deletes
      // no rows.
      if (IdObserv == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, IdObserv);
      }
      // The count of deleted rows returned here is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByIdObserv.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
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
  public List<Reprodidxobs> getAll() {
    final String _sql = "SELECT * FROM Reprodidxobs";
    // Zero bound arguments, since the query has no placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name; a column missing from the result throws
      // instead of being read at a wrong index.
      final int _cursorIndexOfCodRepIdx = _cursor.getColumnIndexOrThrow("CodRepIdx");
      final int _cursorIndexOfIdObserv = _cursor.getColumnIndexOrThrow("IdObserv");
      final int _cursorIndexOfEffectif = _cursor.getColumnIndexOrThrow("Effectif");
      // The list is sized to the row count, so an empty table yields an empty list, never null.
      final List<Reprodidxobs> _result = new ArrayList<Reprodidxobs>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Reprodidxobs _item;
        _item = new Reprodidxobs();
        final String _tmpCodRepIdx;
        _tmpCodRepIdx = _cursor.getString(_cursorIndexOfCodRepIdx);
        _item.setCodRepIdx(_tmpCodRepIdx);
        final Integer _tmpIdObserv;
        // getInt returns a primitive, so NULL is tested first to keep it as null rather than a
        // number.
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
      // Closing the cursor and releasing the query here returns both even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
