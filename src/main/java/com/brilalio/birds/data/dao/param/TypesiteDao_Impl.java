/*
 * Implements TypesiteDao over Room for rows of CodType, NomType and DescrType. The constructor
 * builds an INSERT OR REPLACE adapter, a delete-by-CodType adapter and a shared statement that
 * empties the table, and each call reuses them. insert, insertAll, delete and deleteAll each wrap
 * their statement in a transaction on __db that commits only when setTransactionSuccessful is
 * reached. getAll and getByCode run pooled queries and copy cursor columns into new Typesite
 * objects, closing the cursor and releasing the query in finally.
 */
package com.brilalio.birds.data.dao.param;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.brilalio.birds.data.model.param.Typesite;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class TypesiteDao_Impl implements TypesiteDao {
  private final RoomDatabase __db;

  /**
   * CodType alone identifies a row, so inserting a Typesite with an existing CodType replaces that
   * row's name and description.
   */
  private final EntityInsertionAdapter __insertionAdapterOfTypesite;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfTypesite;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TypesiteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTypesite = new EntityInsertionAdapter<Typesite>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Typesite`(`CodType`,`NomType`,`DescrType`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Typesite value) {
        // All three fields are Strings, so each binds with bindString or as NULL; indices 1 to 3
        // match the column list in the INSERT.
        if (value.getCodType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCodType());
        }
        if (value.getNomType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNomType());
        }
        if (value.getDescrType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescrType());
        }
      }
    };
    this.__deletionAdapterOfTypesite = new EntityDeletionOrUpdateAdapter<Typesite>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Typesite` WHERE `CodType` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Typesite value) {
        // A null CodType binds NULL, and `CodType = NULL` never matches, so such an object deletes
        // nothing.
        if (value.getCodType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCodType());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Typesite";
        return _query;
      }
    };
  }

  @Override
  public void insert(Typesite obj) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfTypesite.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<Typesite> obj) {
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so a failure partway rolls back every row of this
      // call.
      __insertionAdapterOfTypesite.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Typesite obj) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfTypesite.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The shared statement is released in the finally, so it returns to the holder even if
    // executeUpdateDelete throws.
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
  public List<Typesite> getAll() {
    // CodType is ordered as text, so a code "B10" comes before "B2".
    final String _sql = "SELECT * FROM typesite ORDER BY CodType ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCodType = _cursor.getColumnIndexOrThrow("CodType");
      final int _cursorIndexOfNomType = _cursor.getColumnIndexOrThrow("NomType");
      final int _cursorIndexOfDescrType = _cursor.getColumnIndexOrThrow("DescrType");
      // The list is sized to the row count; an empty table gives an empty list.
      final List<Typesite> _result = new ArrayList<Typesite>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Typesite _item;
        _item = new Typesite();
        final String _tmpCodType;
        _tmpCodType = _cursor.getString(_cursorIndexOfCodType);
        _item.setCodType(_tmpCodType);
        final String _tmpNomType;
        _tmpNomType = _cursor.getString(_cursorIndexOfNomType);
        _item.setNomType(_tmpNomType);
        final String _tmpDescrType;
        _tmpDescrType = _cursor.getString(_cursorIndexOfDescrType);
        _item.setDescrType(_tmpDescrType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Typesite getByCode(String codeType) {
    final String _sql = "SELECT * FROM typesite WHERE CodType =? ";
    // One argument slot for the single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null codeType binds NULL, which no row matches, so the method then returns null.
    if (codeType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, codeType);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCodType = _cursor.getColumnIndexOrThrow("CodType");
      final int _cursorIndexOfNomType = _cursor.getColumnIndexOrThrow("NomType");
      final int _cursorIndexOfDescrType = _cursor.getColumnIndexOrThrow("DescrType");
      final Typesite _result;
      // Only the first row is read; further rows are ignored, and an empty result gives null.
      if(_cursor.moveToFirst()) {
        _result = new Typesite();
        final String _tmpCodType;
        _tmpCodType = _cursor.getString(_cursorIndexOfCodType);
        _result.setCodType(_tmpCodType);
        final String _tmpNomType;
        _tmpNomType = _cursor.getString(_cursorIndexOfNomType);
        _result.setNomType(_tmpNomType);
        final String _tmpDescrType;
        _tmpDescrType = _cursor.getString(_cursorIndexOfDescrType);
        _result.setDescrType(_tmpDescrType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and query are returned even if reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }
}
