/*
 * Stores and reads Observateurs rows in SQLite through a RoomDatabase. The constructor builds four
 * reusable statements: an insert-or-replace adapter, a delete-by-IdObs adapter, and two shared
 * statements, one that clears the table and one that marks a row synced under a new id. Each write
 * wraps its statement in a transaction that commits only if setTransactionSuccessful is reached,
 * so a throw rolls it back. The four queries bind their parameters and then map each cursor row to
 * a new Observateurs with the same column-by-column conversion. Rows with createdByUser set and
 * synch at 0 show up in getUnsunsed until updateSynch sets synch to 1.
 */
package com.brilalio.birds.data.dao.param;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.brilalio.birds.data.model.param.Observateurs;

import java.util.ArrayList;
import java.util.List;

public class ObservateurDao_Impl implements ObservateurDao {
  /**
   * Database that owns every statement and transaction used below.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by both insert and insertAll.
   */
  private final EntityInsertionAdapter __insertionAdapterOfObservateurs;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfObservateurs;

  /**
   * Compiled once and handed out by acquire; each caller releases it in finally so the next call
   * can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSynch;

  public ObservateurDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfObservateurs = new EntityInsertionAdapter<Observateurs>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that when a new row clashes with an existing row on a primary or unique
        // key, SQLite removes the old row and writes the new one, so insert also acts as an
        // update.
        return "INSERT OR REPLACE INTO `Observateurs`(`IdObs`,`ObsType`,`ObsFirstName`,`ObsLastName`,`ObsEmail`,`ObsPhoneNumber`,`createdByUser`,`creationDate`,`synch`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Observateurs value) {
        // Placeholders are numbered from 1 in the column order of the query above, so reordering
        // columns there needs the indexes here changed too. Nullable fields bind NULL explicitly
        // because bindString and bindLong take no null.
        if (value.getIdObs() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIdObs());
        }
        if (value.getObsType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getObsType());
        }
        if (value.getObsFirstName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getObsFirstName());
        }
        if (value.getObsLastName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getObsLastName());
        }
        if (value.getObsEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getObsEmail());
        }
        if (value.getObsPhoneNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getObsPhoneNumber());
        }
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 or 0, and the readers below turn
        // any nonzero value back into true.
        _tmp = value.isCreatedByUser() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getCreationDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCreationDate());
        }
        // synch is bound as a number with no null check, unlike the fields above.
        stmt.bindLong(9, value.getSynch());
      }
    };
    this.__deletionAdapterOfObservateurs = new EntityDeletionOrUpdateAdapter<Observateurs>(__db) {
      @Override
      public String createQuery() {
        // Only IdObs picks the row, so the other fields of the passed object play no part. With a
        // null id, `IdObs = NULL` matches no row.
        return "DELETE FROM `Observateurs` WHERE `IdObs` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Observateurs value) {
        if (value.getIdObs() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIdObs());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Observateurs";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSynch = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new id and placeholder 2 is the old one. The synch=0 guard limits
        // the update to unsynced rows, so a row already at 1 keeps its id. For example,
        // updateSynch(5, 42) turns the row (IdObs 5, synch 0) into (IdObs 42, synch 1).
        final String _query = "UPDATE Observateurs SET synch=1 , IdObs = ?  WHERE IdObs = ? AND synch=0";
        return _query;
      }
    };
  }

  @Override
  public void insert(Observateurs user) {
    // endTransaction in finally commits only if setTransactionSuccessful ran; an exception from
    // insert skips that call and the insert is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfObservateurs.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<Observateurs> users) {
    __db.beginTransaction();
    try {
      // All rows go in one transaction, so a failure on any row rolls back the whole list; an
      // empty list writes nothing.
      __insertionAdapterOfObservateurs.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Observateurs user) {
    __db.beginTransaction();
    try {
      // handle runs the DELETE for this object's IdObs; when no row matches, nothing changes and
      // no error is raised.
      __deletionAdapterOfObservateurs.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released after it ends, inside finally,
    // so it goes back to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row, including the 'sadm' rows that the list queries hide.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void updateSynch(Integer oldIdObs, Integer newIdObs) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSynch.acquire();
    __db.beginTransaction();
    try {
      // The observer's Accompagnateurs rows move to the new id in the same transaction; the
      // foreign key check waits for the commit, when both sides hold the new id.
      final SupportSQLiteDatabase _db = __db.getOpenHelper().getWritableDatabase();
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // Runs on the raw writable database but inside the same open transaction as the statement
      // below, so both changes commit or roll back together.
      _db.execSQL("UPDATE Accompagnateurs SET IdObs = ? WHERE IdObs = ?", new Object[]{newIdObs, oldIdObs});
      int _argIndex = 1;
      // A null old id makes `IdObs = NULL` match nothing, so only the Accompagnateurs update above
      // could touch rows, and that one also matches none.
      if (newIdObs == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, newIdObs);
      }
      _argIndex = 2;
      if (oldIdObs == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, oldIdObs);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSynch.release(_stmt);
    }
  }

  @Override
  public List<Observateurs> getAllAccompagnateur(String obsEmail) {
    // Leaves out the row whose email equals obsEmail and every row typed 'sadm'. SQL treats a
    // comparison with NULL as unknown, so a null obsEmail returns an empty list, and rows with a
    // NULL ObsEmail or ObsType are also skipped. LOWER makes the sort ignore case, so 'alice'
    // comes before 'Bob'.
    final String _sql = "SELECT * FROM Observateurs WHERE  ObsEmail != ? AND ObsType !='sadm' ORDER BY LOWER(ObsFirstName) ASC,LOWER(ObsLastName) ASC";
    // The second argument is the number of placeholders. The query object comes from a pool and
    // goes back through release in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (obsEmail == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, obsEmail);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if the result lacks a column, so a mismatch between the table and these names fails here.
      final int _cursorIndexOfIdObs = _cursor.getColumnIndexOrThrow("IdObs");
      final int _cursorIndexOfObsType = _cursor.getColumnIndexOrThrow("ObsType");
      final int _cursorIndexOfObsFirstName = _cursor.getColumnIndexOrThrow("ObsFirstName");
      final int _cursorIndexOfObsLastName = _cursor.getColumnIndexOrThrow("ObsLastName");
      final int _cursorIndexOfObsEmail = _cursor.getColumnIndexOrThrow("ObsEmail");
      final int _cursorIndexOfObsPhoneNumber = _cursor.getColumnIndexOrThrow("ObsPhoneNumber");
      final int _cursorIndexOfCreatedByUser = _cursor.getColumnIndexOrThrow("createdByUser");
      final int _cursorIndexOfCreationDate = _cursor.getColumnIndexOrThrow("creationDate");
      final int _cursorIndexOfSynch = _cursor.getColumnIndexOrThrow("synch");
      // Sized to the row count so the list does not have to grow while rows are added.
      final List<Observateurs> _result = new ArrayList<Observateurs>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Observateurs _item;
        _item = new Observateurs();
        final Integer _tmpIdObs;
        // isNull is checked first so that a NULL id reaches the object as null instead of being
        // read as a number.
        if (_cursor.isNull(_cursorIndexOfIdObs)) {
          _tmpIdObs = null;
        } else {
          _tmpIdObs = _cursor.getInt(_cursorIndexOfIdObs);
        }
        _item.setIdObs(_tmpIdObs);
        final String _tmpObsType;
        _tmpObsType = _cursor.getString(_cursorIndexOfObsType);
        _item.setObsType(_tmpObsType);
        final String _tmpObsFirstName;
        _tmpObsFirstName = _cursor.getString(_cursorIndexOfObsFirstName);
        _item.setObsFirstName(_tmpObsFirstName);
        final String _tmpObsLastName;
        _tmpObsLastName = _cursor.getString(_cursorIndexOfObsLastName);
        _item.setObsLastName(_tmpObsLastName);
        final String _tmpObsEmail;
        _tmpObsEmail = _cursor.getString(_cursorIndexOfObsEmail);
        _item.setObsEmail(_tmpObsEmail);
        final String _tmpObsPhoneNumber;
        _tmpObsPhoneNumber = _cursor.getString(_cursorIndexOfObsPhoneNumber);
        _item.setObsPhoneNumber(_tmpObsPhoneNumber);
        final boolean _tmpCreatedByUser;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCreatedByUser);
        // Any nonzero stored value reads as true, which matches the 1 or 0 written by the insert
        // adapter.
        _tmpCreatedByUser = _tmp != 0;
        _item.setCreatedByUser(_tmpCreatedByUser);
        final String _tmpCreationDate;
        _tmpCreationDate = _cursor.getString(_cursorIndexOfCreationDate);
        _item.setCreationDate(_tmpCreationDate);
        final int _tmpSynch;
        _tmpSynch = _cursor.getInt(_cursorIndexOfSynch);
        _item.setSynch(_tmpSynch);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, on both the normal path and the
      // throwing path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Observateurs> getAll() {
    // Uses the same mapping as getAllAccompagnateur but has no email filter: it returns every row
    // except those typed 'sadm', sorted by first name and then last name, ignoring case.
    final String _sql = "SELECT * FROM Observateurs WHERE ObsType !='sadm' ORDER BY LOWER(ObsFirstName) ASC,LOWER(ObsLastName) ASC";
    // There are no placeholders, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIdObs = _cursor.getColumnIndexOrThrow("IdObs");
      final int _cursorIndexOfObsType = _cursor.getColumnIndexOrThrow("ObsType");
      final int _cursorIndexOfObsFirstName = _cursor.getColumnIndexOrThrow("ObsFirstName");
      final int _cursorIndexOfObsLastName = _cursor.getColumnIndexOrThrow("ObsLastName");
      final int _cursorIndexOfObsEmail = _cursor.getColumnIndexOrThrow("ObsEmail");
      final int _cursorIndexOfObsPhoneNumber = _cursor.getColumnIndexOrThrow("ObsPhoneNumber");
      final int _cursorIndexOfCreatedByUser = _cursor.getColumnIndexOrThrow("createdByUser");
      final int _cursorIndexOfCreationDate = _cursor.getColumnIndexOrThrow("creationDate");
      final int _cursorIndexOfSynch = _cursor.getColumnIndexOrThrow("synch");
      final List<Observateurs> _result = new ArrayList<Observateurs>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Observateurs _item;
        _item = new Observateurs();
        final Integer _tmpIdObs;
        if (_cursor.isNull(_cursorIndexOfIdObs)) {
          _tmpIdObs = null;
        } else {
          _tmpIdObs = _cursor.getInt(_cursorIndexOfIdObs);
        }
        _item.setIdObs(_tmpIdObs);
        final String _tmpObsType;
        _tmpObsType = _cursor.getString(_cursorIndexOfObsType);
        _item.setObsType(_tmpObsType);
        final String _tmpObsFirstName;
        _tmpObsFirstName = _cursor.getString(_cursorIndexOfObsFirstName);
        _item.setObsFirstName(_tmpObsFirstName);
        final String _tmpObsLastName;
        _tmpObsLastName = _cursor.getString(_cursorIndexOfObsLastName);
        _item.setObsLastName(_tmpObsLastName);
        final String _tmpObsEmail;
        _tmpObsEmail = _cursor.getString(_cursorIndexOfObsEmail);
        _item.setObsEmail(_tmpObsEmail);
        final String _tmpObsPhoneNumber;
        _tmpObsPhoneNumber = _cursor.getString(_cursorIndexOfObsPhoneNumber);
        _item.setObsPhoneNumber(_tmpObsPhoneNumber);
        final boolean _tmpCreatedByUser;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCreatedByUser);
        // Same 1/0 to boolean rule as in the query above.
        _tmpCreatedByUser = _tmp != 0;
        _item.setCreatedByUser(_tmpCreatedByUser);
        final String _tmpCreationDate;
        _tmpCreationDate = _cursor.getString(_cursorIndexOfCreationDate);
        _item.setCreationDate(_tmpCreationDate);
        final int _tmpSynch;
        _tmpSynch = _cursor.getInt(_cursorIndexOfSynch);
        _item.setSynch(_tmpSynch);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Observateurs> loadAllByIds(String obsEmail) {
    // Returns every row whose ObsEmail equals the argument, so the list can hold zero, one or
    // several observers. A null email matches none. Unlike the two queries above, this one does
    // not filter out 'sadm' rows.
    final String _sql = "SELECT * FROM Observateurs WHERE obsEmail = (?) ORDER BY LOWER(ObsFirstName) ASC,LOWER(ObsLastName) ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (obsEmail == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, obsEmail);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIdObs = _cursor.getColumnIndexOrThrow("IdObs");
      final int _cursorIndexOfObsType = _cursor.getColumnIndexOrThrow("ObsType");
      final int _cursorIndexOfObsFirstName = _cursor.getColumnIndexOrThrow("ObsFirstName");
      final int _cursorIndexOfObsLastName = _cursor.getColumnIndexOrThrow("ObsLastName");
      final int _cursorIndexOfObsEmail = _cursor.getColumnIndexOrThrow("ObsEmail");
      final int _cursorIndexOfObsPhoneNumber = _cursor.getColumnIndexOrThrow("ObsPhoneNumber");
      final int _cursorIndexOfCreatedByUser = _cursor.getColumnIndexOrThrow("createdByUser");
      final int _cursorIndexOfCreationDate = _cursor.getColumnIndexOrThrow("creationDate");
      final int _cursorIndexOfSynch = _cursor.getColumnIndexOrThrow("synch");
      final List<Observateurs> _result = new ArrayList<Observateurs>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Observateurs _item;
        _item = new Observateurs();
        final Integer _tmpIdObs;
        // Keeps a NULL id as null, as in the other queries.
        if (_cursor.isNull(_cursorIndexOfIdObs)) {
          _tmpIdObs = null;
        } else {
          _tmpIdObs = _cursor.getInt(_cursorIndexOfIdObs);
        }
        _item.setIdObs(_tmpIdObs);
        final String _tmpObsType;
        _tmpObsType = _cursor.getString(_cursorIndexOfObsType);
        _item.setObsType(_tmpObsType);
        final String _tmpObsFirstName;
        _tmpObsFirstName = _cursor.getString(_cursorIndexOfObsFirstName);
        _item.setObsFirstName(_tmpObsFirstName);
        final String _tmpObsLastName;
        _tmpObsLastName = _cursor.getString(_cursorIndexOfObsLastName);
        _item.setObsLastName(_tmpObsLastName);
        final String _tmpObsEmail;
        _tmpObsEmail = _cursor.getString(_cursorIndexOfObsEmail);
        _item.setObsEmail(_tmpObsEmail);
        final String _tmpObsPhoneNumber;
        _tmpObsPhoneNumber = _cursor.getString(_cursorIndexOfObsPhoneNumber);
        _item.setObsPhoneNumber(_tmpObsPhoneNumber);
        final boolean _tmpCreatedByUser;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCreatedByUser);
        _tmpCreatedByUser = _tmp != 0;
        _item.setCreatedByUser(_tmpCreatedByUser);
        final String _tmpCreationDate;
        _tmpCreationDate = _cursor.getString(_cursorIndexOfCreationDate);
        _item.setCreationDate(_tmpCreationDate);
        final int _tmpSynch;
        _tmpSynch = _cursor.getInt(_cursorIndexOfSynch);
        _item.setSynch(_tmpSynch);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Observateurs> getUnsunsed() {
    // Selects rows with createdByUser 1 and synch 0. There is no ORDER BY, so the rows come back
    // in whatever order SQLite returns them. Once updateSynch has set synch to 1, a row no longer
    // appears here.
    final String _sql = "SELECT * FROM Observateurs where synch = 0  and createdByUser=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIdObs = _cursor.getColumnIndexOrThrow("IdObs");
      final int _cursorIndexOfObsType = _cursor.getColumnIndexOrThrow("ObsType");
      final int _cursorIndexOfObsFirstName = _cursor.getColumnIndexOrThrow("ObsFirstName");
      final int _cursorIndexOfObsLastName = _cursor.getColumnIndexOrThrow("ObsLastName");
      final int _cursorIndexOfObsEmail = _cursor.getColumnIndexOrThrow("ObsEmail");
      final int _cursorIndexOfObsPhoneNumber = _cursor.getColumnIndexOrThrow("ObsPhoneNumber");
      final int _cursorIndexOfCreatedByUser = _cursor.getColumnIndexOrThrow("createdByUser");
      final int _cursorIndexOfCreationDate = _cursor.getColumnIndexOrThrow("creationDate");
      final int _cursorIndexOfSynch = _cursor.getColumnIndexOrThrow("synch");
      final List<Observateurs> _result = new ArrayList<Observateurs>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Observateurs _item;
        _item = new Observateurs();
        final Integer _tmpIdObs;
        if (_cursor.isNull(_cursorIndexOfIdObs)) {
          _tmpIdObs = null;
        } else {
          _tmpIdObs = _cursor.getInt(_cursorIndexOfIdObs);
        }
        _item.setIdObs(_tmpIdObs);
        final String _tmpObsType;
        _tmpObsType = _cursor.getString(_cursorIndexOfObsType);
        _item.setObsType(_tmpObsType);
        final String _tmpObsFirstName;
        _tmpObsFirstName = _cursor.getString(_cursorIndexOfObsFirstName);
        _item.setObsFirstName(_tmpObsFirstName);
        final String _tmpObsLastName;
        _tmpObsLastName = _cursor.getString(_cursorIndexOfObsLastName);
        _item.setObsLastName(_tmpObsLastName);
        final String _tmpObsEmail;
        _tmpObsEmail = _cursor.getString(_cursorIndexOfObsEmail);
        _item.setObsEmail(_tmpObsEmail);
        final String _tmpObsPhoneNumber;
        _tmpObsPhoneNumber = _cursor.getString(_cursorIndexOfObsPhoneNumber);
        _item.setObsPhoneNumber(_tmpObsPhoneNumber);
        final boolean _tmpCreatedByUser;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCreatedByUser);
        _tmpCreatedByUser = _tmp != 0;
        _item.setCreatedByUser(_tmpCreatedByUser);
        final String _tmpCreationDate;
        _tmpCreationDate = _cursor.getString(_cursorIndexOfCreationDate);
        _item.setCreationDate(_tmpCreationDate);
        final int _tmpSynch;
        _tmpSynch = _cursor.getInt(_cursorIndexOfSynch);
        _item.setSynch(_tmpSynch);
        _result.add(_item);
      }
      // Returns an empty list, not null, when no row matches.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
