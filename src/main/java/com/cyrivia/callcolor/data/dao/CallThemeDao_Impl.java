/*
 * Maps CallTheme objects to rows of the calltheme table and back, using Room's runtime helpers.
 * The constructor builds four statement helpers bound to the database: an insert-or-replace
 * adapter, a delete-by-id adapter, an update-by-id adapter and a shared delete-all statement. Each
 * write method checks that it is not inside a suspending transaction, then runs its helper in its
 * own transaction, which commits only if the helper returns without throwing. Each read builds a
 * pooled RoomSQLiteQuery, runs it through DBUtil.query, finds columns by name and turns rows into
 * CallTheme objects. The cursor is closed and the query released in a finally block. Booleans are
 * stored as the integers 1 and 0, and null strings are stored as SQL NULL.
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

import com.cyrivia.callcolor.data.model.CallTheme;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CallThemeDao_Impl implements CallThemeDao {
  // The database that every adapter, statement and query in this class runs against.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CallTheme> __insertionAdapterOfCallTheme;

  private final EntityDeletionOrUpdateAdapter<CallTheme> __deletionAdapterOfCallTheme;

  private final EntityDeletionOrUpdateAdapter<CallTheme> __updateAdapterOfCallTheme;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CallThemeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a row whose id already exists is replaced instead of raising a
    // conflict. Inserting id 5 twice leaves a single row holding the second call's values. The
    // seven placeholders follow the column list, and bind fills them as indexes 1 to 7.
    this.__insertionAdapterOfCallTheme = new EntityInsertionAdapter<CallTheme>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `calltheme` (`id`,`index`,`background`,`videoUrl`,`buttonIndex`,`category`,`isSetReward`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CallTheme value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIndex());
        // Null strings get an explicit bindNull, so a null background, videoUrl or category is
        // stored as SQL NULL.
        if (value.getBackground() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBackground());
        }
        if (value.getVideoUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVideoUrl());
        }
        stmt.bindLong(5, value.getButtonIndex());
        if (value.getCategory() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCategory());
        }
        final int _tmp;
        // The boolean is stored as 1 or 0. The reads treat any nonzero value as true.
        _tmp = value.isSetReward() ? 1 : 0;
        stmt.bindLong(7, _tmp);
      }
    };
    // Matches on id alone, so the other fields of the object passed in are ignored. An id with no
    // row deletes nothing and raises no error.
    this.__deletionAdapterOfCallTheme = new EntityDeletionOrUpdateAdapter<CallTheme>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `calltheme` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CallTheme value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Placeholder 8 is the WHERE id and is bound to the same getId() as placeholder 1, so an
    // update rewrites the row's columns but cannot move it to another id. An object whose id has
    // no row changes nothing.
    this.__updateAdapterOfCallTheme = new EntityDeletionOrUpdateAdapter<CallTheme>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `calltheme` SET `id` = ?,`index` = ?,`background` = ?,`videoUrl` = ?,`buttonIndex` = ?,`category` = ?,`isSetReward` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CallTheme value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getIndex());
        if (value.getBackground() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBackground());
        }
        if (value.getVideoUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVideoUrl());
        }
        stmt.bindLong(5, value.getButtonIndex());
        if (value.getCategory() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCategory());
        }
        final int _tmp;
        _tmp = value.isSetReward() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        stmt.bindLong(8, value.getId());
      }
    };
    // One compiled DELETE is shared by this DAO. Each use must pair acquire with release, as
    // deleteAll does.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM calltheme";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<CallTheme> callthemes) {
    // Fails if called inside a suspending (coroutine) transaction, before any transaction is
    // opened here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction. If any row throws, setTransactionSuccessful
      // is skipped and endTransaction rolls back every row of the batch. An empty list commits an
      // empty transaction.
      __insertionAdapterOfCallTheme.insert(callthemes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final CallTheme callTheme) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCallTheme.insert(callTheme);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CallTheme callTheme) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of rows deleted, which handle returns, is discarded.
      __deletionAdapterOfCallTheme.handle(callTheme);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CallTheme callTheme) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of rows updated, which handle returns, is discarded, so a missing id goes
      // unnoticed here.
      __updateAdapterOfCallTheme.handle(callTheme);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released last in finally, so it returns
    // to the shared slot even if the delete or commit throws.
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
  public List<CallTheme> getAll() {
    final String _sql = "SELECT * FROM calltheme ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument asks DBUtil not to copy the cursor into memory first, and null means no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if the table lacks a column, instead of reading a wrong index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
      final int _cursorIndexOfButtonIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonIndex");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfIsSetReward = CursorUtil.getColumnIndexOrThrow(_cursor, "isSetReward");
      // Capacity is set from the row count. An empty table returns an empty list, never null.
      final List<CallTheme> _result = new ArrayList<CallTheme>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CallTheme _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        final String _tmpBackground;
        // getString returns null for SQL NULL, so nulls written by bindNull come back as null.
        _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
        final String _tmpVideoUrl;
        _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        final int _tmpButtonIndex;
        _tmpButtonIndex = _cursor.getInt(_cursorIndexOfButtonIndex);
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        final boolean _tmpIsSetReward;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSetReward);
        _tmpIsSetReward = _tmp != 0;
        // Arguments are passed in the same order as the table's columns and the insert's bind
        // indexes.
        _item = new CallTheme(_tmpId,_tmpIndex,_tmpBackground,_tmpVideoUrl,_tmpButtonIndex,_tmpCategory,_tmpIsSetReward);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen in finally, so neither leaks when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getSize() {
    final String _sql = "SELECT count(*) FROM calltheme ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) yields a single row even on an empty table, where it reads 0. The else branch
      // also returns 0 for a cursor with no row.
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

  @Override
  public CallTheme getCallThemeByID(final int id) {
    final String _sql = "SELECT * FROM calltheme where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id fills the single placeholder at index 1, matching the acquire size of 1.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
      final int _cursorIndexOfButtonIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonIndex");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfIsSetReward = CursorUtil.getColumnIndexOrThrow(_cursor, "isSetReward");
      final CallTheme _result;
      // Only the first row is read. Any further rows with the same id would be ignored.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        final String _tmpBackground;
        _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
        final String _tmpVideoUrl;
        _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        final int _tmpButtonIndex;
        _tmpButtonIndex = _cursor.getInt(_cursorIndexOfButtonIndex);
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        final boolean _tmpIsSetReward;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSetReward);
        _tmpIsSetReward = _tmp != 0;
        _result = new CallTheme(_tmpId,_tmpIndex,_tmpBackground,_tmpVideoUrl,_tmpButtonIndex,_tmpCategory,_tmpIsSetReward);
      } else {
        // No matching id gives null rather than an exception, so callers must check the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
