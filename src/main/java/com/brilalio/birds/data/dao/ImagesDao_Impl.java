/*
 * Stores and reads Images rows through Room's RoomDatabase. The constructor prepares three entity
 * adapters (insert-or-replace, delete by IdImage, update by IdImage) and three shared statements
 * (delete all rows, set Serial and synch, set data). Each write method runs inside a transaction
 * that commits only if setTransactionSuccessful is reached, and shared statements are handed back
 * to their holders afterwards. The four read methods bind their arguments to a pooled
 * RoomSQLiteQuery, look up the eleven column indexes by name once, and copy each cursor row into a
 * new Images, turning NULL IdImage and IdObs into null objects.
 */
package com.brilalio.birds.data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.brilalio.birds.data.model.Images;

import java.util.ArrayList;
import java.util.List;

public class ImagesDao_Impl implements ImagesDao {
  /**
   * Database used by every transaction and query; each adapter and shared statement below is also
   * built on it.
   */
  private final RoomDatabase db;

  /**
   * Binds all eleven Images columns in the column order of its INSERT OR REPLACE text; insert and
   * insertAll both go through it.
   */
  private final EntityInsertionAdapter insertionAdapterOfImages;

  /**
   * Matches one row by IdImage only; the other fields of the passed Images play no part in the
   * delete.
   */
  private final EntityDeletionOrUpdateAdapter deletionAdapterOfImages;

  /**
   * Rewrites every column of the row whose IdImage equals the passed object's IdImage.
   */
  private final EntityDeletionOrUpdateAdapter updateAdapterOfImages;

  /**
   * Shared statements must be acquired before binding and released afterwards, so a later call can
   * get the same compiled statement back.
   */
  private final SharedSQLiteStatement preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement preparedStmtOfUpdateSynch;

  private final SharedSQLiteStatement preparedStmtOfUpdateSynchEntite;

