/*
 * Implements AccompagnateursDao on a RoomDatabase with prebuilt statements. An insertion adapter
 * and a deletion adapter bind an entity's IdObs and IdMission, while two shared statements handle
 * the mission-scoped delete and the full delete. Every write runs inside a transaction that is
 * marked successful only after the statement finishes, so a failure ends it with a rollback.
 * getAll runs a one-off query and maps each cursor row back to an Accompagnateurs object.
 */
package com.brilalio.birds.data.dao.param;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.brilalio.birds.data.model.assoc.Accompagnateurs;

import java.util.ArrayList;
import java.util.List;

public class AccompagnateursDao_Impl implements AccompagnateursDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfAccompagnateurs;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAccompagnateurs;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByIdMission;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AccompagnateursDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE matches the REPLACE conflict strategy. Placeholder 1 is IdObs and
    // placeholder 2 is IdMission, in the order bind fills them.
    this.__insertionAdapterOfAccompagnateurs = new EntityInsertionAdapter<Accompagnateurs>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Accompagnateurs`(`IdObs`,`IdMission`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Accompagnateurs value) {
        // A null Integer is bound as SQL NULL because bindLong needs a long value.
        if (value.getIdObs() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIdObs());
        }
        if (value.getIdMission() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getIdMission());
        }
      }
    };
    this.__deletionAdapterOfAccompagnateurs = new EntityDeletionOrUpdateAdapter<Accompagnateurs>(__db) {
      @Override
      public String createQuery() {
        // Deletes by the two-column pair. If either id is null, the bound NULL makes "= ?" never
        // true, so nothing is removed.
        return "DELETE FROM `Accompagnateurs` WHERE `IdObs` = ? AND `IdMission` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Accompagnateurs value) {
        if (value.getIdObs() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIdObs());
        }
        if (value.getIdMission() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getIdMission());
        }
      }
    };
    // Shared statements are compiled once and reused; the methods below hand one out with acquire
    // and give it back with release.
    this.__preparedStmtOfDeleteByIdMission = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Accompagnateurs WHERE IdMission=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Accompagnateurs";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Accompagnateurs accompagnateur) {
    // endTransaction in finally commits only if setTransactionSuccessful was reached. An exception
    // from insert skips that call and rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAccompagnateurs.insert(accompagnateur);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Accompagnateurs> accompagnateursList) {
    // The whole list is written in one transaction, so a failure on any element leaves none of
    // them written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAccompagnateurs.insert(accompagnateursList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Accompagnateurs accompagnateur) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfAccompagnateurs.handle(accompagnateur);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByIdMission(Integer idMission) {
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it is returned even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByIdMission.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null id binds NULL, and "IdMission = NULL" matches no row, so a null id deletes nothing.
      if (idMission == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, idMission);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByIdMission.release(_stmt);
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
  public List<Accompagnateurs> getAll() {
    final String _sql = "SELECT * FROM Accompagnateurs";
    // The query has zero bind arguments; the pooled query object is released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indices are resolved once before the loop; getColumnIndexOrThrow fails at once if
      // the result lacks a column.
      final int _cursorIndexOfIdObs = _cursor.getColumnIndexOrThrow("IdObs");
      final int _cursorIndexOfIdMission = _cursor.getColumnIndexOrThrow("IdMission");
      // The list is sized from the row count, so it does not need to grow.
      final List<Accompagnateurs> _result = new ArrayList<Accompagnateurs>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Accompagnateurs _item;
        _item = new Accompagnateurs();
        final Integer _tmpIdObs;
        // getInt returns a primitive int, so the isNull check is what keeps a missing id as null
        // instead of a number.
        if (_cursor.isNull(_cursorIndexOfIdObs)) {
          _tmpIdObs = null;
        } else {
          _tmpIdObs = _cursor.getInt(_cursorIndexOfIdObs);
        }
        _item.setIdObs(_tmpIdObs);
        final Integer _tmpIdMission;
        if (_cursor.isNull(_cursorIndexOfIdMission)) {
          _tmpIdMission = null;
        } else {
          _tmpIdMission = _cursor.getInt(_cursorIndexOfIdMission);
        }
        _item.setIdMission(_tmpIdMission);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the query object are freed on normal return and on failure alike.
      _cursor.close();
      _statement.release();
    }
  }
}
