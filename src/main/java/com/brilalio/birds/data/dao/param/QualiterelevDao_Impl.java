/*
 * Carries out QualiterelevDao against a RoomDatabase by turning Qualiterelve objects into
 * statement parameters, and cursor rows back into objects. The constructor builds three reusable
 * statement holders once. Each write method then runs its statement inside a transaction that
 * commits only if the statement returned without throwing. getAll runs a pooled query and copies
 * each row into a new Qualiterelve, closing the cursor and releasing the query even when mapping
 * throws.
 */
package com.brilalio.birds.data.dao.param;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.brilalio.birds.data.model.param.Qualiterelve;

import java.util.ArrayList;
import java.util.List;

public class QualiterelevDao_Impl implements QualiterelevDao {
  private final RoomDatabase __db;

  /**
   * Binds fields in the column order of its INSERT text, so reordering either side without the
   * other puts values in the wrong columns.
   */
  private final EntityInsertionAdapter __insertionAdapterOfQualiterelve;

  /**
   * Matches rows by IdQualRel alone; the other fields of the object passed to delete play no part.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfQualiterelve;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public QualiterelevDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQualiterelve = new EntityInsertionAdapter<Qualiterelve>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Qualiterelve`(`IdQualRel`,`Qualite`,`Signe`,`Libelle`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Qualiterelve value) {
        // Boxed fields may be null, and are bound as SQL NULL in that case.
        if (value.getIdQualRel() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIdQualRel());
        }
        if (value.getQualite() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getQualite());
        }
        // Signe is a primitive char, stored as its numeric code (for example '+' as 43), and is
        // never NULL on this path.
        stmt.bindLong(3, value.getSigne());
        if (value.getLibelle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLibelle());
        }
      }
    };
    this.__deletionAdapterOfQualiterelve = new EntityDeletionOrUpdateAdapter<Qualiterelve>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Qualiterelve` WHERE `IdQualRel` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Qualiterelve value) {
        // A null IdQualRel binds NULL, and IdQualRel = NULL is never true in SQL, so nothing is
        // deleted.
        if (value.getIdQualRel() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIdQualRel());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Qualiterelve";
        return _query;
      }
    };
  }

  @Override
  public void insert(Qualiterelve obj) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfQualiterelve.insert(obj);
      // If the adapter throws, this line is skipped and endTransaction rolls the insert back
      // instead of committing it.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<Qualiterelve> objs) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfQualiterelve.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Qualiterelve obj) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfQualiterelve.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The shared statement is acquired before the transaction and released in finally, so it goes
    // back for the next deleteAll even when the delete throws.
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
  public List<Qualiterelve> getAll() {
    final String _sql = "SELECT * FROM Qualiterelve";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are resolved by name once per call; a missing column throws
      // IllegalArgumentException before any row is read.
      final int _cursorIndexOfIdQualRel = _cursor.getColumnIndexOrThrow("IdQualRel");
      final int _cursorIndexOfQualite = _cursor.getColumnIndexOrThrow("Qualite");
      final int _cursorIndexOfSigne = _cursor.getColumnIndexOrThrow("Signe");
      final int _cursorIndexOfLibelle = _cursor.getColumnIndexOrThrow("Libelle");
      final List<Qualiterelve> _result = new ArrayList<Qualiterelve>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Qualiterelve _item;
        _item = new Qualiterelve();
        final Integer _tmpIdQualRel;
        if (_cursor.isNull(_cursorIndexOfIdQualRel)) {
          _tmpIdQualRel = null;
        } else {
          // getInt would report NULL as 0, so this check keeps a missing id apart from id 0.
          _tmpIdQualRel = _cursor.getInt(_cursorIndexOfIdQualRel);
        }
        _item.setIdQualRel(_tmpIdQualRel);
        final String _tmpQualite;
        _tmpQualite = _cursor.getString(_cursorIndexOfQualite);
        _item.setQualite(_tmpQualite);
        final char _tmpSigne;
        // Reverses the write path: a stored 43 becomes '+' again, while a NULL would read as 0 and
        // give the char with code 0.
        _tmpSigne = (char)(_cursor.getInt(_cursorIndexOfSigne));
        _item.setSigne(_tmpSigne);
        final String _tmpLibelle;
        _tmpLibelle = _cursor.getString(_cursorIndexOfLibelle);
        _item.setLibelle(_tmpLibelle);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
