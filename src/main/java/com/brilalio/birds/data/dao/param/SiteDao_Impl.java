/*
 * Stores and reads `Sites` rows through a Room database, and can also load a site together with
 * its related `Typesite` and `Missions` rows. Fixed statements are built once in the constructor
 * and reused: insert and update adapters, a delete adapter keyed on `IdSite`, and two shared
 * statements for marking a site as synced and for clearing the table. Each write runs inside its
 * own transaction. Read methods turn cursor rows into `Sites` objects through one static row
 * reader. `getByCodSiteVo` first collects relation keys from the site row, then fills the related
 * lists with batched `IN` queries inside the same transaction.
 */
package com.brilalio.birds.data.dao.param;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;
import android.support.v4.util.ArrayMap;

import com.brilalio.birds.data.dao.MissionDao_Impl;
import com.brilalio.birds.data.model.Missions;
import com.brilalio.birds.data.model.param.Sites;
import com.brilalio.birds.data.model.param.Typesite;
import com.brilalio.birds.data.vo.MissionVo;
import com.brilalio.birds.data.vo.SiteVo;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Implements `SiteDao`. Every statement and adapter is tied to the one `RoomDatabase` passed to
 * the constructor, so an instance is only valid for that database.
 */
@SuppressWarnings("unchecked")
public class SiteDao_Impl implements SiteDao {
  /**
   * Database used for every query and transaction in this class, and by the private relation
   * loaders.
   */
  private final RoomDatabase __db;

