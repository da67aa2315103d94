/*
 * Reads and writes rows of the Oiseaux table through a Room database. The constructor builds three
 * reusable pieces bound to the same database: an insert-or-replace adapter for all eleven columns,
 * a delete adapter keyed on IdSnat, and a shared statement that empties the table. Each write
 * method runs its adapter or statement inside its own transaction and marks it successful only
 * after the statement has run, so an exception ends the transaction without committing. The two
 * read methods run a SELECT, look up column indexes by name once, then copy each cursor row into a
 * new Oiseaux, closing the cursor and releasing the query in finally.
 */
package com.brilalio.birds.data.dao.param;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.brilalio.birds.data.model.param.Oiseaux;

import java.util.ArrayList;
import java.util.List;

public class OiseauxDao_Impl implements OiseauxDao {
  /**
   * Database shared by every adapter and method here; all transactions and queries go through it.
   */
  private final RoomDatabase __db;

  /**
   * Reused by both insert and insertAll, so single and bulk inserts use the same SQL and binding.
   */
  private final EntityInsertionAdapter __insertionAdapterOfOiseaux;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfOiseaux;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public OiseauxDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOiseaux = new EntityInsertionAdapter<Oiseaux>(__db) {
      @Override
      public String createQuery() {
        // The eleven placeholders follow the column list in order, and bind fills them by index 1
        // to 11, so a column moved here must be moved in bind too or values land in the wrong
        // columns. OR REPLACE makes a row that conflicts with an existing key replace it instead
        // of failing.
        return "INSERT OR REPLACE INTO `Oiseaux`(`IdSnat`,`CodeTaxon`,`FamilleSc`,`FamilleAr`,`NomSc`,`NomFr`,`NomAng`,`NomAr`,`CodStatPhe`,`NomStatRarN`,`NomStatRarM`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Oiseaux value) {
        // IdSnat is an Integer; checking for null first binds SQL NULL instead of unboxing null
        // into bindLong, which would throw. Every string column below gets the same check so a
        // missing value is stored as NULL.
        if (value.getIdSnat() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIdSnat());
        }
        if (value.getCodeTaxon() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCodeTaxon());
        }
        if (value.getFamilleSc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFamilleSc());
        }
        if (value.getFamilleAr() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFamilleAr());
        }
        if (value.getNomSc() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNomSc());
        }
        if (value.getNomFr() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNomFr());
        }
        if (value.getNomAng() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNomAng());
        }
        if (value.getNomAr() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNomAr());
        }
        if (value.getCodStatPhe() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCodStatPhe());
        }
        if (value.getNomStatRarN() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNomStatRarN());
        }
        if (value.getNomStatRarM() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNomStatRarM());
        }
      }
    };
    this.__deletionAdapterOfOiseaux = new EntityDeletionOrUpdateAdapter<Oiseaux>(__db) {
      @Override
      public String createQuery() {
        // Only IdSnat decides which row goes; the other fields of the passed object are ignored. A
        // null IdSnat binds NULL, and in SQL `IdSnat = NULL` is never true, so such a delete
        // removes nothing.
        return "DELETE FROM `Oiseaux` WHERE `IdSnat` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Oiseaux value) {
        if (value.getIdSnat() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIdSnat());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is removed; the statement is kept and reused across calls.
        final String _query = "DELETE FROM Oiseaux";
        return _query;
      }
    };
  }

  @Override
  public void insert(Oiseaux obj) {
    __db.beginTransaction();
    try {
      // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in finally
      // closes the transaction without committing.
      __insertionAdapterOfOiseaux.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<Oiseaux> objs) {
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction: if the third of five rows fails, the first two are
      // not committed either. An empty list commits an empty transaction.
      __insertionAdapterOfOiseaux.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Oiseaux obj) {
    __db.beginTransaction();
    try {
      // The affected-row count returned by handle is discarded, so callers cannot tell whether a
      // row matched.
      __deletionAdapterOfOiseaux.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it is handed back even when the delete throws.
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
  public List<Oiseaux> getAll() {
    // No ORDER BY, so rows come back in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM Oiseaux";
    // Zero bind arguments, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indexes are resolved once per query rather than once per row; a missing column makes
      // getColumnIndexOrThrow throw before any row is read.
      final int _cursorIndexOfIdSnat = _cursor.getColumnIndexOrThrow("IdSnat");
      final int _cursorIndexOfCodeTaxon = _cursor.getColumnIndexOrThrow("CodeTaxon");
      final int _cursorIndexOfFamilleSc = _cursor.getColumnIndexOrThrow("FamilleSc");
      final int _cursorIndexOfFamilleAr = _cursor.getColumnIndexOrThrow("FamilleAr");
      final int _cursorIndexOfNomSc = _cursor.getColumnIndexOrThrow("NomSc");
      final int _cursorIndexOfNomFr = _cursor.getColumnIndexOrThrow("NomFr");
      final int _cursorIndexOfNomAng = _cursor.getColumnIndexOrThrow("NomAng");
      final int _cursorIndexOfNomAr = _cursor.getColumnIndexOrThrow("NomAr");
      final int _cursorIndexOfCodStatPhe = _cursor.getColumnIndexOrThrow("CodStatPhe");
      final int _cursorIndexOfNomStatRarN = _cursor.getColumnIndexOrThrow("NomStatRarN");
      final int _cursorIndexOfNomStatRarM = _cursor.getColumnIndexOrThrow("NomStatRarM");
      // Pre-sized to the row count; an empty table gives an empty list, not null.
      final List<Oiseaux> _result = new ArrayList<Oiseaux>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Oiseaux _item;
        _item = new Oiseaux();
        final Integer _tmpIdSnat;
        // IdSnat is checked with isNull because getInt would read a NULL as 0, turning a missing
        // id into 0.
        if (_cursor.isNull(_cursorIndexOfIdSnat)) {
          _tmpIdSnat = null;
        } else {
          _tmpIdSnat = _cursor.getInt(_cursorIndexOfIdSnat);
        }
        _item.setIdSnat(_tmpIdSnat);
        final String _tmpCodeTaxon;
        // String columns need no null check: getString already yields null for a NULL column.
        _tmpCodeTaxon = _cursor.getString(_cursorIndexOfCodeTaxon);
        _item.setCodeTaxon(_tmpCodeTaxon);
        final String _tmpFamilleSc;
        _tmpFamilleSc = _cursor.getString(_cursorIndexOfFamilleSc);
        _item.setFamilleSc(_tmpFamilleSc);
        final String _tmpFamilleAr;
        _tmpFamilleAr = _cursor.getString(_cursorIndexOfFamilleAr);
        _item.setFamilleAr(_tmpFamilleAr);
        final String _tmpNomSc;
        _tmpNomSc = _cursor.getString(_cursorIndexOfNomSc);
        _item.setNomSc(_tmpNomSc);
        final String _tmpNomFr;
        _tmpNomFr = _cursor.getString(_cursorIndexOfNomFr);
        _item.setNomFr(_tmpNomFr);
        final String _tmpNomAng;
        _tmpNomAng = _cursor.getString(_cursorIndexOfNomAng);
        _item.setNomAng(_tmpNomAng);
        final String _tmpNomAr;
        _tmpNomAr = _cursor.getString(_cursorIndexOfNomAr);
        _item.setNomAr(_tmpNomAr);
        final String _tmpCodStatPhe;
        _tmpCodStatPhe = _cursor.getString(_cursorIndexOfCodStatPhe);
        _item.setCodStatPhe(_tmpCodStatPhe);
        final String _tmpNomStatRarN;
        _tmpNomStatRarN = _cursor.getString(_cursorIndexOfNomStatRarN);
        _item.setNomStatRarN(_tmpNomStatRarN);
        final String _tmpNomStatRarM;
        _tmpNomStatRarM = _cursor.getString(_cursorIndexOfNomStatRarM);
        _item.setNomStatRarM(_tmpNomStatRarM);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees both even when a column lookup
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Oiseaux> getEspecesInMission() {
    // Follows each mission to its relevés, each relevé to its observations, and each observation
    // to its species by IdSnat, so only species observed at least once in some mission come back;
    // there is no filter on a particular mission. DISTINCT collapses repeats: a species seen in
    // three observations across two missions appears once. The lower-case table names still match,
    // as SQLite table names are case-insensitive.
    final String _sql = "SELECT DISTINCT o.* FROM Missions m INNER JOIN releves r ON r.IdMission=m.IdMission INNER JOIN Observations obs ON obs.IdRel=r.IdRel INNER JOIN oiseaux o ON o.IdSnat=obs.IdSnat ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Because the query selects o.*, the result has the same column names as the Oiseaux table
      // and the mapping below is the same as in getAll.
      final int _cursorIndexOfIdSnat = _cursor.getColumnIndexOrThrow("IdSnat");
      final int _cursorIndexOfCodeTaxon = _cursor.getColumnIndexOrThrow("CodeTaxon");
      final int _cursorIndexOfFamilleSc = _cursor.getColumnIndexOrThrow("FamilleSc");
      final int _cursorIndexOfFamilleAr = _cursor.getColumnIndexOrThrow("FamilleAr");
      final int _cursorIndexOfNomSc = _cursor.getColumnIndexOrThrow("NomSc");
      final int _cursorIndexOfNomFr = _cursor.getColumnIndexOrThrow("NomFr");
      final int _cursorIndexOfNomAng = _cursor.getColumnIndexOrThrow("NomAng");
      final int _cursorIndexOfNomAr = _cursor.getColumnIndexOrThrow("NomAr");
      final int _cursorIndexOfCodStatPhe = _cursor.getColumnIndexOrThrow("CodStatPhe");
      final int _cursorIndexOfNomStatRarN = _cursor.getColumnIndexOrThrow("NomStatRarN");
      final int _cursorIndexOfNomStatRarM = _cursor.getColumnIndexOrThrow("NomStatRarM");
      // With no observations at all the joins produce no rows and the list comes back empty.
      final List<Oiseaux> _result = new ArrayList<Oiseaux>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Oiseaux _item;
        _item = new Oiseaux();
        final Integer _tmpIdSnat;
        if (_cursor.isNull(_cursorIndexOfIdSnat)) {
          _tmpIdSnat = null;
        } else {
          _tmpIdSnat = _cursor.getInt(_cursorIndexOfIdSnat);
        }
        _item.setIdSnat(_tmpIdSnat);
        final String _tmpCodeTaxon;
        _tmpCodeTaxon = _cursor.getString(_cursorIndexOfCodeTaxon);
        _item.setCodeTaxon(_tmpCodeTaxon);
        final String _tmpFamilleSc;
        _tmpFamilleSc = _cursor.getString(_cursorIndexOfFamilleSc);
        _item.setFamilleSc(_tmpFamilleSc);
        final String _tmpFamilleAr;
        _tmpFamilleAr = _cursor.getString(_cursorIndexOfFamilleAr);
        _item.setFamilleAr(_tmpFamilleAr);
        final String _tmpNomSc;
        _tmpNomSc = _cursor.getString(_cursorIndexOfNomSc);
        _item.setNomSc(_tmpNomSc);
        final String _tmpNomFr;
        _tmpNomFr = _cursor.getString(_cursorIndexOfNomFr);
        _item.setNomFr(_tmpNomFr);
        final String _tmpNomAng;
        _tmpNomAng = _cursor.getString(_cursorIndexOfNomAng);
        _item.setNomAng(_tmpNomAng);
        final String _tmpNomAr;
        _tmpNomAr = _cursor.getString(_cursorIndexOfNomAr);
        _item.setNomAr(_tmpNomAr);
        final String _tmpCodStatPhe;
        _tmpCodStatPhe = _cursor.getString(_cursorIndexOfCodStatPhe);
        _item.setCodStatPhe(_tmpCodStatPhe);
        final String _tmpNomStatRarN;
        _tmpNomStatRarN = _cursor.getString(_cursorIndexOfNomStatRarN);
        _item.setNomStatRarN(_tmpNomStatRarN);
        final String _tmpNomStatRarM;
        _tmpNomStatRarM = _cursor.getString(_cursorIndexOfNomStatRarM);
        _item.setNomStatRarM(_tmpNomStatRarM);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
