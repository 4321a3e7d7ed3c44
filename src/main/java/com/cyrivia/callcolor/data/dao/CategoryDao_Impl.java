/*
 * Implements CategoryDao with fixed SQL on the Category table. The insertion, deletion and update
 * adapters bind a Category's id, name and selected flag to prepared statements, and deleteAll
 * reuses one shared statement. Reads map each cursor row back into a Category. Every method first
 * asserts it is not inside a suspending transaction, and Room rejects these blocking calls on the
 * main thread unless the database allows it.
 */
package com.cyrivia.callcolor.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyrivia.callcolor.data.model.Category;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for the `Category` table, whose key column is idCategory. Each write runs in its own
 * transaction, and each read releases its pooled query and cursor in finally.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoryDao_Impl implements CategoryDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<Category> __insertionAdapterOfCategory;

    private final EntityDeletionOrUpdateAdapter<Category> __deletionAdapterOfCategory;

    private final EntityDeletionOrUpdateAdapter<Category> __updateAdapterOfCategory;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public CategoryDao_Impl(RoomDatabase __db) {
        this.__db=__db;
        this.__insertionAdapterOfCategory=new EntityInsertionAdapter<Category>(__db) {
            @Override
            public String createQuery() {
                // An id of 0 is sent as NULL, so SQLite picks the key. An id that already exists
                // aborts the insert (the default conflict strategy of @Insert).
                return "INSERT OR ABORT INTO `Category` (`idCategory`,`name`,`isSelected`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Category value) {
                stmt.bindLong(1, value.getId());
                stmt.bindString(2, value.getName());
                // The Boolean is stored as 1 or 0; getAllCategory reads any nonzero value as true.
                final int _tmp=value.isSelected() ? 1 : 0;
                stmt.bindLong(3, _tmp);
            }
        };
        this.__deletionAdapterOfCategory=new EntityDeletionOrUpdateAdapter<Category>(__db) {
            @Override
            public String createQuery() {
                // Deletion matches on the id only; when no row has that id, nothing is removed and
                // no error is raised.
                return "DELETE FROM `Category` WHERE `idCategory` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Category value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfCategory=new EntityDeletionOrUpdateAdapter<Category>(__db) {
            @Override
            public String createQuery() {
                // idCategory is set to the same value it is matched on, so the key never changes.
                // No matching row means no change, and a constraint violation aborts the
                // statement.
                return "UPDATE OR ABORT `Category` SET `idCategory` = ?,`name` = ?,`isSelected` = ? WHERE `idCategory` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Category value) {
                stmt.bindLong(1, value.getId());
                stmt.bindString(2, value.getName());
                final int _tmp=value.isSelected() ? 1 : 0;
                stmt.bindLong(3, _tmp);
                // The fourth parameter is the WHERE key, bound from the same getId as the first.
                stmt.bindLong(4, value.getId());
            }
        };
        // The shared statement is compiled once and lent out by acquire; deleteAll must release it
        // after each use.
        this.__preparedStmtOfDeleteAll=new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query="delete from Category";
                return _query;
            }
        };
    }

    @Override
    public void insertAll(final List<Category> category) {
        __db.assertNotSuspendingTransaction();
        // One transaction for the whole list: a failing row leaves none of them stored.
        __db.beginTransaction();
        try {
            __insertionAdapterOfCategory.insert(category);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final Category category) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // An id that is already taken throws here; endTransaction then runs without success
            // being set, so the transaction is rolled back.
            __insertionAdapterOfCategory.insert(category);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final Category category) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns the number of rows deleted, which is not used here.
            __deletionAdapterOfCategory.handle(category);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final Category category) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfCategory.handle(category);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction starts and released only after it ends,
        // both in finally.
        final SupportSQLiteStatement _stmt=__preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows removed, which is not used here.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public List<Category> getAllCategory() {
        // No ORDER BY: rows come back in the order they were inserted.
        final String _sql="SELECT * FROM Category";
        // The query takes zero bind arguments; the pooled query is handed back by release in
        // finally.
        final RoomSQLiteQuery _statement=RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // false means the cursor is read directly rather than copied into memory, and null means
        // no cancellation signal.
        final Cursor _cursor=DBUtil.query(__db, _statement, false, null);
        try {
            // A missing column throws here instead of giving index -1 and failing later when a row
            // is read.
            final int _cursorIndexOfId=CursorUtil.getColumnIndexOrThrow(_cursor, "idCategory");
            final int _cursorIndexOfName=CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfIsSelected=CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
            // The list is sized to the row count up front.
            final List<Category> _result=new ArrayList<Category>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Category _item;
                final int _tmpId=_cursor.getInt(_cursorIndexOfId);
                final String _tmpName=_cursor.getString(_cursorIndexOfName);
                final int _tmp=_cursor.getInt(_cursorIndexOfIsSelected);
                _item=new Category(_tmpId, _tmpName, _tmp != 0);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the pooled query is released.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int getSize() {
        final String _sql="SELECT count(idCategory) FROM Category";
        final RoomSQLiteQuery _statement=RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor=DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // An aggregate query without GROUP BY returns exactly one row, so moveToFirst
            // succeeds; the else branch would give 0.
            if (_cursor.moveToFirst()) {
                _result=_cursor.getInt(0);
            } else {
                _result=0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
