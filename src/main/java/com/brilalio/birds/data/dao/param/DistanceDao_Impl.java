/*
 * Gives Room-based access to the Distance table, keyed by an integer code. The constructor sets up
 * three pieces: an insert-or-replace adapter, a delete adapter keyed on CodDist and a shared
 * clear-table statement. Each write runs in a transaction that is rolled back if an exception
 * escapes before it is marked successful. getAll copies each row into a new Distance, keeping a
 * NULL code as null instead of 0.
 */
package com.brilalio.birds.data.dao.param;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.brilalio.birds.data.model.param.Distance;

import java.util.ArrayList;
import java.util.List;

public class DistanceDao_Impl implements DistanceDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfDistance;
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDistance;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    public DistanceDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // A conflicting row is replaced rather than failing the insert.
        this.__insertionAdapterOfDistance = new EntityInsertionAdapter<Distance>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `Distance`(`CodDist`,`Distance`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Distance value) {
                // A null Integer code goes through bindNull, because passing it to bindLong would
                // unbox null and throw. Slot 1 is CodDist and slot 2 is Distance.
                if (value.getCodDist() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getCodDist());
                }
                if (value.getDistance() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getDistance());
                }
            }
        };
        // Only CodDist selects the row. A Distance with a null code deletes nothing, because
        // CodDist = NULL is never true.
        this.__deletionAdapterOfDistance = new EntityDeletionOrUpdateAdapter<Distance>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `Distance` WHERE `CodDist` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Distance value) {
                if (value.getCodDist() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getCodDist());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM Distance";
                return _query;
            }
        };
    }

    @Override
    public void insert(Distance obj) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfDistance.insert(obj);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(List<Distance> objs) {
        __db.beginTransaction();
        try {
            // The whole list is stored in one transaction, so a failure on any element leaves none
            // of them written.
            __insertionAdapterOfDistance.insert(objs);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(Distance obj) {
        __db.beginTransaction();
        try {
            __deletionAdapterOfDistance.handle(obj);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        // The statement is acquired before the transaction and released in finally after
        // endTransaction, so it is handed back for reuse even when the delete throws.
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
    public List<Distance> getAll() {
        final String _sql = "SELECT * FROM Distance";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfCodDist = _cursor.getColumnIndexOrThrow("CodDist");
            final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("Distance");
            // getCount only pre-sizes the list. An empty table returns an empty list, not null.
            final List<Distance> _result = new ArrayList<Distance>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Distance _item;
                _item = new Distance();
                final Integer _tmpCodDist;
                // getInt reads a NULL column as 0. The isNull check keeps such a code as null
                // instead.
                if (_cursor.isNull(_cursorIndexOfCodDist)) {
                    _tmpCodDist = null;
                } else {
                    _tmpCodDist = _cursor.getInt(_cursorIndexOfCodDist);
                }
                _item.setCodDist(_tmpCodDist);
                final String _tmpDistance;
                // getString returns null for NULL, so the Distance text needs no separate check.
                _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
                _item.setDistance(_tmpDistance);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query returned to Room's pool on every path out of the
            // method.
            _cursor.close();
            _statement.release();
        }
    }
}
