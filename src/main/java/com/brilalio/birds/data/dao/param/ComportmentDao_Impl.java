/*
 * Gives Room-based read and write access to the Comportement table. The constructor builds three
 * pieces on one RoomDatabase: an insert-or-replace adapter, a delete-by-CodComp adapter and a
 * reusable statement that empties the table. Each write runs inside a begin / mark-successful /
 * end transaction, so an exception thrown before the mark rolls the write back. getAll runs a
 * pooled query and copies both columns of every row into new Comportement objects.
 */
package com.brilalio.birds.data.dao.param;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.brilalio.birds.data.model.param.Comportement;

import java.util.ArrayList;
import java.util.List;

public class ComportmentDao_Impl implements ComportmentDao {
    private final RoomDatabase __db;
    /**
     * Insert adapter: when a new row clashes with an existing one on a primary or unique key, the
     * old row is replaced instead of the insert failing.
     */
    private final EntityInsertionAdapter __insertionAdapterOfComportement;
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfComportement;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    public ComportmentDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfComportement = new EntityInsertionAdapter<Comportement>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `Comportement`(`CodComp`,`Comportement`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Comportement value) {
                // Placeholders are 1-based and follow the column list in the INSERT: 1 is CodComp,
                // 2 is Comportement. A null Integer has to go through bindNull, because passing it
                // to bindLong would unbox null and throw.
                if (value.getCodComp() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getCodComp());
                }
                if (value.getComportement() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getComportement());
                }
            }
        };
        // The delete matches on CodComp alone, so the other field of the passed object is ignored.
        // A null CodComp binds NULL, and since CodComp = NULL is never true, nothing is deleted.
        this.__deletionAdapterOfComportement = new EntityDeletionOrUpdateAdapter<Comportement>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `Comportement` WHERE `CodComp` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Comportement value) {
                if (value.getCodComp() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getCodComp());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM Comportement";
                return _query;
            }
        };
    }

    @Override
    public void insert(Comportement obj) {
        // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the insert back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfComportement.insert(obj);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(List<Comportement> objs) {
        __db.beginTransaction();
        try {
            // The whole list shares one transaction, so a failure on any element leaves none of
            // them stored.
            __insertionAdapterOfComportement.insert(objs);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(Comportement obj) {
        __db.beginTransaction();
        try {
            __deletionAdapterOfComportement.handle(obj);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        // The shared statement is acquired outside the try and released after endTransaction in
        // finally, so it is returned for reuse even when the delete fails.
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
    public List<Comportement> getAll() {
        final String _sql = "SELECT * FROM Comportement";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfCodComp = _cursor.getColumnIndexOrThrow("CodComp");
            final int _cursorIndexOfComportement = _cursor.getColumnIndexOrThrow("Comportement");
            // getCount only pre-sizes the list. An empty table yields an empty list, not null.
            final List<Comportement> _result = new ArrayList<Comportement>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Comportement _item;
                _item = new Comportement();
                final Integer _tmpCodComp;
                // getInt would read a NULL column as 0, so this check keeps a missing code as null
                // rather than a real-looking 0.
                if (_cursor.isNull(_cursorIndexOfCodComp)) {
                    _tmpCodComp = null;
                } else {
                    _tmpCodComp = _cursor.getInt(_cursorIndexOfCodComp);
                }
                _item.setCodComp(_tmpCodComp);
                final String _tmpComportement;
                // getString already returns null for a NULL column, so the text column needs no
                // isNull check.
                _tmpComportement = _cursor.getString(_cursorIndexOfComportement);
                _item.setComportement(_tmpComportement);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
