/*
 * Implements AgeSexeObsDao on a RoomDatabase. The insertion adapter writes IdAgeSexe, IdObserv and
 * Effectif, and the deletion adapter removes one row by its IdObserv and IdAgeSexe pair. Two
 * shared statements clear either one observation's rows or the whole table. Writes run inside a
 * transaction that commits only if setTransactionSuccessful is reached before endTransaction.
 * getAll maps each cursor row back to an Agesexeobs and keeps null columns as null.
 */
package com.brilalio.birds.data.dao.param;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.brilalio.birds.data.model.assoc.Agesexeobs;

import java.util.ArrayList;
import java.util.List;

public class AgeSexeObsDao_Impl implements AgeSexeObsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfAgesexeobs;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAgesexeobs;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByIdObserv;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AgeSexeObsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAgesexeobs = new EntityInsertionAdapter<Agesexeobs>(__db) {
      @Override
      public String createQuery() {
        // Placeholders follow the column list: 1 is IdAgeSexe, 2 is IdObserv and 3 is Effectif. A
        // row with the same key is replaced, Effectif included.
        return "INSERT OR REPLACE INTO `Agesexeobs`(`IdAgeSexe`,`IdObserv`,`Effectif`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Agesexeobs value) {
        if (value.getIdAgeSexe() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIdAgeSexe());
        }
        if (value.getIdObserv() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getIdObserv());
        }
        // A null Effectif is stored as NULL, not as 0.
        if (value.getEffectif() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getEffectif());
        }
      }
    };
    this.__deletionAdapterOfAgesexeobs = new EntityDeletionOrUpdateAdapter<Agesexeobs>(__db) {
      @Override
      public String createQuery() {
        // Here the order is IdObserv then IdAgeSexe, so bind fills index 1 with IdObserv, unlike
        // the insert statement. Observation 4 with age-sex 2 binds 4, then 2; swapping them would
        // target another row.
        return "DELETE FROM `Agesexeobs` WHERE `IdObserv` = ? AND `IdAgeSexe` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Agesexeobs value) {
        // If either part of the pair is null, "= NULL" is never true and no row is deleted.
        if (value.getIdObserv() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIdObserv());
        }
        if (value.getIdAgeSexe() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getIdAgeSexe());
        }
      }
    };
    // The statement is compiled once and reused across calls through acquire and release.
    this.__preparedStmtOfDeleteByIdObserv = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Agesexeobs WHERE IdObserv=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Agesexeobs";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Agesexeobs agesexeobs) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfAgesexeobs.insert(agesexeobs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Agesexeobs> agesexeobsList) {
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failing row undoes the rows written
      // before it.
      __insertionAdapterOfAgesexeobs.insert(agesexeobsList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Agesexeobs agesexeobs) {
    __db.beginTransaction();
    try {
      // handle binds the pair and runs the delete; its count of affected rows is not returned
      // here.
      __deletionAdapterOfAgesexeobs.handle(agesexeobs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByIdObserv(Integer idObserv) {
    // The statement is taken before the transaction and given back in finally, after
    // endTransaction, even on failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByIdObserv.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null id binds NULL, which matches no IdObserv, so nothing is deleted.
      if (idObserv == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, idObserv);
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
  public List<Agesexeobs> getAll() {
    final String _sql = "SELECT * FROM Agesexeobs";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indices for the three columns are fetched once; a missing column throws before any row is
      // read.
      final int _cursorIndexOfIdAgeSexe = _cursor.getColumnIndexOrThrow("IdAgeSexe");
      final int _cursorIndexOfIdObserv = _cursor.getColumnIndexOrThrow("IdObserv");
      final int _cursorIndexOfEffectif = _cursor.getColumnIndexOrThrow("Effectif");
      // The list is sized from the cursor's row count.
      final List<Agesexeobs> _result = new ArrayList<Agesexeobs>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Agesexeobs _item;
        _item = new Agesexeobs();
        final Integer _tmpIdAgeSexe;
        if (_cursor.isNull(_cursorIndexOfIdAgeSexe)) {
          _tmpIdAgeSexe = null;
        } else {
          _tmpIdAgeSexe = _cursor.getInt(_cursorIndexOfIdAgeSexe);
        }
        _item.setIdAgeSexe(_tmpIdAgeSexe);
        final Integer _tmpIdObserv;
        if (_cursor.isNull(_cursorIndexOfIdObserv)) {
          _tmpIdObserv = null;
        } else {
          _tmpIdObserv = _cursor.getInt(_cursorIndexOfIdObserv);
        }
        _item.setIdObserv(_tmpIdObserv);
        final Integer _tmpEffectif;
        // getInt yields a primitive int, so the isNull check keeps an absent count as null rather
        // than a number.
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
      // The cursor and the pooled query are released on every exit path.
      _cursor.close();
      _statement.release();
    }
  }
}
