/*
 * Implements AgeSexeDao over a RoomDatabase. An insertion adapter writes IdAgeSexe and the AgeSexe
 * label, a deletion adapter removes a row by IdAgeSexe, and a shared statement empties the table.
 * Each write runs in a transaction that commits only when setTransactionSuccessful is reached.
 * getAll reads the rows ordered by IdAgeSexe and rebuilds Agesexe objects from the cursor.
 */
package com.brilalio.birds.data.dao.param;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.brilalio.birds.data.model.param.Agesexe;

import java.util.ArrayList;
import java.util.List;

public class AgeSexeDao_Impl implements AgeSexeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfAgesexe;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAgesexe;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AgeSexeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAgesexe = new EntityInsertionAdapter<Agesexe>(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 takes the id and placeholder 2 the label; a clash on the key replaces the
        // existing row.
        return "INSERT OR REPLACE INTO `Agesexe`(`IdAgeSexe`,`AgeSexe`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Agesexe value) {
        if (value.getIdAgeSexe() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIdAgeSexe());
        }
        // The label is bound with bindString, or as NULL when it is absent.
        if (value.getAgeSexe() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAgeSexe());
        }
      }
    };
    this.__deletionAdapterOfAgesexe = new EntityDeletionOrUpdateAdapter<Agesexe>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound; a null IdAgeSexe binds NULL, which matches no row.
        return "DELETE FROM `Agesexe` WHERE `IdAgeSexe` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Agesexe value) {
        if (value.getIdAgeSexe() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIdAgeSexe());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Agesexe";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Agesexe agesexe) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfAgesexe.insert(agesexe);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Agesexe> agesexeList) {
    // All rows of the list are written in one transaction, so either all are stored or none.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAgesexe.insert(agesexeList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Agesexe agesexe) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfAgesexe.handle(agesexe);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The shared statement is taken before the transaction and returned in finally, whatever
    // happens.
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
  public List<Agesexe> getAll() {
    final String _sql = "SELECT * FROM Agesexe ORDER BY IdAgeSexe";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Both column indices are looked up once, and the lookup throws if a column is absent.
      final int _cursorIndexOfIdAgeSexe = _cursor.getColumnIndexOrThrow("IdAgeSexe");
      final int _cursorIndexOfAgeSexe = _cursor.getColumnIndexOrThrow("AgeSexe");
      final List<Agesexe> _result = new ArrayList<Agesexe>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Agesexe _item;
        _item = new Agesexe();
        final Integer _tmpIdAgeSexe;
        // The id needs an isNull check because getInt returns a primitive int.
        if (_cursor.isNull(_cursorIndexOfIdAgeSexe)) {
          _tmpIdAgeSexe = null;
        } else {
          _tmpIdAgeSexe = _cursor.getInt(_cursorIndexOfIdAgeSexe);
        }
        _item.setIdAgeSexe(_tmpIdAgeSexe);
        final String _tmpAgeSexe;
        // The label is read directly with getString, with no isNull branch.
        _tmpAgeSexe = _cursor.getString(_cursorIndexOfAgeSexe);
        _item.setAgeSexe(_tmpAgeSexe);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the query object are freed even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
