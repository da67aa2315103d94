/*
 * Carries out ReprodidxDao against a RoomDatabase. The constructor builds the insert, delete and
 * delete-all statement holders once, and each write method runs its statement in a transaction
 * that commits only when the statement returns normally. getAll, getDflt and getNoDflt share one
 * row-to-object mapping and differ only in their SQL. getDflt keeps rows with Dflt above 0 and
 * getNoDflt keeps rows with Dflt exactly 0, so a row with a negative Dflt appears in getAll but in
 * neither of the other two.
 */
package com.brilalio.birds.data.dao.param;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.brilalio.birds.data.model.param.Reprodidx;

import java.util.ArrayList;
import java.util.List;

public class ReprodidxDao_Impl implements ReprodidxDao {
  private final RoomDatabase __db;

  /**
   * Binds the three text fields as nullable and Ordre and Dflt as primitive ints, so every row
   * written through this adapter has non-NULL Ordre and Dflt.
   */
  private final EntityInsertionAdapter __insertionAdapterOfReprodidx;

  /**
   * The key here is the text column CodRepIdx; a null code binds NULL, which = NULL never matches,
   * so nothing is deleted.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfReprodidx;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ReprodidxDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReprodidx = new EntityInsertionAdapter<Reprodidx>(__db) {
      @Override
      public String createQuery() {
        // Placeholder order must match the bind indexes below: 1 CodRepIdx, 2 TypRepIdx, 3
        // DescRepIdx, 4 Ordre, 5 Dflt.
        return "INSERT OR REPLACE INTO `Reprodidx`(`CodRepIdx`,`TypRepIdx`,`DescRepIdx`,`Ordre`,`Dflt`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Reprodidx value) {
        if (value.getCodRepIdx() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCodRepIdx());
        }
        if (value.getTypRepIdx() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTypRepIdx());
        }
        if (value.getDescRepIdx() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescRepIdx());
        }
        stmt.bindLong(4, value.getOrdre());
        stmt.bindLong(5, value.getDflt());
      }
    };
    this.__deletionAdapterOfReprodidx = new EntityDeletionOrUpdateAdapter<Reprodidx>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Reprodidx` WHERE `CodRepIdx` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Reprodidx value) {
        if (value.getCodRepIdx() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCodRepIdx());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Reprodidx";
        return _query;
      }
    };
  }

  @Override
  public void insert(Reprodidx obj) {
    __db.beginTransaction();
    try {
      // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // insert back.
      __insertionAdapterOfReprodidx.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<Reprodidx> objs) {
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so a failure on any element also undoes the
      // elements inserted before it.
      __insertionAdapterOfReprodidx.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Reprodidx obj) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfReprodidx.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Acquired before the transaction and released in finally, so the shared statement is handed
    // back even when the delete throws.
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
  public List<Reprodidx> getAll() {
    // Example: rows A (Dflt 2, Ordre 5), B (Dflt 1, Ordre 1), C (Dflt 0, Ordre 2) and D (Dflt 1,
    // Ordre 0) come back as A, D, B, C. Dflt is sorted descending first, then Ordre ascending
    // within equal Dflt.
    final String _sql = "SELECT * FROM Reprodidx ORDER BY Dflt DESC, Ordre asc ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indexes are resolved by name once per call, so the loop does not depend on the column
      // order of SELECT *; a missing column throws.
      final int _cursorIndexOfCodRepIdx = _cursor.getColumnIndexOrThrow("CodRepIdx");
      final int _cursorIndexOfTypRepIdx = _cursor.getColumnIndexOrThrow("TypRepIdx");
      final int _cursorIndexOfDescRepIdx = _cursor.getColumnIndexOrThrow("DescRepIdx");
      final int _cursorIndexOfOrdre = _cursor.getColumnIndexOrThrow("Ordre");
      final int _cursorIndexOfDflt = _cursor.getColumnIndexOrThrow("Dflt");
      // Sized to the row count; no rows gives an empty list, never null.
      final List<Reprodidx> _result = new ArrayList<Reprodidx>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Reprodidx _item;
        _item = new Reprodidx();
        final String _tmpCodRepIdx;
        // getString returns null for a NULL column, so the text fields need no check.
        _tmpCodRepIdx = _cursor.getString(_cursorIndexOfCodRepIdx);
        _item.setCodRepIdx(_tmpCodRepIdx);
        final String _tmpTypRepIdx;
        _tmpTypRepIdx = _cursor.getString(_cursorIndexOfTypRepIdx);
        _item.setTypRepIdx(_tmpTypRepIdx);
        final String _tmpDescRepIdx;
        _tmpDescRepIdx = _cursor.getString(_cursorIndexOfDescRepIdx);
        _item.setDescRepIdx(_tmpDescRepIdx);
        final int _tmpOrdre;
        _tmpOrdre = _cursor.getInt(_cursorIndexOfOrdre);
        _item.setOrdre(_tmpOrdre);
        final int _tmpDflt;
        // Ordre and Dflt have no NULL check; a NULL written by other code would read here as 0.
        _tmpDflt = _cursor.getInt(_cursorIndexOfDflt);
        _item.setDflt(_tmpDflt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Reprodidx> getDflt() {
    // With the rows A to D above, this returns A, D, B: the getAll order with the Dflt 0 row left
    // out.
    final String _sql = "SELECT * FROM Reprodidx WHERE Dflt>0 ORDER BY Dflt DESC, Ordre asc ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCodRepIdx = _cursor.getColumnIndexOrThrow("CodRepIdx");
      final int _cursorIndexOfTypRepIdx = _cursor.getColumnIndexOrThrow("TypRepIdx");
      final int _cursorIndexOfDescRepIdx = _cursor.getColumnIndexOrThrow("DescRepIdx");
      final int _cursorIndexOfOrdre = _cursor.getColumnIndexOrThrow("Ordre");
      final int _cursorIndexOfDflt = _cursor.getColumnIndexOrThrow("Dflt");
      final List<Reprodidx> _result = new ArrayList<Reprodidx>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Reprodidx _item;
        _item = new Reprodidx();
        final String _tmpCodRepIdx;
        _tmpCodRepIdx = _cursor.getString(_cursorIndexOfCodRepIdx);
        _item.setCodRepIdx(_tmpCodRepIdx);
        final String _tmpTypRepIdx;
        _tmpTypRepIdx = _cursor.getString(_cursorIndexOfTypRepIdx);
        _item.setTypRepIdx(_tmpTypRepIdx);
        final String _tmpDescRepIdx;
        _tmpDescRepIdx = _cursor.getString(_cursorIndexOfDescRepIdx);
        _item.setDescRepIdx(_tmpDescRepIdx);
        final int _tmpOrdre;
        _tmpOrdre = _cursor.getInt(_cursorIndexOfOrdre);
        _item.setOrdre(_tmpOrdre);
        final int _tmpDflt;
        _tmpDflt = _cursor.getInt(_cursorIndexOfDflt);
        _item.setDflt(_tmpDflt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Reprodidx> getNoDflt() {
    // With the rows above, only C is returned; with several Dflt 0 rows, the order follows
    // TypRepIdx descending, then Ordre ascending among equal TypRepIdx.
    final String _sql = "SELECT * FROM Reprodidx WHERE Dflt=0 ORDER BY TypRepIdx DESC, Ordre asc ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCodRepIdx = _cursor.getColumnIndexOrThrow("CodRepIdx");
      final int _cursorIndexOfTypRepIdx = _cursor.getColumnIndexOrThrow("TypRepIdx");
      final int _cursorIndexOfDescRepIdx = _cursor.getColumnIndexOrThrow("DescRepIdx");
      final int _cursorIndexOfOrdre = _cursor.getColumnIndexOrThrow("Ordre");
      final int _cursorIndexOfDflt = _cursor.getColumnIndexOrThrow("Dflt");
      final List<Reprodidx> _result = new ArrayList<Reprodidx>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Reprodidx _item;
        _item = new Reprodidx();
        final String _tmpCodRepIdx;
        _tmpCodRepIdx = _cursor.getString(_cursorIndexOfCodRepIdx);
        _item.setCodRepIdx(_tmpCodRepIdx);
        final String _tmpTypRepIdx;
        _tmpTypRepIdx = _cursor.getString(_cursorIndexOfTypRepIdx);
        _item.setTypRepIdx(_tmpTypRepIdx);
        final String _tmpDescRepIdx;
        _tmpDescRepIdx = _cursor.getString(_cursorIndexOfDescRepIdx);
        _item.setDescRepIdx(_tmpDescRepIdx);
        final int _tmpOrdre;
        _tmpOrdre = _cursor.getInt(_cursorIndexOfOrdre);
        _item.setOrdre(_tmpOrdre);
        final int _tmpDflt;
        _tmpDflt = _cursor.getInt(_cursorIndexOfDflt);
        _item.setDflt(_tmpDflt);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally keeps both from leaking when
      // a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}