  /**
   * Binds all 28 columns of a `Sites` object to an INSERT OR REPLACE, so inserting a row that
   * clashes on a unique or primary key replaces the stored row instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSites;

  /**
   * Deletes by `IdSite` only; no other field of the passed object affects which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfSites;

  /**
   * Rewrites every column of the row whose `IdSite` equals the object's own `IdSite`.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfSites;

  /**
   * Reusable statement that sets `synch` to 1 for one `CodSite`; it is acquired and released
   * around each call so the compiled statement can be shared.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSynch;

  /**
   * Reusable statement that empties the `Sites` table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds all adapters and shared statements up front; only their SQL text and bind rules are set
   * here, and they run later in the DAO methods.
   */
  public SiteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSites = new EntityInsertionAdapter<Sites>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the bind positions below: position 1 is `IdSite` and position 28
        // is `data`. A column added here needs a matching bind at the same position, or the values
        // shift into the wrong columns.
        return "INSERT OR REPLACE INTO `Sites`(`IdSite`,`CodSite`,`Type`,`Nom`,`Latitude`,`Longitude`,`Xmin`,`Xmax`,`Xmoy`,`Ymin`,`Ymax`,`Ymoy`,`Zmin`,`Zmax`,`Zmoy`,`Precision`,`Delimited`,`Delimitation`,`Surface`,`Adresse`,`localTxt`,`DescSite`,`CodType`,`IdReg`,`createdByUser`,`creationDate`,`synch`,`data`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Sites value) {
        // Each nullable field is written as SQL NULL when absent, otherwise with the typed bind
        // that matches its Java type: long for integer ids, double for latitude, longitude and the
        // Z values, string for the X and Y values and the text fields.
        if (value.getIdSite() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIdSite());
        }
        if (value.getCodSite() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCodSite());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getNom() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNom());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getLongitude());
        }
        if (value.getXmin() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getXmin());
        }
        if (value.getXmax() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getXmax());
        }
        if (value.getXmoy() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getXmoy());
        }
        if (value.getYmin() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getYmin());
        }
        if (value.getYmax() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getYmax());
        }
        if (value.getYmoy() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getYmoy());
        }
        if (value.getZmin() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getZmin());
        }
        if (value.getZmax() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getZmax());
        }
        if (value.getZmoy() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getZmoy());
        }
        if (value.getPrecision() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getPrecision());
        }
        if (value.getDelimited() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getDelimited());
        }
        if (value.getDelimitation() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDelimitation());
        }
        if (value.getSurface() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSurface());
        }
        if (value.getAdresse() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAdresse());
        }
        if (value.getLocalTxt() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getLocalTxt());
        }
        if (value.getDescSite() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDescSite());
        }
        if (value.getCodType() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCodType());
        }
        if (value.getIdReg() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getIdReg());
        }
        final int _tmp;
        // The boolean is stored as an integer: true becomes 1 and false becomes 0. `__entitySites`
        // reads it back as true for any nonzero value.
        _tmp = value.isCreatedByUser() ? 1 : 0;
        stmt.bindLong(25, _tmp);
        if (value.getCreationDate() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getCreationDate());
        }
        // `synch` is a primitive int, so it is always bound and never written as NULL.
        stmt.bindLong(27, value.getSynch());
        if (value.getData() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getData());
        }
      }
    };
    this.__deletionAdapterOfSites = new EntityDeletionOrUpdateAdapter<Sites>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Sites` WHERE `IdSite` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Sites value) {
        // A null `IdSite` binds NULL, and in SQL `IdSite = NULL` matches no row, so deleting an
        // object without an id removes nothing.
        if (value.getIdSite() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIdSite());
        }
      }
    };
    this.__updateAdapterOfSites = new EntityDeletionOrUpdateAdapter<Sites>(__db) {
      @Override
      public String createQuery() {
        // Holds 29 placeholders: the 28 SET values, then the WHERE key. UPDATE OR REPLACE resolves
        // a clash on a unique or primary key by replacing the conflicting row instead of aborting.
        return "UPDATE OR REPLACE `Sites` SET `IdSite` = ?,`CodSite` = ?,`Type` = ?,`Nom` = ?,`Latitude` = ?,`Longitude` = ?,`Xmin` = ?,`Xmax` = ?,`Xmoy` = ?,`Ymin` = ?,`Ymax` = ?,`Ymoy` = ?,`Zmin` = ?,`Zmax` = ?,`Zmoy` = ?,`Precision` = ?,`Delimited` = ?,`Delimitation` = ?,`Surface` = ?,`Adresse` = ?,`localTxt` = ?,`DescSite` = ?,`CodType` = ?,`IdReg` = ?,`createdByUser` = ?,`creationDate` = ?,`synch` = ?,`data` = ? WHERE `IdSite` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Sites value) {
        if (value.getIdSite() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIdSite());
        }
        if (value.getCodSite() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCodSite());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getNom() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNom());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getLongitude());
        }
        if (value.getXmin() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getXmin());
        }
        if (value.getXmax() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getXmax());
        }
        if (value.getXmoy() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getXmoy());
        }
        if (value.getYmin() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getYmin());
        }
        if (value.getYmax() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getYmax());
        }
        if (value.getYmoy() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getYmoy());
        }
        if (value.getZmin() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getZmin());
        }
        if (value.getZmax() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getZmax());
        }
        if (value.getZmoy() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getZmoy());
        }
        if (value.getPrecision() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getPrecision());
        }
        if (value.getDelimited() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getDelimited());
        }
        if (value.getDelimitation() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDelimitation());
        }
        if (value.getSurface() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSurface());
        }
        if (value.getAdresse() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAdresse());
        }
        if (value.getLocalTxt() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getLocalTxt());
        }
        if (value.getDescSite() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDescSite());
        }
        if (value.getCodType() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCodType());
        }
        if (value.getIdReg() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getIdReg());
        }
        final int _tmp;
        _tmp = value.isCreatedByUser() ? 1 : 0;
        stmt.bindLong(25, _tmp);
        if (value.getCreationDate() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getCreationDate());
        }
        stmt.bindLong(27, value.getSynch());
        if (value.getData() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getData());
        }
        // The WHERE key comes from the same getter as position 1, so the SET and WHERE ids are
        // always equal. For example, a site with `IdSite` 5 writes 5 into both positions and
        // updates only row 5. The row's id cannot be changed through `update`.
        if (value.getIdSite() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getIdSite());
        }
      }
    };
    this.__preparedStmtOfUpdateSynch = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Sites SET synch=1 WHERE CodSite = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Sites";
        return _query;
      }
    };
  }

  /**
   * Wraps the adapter call in a transaction. `endTransaction` in `finally` commits only when
   * `setTransactionSuccessful` was reached, so an exception during the insert rolls it back.
   */
  @Override
  public void insert(Sites obj) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfSites.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All objects in the list are inserted in one transaction, so a failure partway through rolls
   * back the rows already inserted in this call.
   */
  @Override
  public void insertAll(List<Sites> objs) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfSites.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the delete adapter in its own transaction; the adapter reports how many rows it removed,
   * but that count is not returned here.
   */
  @Override
  public void delete(Sites obj) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfSites.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transaction pattern as `insert`; a site whose `IdSite` matches no stored row changes
   * nothing.
   */
  @Override
  public void update(Sites obj) {
    __db.beginTransaction();
    try {
      __updateAdapterOfSites.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Marks every row with the given `CodSite` as `synch` = 1. A null code binds NULL, which matches
   * no row.
   */
  @Override
  public void updateSynch(String codSite) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSynch.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (codSite == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, codSite);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after `endTransaction` returns the shared statement for reuse. Skipping the
      // release would force the next call to compile a new statement rather than reuse this one.
      __preparedStmtOfUpdateSynch.release(_stmt);
    }
  }

  /**
   * Deletes every row of `Sites` in one transaction and uses the shared statement's
   * acquire/release cycle.
   */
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

  /**
   * Returns all sites sorted by `Nom` ascending. The result is empty, not null, when the table is
   * empty.
   */
  @Override
  public List<Sites> getAll() {
    final String _sql = "SELECT * FROM Sites ORDER BY Nom ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // The list is presized to the cursor's row count, so rows are appended without regrowing it.
      final List<Sites> _result = new ArrayList<Sites>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entitySites(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the row count of `Sites`.
   */
  @Override
  public int getCount() {
    final String _sql = "SELECT count(*) FROM Sites";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // `count(*)` always yields one row; the 0 branch only applies if the cursor comes back
      // empty.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads the first site with this `CodSite` as a `SiteVo` and fills its type and mission lists,
   * or returns null when no row matches. The site query and both relation queries run in one
   * transaction, so they read the same committed state.
   */
  @Override
  public SiteVo getByCodSiteVo(String codSite) {
    final String _sql = "SELECT * FROM Sites WHERE CodSite =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (codSite == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, codSite);
    }
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement);
      try {
        // Both maps go from a relation key to the very list object placed in the result. The fetch
        // helpers below append into these lists in place, which is how the result's lists get
        // their contents.
        final ArrayMap<String, ArrayList<Typesite>> _collectionTypesites = new ArrayMap<String, ArrayList<Typesite>>();
        final ArrayMap<String, ArrayList<MissionVo>> _collectionMissionVos = new ArrayMap<String, ArrayList<MissionVo>>();
        final int _cursorIndexOfCodSite = _cursor.getColumnIndexOrThrow("CodSite");
        final int _cursorIndexOfCodType = _cursor.getColumnIndexOrThrow("CodType");
        final SiteVo _result;
        if(_cursor.moveToFirst()) {
          // Checks columns until one is non-null. Only a row whose every column is NULL yields a
          // `SiteVo` holding a null site, and such a row cannot happen here because the WHERE
          // clause needs a non-null `CodSite`.
          boolean _allNull = true;
          for (int _i = 0; _allNull && _i < _cursor.getColumnCount(); _i++) {
            _allNull = _cursor.isNull(_i);
          }
          _result = new SiteVo(_allNull ? null : __entitySites(_cursor));
          // Type rows are keyed by this site's `CodType`. When `CodType` is NULL the `typesites`
          // field is left as `SiteVo` set it and no type query is made.
          if (!_cursor.isNull(_cursorIndexOfCodType)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfCodType);
            ArrayList<Typesite> _tmpCollection = _collectionTypesites.get(_tmpKey);
            if (_tmpCollection == null) {
              _tmpCollection = new ArrayList<Typesite>();
              _collectionTypesites.put(_tmpKey, _tmpCollection);
            }
            // The list is still empty at this point; it is filled later by the `Typesite` fetch,
            // which reaches it through `_collectionTypesites`.
            _result.typesites = _tmpCollection;
          }
          // Missions are keyed by the site's own `CodSite`, so every `Missions` row with the same
          // code ends up in `missionVos`.
          if (!_cursor.isNull(_cursorIndexOfCodSite)) {
            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfCodSite);
            ArrayList<MissionVo> _tmpCollection_1 = _collectionMissionVos.get(_tmpKey_1);
            if (_tmpCollection_1 == null) {
              _tmpCollection_1 = new ArrayList<MissionVo>();
              _collectionMissionVos.put(_tmpKey_1, _tmpCollection_1);
            }
            _result.missionVos = _tmpCollection_1;
          }
        } else {
          // With no matching site both maps stay empty, and the two fetch calls below return at
          // once without querying.
          _result = null;
        }
        // These run after the site row is read and before the commit. Both helpers fill the lists
        // that the result already holds.
        __fetchRelationshipTypesiteAscomFrkBirdsDataModelParamTypesite(_collectionTypesites);
        __fetchRelationshipMissionsAscomFrkBirdsDataVoMissionVo(_collectionMissionVos);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Plain lookup with no relations loaded: returns the first row with this `CodSite`, or null when
   * none match or when the code is null.
   */
  @Override
  public Sites getByCodSite(String codSite) {
    final String _sql = "SELECT * FROM Sites WHERE CodSite =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (codSite == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, codSite);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final Sites _result;
      if(_cursor.moveToFirst()) {
        _result = __entitySites(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts rows with the given `CodSite`, for example 0 when the code is unused or null. A value
   * above 1 means the code appears on several rows.
   */
  @Override
  public int getCodSiteCount(String codSite) {
    final String _sql = "SELECT count(*) FROM Sites WHERE CodSite =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (codSite == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, codSite);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the sites that have `synch` = 0 and `createdByUser` = 1, using the same 0/1 encoding
   * written by the insert adapter.
   */
  @Override
  public List<Sites> getUnsunsed() {
    final String _sql = "SELECT * FROM Sites WHERE synch = 0 AND createdByUser=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<Sites> _result = new ArrayList<Sites>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entitySites(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the sites whose `CodSite` appears on at least one `Missions` row with `synch` equal to
   * 0, 1, 2 or 4. Missions with any other `synch` value do not pull their site in, and a site
   * appears only once however many missions match.
   */
  @Override
  public List<Sites> getSiteInMission() {
    final String _sql = "SELECT * FROM Sites WHERE CodSite IN (SELECT A.CodSite FROM Missions A WHERE A.synch IN(0,1,2,4))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<Sites> _result = new ArrayList<Sites>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entitySites(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Builds a `Sites` from the cursor's current row. Columns are found by name, so any cursor with
   * these 28 columns works, in any order. A missing column throws IllegalArgumentException from
   * `getColumnIndexOrThrow`. The method is public and static so it can be reused without a DAO
   * instance.
   */
  public static Sites __entitySites(final Cursor _cursor) {
    final int _cursorIndexOfIdSite = _cursor.getColumnIndexOrThrow("IdSite");
    final int _cursorIndexOfCodSite = _cursor.getColumnIndexOrThrow("CodSite");
    final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("Type");
    final int _cursorIndexOfNom = _cursor.getColumnIndexOrThrow("Nom");
    final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("Latitude");
    final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("Longitude");
    final int _cursorIndexOfXmin = _cursor.getColumnIndexOrThrow("Xmin");
    final int _cursorIndexOfXmax = _cursor.getColumnIndexOrThrow("Xmax");
    final int _cursorIndexOfXmoy = _cursor.getColumnIndexOrThrow("Xmoy");
    final int _cursorIndexOfYmin = _cursor.getColumnIndexOrThrow("Ymin");
    final int _cursorIndexOfYmax = _cursor.getColumnIndexOrThrow("Ymax");
    final int _cursorIndexOfYmoy = _cursor.getColumnIndexOrThrow("Ymoy");
    final int _cursorIndexOfZmin = _cursor.getColumnIndexOrThrow("Zmin");
    final int _cursorIndexOfZmax = _cursor.getColumnIndexOrThrow("Zmax");
    final int _cursorIndexOfZmoy = _cursor.getColumnIndexOrThrow("Zmoy");
    final int _cursorIndexOfPrecision = _cursor.getColumnIndexOrThrow("Precision");
    final int _cursorIndexOfDelimited = _cursor.getColumnIndexOrThrow("Delimited");
    final int _cursorIndexOfDelimitation = _cursor.getColumnIndexOrThrow("Delimitation");
    final int _cursorIndexOfSurface = _cursor.getColumnIndexOrThrow("Surface");
    final int _cursorIndexOfAdresse = _cursor.getColumnIndexOrThrow("Adresse");
    final int _cursorIndexOfLocalTxt = _cursor.getColumnIndexOrThrow("localTxt");
    final int _cursorIndexOfDescSite = _cursor.getColumnIndexOrThrow("DescSite");
    final int _cursorIndexOfCodType = _cursor.getColumnIndexOrThrow("CodType");
    final int _cursorIndexOfIdReg = _cursor.getColumnIndexOrThrow("IdReg");
    final int _cursorIndexOfCreatedByUser = _cursor.getColumnIndexOrThrow("createdByUser");
    final int _cursorIndexOfCreationDate = _cursor.getColumnIndexOrThrow("creationDate");
    final int _cursorIndexOfSynch = _cursor.getColumnIndexOrThrow("synch");
    final int _cursorIndexOfData = _cursor.getColumnIndexOrThrow("data");
    final Sites _item;
    _item = new Sites();
    final Integer _tmpIdSite;
    // Numeric columns that map to boxed `Integer` or `Double` are checked with `isNull` first, so
    // a NULL stays null instead of turning into 0.
    if (_cursor.isNull(_cursorIndexOfIdSite)) {
      _tmpIdSite = null;
    } else {
      _tmpIdSite = _cursor.getInt(_cursorIndexOfIdSite);
    }
    _item.setIdSite(_tmpIdSite);
    final String _tmpCodSite;
    // String columns are read directly. `getString` gives null for a NULL cell, so no separate
    // null check is needed.
    _tmpCodSite = _cursor.getString(_cursorIndexOfCodSite);
    _item.setCodSite(_tmpCodSite);
    final String _tmpType;
    _tmpType = _cursor.getString(_cursorIndexOfType);
    _item.setType(_tmpType);
    final String _tmpNom;
    _tmpNom = _cursor.getString(_cursorIndexOfNom);
    _item.setNom(_tmpNom);
    final Double _tmpLatitude;
    if (_cursor.isNull(_cursorIndexOfLatitude)) {
      _tmpLatitude = null;
    } else {
      _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
    }
    _item.setLatitude(_tmpLatitude);
    final Double _tmpLongitude;
    if (_cursor.isNull(_cursorIndexOfLongitude)) {
      _tmpLongitude = null;
    } else {
      _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
    }
    _item.setLongitude(_tmpLongitude);
    // The X and Y bounds and means are text values, unlike the Z values below, which are doubles.
    final String _tmpXmin;
    _tmpXmin = _cursor.getString(_cursorIndexOfXmin);
    _item.setXmin(_tmpXmin);
    final String _tmpXmax;
    _tmpXmax = _cursor.getString(_cursorIndexOfXmax);
    _item.setXmax(_tmpXmax);
    final String _tmpXmoy;
    _tmpXmoy = _cursor.getString(_cursorIndexOfXmoy);
    _item.setXmoy(_tmpXmoy);
    final String _tmpYmin;
    _tmpYmin = _cursor.getString(_cursorIndexOfYmin);
    _item.setYmin(_tmpYmin);
    final String _tmpYmax;
    _tmpYmax = _cursor.getString(_cursorIndexOfYmax);
    _item.setYmax(_tmpYmax);
    final String _tmpYmoy;
    _tmpYmoy = _cursor.getString(_cursorIndexOfYmoy);
    _item.setYmoy(_tmpYmoy);
    final Double _tmpZmin;
    if (_cursor.isNull(_cursorIndexOfZmin)) {
      _tmpZmin = null;
    } else {
      _tmpZmin = _cursor.getDouble(_cursorIndexOfZmin);
    }
    _item.setZmin(_tmpZmin);
    final Double _tmpZmax;
    if (_cursor.isNull(_cursorIndexOfZmax)) {
      _tmpZmax = null;
    } else {
      _tmpZmax = _cursor.getDouble(_cursorIndexOfZmax);
    }
    _item.setZmax(_tmpZmax);
    final Double _tmpZmoy;
    if (_cursor.isNull(_cursorIndexOfZmoy)) {
      _tmpZmoy = null;
    } else {
      _tmpZmoy = _cursor.getDouble(_cursorIndexOfZmoy);
    }
    _item.setZmoy(_tmpZmoy);
    final Integer _tmpPrecision;
    if (_cursor.isNull(_cursorIndexOfPrecision)) {
      _tmpPrecision = null;
    } else {
      _tmpPrecision = _cursor.getInt(_cursorIndexOfPrecision);
    }
    _item.setPrecision(_tmpPrecision);
    final Integer _tmpDelimited;
    if (_cursor.isNull(_cursorIndexOfDelimited)) {
      _tmpDelimited = null;
    } else {
      _tmpDelimited = _cursor.getInt(_cursorIndexOfDelimited);
    }
    _item.setDelimited(_tmpDelimited);
    final String _tmpDelimitation;
    _tmpDelimitation = _cursor.getString(_cursorIndexOfDelimitation);
    _item.setDelimitation(_tmpDelimitation);
    final String _tmpSurface;
    _tmpSurface = _cursor.getString(_cursorIndexOfSurface);
    _item.setSurface(_tmpSurface);
    final String _tmpAdresse;
    _tmpAdresse = _cursor.getString(_cursorIndexOfAdresse);
    _item.setAdresse(_tmpAdresse);
    final String _tmpLocalTxt;
    _tmpLocalTxt = _cursor.getString(_cursorIndexOfLocalTxt);
    _item.setLocalTxt(_tmpLocalTxt);
    final String _tmpDescSite;
    _tmpDescSite = _cursor.getString(_cursorIndexOfDescSite);
    _item.setDescSite(_tmpDescSite);
    final String _tmpCodType;
    _tmpCodType = _cursor.getString(_cursorIndexOfCodType);
    _item.setCodType(_tmpCodType);
    final Integer _tmpIdReg;
    if (_cursor.isNull(_cursorIndexOfIdReg)) {
      _tmpIdReg = null;
    } else {
      _tmpIdReg = _cursor.getInt(_cursorIndexOfIdReg);
    }
    _item.setIdReg(_tmpIdReg);
    final boolean _tmpCreatedByUser;
    final int _tmp;
    // Any nonzero stored value reads back as true, which matches the 1/0 encoding used when
    // binding.
    _tmp = _cursor.getInt(_cursorIndexOfCreatedByUser);
    _tmpCreatedByUser = _tmp != 0;
    _item.setCreatedByUser(_tmpCreatedByUser);
    final String _tmpCreationDate;
    _tmpCreationDate = _cursor.getString(_cursorIndexOfCreationDate);
    _item.setCreationDate(_tmpCreationDate);
    final int _tmpSynch;
    // Read as a primitive int with no null check, matching the unconditional bind on insert and
    // update.
    _tmpSynch = _cursor.getInt(_cursorIndexOfSynch);
    _item.setSynch(_tmpSynch);
    final String _tmpData;
    _tmpData = _cursor.getString(_cursorIndexOfData);
    _item.setData(_tmpData);
    return _item;
  }

  /**
   * Appends each `Typesite` whose `CodType` is a key of `_map` into that key's list. The lists are
   * the caller's own objects, so results reach the caller without being returned.
   */
  private void __fetchRelationshipTypesiteAscomFrkBirdsDataModelParamTypesite(
      final ArrayMap<String, ArrayList<Typesite>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to look up, and an `IN ()` with no placeholders is never
    // built.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Larger key sets are split so that no single query binds more than 999 parameters, the
    // classic SQLite limit on bound variables. For example, 2500 keys run as chunks of 999, 999
    // and 502.
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<Typesite>> _tmpInnerMap = new ArrayMap<String, ArrayList<Typesite>>(999);
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _map.size()) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // Each full chunk is handled by a recursive call, which takes the direct query path
        // because its map holds exactly 999 keys. The inner maps share list objects with `_map`,
        // so rows still land in the caller's lists.
        if (_tmpIndex == 999) {
          __fetchRelationshipTypesiteAscomFrkBirdsDataModelParamTypesite(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<Typesite>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk. It is skipped when the key count is an exact multiple of
      // 999, so the recursion never gets an empty map.
      if (_tmpIndex > 0) {
        __fetchRelationshipTypesiteAscomFrkBirdsDataModelParamTypesite(_tmpInnerMap);
      }
      return;
    }
    // Builds `IN (?,?,...)` with one placeholder per key. Positions start at 1 and follow the
    // key-set iteration order used in the binding loop below.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `CodType`,`NomType`,`DescrType` FROM `Typesite` WHERE `CodType` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      // The loop needs the key column to route rows, and the method returns early without adding
      // anything when that column is not in the result.
      final int _itemKeyIndex = _cursor.getColumnIndex("CodType");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfCodType = _cursor.getColumnIndexOrThrow("CodType");
      final int _cursorIndexOfNomType = _cursor.getColumnIndexOrThrow("NomType");
      final int _cursorIndexOfDescrType = _cursor.getColumnIndexOrThrow("DescrType");
      while(_cursor.moveToNext()) {
        // A row with a NULL key, or with a key not in `_map`, is skipped. Several rows with the
        // same `CodType` are all appended to that key's list.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<Typesite> _tmpCollection = _map.get(_tmpKey);
          if (_tmpCollection != null) {
            final Typesite _item_1;
            _item_1 = new Typesite();
            final String _tmpCodType;
            _tmpCodType = _cursor.getString(_cursorIndexOfCodType);
            _item_1.setCodType(_tmpCodType);
            final String _tmpNomType;
            _tmpNomType = _cursor.getString(_cursorIndexOfNomType);
            _item_1.setNomType(_tmpNomType);
            final String _tmpDescrType;
            _tmpDescrType = _cursor.getString(_cursorIndexOfDescrType);
            _item_1.setDescrType(_tmpDescrType);
            _tmpCollection.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Loads the `Missions` rows whose `CodSite` is a key of `_map`. It uses the same empty check,
   * the same 999-key chunking and the same `IN` binding as the `Typesite` loader.
   */
  private void __fetchRelationshipMissionsAscomFrkBirdsDataVoMissionVo(
      final ArrayMap<String, ArrayList<MissionVo>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<MissionVo>> _tmpInnerMap = new ArrayMap<String, ArrayList<MissionVo>>(999);
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _map.size()) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipMissionsAscomFrkBirdsDataVoMissionVo(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<MissionVo>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipMissionsAscomFrkBirdsDataVoMissionVo(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `IdMission`,`Serial`,`DateDebut`,`DateFin`,`CodSite`,`LocalTxt`,`IdObs`,`synch`,`shared`,`data` FROM `Missions` WHERE `CodSite` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      // The key column routes each mission to the list of its site code; the method returns with
      // nothing added if the column is absent.
      final int _itemKeyIndex = _cursor.getColumnIndex("CodSite");
      if (_itemKeyIndex == -1) {
        return;
      }
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<MissionVo> _tmpCollection = _map.get(_tmpKey);
          if (_tmpCollection != null) {
            final MissionVo _item_1;
            // Each routed row is turned into a `Missions` by
            // `MissionDao_Impl.__entityMissionsOrNull` and wrapped in a new `MissionVo` before it
            // is appended.
            final Missions _tmpMission = MissionDao_Impl.__entityMissionsOrNull(_cursor);
            _item_1 = new MissionVo(_tmpMission);
            _tmpCollection.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
