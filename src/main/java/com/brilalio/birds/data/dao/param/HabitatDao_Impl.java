/*
 * Implements HabitatDao by running SQL against the Habitats table through a RoomDatabase and
 * converting rows to and from Habitats objects. The constructor builds three reusable write
 * helpers: an insert-or-replace adapter, a delete-by-CodHab adapter and a shared delete-all
 * statement. Each write method wraps its helper in its own transaction. Each read method acquires
 * a pooled RoomSQLiteQuery, binds its arguments by position, reads every column by name into new
 * Habitats objects, and then releases the cursor and the query in a finally block. Every call runs
 * synchronously on the calling thread.
 */
package com.brilalio.birds.data.dao.param;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.brilalio.birds.data.model.param.Habitats;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class HabitatDao_Impl implements HabitatDao {
  /**
   * The database every adapter and query runs against; the constructor passes it to each helper so
   * they all compile their statements against this same database.
   */
  private final RoomDatabase __db;

  /**
   * Shared by insert and insertAll, so a single object and a list are bound to the statement in
   * exactly the same way.
   */
  private final EntityInsertionAdapter __insertionAdapterOfHabitats;

  /**
   * Deletes by CodHab alone; the other fields of the object passed to delete play no part in
   * choosing the row.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfHabitats;

  /**
   * Used only by deleteAll, which acquires it and releases it around each call so the compiled
   * statement can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * The constructor only builds the adapters and statement holders; nothing is read or written
   * until one of the methods below is called.
   */
  public HabitatDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHabitats = new EntityInsertionAdapter<Habitats>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts with an existing one on a unique constraint
        // replaces it instead of failing. Re-inserting the same record therefore overwrites it.
        // The eight placeholders map in this order to bind indexes 1 to 8 below.
        return "INSERT OR REPLACE INTO `Habitats`(`CodHab`,`Cod1`,`Cod2`,`Cod3`,`Cod4`,`Niv`,`TypeHab`,`Description`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Habitats value) {
        // A getter that returns null is bound explicitly with bindNull; a non-null value is bound
        // as text at its column's position.
        if (value.getCodHab() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCodHab());
        }
        if (value.getCod1() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCod1());
        }
        if (value.getCod2() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCod2());
        }
        if (value.getCod3() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCod3());
        }
        if (value.getCod4() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCod4());
        }
        // Niv is the only numeric column; its Integer is unboxed into bindLong only after the null
        // check, which avoids a NullPointerException on a missing level.
        if (value.getNiv() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getNiv());
        }
        if (value.getTypeHab() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTypeHab());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDescription());
        }
      }
    };
    // handle returns the number of rows affected, but delete discards that count.
    this.__deletionAdapterOfHabitats = new EntityDeletionOrUpdateAdapter<Habitats>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Habitats` WHERE `CodHab` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Habitats value) {
        // A null CodHab binds NULL, and because NULL = NULL is never true in SQL, deleting such an
        // object removes no row.
        if (value.getCodHab() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCodHab());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of Habitats is removed.
        final String _query = "DELETE FROM Habitats";
        return _query;
      }
    };
  }

  /**
   * setTransactionSuccessful is reached only if the insert returns, so an exception skips it and
   * endTransaction rolls the write back.
   */
  @Override
  public void insert(Habitats obj) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfHabitats.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<Habitats> objs) {
    // One transaction covers the whole list. Either every row is written or, if any insert throws,
    // none is kept. An empty list commits without writing anything.
    __db.beginTransaction();
    try {
      __insertionAdapterOfHabitats.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Habitats obj) {
    __db.beginTransaction();
    try {
      // handle binds the object's CodHab and runs the DELETE inside the surrounding transaction.
      __deletionAdapterOfHabitats.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Acquired before the transaction starts and released only after endTransaction in the finally
    // block, so the shared statement is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns how many rows were removed; that count is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Habitats> getAll() {
    // SQLite matches table and column names case-insensitively, so habitats and codHab address
    // Habitats and CodHab. Rows come back in ascending CodHab order.
    final String _sql = "SELECT * FROM habitats ORDER BY codHab";
    // Takes zero arguments. The query object comes from a shared pool and must be released, which
    // the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cursor starts before the first row, which is why the loop below advances with moveToNext
    // before reading anything.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are looked up by name rather than position, so the mapping holds whatever the
      // table's column order; a missing column makes getColumnIndexOrThrow throw
      // IllegalArgumentException.
      final int _cursorIndexOfCodHab = _cursor.getColumnIndexOrThrow("CodHab");
      final int _cursorIndexOfCod1 = _cursor.getColumnIndexOrThrow("Cod1");
      final int _cursorIndexOfCod2 = _cursor.getColumnIndexOrThrow("Cod2");
      final int _cursorIndexOfCod3 = _cursor.getColumnIndexOrThrow("Cod3");
      final int _cursorIndexOfCod4 = _cursor.getColumnIndexOrThrow("Cod4");
      final int _cursorIndexOfNiv = _cursor.getColumnIndexOrThrow("Niv");
      final int _cursorIndexOfTypeHab = _cursor.getColumnIndexOrThrow("TypeHab");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("Description");
      // Presized to the row count; an empty table yields an empty list, never null.
      final List<Habitats> _result = new ArrayList<Habitats>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Habitats _item;
        final String _tmpCodHab;
        // getString returns null for a NULL column, so the text fields pass nulls straight through
        // to the setters.
        _tmpCodHab = _cursor.getString(_cursorIndexOfCodHab);
        _item = new Habitats();
        _item.setCodHab(_tmpCodHab);
        final String _tmpCod1;
        _tmpCod1 = _cursor.getString(_cursorIndexOfCod1);
        _item.setCod1(_tmpCod1);
        final String _tmpCod2;
        _tmpCod2 = _cursor.getString(_cursorIndexOfCod2);
        _item.setCod2(_tmpCod2);
        final String _tmpCod3;
        _tmpCod3 = _cursor.getString(_cursorIndexOfCod3);
        _item.setCod3(_tmpCod3);
        final String _tmpCod4;
        _tmpCod4 = _cursor.getString(_cursorIndexOfCod4);
        _item.setCod4(_tmpCod4);
        final Integer _tmpNiv;
        // getInt would turn NULL into 0, so isNull is checked first; this keeps a missing Niv as
        // null rather than the level 0.
        if (_cursor.isNull(_cursorIndexOfNiv)) {
          _tmpNiv = null;
        } else {
          _tmpNiv = _cursor.getInt(_cursorIndexOfNiv);
        }
        _item.setNiv(_tmpNiv);
        final String _tmpTypeHab;
        _tmpTypeHab = _cursor.getString(_cursorIndexOfTypeHab);
        _item.setTypeHab(_tmpTypeHab);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Because the cursor is closed and the pooled query released here, a failure while mapping
      // rows still frees both.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Habitats getByCode(String codHab) {
    // A null codHab binds NULL, which matches no row under =, so the method returns null.
    final String _sql = "SELECT * FROM habitats WHERE codHab=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (codHab == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, codHab);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCodHab = _cursor.getColumnIndexOrThrow("CodHab");
      final int _cursorIndexOfCod1 = _cursor.getColumnIndexOrThrow("Cod1");
      final int _cursorIndexOfCod2 = _cursor.getColumnIndexOrThrow("Cod2");
      final int _cursorIndexOfCod3 = _cursor.getColumnIndexOrThrow("Cod3");
      final int _cursorIndexOfCod4 = _cursor.getColumnIndexOrThrow("Cod4");
      final int _cursorIndexOfNiv = _cursor.getColumnIndexOrThrow("Niv");
      final int _cursorIndexOfTypeHab = _cursor.getColumnIndexOrThrow("TypeHab");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("Description");
      final Habitats _result;
      // Only the first row is mapped; if several rows share the same code, the rest are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpCodHab;
        _tmpCodHab = _cursor.getString(_cursorIndexOfCodHab);
        _result = new Habitats();
        _result.setCodHab(_tmpCodHab);
        final String _tmpCod1;
        _tmpCod1 = _cursor.getString(_cursorIndexOfCod1);
        _result.setCod1(_tmpCod1);
        final String _tmpCod2;
        _tmpCod2 = _cursor.getString(_cursorIndexOfCod2);
        _result.setCod2(_tmpCod2);
        final String _tmpCod3;
        _tmpCod3 = _cursor.getString(_cursorIndexOfCod3);
        _result.setCod3(_tmpCod3);
        final String _tmpCod4;
        _tmpCod4 = _cursor.getString(_cursorIndexOfCod4);
        _result.setCod4(_tmpCod4);
        final Integer _tmpNiv;
        if (_cursor.isNull(_cursorIndexOfNiv)) {
          _tmpNiv = null;
        } else {
          _tmpNiv = _cursor.getInt(_cursorIndexOfNiv);
        }
        _result.setNiv(_tmpNiv);
        final String _tmpTypeHab;
        _tmpTypeHab = _cursor.getString(_cursorIndexOfTypeHab);
        _result.setTypeHab(_tmpTypeHab);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
      } else {
        // When no row matches, the result is null rather than an empty Habitats object.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Habitats> getByNiv(int niv) {
    final String _sql = "SELECT * FROM habitats WHERE Niv=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // niv is a primitive int, so it is bound directly with no null branch; rows whose Niv is NULL
    // can never match.
    _statement.bindLong(_argIndex, niv);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCodHab = _cursor.getColumnIndexOrThrow("CodHab");
      final int _cursorIndexOfCod1 = _cursor.getColumnIndexOrThrow("Cod1");
      final int _cursorIndexOfCod2 = _cursor.getColumnIndexOrThrow("Cod2");
      final int _cursorIndexOfCod3 = _cursor.getColumnIndexOrThrow("Cod3");
      final int _cursorIndexOfCod4 = _cursor.getColumnIndexOrThrow("Cod4");
      final int _cursorIndexOfNiv = _cursor.getColumnIndexOrThrow("Niv");
      final int _cursorIndexOfTypeHab = _cursor.getColumnIndexOrThrow("TypeHab");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("Description");
      final List<Habitats> _result = new ArrayList<Habitats>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Habitats _item;
        final String _tmpCodHab;
        _tmpCodHab = _cursor.getString(_cursorIndexOfCodHab);
        _item = new Habitats();
        _item.setCodHab(_tmpCodHab);
        final String _tmpCod1;
        _tmpCod1 = _cursor.getString(_cursorIndexOfCod1);
        _item.setCod1(_tmpCod1);
        final String _tmpCod2;
        _tmpCod2 = _cursor.getString(_cursorIndexOfCod2);
        _item.setCod2(_tmpCod2);
        final String _tmpCod3;
        _tmpCod3 = _cursor.getString(_cursorIndexOfCod3);
        _item.setCod3(_tmpCod3);
        final String _tmpCod4;
        _tmpCod4 = _cursor.getString(_cursorIndexOfCod4);
        _item.setCod4(_tmpCod4);
        final Integer _tmpNiv;
        if (_cursor.isNull(_cursorIndexOfNiv)) {
          _tmpNiv = null;
        } else {
          _tmpNiv = _cursor.getInt(_cursorIndexOfNiv);
        }
        _item.setNiv(_tmpNiv);
        final String _tmpTypeHab;
        _tmpTypeHab = _cursor.getString(_cursorIndexOfTypeHab);
        _item.setTypeHab(_tmpTypeHab);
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

  @Override
  public List<Habitats> getByCodNiv2(String cod1, int niv) {
    // Both conditions must hold. For example, cod1 "A" with niv 2 returns every row whose Cod1 is
    // A and whose Niv is 2. A null cod1 returns an empty list, because NULL = NULL is not true.
    final String _sql = "SELECT * FROM habitats WHERE Cod1=? and Niv=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (cod1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cod1);
    }
    // Placeholders are numbered from 1 in the order they appear in the SQL, so niv takes index 2.
    _argIndex = 2;
    _statement.bindLong(_argIndex, niv);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCodHab = _cursor.getColumnIndexOrThrow("CodHab");
      final int _cursorIndexOfCod1 = _cursor.getColumnIndexOrThrow("Cod1");
      final int _cursorIndexOfCod2 = _cursor.getColumnIndexOrThrow("Cod2");
      final int _cursorIndexOfCod3 = _cursor.getColumnIndexOrThrow("Cod3");
      final int _cursorIndexOfCod4 = _cursor.getColumnIndexOrThrow("Cod4");
      final int _cursorIndexOfNiv = _cursor.getColumnIndexOrThrow("Niv");
      final int _cursorIndexOfTypeHab = _cursor.getColumnIndexOrThrow("TypeHab");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("Description");
      final List<Habitats> _result = new ArrayList<Habitats>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Habitats _item;
        final String _tmpCodHab;
        _tmpCodHab = _cursor.getString(_cursorIndexOfCodHab);
        _item = new Habitats();
        _item.setCodHab(_tmpCodHab);
        final String _tmpCod1;
        _tmpCod1 = _cursor.getString(_cursorIndexOfCod1);
        _item.setCod1(_tmpCod1);
        final String _tmpCod2;
        _tmpCod2 = _cursor.getString(_cursorIndexOfCod2);
        _item.setCod2(_tmpCod2);
        final String _tmpCod3;
        _tmpCod3 = _cursor.getString(_cursorIndexOfCod3);
        _item.setCod3(_tmpCod3);
        final String _tmpCod4;
        _tmpCod4 = _cursor.getString(_cursorIndexOfCod4);
        _item.setCod4(_tmpCod4);
        final Integer _tmpNiv;
        if (_cursor.isNull(_cursorIndexOfNiv)) {
          _tmpNiv = null;
        } else {
          _tmpNiv = _cursor.getInt(_cursorIndexOfNiv);
        }
        _item.setNiv(_tmpNiv);
        final String _tmpTypeHab;
        _tmpTypeHab = _cursor.getString(_cursorIndexOfTypeHab);
        _item.setTypeHab(_tmpTypeHab);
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

  @Override
  public List<Habitats> getByCodNiv3(String cod1, String cod2, int niv) {
    // Adds a Cod2 equality to the getByCodNiv2 filter; the arguments bind to indexes 1, 2 and 3 in
    // SQL order.
    final String _sql = "SELECT * FROM habitats WHERE Cod1=? and Cod2=? and Niv=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (cod1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cod1);
    }
    _argIndex = 2;
    if (cod2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cod2);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, niv);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCodHab = _cursor.getColumnIndexOrThrow("CodHab");
      final int _cursorIndexOfCod1 = _cursor.getColumnIndexOrThrow("Cod1");
      final int _cursorIndexOfCod2 = _cursor.getColumnIndexOrThrow("Cod2");
      final int _cursorIndexOfCod3 = _cursor.getColumnIndexOrThrow("Cod3");
      final int _cursorIndexOfCod4 = _cursor.getColumnIndexOrThrow("Cod4");
      final int _cursorIndexOfNiv = _cursor.getColumnIndexOrThrow("Niv");
      final int _cursorIndexOfTypeHab = _cursor.getColumnIndexOrThrow("TypeHab");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("Description");
      final List<Habitats> _result = new ArrayList<Habitats>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Habitats _item;
        final String _tmpCodHab;
        _tmpCodHab = _cursor.getString(_cursorIndexOfCodHab);
        _item = new Habitats();
        _item.setCodHab(_tmpCodHab);
        final String _tmpCod1;
        _tmpCod1 = _cursor.getString(_cursorIndexOfCod1);
        _item.setCod1(_tmpCod1);
        final String _tmpCod2;
        _tmpCod2 = _cursor.getString(_cursorIndexOfCod2);
        _item.setCod2(_tmpCod2);
        final String _tmpCod3;
        _tmpCod3 = _cursor.getString(_cursorIndexOfCod3);
        _item.setCod3(_tmpCod3);
        final String _tmpCod4;
        _tmpCod4 = _cursor.getString(_cursorIndexOfCod4);
        _item.setCod4(_tmpCod4);
        final Integer _tmpNiv;
        if (_cursor.isNull(_cursorIndexOfNiv)) {
          _tmpNiv = null;
        } else {
          _tmpNiv = _cursor.getInt(_cursorIndexOfNiv);
        }
        _item.setNiv(_tmpNiv);
        final String _tmpTypeHab;
        _tmpTypeHab = _cursor.getString(_cursorIndexOfTypeHab);
        _item.setTypeHab(_tmpTypeHab);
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

  @Override
  public List<Habitats> getByCodNiv4(String cod1, String cod2, String cod3, int niv) {
    // All four conditions must hold. A null in any of the string arguments makes the query return
    // an empty list.
    final String _sql = "SELECT * FROM habitats WHERE Cod1=? and Cod2=? and Cod3=? and Niv=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (cod1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cod1);
    }
    _argIndex = 2;
    if (cod2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cod2);
    }
    _argIndex = 3;
    if (cod3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cod3);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, niv);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCodHab = _cursor.getColumnIndexOrThrow("CodHab");
      final int _cursorIndexOfCod1 = _cursor.getColumnIndexOrThrow("Cod1");
      final int _cursorIndexOfCod2 = _cursor.getColumnIndexOrThrow("Cod2");
      final int _cursorIndexOfCod3 = _cursor.getColumnIndexOrThrow("Cod3");
      final int _cursorIndexOfCod4 = _cursor.getColumnIndexOrThrow("Cod4");
      final int _cursorIndexOfNiv = _cursor.getColumnIndexOrThrow("Niv");
      final int _cursorIndexOfTypeHab = _cursor.getColumnIndexOrThrow("TypeHab");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("Description");
      final List<Habitats> _result = new ArrayList<Habitats>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Habitats _item;
        final String _tmpCodHab;
        _tmpCodHab = _cursor.getString(_cursorIndexOfCodHab);
        _item = new Habitats();
        _item.setCodHab(_tmpCodHab);
        final String _tmpCod1;
        _tmpCod1 = _cursor.getString(_cursorIndexOfCod1);
        _item.setCod1(_tmpCod1);
        final String _tmpCod2;
        _tmpCod2 = _cursor.getString(_cursorIndexOfCod2);
        _item.setCod2(_tmpCod2);
        final String _tmpCod3;
        _tmpCod3 = _cursor.getString(_cursorIndexOfCod3);
        _item.setCod3(_tmpCod3);
        final String _tmpCod4;
        _tmpCod4 = _cursor.getString(_cursorIndexOfCod4);
        _item.setCod4(_tmpCod4);
        final Integer _tmpNiv;
        if (_cursor.isNull(_cursorIndexOfNiv)) {
          _tmpNiv = null;
        } else {
          _tmpNiv = _cursor.getInt(_cursorIndexOfNiv);
        }
        _item.setNiv(_tmpNiv);
        final String _tmpTypeHab;
        _tmpTypeHab = _cursor.getString(_cursorIndexOfTypeHab);
        _item.setTypeHab(_tmpTypeHab);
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
