/*
 * Stores CallScreen rows in the Screen table of the database opened by DatabaseSQLite, mapping
 * url, path and state to columns and matching rows by id. The constructor opens one writable
 * handle that every method reuses. insert, update and delete write through that handle, while
 * getAll and getID build SQL and pass it to getData, which turns cursor rows back into CallScreen
 * objects.
 */
package com.cyrivia.callcolor.dialerthemes.theme.dao;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.cyrivia.callcolor.dialerthemes.theme.model.CallScreen;
import com.cyrivia.callcolor.ui.call_screen.sql_database.DatabaseSQLite;

import java.util.ArrayList;
import java.util.List;

public class CallScreenDAO {
    private SQLiteDatabase db;
    private Context context;

    public CallScreenDAO(Context context) {
        this.context = context;
        DatabaseSQLite databaseSQLite = new DatabaseSQLite(context);
        // The handle is opened once here, and this class never closes it.
        db = databaseSQLite.getWritableDatabase();
    }

    public long insert(CallScreen obj) {
        ContentValues values = new ContentValues();
        values.put("url", obj.getUrl());
        values.put("path", obj.getPath());
        values.put("state", obj.getState());
        // Returns the new row id, or -1 when the insert fails.
        return db.insert("Screen", null, values);
    }

    public int update(CallScreen obj) {
        ContentValues values = new ContentValues();
        values.put("url", obj.getUrl());
        values.put("path", obj.getPath());
        values.put("state", obj.getState());
        // Returns how many rows had that id, so 0 means none matched.
        return db.update("Screen", values, "id=?", new String[]{String.valueOf(obj.getId())});
    }

    public int delete(String id) {
        return db.delete("Screen", "id=?", new String[]{id});
    }

    @SuppressLint("Range")
    public List<CallScreen> getData(String sql, String... selectionsArgs) {
        List<CallScreen> list = new ArrayList<>();
        Cursor c = db.rawQuery(sql, selectionsArgs);
        try {
            while (c.moveToNext()) {
                CallScreen obj = new CallScreen();
                // id and state are read as text and then parsed, so a null or non-numeric value
                // throws NumberFormatException.
                obj.setId(Integer.parseInt(c.getString(c.getColumnIndex("id"))));
                obj.setUrl(c.getString(c.getColumnIndex("url")));
                obj.setPath(c.getString(c.getColumnIndex("path")));
                obj.setState(Integer.parseInt(c.getString(c.getColumnIndex("state"))));
                list.add(obj);
            }
        } finally {
            c.close();
        }
        return list;
    }

    public List<CallScreen> getAll() {
        String sql = "SELECT * FROM Screen";
        return getData(sql);
    }

    public CallScreen getID(String id) {
        String sql = "SELECT * FROM Screen WHERE id=?";
        List<CallScreen> list = getData(sql, id);
        // An id with no row gives an empty list, so get(0) throws IndexOutOfBoundsException.
        return list.get(0);
    }

}
