/*
 * Stores ThemeSet records in the `theme` table through Room, each holding an id and six file-path
 * strings, any of which may be null. Writes use adapters built once in the constructor and each
 * run in a transaction that commits only if the adapter call returns normally. Reads run a query,
 * look up column positions by name and copy rows into new ThemeSet objects, closing the cursor and
 * releasing the query even when mapping throws. Two helpers report key values: one past the
 * highest id, and the highest id itself. Every call blocks the calling thread.
 */
package com.cyrivia.callcolor.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyrivia.callcolor.data.model.ThemeSet;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ThemeDao_Impl implements ThemeDao {
    // Database on which every method below begins its transactions and runs its queries.
    private final RoomDatabase __db;

    // Built once here and reused for single and list inserts.
    private final EntityInsertionAdapter<ThemeSet> __insertionAdapterOfThemeSet;

    // Removes rows by id alone.
    private final EntityDeletionOrUpdateAdapter<ThemeSet> __deletionAdapterOfThemeSet;

    // Rewrites all seven columns of the row whose id matches.
    private final EntityDeletionOrUpdateAdapter<ThemeSet> __updateAdapterOfThemeSet;

    public ThemeDao_Impl(RoomDatabase __db) {
        this.__db=__db;
        this.__insertionAdapterOfThemeSet=new EntityInsertionAdapter<ThemeSet>(__db) {
            @Override
            public String createQuery() {
                // An id of 0 is bound as NULL through nullif, so a new ThemeSet is not saved under
                // key 0; OR REPLACE makes an insert with an existing id overwrite that row.
                return "INSERT OR REPLACE INTO `theme` (`id`,`avatarPath`,`backgroundPath`,`videoPath`,`buttonAcceptPath`,`buttonDeclinePath`,`ringtonePath`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ThemeSet value) {
                stmt.bindLong(1, value.getId());
                // Each path column follows the same rule: a null getter result is bound as SQL
                // NULL, otherwise the string is bound at its fixed position.
                if (value.getAvatarPath() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAvatarPath());
                }
                if (value.getBackgroundPath() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getBackgroundPath());
                }
                if (value.getVideoPath() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getVideoPath());
                }
                if (value.getButtonAcceptPath() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getButtonAcceptPath());
                }
                if (value.getButtonDeclinePath() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getButtonDeclinePath());
                }
                if (value.getRingtonePath() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getRingtonePath());
                }
            }
        };
        this.__deletionAdapterOfThemeSet=new EntityDeletionOrUpdateAdapter<ThemeSet>(__db) {
            @Override
            public String createQuery() {
                // A theme whose id matches no row is not an error; nothing is deleted.
                return "DELETE FROM `theme` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ThemeSet value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfThemeSet=new EntityDeletionOrUpdateAdapter<ThemeSet>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT throws on a constraint failure, and the surrounding transaction in
                // update then rolls back.
                return "UPDATE OR ABORT `theme` SET `id` = ?,`avatarPath` = ?,`backgroundPath` = ?,`videoPath` = ?,`buttonAcceptPath` = ?,`buttonDeclinePath` = ?,`ringtonePath` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ThemeSet value) {
                // The first slot sets id to the value it already has, since the same id also fills
                // the WHERE slot at the end.
                stmt.bindLong(1, value.getId());
                if (value.getAvatarPath() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAvatarPath());
                }
                if (value.getBackgroundPath() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getBackgroundPath());
                }
                if (value.getVideoPath() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getVideoPath());
                }
                if (value.getButtonAcceptPath() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getButtonAcceptPath());
                }
                if (value.getButtonDeclinePath() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getButtonDeclinePath());
                }
                if (value.getRingtonePath() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getRingtonePath());
                }
                // Slot 8 selects the row; if no row has this id, the update changes nothing.
                stmt.bindLong(8, value.getId());
            }
        };
    }

    @Override
    public void insertAll(final List<ThemeSet> themes) {
        // Refuses to run from inside a coroutine-based Room transaction, where this blocking call
        // could not join it.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list is inserted in one transaction, so an exception on any item discards
            // all of them.
            __insertionAdapterOfThemeSet.insert(themes);
            // Skipped when the insert throws, which makes endTransaction roll back instead of
            // commit.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final ThemeSet theme) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfThemeSet.insert(theme);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final ThemeSet theme) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Only the id of the passed theme is used to find the row.
            __deletionAdapterOfThemeSet.handle(theme);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final ThemeSet theme) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Fields are written as they are on the passed object, so a null path clears that
            // column.
            __updateAdapterOfThemeSet.handle(theme);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<ThemeSet> getAll() {
        final String _sql="SELECT * FROM theme ";
        final RoomSQLiteQuery _statement=RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Runs on the caller's thread.
        final Cursor _cursor=DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are resolved by name once, before the row loop; a missing column
            // throws.
            final int _cursorIndexOfId=CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAvatarPath=CursorUtil.getColumnIndexOrThrow(_cursor, "avatarPath");
            final int _cursorIndexOfBackgroundPath=CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundPath");
            final int _cursorIndexOfVideoPath=CursorUtil.getColumnIndexOrThrow(_cursor, "videoPath");
            final int _cursorIndexOfButtonAcceptPath=CursorUtil.getColumnIndexOrThrow(_cursor, "buttonAcceptPath");
            final int _cursorIndexOfButtonDeclinePath=CursorUtil.getColumnIndexOrThrow(_cursor, "buttonDeclinePath");
            final int _cursorIndexOfRingtonePath=CursorUtil.getColumnIndexOrThrow(_cursor, "ringtonePath");
            // Pre-sized to the row count; an empty table returns an empty list rather than null.
            final List<ThemeSet> _result=new ArrayList<ThemeSet>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ThemeSet _item;
                _item=new ThemeSet();
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                // A NULL column value comes back as a null String, so callers must expect null
                // paths.
                _item.setAvatarPath(_cursor.getString(_cursorIndexOfAvatarPath));
                _item.setBackgroundPath(_cursor.getString(_cursorIndexOfBackgroundPath));
                _item.setVideoPath(_cursor.getString(_cursorIndexOfVideoPath));
                _item.setButtonAcceptPath(_cursor.getString(_cursorIndexOfButtonAcceptPath));
                _item.setButtonDeclinePath(_cursor.getString(_cursorIndexOfButtonDeclinePath));
                _item.setRingtonePath(_cursor.getString(_cursorIndexOfRingtonePath));
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query released whether mapping finishes or throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<ThemeSet> getAllThemeSever() {
        // Reads every row of the same table as getAll and maps them the same way.
        final String _sql="SELECT * FROM theme";
        final RoomSQLiteQuery _statement=RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor=DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId=CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAvatarPath=CursorUtil.getColumnIndexOrThrow(_cursor, "avatarPath");
            final int _cursorIndexOfBackgroundPath=CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundPath");
            final int _cursorIndexOfVideoPath=CursorUtil.getColumnIndexOrThrow(_cursor, "videoPath");
            final int _cursorIndexOfButtonAcceptPath=CursorUtil.getColumnIndexOrThrow(_cursor, "buttonAcceptPath");
            final int _cursorIndexOfButtonDeclinePath=CursorUtil.getColumnIndexOrThrow(_cursor, "buttonDeclinePath");
            final int _cursorIndexOfRingtonePath=CursorUtil.getColumnIndexOrThrow(_cursor, "ringtonePath");
            // An empty table gives an empty list.
            final List<ThemeSet> _result=new ArrayList<ThemeSet>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ThemeSet _item;
                _item=new ThemeSet();
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setAvatarPath(_cursor.getString(_cursorIndexOfAvatarPath));
                _item.setBackgroundPath(_cursor.getString(_cursorIndexOfBackgroundPath));
                _item.setVideoPath(_cursor.getString(_cursorIndexOfVideoPath));
                _item.setButtonAcceptPath(_cursor.getString(_cursorIndexOfButtonAcceptPath));
                _item.setButtonDeclinePath(_cursor.getString(_cursorIndexOfButtonDeclinePath));
                _item.setRingtonePath(_cursor.getString(_cursorIndexOfRingtonePath));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public ThemeSet getThemeByID(final int id) {
        // The id is passed as a bound argument, not joined into the SQL text.
        final String _sql="SELECT * FROM theme where id = ?";
        final RoomSQLiteQuery _statement=RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex=1;
        // Argument positions start at 1.
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor=DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId=CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAvatarPath=CursorUtil.getColumnIndexOrThrow(_cursor, "avatarPath");
            final int _cursorIndexOfBackgroundPath=CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundPath");
            final int _cursorIndexOfVideoPath=CursorUtil.getColumnIndexOrThrow(_cursor, "videoPath");
            final int _cursorIndexOfButtonAcceptPath=CursorUtil.getColumnIndexOrThrow(_cursor, "buttonAcceptPath");
            final int _cursorIndexOfButtonDeclinePath=CursorUtil.getColumnIndexOrThrow(_cursor, "buttonDeclinePath");
            final int _cursorIndexOfRingtonePath=CursorUtil.getColumnIndexOrThrow(_cursor, "ringtonePath");
            final ThemeSet _result;
            // Only the first row is read; when no theme has this id, the method returns null, so
            // callers must check for it.
            if (_cursor.moveToFirst()) {
                _result=new ThemeSet();
                _result.setId(_cursor.getInt(_cursorIndexOfId));
                _result.setAvatarPath(_cursor.getString(_cursorIndexOfAvatarPath));
                _result.setBackgroundPath(_cursor.getString(_cursorIndexOfBackgroundPath));
                _result.setVideoPath(_cursor.getString(_cursorIndexOfVideoPath));
                _result.setButtonAcceptPath(_cursor.getString(_cursorIndexOfButtonAcceptPath));
                _result.setButtonDeclinePath(_cursor.getString(_cursorIndexOfButtonDeclinePath));
                _result.setRingtonePath(_cursor.getString(_cursorIndexOfRingtonePath));
            } else {
                _result=null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int getMaxId() {
        // Adds 1 to the highest id: with ids 1, 4 and 7 the result is 8. On an empty table MAX
        // gives one row holding NULL, so the value comes from how getInt reads NULL, not from the
        // 0 fallback below.
        final String _sql="SELECT MAX(id + 1) FROM theme";
        final RoomSQLiteQuery _statement=RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor=DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // The aggregate always returns one row, so the else branch is taken only if the cursor
            // is unexpectedly empty.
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

    @Override
    public int getLastId() {
        // Sorts ids downward and keeps one, giving the highest id: with ids 1, 4 and 7 this
        // returns 7, while getMaxId returns 8.
        final String _sql="SELECT id FROM theme ORDER BY id DESC LIMIT 1";
        final RoomSQLiteQuery _statement=RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor=DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // An empty table returns no row here, so this method reports 0.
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
