/*
 * Gives Room-based access to the Directionvent table, whose rows are keyed by a text code. The
 * constructor wires three pieces: an insert-or-replace adapter, a delete-by-CodDirVent adapter and
 * a shared statement that clears the table. Each write runs in its own transaction, which rolls
 * back if an exception escapes before it is marked successful. getAll and getByCode run pooled
 * queries and copy the CodDirVent and DirectionVent columns from the cursor into new Directionvent
 * objects.
 */
package com.brilalio.birds.data.dao.param;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.brilalio.birds.data.model.param.Directionvent;

import java.util.ArrayList;
import java.util.List;

public class DirectionVentDao_Impl implements DirectionVentDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfDirectionvent;
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDirectionvent;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    public DirectionVentDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Both columns are bound as text here. A row that clashes on a key is replaced rather than
        // making the insert fail.
        this.__insertionAdapterOfDirectionvent = new EntityInsertionAdapter<Directionvent>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `Directionvent`(`CodDirVent`,`DirectionVent`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Directionvent value) {
                // Index 1 is CodDirVent and index 2 is DirectionVent, matching the order of the
                // INSERT column list. Null fields become SQL NULL.
                if (value.getCodDirVent() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getCodDirVent());
                }
                if (value.getDirectionVent() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getDirectionVent());
                }
            }
        };
        // Only the code selects the row to delete. A Directionvent with a null code deletes
        // nothing, because CodDirVent = NULL is never true.
        this.__deletionAdapterOfDirectionvent = new EntityDeletionOrUpdateAdapter<Directionvent>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `Directionvent` WHERE `CodDirVent` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Directionvent value) {
                if (value.getCodDirVent() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getCodDirVent());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM Directionvent";
                return _query;
            }
        };
    }

    @Override
    public void insert(Directionvent obj) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfDirectionvent.insert(obj);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(List<Directionvent> objs) {
        __db.beginTransaction();
        try {
            // One transaction covers the whole list: either every element is written or, after a
            // failure part-way, none is.
            __insertionAdapterOfDirectionvent.insert(objs);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(Directionvent obj) {
        __db.beginTransaction();
        try {
            __deletionAdapterOfDirectionvent.handle(obj);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        // The statement is acquired before the transaction and released after endTransaction. This
        // lets later calls reuse the compiled DELETE, even after a failed call.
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
    public List<Directionvent> getAll() {
        final String _sql = "SELECT * FROM Directionvent";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfCodDirVent = _cursor.getColumnIndexOrThrow("CodDirVent");
            final int _cursorIndexOfDirectionVent = _cursor.getColumnIndexOrThrow("DirectionVent");
            // The list is pre-sized to the row count. With no rows the method returns an empty
            // list.
            final List<Directionvent> _result = new ArrayList<Directionvent>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Directionvent _item;
                _item = new Directionvent();
                final String _tmpCodDirVent;
                // Both columns are text, and getString returns null for NULL, so copying needs no
                // isNull checks.
                _tmpCodDirVent = _cursor.getString(_cursorIndexOfCodDirVent);
                _item.setCodDirVent(_tmpCodDirVent);
                final String _tmpDirectionVent;
                _tmpDirectionVent = _cursor.getString(_cursorIndexOfDirectionVent);
                _item.setDirectionVent(_tmpDirectionVent);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Directionvent getByCode(String codDirVent) {
        final String _sql = "SELECT * FROM Directionvent WHERE codDirVent =? ";
        // One argument slot is reserved, and the code is bound at index 1.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null code is bound as NULL. Since = NULL never matches, the lookup then returns null.
        if (codDirVent == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, codDirVent);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfCodDirVent = _cursor.getColumnIndexOrThrow("CodDirVent");
            final int _cursorIndexOfDirectionVent = _cursor.getColumnIndexOrThrow("DirectionVent");
            final Directionvent _result;
            // Only the first matching row is read. An empty result gives null, so callers must
            // check for it.
            if(_cursor.moveToFirst()) {
                _result = new Directionvent();
                final String _tmpCodDirVent;
                _tmpCodDirVent = _cursor.getString(_cursorIndexOfCodDirVent);
                _result.setCodDirVent(_tmpCodDirVent);
                final String _tmpDirectionVent;
                _tmpDirectionVent = _cursor.getString(_cursorIndexOfDirectionVent);
                _result.setDirectionVent(_tmpDirectionVent);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the query returned to Room's pool on every path, including
            // when a column lookup throws.
            _cursor.close();
            _statement.release();
        }
    }
}
