/*
 * Stores and loads Position rows through a Room database. The constructor prepares an
 * insert-or-replace adapter for the three columns, a delete adapter matching on CodPos, and a
 * shared statement that empties the table. Each write runs in its own transaction, which is
 * committed only once setTransactionSuccessful is reached, and getAll maps each cursor row into a
 * new Position by column name.
 */
package com.brilalio.birds.data.dao.param;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.brilalio.birds.data.model.param.Position;

import java.util.ArrayList;
import java.util.List;

public class PositionDao_Impl implements PositionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfPosition;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPosition;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PositionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPosition = new EntityInsertionAdapter<Position>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 3 follow the column list order, which bind must match; a row
        // conflicting with an existing key is replaced rather than rejected.
        return "INSERT OR REPLACE INTO `Position`(`CodPos`,`Position`,`Description`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Position value) {
        // Each string getter is checked so an absent value is bound as SQL NULL.
        if (value.getCodPos() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCodPos());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPosition());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
      }
    };
    this.__deletionAdapterOfPosition = new EntityDeletionOrUpdateAdapter<Position>(__db) {
      @Override
      public String createQuery() {
        // Only CodPos selects the row. A null CodPos binds NULL, and `CodPos = NULL` is never
        // true, so that delete removes nothing.
        return "DELETE FROM `Position` WHERE `CodPos` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Position value) {
        if (value.getCodPos() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCodPos());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Position";
        return _query;
      }
    };
  }

  @Override
  public void insert(Position pos) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfPosition.insert(pos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<Position> positions) {
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so a failure on any element leaves none of the
      // earlier ones committed.
      __insertionAdapterOfPosition.insert(positions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Position pos) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfPosition.handle(pos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Acquired before the transaction and released in finally, so the shared statement is returned
    // even if the delete throws.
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
  public List<Position> getAll() {
    // The lower-case name still finds the Position table because SQLite table names are
    // case-insensitive.
    final String _sql = "SELECT * FROM position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCodPos = _cursor.getColumnIndexOrThrow("CodPos");
      final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("Position");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("Description");
      // An empty table yields an empty list, not null; getString returns null for NULL columns, so
      // no null checks are needed below.
      final List<Position> _result = new ArrayList<Position>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Position _item;
        _item = new Position();
        final String _tmpCodPos;
        _tmpCodPos = _cursor.getString(_cursorIndexOfCodPos);
        _item.setCodPos(_tmpCodPos);
        final String _tmpPosition;
        _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
        _item.setPosition(_tmpPosition);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
