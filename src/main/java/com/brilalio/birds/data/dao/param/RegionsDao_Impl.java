/*
 * Carries out RegionsDao against a RoomDatabase. Statement holders are built once in the
 * constructor, and each write is wrapped in a transaction that commits only when its statement
 * returns normally. getAll maps every cursor row into a new Regions. All three columns are treated
 * as nullable on both the write path and the read path.
 */
package com.brilalio.birds.data.dao.param;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.brilalio.birds.data.model.param.Regions;

import java.util.ArrayList;
import java.util.List;

public class RegionsDao_Impl implements RegionsDao {
  private final RoomDatabase __db;

  /**
   * Binds IdReg, NumReg and NomReg to the placeholders in that order; each is bound as SQL NULL
   * when the field is null.
   */
  private final EntityInsertionAdapter __insertionAdapterOfRegions;

  /**
   * Deletes by IdReg only; since IdReg = NULL is never true, a Regions with a null IdReg deletes
   * nothing.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfRegions;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RegionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRegions = new EntityInsertionAdapter<Regions>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE removes an existing row that conflicts on a key or unique column
        // before inserting the new one.
        return "INSERT OR REPLACE INTO `Regions`(`IdReg`,`NumReg`,`NomReg`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Regions value) {
        if (value.getIdReg() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIdReg());
        }
        if (value.getNumReg() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getNumReg());
        }
        if (value.getNomReg() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNomReg());
        }
      }
    };
    this.__deletionAdapterOfRegions = new EntityDeletionOrUpdateAdapter<Regions>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Regions` WHERE `IdReg` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Regions value) {
        if (value.getIdReg() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIdReg());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Regions";
        return _query;
      }
    };
  }

  @Override
  public void insert(Regions obj) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfRegions.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<Regions> objs) {
    __db.beginTransaction();
    try {
      // The whole list goes through one transaction, so a failure on any element rolls back the
      // elements already inserted.
      __insertionAdapterOfRegions.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Regions obj) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfRegions.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Acquired before the transaction and released after it, in finally, so the shared statement
    // is freed even when the delete throws.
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
  public List<Regions> getAll() {
    final String _sql = "SELECT * FROM Regions";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query object comes from a pool and is returned to it by release in the finally block.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIdReg = _cursor.getColumnIndexOrThrow("IdReg");
      final int _cursorIndexOfNumReg = _cursor.getColumnIndexOrThrow("NumReg");
      final int _cursorIndexOfNomReg = _cursor.getColumnIndexOrThrow("NomReg");
      // Sized to the row count; an empty table gives an empty list, never null.
      final List<Regions> _result = new ArrayList<Regions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Regions _item;
        _item = new Regions();
        final Integer _tmpIdReg;
        if (_cursor.isNull(_cursorIndexOfIdReg)) {
          _tmpIdReg = null;
        } else {
          _tmpIdReg = _cursor.getInt(_cursorIndexOfIdReg);
        }
        _item.setIdReg(_tmpIdReg);
        // NumReg gets the same NULL check as IdReg, because getInt alone would read NULL as 0.
        final Integer _tmpNumReg;
        if (_cursor.isNull(_cursorIndexOfNumReg)) {
          _tmpNumReg = null;
        } else {
          _tmpNumReg = _cursor.getInt(_cursorIndexOfNumReg);
        }
        _item.setNumReg(_tmpNumReg);
        final String _tmpNomReg;
        // getString returns null for a NULL column, so no check is needed.
        _tmpNomReg = _cursor.getString(_cursorIndexOfNomReg);
        _item.setNomReg(_tmpNomReg);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