  /**
   * Creates every adapter and shared statement up front, each tied to db; no SQL runs here.
   */
  public ImagesDao_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapterOfImages = new EntityInsertionAdapter<Images>(db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert whose IdImage already exists replace that row instead of
        // failing; placeholders 1 to 11 follow the listed column order, which bind below must
        // keep.
        return "INSERT OR REPLACE INTO `Images`(`IdImage`,`Serial`,`Entite`,`IdObs`,`DateCreation`,`IdEntite`,`Title`,`Type`,`Auteur`,`synch`,`data`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Images value) {
        // Nullable fields bind SQL NULL when absent, since bindLong and bindString take no null;
        // IdImage and IdObs go in as integers, the text fields as strings.
        if (value.getIdImage() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIdImage());
        }
        if (value.getSerial() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSerial());
        }
        if (value.getEntite() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEntite());
        }
        if (value.getIdObs() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getIdObs());
        }
        if (value.getDateCreation() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDateCreation());
        }
        // IdEntite and synch (slot 10) are bound with no null check, so they always go in as
        // integers.
        stmt.bindLong(6, value.getIdEntite());
        if (value.getTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTitle());
        }
        if (value.getType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getType());
        }
        if (value.getAuteur() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAuteur());
        }
        stmt.bindLong(10, value.getSynch());
        if (value.getData() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getData());
        }
      }
    };
    this.deletionAdapterOfImages = new EntityDeletionOrUpdateAdapter<Images>(db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Images` WHERE `IdImage` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Images value) {
        // A null IdImage binds NULL, and `IdImage = NULL` is never true in SQL, so such an object
        // deletes nothing.
        if (value.getIdImage() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIdImage());
        }
      }
    };
    this.updateAdapterOfImages = new EntityDeletionOrUpdateAdapter<Images>(db) {
      @Override
      public String createQuery() {
        // OR ABORT stops the statement on a constraint violation; placeholder 12 is the WHERE key,
        // separate from the SET value in slot 1.
        return "UPDATE OR ABORT `Images` SET `IdImage` = ?,`Serial` = ?,`Entite` = ?,`IdObs` = ?,`DateCreation` = ?,`IdEntite` = ?,`Title` = ?,`Type` = ?,`Auteur` = ?,`synch` = ?,`data` = ? WHERE `IdImage` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Images value) {
        if (value.getIdImage() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIdImage());
        }
        if (value.getSerial() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSerial());
        }
        if (value.getEntite() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEntite());
        }
        if (value.getIdObs() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getIdObs());
        }
        if (value.getDateCreation() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDateCreation());
        }
        stmt.bindLong(6, value.getIdEntite());
        if (value.getTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTitle());
        }
        if (value.getType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getType());
        }
        if (value.getAuteur() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAuteur());
        }
        stmt.bindLong(10, value.getSynch());
        if (value.getData() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getData());
        }
        // IdImage is bound again as the WHERE key; since SET and WHERE use the same value, this
        // path cannot change a row's IdImage, and a null IdImage matches no row.
        if (value.getIdImage() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getIdImage());
        }
      }
    };
    // Empties the whole Images table, with no WHERE clause.
    this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        String query = "DELETE FROM Images";
        return query;
      }
    };
    this.preparedStmtOfUpdateSynch = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // Placeholder order is Serial, synch, IdEntite, Entite, which differs from updateSynch's
        // parameter order; the method binds by this placeholder order.
        String query = "UPDATE Images SET Serial=? ,synch=?  WHERE IdEntite = ? AND Entite = ?";
        return query;
      }
    };
    this.preparedStmtOfUpdateSynchEntite = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // Only the data column changes, and every row sharing the given IdEntite and Entite is
        // rewritten, not just one.
        String query = "UPDATE Images SET data=?  WHERE IdEntite = ? AND Entite = ?";
        return query;
      }
    };
  }

  @Override
  public Long insert(Images obj) {
    // endTransaction in finally commits only if setTransactionSuccessful ran; an exception from
    // the adapter skips that call and the insert is rolled back.
    db.beginTransaction();
    try {
      // Returns the row id of the row just inserted or replaced.
      Long _result = insertionAdapterOfImages.insertAndReturnId(obj);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<Images> objs) {
    db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so an exception on any element rolls back
      // the elements already written; an empty list writes nothing but still commits.
      insertionAdapterOfImages.insert(objs);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(Images obj) {
    db.beginTransaction();
    try {
      // handle binds the IdImage and runs the DELETE; the count of affected rows is not returned.
      deletionAdapterOfImages.handle(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(Images obj) {
    db.beginTransaction();
    try {
      // Same pattern as delete: the affected-row count is dropped, so a missing row goes unnoticed
      // by the caller.
      updateAdapterOfImages.handle(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back even when execution throws.
    final SupportSQLiteStatement _stmt = preparedStmtOfDeleteAll.acquire();
    db.beginTransaction();
    try {
      // On an already empty table this removes nothing and the transaction still commits.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Sets Serial and synch on every row with the given IdEntite and Entite. For example
   * updateSynch("S1", 7L, 1, "obs") binds 1='S1', 2=1, 3=7, 4='obs', giving SET Serial='S1',
   * synch=1 WHERE IdEntite=7 AND Entite='obs'.
   */
  @Override
  public void updateSynch(String serial, Long id, int synch, String entite) {
    final SupportSQLiteStatement _stmt = preparedStmtOfUpdateSynch.acquire();
    db.beginTransaction();
    try {
      int _argIndex = 1;
      if (serial == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, serial);
      }
      _argIndex = 2;
      _stmt.bindLong(_argIndex, synch);
      _argIndex = 3;
      // A null id or entite binds NULL; a comparison with NULL is never true in SQL, so the update
      // then matches no row.
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, id);
      }
      _argIndex = 4;
      if (entite == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, entite);
      }
      // The count of updated rows is dropped, so callers cannot tell whether any row matched.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      preparedStmtOfUpdateSynch.release(_stmt);
    }
  }

  /**
   * Writes data into every row whose IdEntite equals id and whose Entite equals entite; id is a
   * primitive int here, so only a null entite makes the WHERE match nothing through NULL.
   */
  @Override
  public void updateSynchEntite(String data, int id, String entite) {
    final SupportSQLiteStatement _stmt = preparedStmtOfUpdateSynchEntite.acquire();
    db.beginTransaction();
    try {
      int _argIndex = 1;
      if (data == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, data);
      }
      _argIndex = 2;
      _stmt.bindLong(_argIndex, id);
      _argIndex = 3;
      if (entite == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, entite);
      }
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      preparedStmtOfUpdateSynchEntite.release(_stmt);
    }
  }

  /**
   * Reads every row in ascending IdImage order; an empty table gives an empty list, never null.
   */
  @Override
  public List<Images> getAll() {
    final String _sql = "SELECT * FROM Images ORDER BY IdImage";
    // The second argument is the number of bound arguments, zero here; the query comes from Room's
    // pool and is released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = db.query(_statement);
    try {
      // Column indexes are resolved by name once before the loop; getColumnIndexOrThrow throws if
      // the result lacks any of these columns.
      final int _cursorIndexOfIdImage = _cursor.getColumnIndexOrThrow("IdImage");
      final int _cursorIndexOfSerial = _cursor.getColumnIndexOrThrow("Serial");
      final int _cursorIndexOfEntite = _cursor.getColumnIndexOrThrow("Entite");
      final int _cursorIndexOfIdObs = _cursor.getColumnIndexOrThrow("IdObs");
      final int _cursorIndexOfDateCreation = _cursor.getColumnIndexOrThrow("DateCreation");
      final int _cursorIndexOfIdEntite = _cursor.getColumnIndexOrThrow("IdEntite");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("Title");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("Type");
      final int _cursorIndexOfAuteur = _cursor.getColumnIndexOrThrow("Auteur");
      final int _cursorIndexOfSynch = _cursor.getColumnIndexOrThrow("synch");
      final int _cursorIndexOfData = _cursor.getColumnIndexOrThrow("data");
      // getCount sizes the list to the number of result rows before copying.
      final List<Images> _result = new ArrayList<Images>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Images _item;
        _item = new Images();
        final Long _tmpIdImage;
        // IdImage and IdObs are tested with isNull because getLong and getInt return a primitive
        // and cannot express NULL; text columns pass getString's result straight through.
        if (_cursor.isNull(_cursorIndexOfIdImage)) {
          _tmpIdImage = null;
        } else {
          _tmpIdImage = _cursor.getLong(_cursorIndexOfIdImage);
        }
        _item.setIdImage(_tmpIdImage);
        final String _tmpSerial;
        _tmpSerial = _cursor.getString(_cursorIndexOfSerial);
        _item.setSerial(_tmpSerial);
        final String _tmpEntite;
        _tmpEntite = _cursor.getString(_cursorIndexOfEntite);
        _item.setEntite(_tmpEntite);
        final Integer _tmpIdObs;
        if (_cursor.isNull(_cursorIndexOfIdObs)) {
          _tmpIdObs = null;
        } else {
          _tmpIdObs = _cursor.getInt(_cursorIndexOfIdObs);
        }
        _item.setIdObs(_tmpIdObs);
        final String _tmpDateCreation;
        _tmpDateCreation = _cursor.getString(_cursorIndexOfDateCreation);
        _item.setDateCreation(_tmpDateCreation);
        final int _tmpIdEntite;
        // IdEntite and synch go into int setters with no isNull test.
        _tmpIdEntite = _cursor.getInt(_cursorIndexOfIdEntite);
        _item.setIdEntite(_tmpIdEntite);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpAuteur;
        _tmpAuteur = _cursor.getString(_cursorIndexOfAuteur);
        _item.setAuteur(_tmpAuteur);
        final int _tmpSynch;
        _tmpSynch = _cursor.getInt(_cursorIndexOfSynch);
        _item.setSynch(_tmpSynch);
        final String _tmpData;
        _tmpData = _cursor.getString(_cursorIndexOfData);
        _item.setData(_tmpData);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and query are freed in finally, so an exception while copying rows still releases
      // both.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Binds idImage to the single placeholder and copies only the first row; with no match
   * moveToFirst is false and the method returns null rather than an empty Images.
   */
  @Override
  public Images getById(int idImage) {
    final String _sql = "SELECT * FROM Images WHERE IdImage= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idImage);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfIdImage = _cursor.getColumnIndexOrThrow("IdImage");
      final int _cursorIndexOfSerial = _cursor.getColumnIndexOrThrow("Serial");
      final int _cursorIndexOfEntite = _cursor.getColumnIndexOrThrow("Entite");
      final int _cursorIndexOfIdObs = _cursor.getColumnIndexOrThrow("IdObs");
      final int _cursorIndexOfDateCreation = _cursor.getColumnIndexOrThrow("DateCreation");
      final int _cursorIndexOfIdEntite = _cursor.getColumnIndexOrThrow("IdEntite");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("Title");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("Type");
      final int _cursorIndexOfAuteur = _cursor.getColumnIndexOrThrow("Auteur");
      final int _cursorIndexOfSynch = _cursor.getColumnIndexOrThrow("synch");
      final int _cursorIndexOfData = _cursor.getColumnIndexOrThrow("data");
      final Images _result;
      if(_cursor.moveToFirst()) {
        _result = new Images();
        final Long _tmpIdImage;
        if (_cursor.isNull(_cursorIndexOfIdImage)) {
          _tmpIdImage = null;
        } else {
          _tmpIdImage = _cursor.getLong(_cursorIndexOfIdImage);
        }
        _result.setIdImage(_tmpIdImage);
        final String _tmpSerial;
        _tmpSerial = _cursor.getString(_cursorIndexOfSerial);
        _result.setSerial(_tmpSerial);
        final String _tmpEntite;
        _tmpEntite = _cursor.getString(_cursorIndexOfEntite);
        _result.setEntite(_tmpEntite);
        final Integer _tmpIdObs;
        if (_cursor.isNull(_cursorIndexOfIdObs)) {
          _tmpIdObs = null;
        } else {
          _tmpIdObs = _cursor.getInt(_cursorIndexOfIdObs);
        }
        _result.setIdObs(_tmpIdObs);
        final String _tmpDateCreation;
        _tmpDateCreation = _cursor.getString(_cursorIndexOfDateCreation);
        _result.setDateCreation(_tmpDateCreation);
        final int _tmpIdEntite;
        _tmpIdEntite = _cursor.getInt(_cursorIndexOfIdEntite);
        _result.setIdEntite(_tmpIdEntite);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _result.setType(_tmpType);
        final String _tmpAuteur;
        _tmpAuteur = _cursor.getString(_cursorIndexOfAuteur);
        _result.setAuteur(_tmpAuteur);
        final int _tmpSynch;
        _tmpSynch = _cursor.getInt(_cursorIndexOfSynch);
        _result.setSynch(_tmpSynch);
        final String _tmpData;
        _tmpData = _cursor.getString(_cursorIndexOfData);
        _result.setData(_tmpData);
      } else {
        // A missing row is reported as null, so callers must check before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row matching both Entite and IdEntite, with no ORDER BY; a null entite binds
   * NULL and yields an empty list, since Entite = NULL never matches.
   */
  @Override
  public List<Images> getByEntite(String entite, int idEntite) {
    final String _sql = "SELECT * FROM Images WHERE Entite=?  AND IdEntite=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (entite == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, entite);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, idEntite);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfIdImage = _cursor.getColumnIndexOrThrow("IdImage");
      final int _cursorIndexOfSerial = _cursor.getColumnIndexOrThrow("Serial");
      final int _cursorIndexOfEntite = _cursor.getColumnIndexOrThrow("Entite");
      final int _cursorIndexOfIdObs = _cursor.getColumnIndexOrThrow("IdObs");
      final int _cursorIndexOfDateCreation = _cursor.getColumnIndexOrThrow("DateCreation");
      final int _cursorIndexOfIdEntite = _cursor.getColumnIndexOrThrow("IdEntite");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("Title");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("Type");
      final int _cursorIndexOfAuteur = _cursor.getColumnIndexOrThrow("Auteur");
      final int _cursorIndexOfSynch = _cursor.getColumnIndexOrThrow("synch");
      final int _cursorIndexOfData = _cursor.getColumnIndexOrThrow("data");
      final List<Images> _result = new ArrayList<Images>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Images _item;
        _item = new Images();
        final Long _tmpIdImage;
        if (_cursor.isNull(_cursorIndexOfIdImage)) {
          _tmpIdImage = null;
        } else {
          _tmpIdImage = _cursor.getLong(_cursorIndexOfIdImage);
        }
        _item.setIdImage(_tmpIdImage);
        final String _tmpSerial;
        _tmpSerial = _cursor.getString(_cursorIndexOfSerial);
        _item.setSerial(_tmpSerial);
        final String _tmpEntite;
        _tmpEntite = _cursor.getString(_cursorIndexOfEntite);
        _item.setEntite(_tmpEntite);
        final Integer _tmpIdObs;
        if (_cursor.isNull(_cursorIndexOfIdObs)) {
          _tmpIdObs = null;
        } else {
          _tmpIdObs = _cursor.getInt(_cursorIndexOfIdObs);
        }
        _item.setIdObs(_tmpIdObs);
        final String _tmpDateCreation;
        _tmpDateCreation = _cursor.getString(_cursorIndexOfDateCreation);
        _item.setDateCreation(_tmpDateCreation);
        final int _tmpIdEntite;
        _tmpIdEntite = _cursor.getInt(_cursorIndexOfIdEntite);
        _item.setIdEntite(_tmpIdEntite);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpAuteur;
        _tmpAuteur = _cursor.getString(_cursorIndexOfAuteur);
        _item.setAuteur(_tmpAuteur);
        final int _tmpSynch;
        _tmpSynch = _cursor.getInt(_cursorIndexOfSynch);
        _item.setSynch(_tmpSynch);
        final String _tmpData;
        _tmpData = _cursor.getString(_cursorIndexOfData);
        _item.setData(_tmpData);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rows of the given IdObs whose synch is 0, 2 or -1; rows with any other synch
   * value, and rows whose IdObs is NULL, are left out.
   */
  @Override
  public List<Images> getUnsunsed(int idObs) {
    final String _sql = "SELECT * FROM Images where  synch IN(0,2,-1) AND IdObs=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // idObs is a primitive int, so the IdObs filter always compares against a number, never NULL.
    _statement.bindLong(_argIndex, idObs);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfIdImage = _cursor.getColumnIndexOrThrow("IdImage");
      final int _cursorIndexOfSerial = _cursor.getColumnIndexOrThrow("Serial");
      final int _cursorIndexOfEntite = _cursor.getColumnIndexOrThrow("Entite");
      final int _cursorIndexOfIdObs = _cursor.getColumnIndexOrThrow("IdObs");
      final int _cursorIndexOfDateCreation = _cursor.getColumnIndexOrThrow("DateCreation");
      final int _cursorIndexOfIdEntite = _cursor.getColumnIndexOrThrow("IdEntite");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("Title");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("Type");
      final int _cursorIndexOfAuteur = _cursor.getColumnIndexOrThrow("Auteur");
      final int _cursorIndexOfSynch = _cursor.getColumnIndexOrThrow("synch");
      final int _cursorIndexOfData = _cursor.getColumnIndexOrThrow("data");
      final List<Images> _result = new ArrayList<Images>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Images _item;
        _item = new Images();
        final Long _tmpIdImage;
        if (_cursor.isNull(_cursorIndexOfIdImage)) {
          _tmpIdImage = null;
        } else {
          _tmpIdImage = _cursor.getLong(_cursorIndexOfIdImage);
        }
        _item.setIdImage(_tmpIdImage);
        final String _tmpSerial;
        _tmpSerial = _cursor.getString(_cursorIndexOfSerial);
        _item.setSerial(_tmpSerial);
        final String _tmpEntite;
        _tmpEntite = _cursor.getString(_cursorIndexOfEntite);
        _item.setEntite(_tmpEntite);
        final Integer _tmpIdObs;
        if (_cursor.isNull(_cursorIndexOfIdObs)) {
          _tmpIdObs = null;
        } else {
          _tmpIdObs = _cursor.getInt(_cursorIndexOfIdObs);
        }
        _item.setIdObs(_tmpIdObs);
        final String _tmpDateCreation;
        _tmpDateCreation = _cursor.getString(_cursorIndexOfDateCreation);
        _item.setDateCreation(_tmpDateCreation);
        final int _tmpIdEntite;
        _tmpIdEntite = _cursor.getInt(_cursorIndexOfIdEntite);
        _item.setIdEntite(_tmpIdEntite);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpAuteur;
        _tmpAuteur = _cursor.getString(_cursorIndexOfAuteur);
        _item.setAuteur(_tmpAuteur);
        final int _tmpSynch;
        _tmpSynch = _cursor.getInt(_cursorIndexOfSynch);
        _item.setSynch(_tmpSynch);
        final String _tmpData;
        _tmpData = _cursor.getString(_cursorIndexOfData);
        _item.setData(_tmpData);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
