/*
 * Implements VitesseVentDao over Room for rows pairing an integer CodVit with a text Vitesse. The
 * constructor prepares an INSERT OR REPLACE adapter, a delete-by-CodVit adapter and a shared
 * statement that empties the table. Each write runs in a transaction on __db that commits only
 * once setTransactionSuccessful is reached. getAll and getByCode bind their arguments to a pooled
 * query, map cursor rows into new Vitessevent objects, and return the query and cursor in finally.
 */
package com.brilalio.birds.data.dao.param;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.brilalio.birds.data.model.param.Vitessevent;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class VitesseVentDao_Impl implements VitesseVentDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfVitessevent;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfVitessevent;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public VitesseVentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVitessevent = new EntityInsertionAdapter<Vitessevent>(__db) {
      @Override
      public String createQuery() {
        // CodVit identifies the row, so inserting an existing code overwrites its Vitesse.
        return "INSERT OR REPLACE INTO `Vitessevent`(`CodVit`,`Vitesse`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Vitessevent value) {
        // CodVit is an Integer: it is bound with bindLong when set and as NULL when absent.
        if (value.getCodVit() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getCodVit());
        }
        if (value.getVitesse() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVitesse());
        }
      }
    };
    this.__deletionAdapterOfVitessevent = new EntityDeletionOrUpdateAdapter<Vitessevent>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Vitessevent` WHERE `CodVit` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Vitessevent value) {
        // A null CodVit binds NULL, and since `= NULL` never matches, nothing is deleted.
        if (value.getCodVit() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getCodVit());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Vitessevent";
        return _query;
      }
    };
  }

  @Override
  public void insert(Vitessevent obj) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfVitessevent.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<Vitessevent> obj) {
    __db.beginTransaction();
    try {
      // The whole list shares one transaction, so one failing row rolls back all rows of this
      // call.
      __insertionAdapterOfVitessevent.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Vitessevent obj) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfVitessevent.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Acquired before the transaction and released in the finally, so the statement returns to the
    // holder even on failure.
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
  public List<Vitessevent> getAll() {
    // Codes are bound as integers, so they sort numerically: codes 2 and 10 come out as 2, then
    // 10.
    final String _sql = "SELECT * FROM Vitessevent ORDER BY codVit ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCodVit = _cursor.getColumnIndexOrThrow("CodVit");
      final int _cursorIndexOfVitesse = _cursor.getColumnIndexOrThrow("Vitesse");
      final List<Vitessevent> _result = new ArrayList<Vitessevent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Vitessevent _item;
        _item = new Vitessevent();
        final Integer _tmpCodVit;
        // getInt returns a primitive, so NULL is checked first to keep a missing code as null.
        if (_cursor.isNull(_cursorIndexOfCodVit)) {
          _tmpCodVit = null;
        } else {
          _tmpCodVit = _cursor.getInt(_cursorIndexOfCodVit);
        }
        _item.setCodVit(_tmpCodVit);
        final String _tmpVitesse;
        _tmpVitesse = _cursor.getString(_cursorIndexOfVitesse);
        _item.setVitesse(_tmpVitesse);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Vitessevent getByCode(int codeVent) {
    final String _sql = "SELECT * FROM Vitessevent WHERE codVit =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // codeVent is a primitive int, so it is bound directly with no null branch.
    _statement.bindLong(_argIndex, codeVent);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCodVit = _cursor.getColumnIndexOrThrow("CodVit");
      final int _cursorIndexOfVitesse = _cursor.getColumnIndexOrThrow("Vitesse");
      final Vitessevent _result;
      // Only the first row is read; an empty result gives null.
      if(_cursor.moveToFirst()) {
        _result = new Vitessevent();
        final Integer _tmpCodVit;
        if (_cursor.isNull(_cursorIndexOfCodVit)) {
          _tmpCodVit = null;
        } else {
          _tmpCodVit = _cursor.getInt(_cursorIndexOfCodVit);
        }
        _result.setCodVit(_tmpCodVit);
        final String _tmpVitesse;
        _tmpVitesse = _cursor.getString(_cursorIndexOfVitesse);
        _result.setVitesse(_tmpVitesse);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and query are returned even if mapping the row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
