/*
 * Backs the Directionvol table with Room, using a text code as the row key. The constructor
 * prepares three pieces against the same database: an insert-or-replace adapter, a delete adapter
 * that matches on CodDirVol, and a shared statement that deletes every row. Each write method runs
 * inside a transaction that commits only once it has been marked successful. getAll and getByCode
 * read through pooled queries and a cursor, filling new Directionvol objects from the CodDirVol
 * and DirectionVol columns.
 */
package com.brilalio.birds.data.dao.param;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.brilalio.birds.data.model.param.Directionvol;

import java.util.ArrayList;
import java.util.List;

public class DirectionVolDao_Impl implements DirectionVolDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfDirectionvol;
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDirectionvol;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    public DirectionVolDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // With REPLACE, writing a Directionvol whose key already exists overwrites the stored row
        // instead of raising a conflict.
        this.__insertionAdapterOfDirectionvol = new EntityInsertionAdapter<Directionvol>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `Directionvol`(`CodDirVol`,`DirectionVol`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Directionvol value) {
                // Slot 1 takes CodDirVol and slot 2 takes DirectionVol, in the order of the INSERT
                // column list. A null field is written as NULL.
                if (value.getCodDirVol() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getCodDirVol());
                }
                if (value.getDirectionVol() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getDirectionVol());
                }
            }
        };
        // Rows are removed by CodDirVol alone, so the DirectionVol value of the passed object does
        // not matter. A null code matches no row.
        this.__deletionAdapterOfDirectionvol = new EntityDeletionOrUpdateAdapter<Directionvol>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `Directionvol` WHERE `CodDirVol` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Directionvol value) {
                if (value.getCodDirVol() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getCodDirVol());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM Directionvol";
                return _query;
            }
        };
    }

    @Override
    public void insert(Directionvol obj) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfDirectionvol.insert(obj);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(List<Directionvol> objs) {
        __db.beginTransaction();
        try {
            // All elements are written in a single transaction, so an exception on one discards
            // the whole batch.
            __insertionAdapterOfDirectionvol.insert(objs);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(Directionvol obj) {
        __db.beginTransaction();
        try {
            __deletionAdapterOfDirectionvol.handle(obj);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        // Releasing the statement after endTransaction, in finally, returns it for reuse whether
        // or not the delete succeeded.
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
    public List<Directionvol> getAll() {
        final String _sql = "SELECT * FROM Directionvol";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfCodDirVol = _cursor.getColumnIndexOrThrow("CodDirVol");
            final int _cursorIndexOfDirectionVol = _cursor.getColumnIndexOrThrow("DirectionVol");
            // The list is sized from the cursor's row count. An empty table returns an empty list.
            final List<Directionvol> _result = new ArrayList<Directionvol>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Directionvol _item;
                _item = new Directionvol();
                final String _tmpCodDirVol;
                // getString gives null for a NULL column, so text values copy over unchanged,
                // nulls included.
                _tmpCodDirVol = _cursor.getString(_cursorIndexOfCodDirVol);
                _item.setCodDirVol(_tmpCodDirVol);
                final String _tmpDirectionVol;
                _tmpDirectionVol = _cursor.getString(_cursorIndexOfDirectionVol);
                _item.setDirectionVol(_tmpDirectionVol);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Directionvol getByCode(String codDirVol) {
        final String _sql = "SELECT * FROM Directionvol WHERE codDirVol =? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null argument is bound as NULL. Since CodDirVol = NULL never holds, the method then
        // returns null.
        if (codDirVol == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, codDirVol);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfCodDirVol = _cursor.getColumnIndexOrThrow("CodDirVol");
            final int _cursorIndexOfDirectionVol = _cursor.getColumnIndexOrThrow("DirectionVol");
            final Directionvol _result;
            // Only the first row is used if several match. No row at all yields null.
            if(_cursor.moveToFirst()) {
                _result = new Directionvol();
                final String _tmpCodDirVol;
                _tmpCodDirVol = _cursor.getString(_cursorIndexOfCodDirVol);
                _result.setCodDirVol(_tmpCodDirVol);
                final String _tmpDirectionVol;
                _tmpDirectionVol = _cursor.getString(_cursorIndexOfDirectionVol);
                _result.setDirectionVol(_tmpDirectionVol);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor and pooled query are freed even when a column is missing and
            // getColumnIndexOrThrow throws.
            _cursor.close();
            _statement.release();
        }
    }
}
