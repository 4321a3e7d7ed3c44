/*
 * Maps Ringtone objects to and from the `ringtone` table through Room. Inserts, updates and
 * deletes each run inside their own transaction, using adapters and a shared statement built once
 * in the constructor against the same RoomDatabase. Reads run a query, copy each cursor row into a
 * new Ringtone and always close the cursor and release the query. Every method runs synchronously
 * on the calling thread.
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

import com.cyrivia.callcolor.data.model.Ringtone;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RingtoneDao_Impl implements RingtoneDao {
    // Database that every method below opens its transactions and queries on.
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<Ringtone> __insertionAdapterOfRingtone;

    private final EntityDeletionOrUpdateAdapter<Ringtone> __deletionAdapterOfRingtone;

    private final EntityDeletionOrUpdateAdapter<Ringtone> __updateAdapterOfRingtone;

    // Reusable "delete all" statement: it is borrowed with acquire and must be handed back with
    // release after each use.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public RingtoneDao_Impl(RoomDatabase __db) {
        this.__db=__db;
        this.__insertionAdapterOfRingtone=new EntityInsertionAdapter<Ringtone>(__db) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so an unsaved Ringtone is not stored under
                // key 0, and OR REPLACE overwrites any existing row with the same id instead of
                // failing.
                return "INSERT OR REPLACE INTO `ringtone` (`id`,`index`,`title`,`isUnlocked`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Ringtone value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getIndex());
                if (value.getTitle() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTitle());
                }
                // The boolean is stored as an integer: true becomes 1 and false becomes 0.
                final int _tmp=value.isUnlocked() ? 1 : 0;
                stmt.bindLong(4, _tmp);
            }
        };
        this.__deletionAdapterOfRingtone=new EntityDeletionOrUpdateAdapter<Ringtone>(__db) {
            @Override
            public String createQuery() {
                // Only the id is matched, so the other fields of the passed Ringtone play no part
                // in which row is removed.
                return "DELETE FROM `ringtone` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Ringtone value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfRingtone=new EntityDeletionOrUpdateAdapter<Ringtone>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint failure throw, which rolls back the surrounding
                // transaction.
                return "UPDATE OR ABORT `ringtone` SET `id` = ?,`index` = ?,`title` = ?,`isUnlocked` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Ringtone value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getIndex());
                if (value.getTitle() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTitle());
                }
                final int _tmp=value.isUnlocked() ? 1 : 0;
                stmt.bindLong(4, _tmp);
                // The id fills both the SET and the WHERE slot, so an update writes a row back
                // under its own key; if no row has that id, nothing changes.
                stmt.bindLong(5, value.getId());
            }
        };
        this.__preparedStmtOfDeleteAll=new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query="DELETE FROM ringtone";
                return _query;
            }
        };
    }

    @Override
    public void insertAll(final List<Ringtone> ringtone) {
        // Refuses to run when called from inside a coroutine-based Room transaction, where this
        // blocking call would not join that transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All list items go into one transaction, so if any insert throws, none of them is
            // kept.
            __insertionAdapterOfRingtone.insert(ringtone);
            // Only reaching this line marks the work for commit; an exception skips it and
            // endTransaction rolls back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final Ringtone ringtone) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfRingtone.insert(ringtone);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final Ringtone ringtone) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfRingtone.handle(ringtone);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final Ringtone ringtone) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfRingtone.handle(ringtone);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The statement is borrowed before the transaction and returned in the finally block
        // below, even when the delete throws.
        final SupportSQLiteStatement _stmt=__preparedStmtOfDeleteAll.acquire();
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
    public List<Ringtone> getAllRingtone() {
        final String _sql="SELECT * FROM ringtone";
        final RoomSQLiteQuery _statement=RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor=DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are looked up by name once, before the loop; a missing column throws instead
            // of reading the wrong one.
            final int _cursorIndexOfId=CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfIndex=CursorUtil.getColumnIndexOrThrow(_cursor, "index");
            final int _cursorIndexOfTitle=CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfIsUnlocked=CursorUtil.getColumnIndexOrThrow(_cursor, "isUnlocked");
            // Sized to the row count up front; an empty table gives an empty list, not null.
            final List<Ringtone> _result=new ArrayList<Ringtone>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Ringtone _item;
                _item=new Ringtone();
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setIndex(_cursor.getInt(_cursorIndexOfIndex));
                // A NULL title comes back as a null String.
                _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
                final int _tmp;
                _tmp=_cursor.getInt(_cursorIndexOfIsUnlocked);
                // Any nonzero stored value reads as unlocked, mirroring the 1/0 written on insert.
                _item.setUnlocked(_tmp != 0);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int getSize() {
        final String _sql="SELECT count(*) FROM ringtone ";
        final RoomSQLiteQuery _statement=RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor=DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // count(*) always yields one row, so the 0 fallback only applies if the cursor is
            // unexpectedly empty.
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
