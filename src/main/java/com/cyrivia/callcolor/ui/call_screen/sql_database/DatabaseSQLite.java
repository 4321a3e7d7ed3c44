/*
 * Defines the SQLite schema for the database named by DB_Name and lets Android's SQLiteOpenHelper
 * create it or rebuild it. The helper calls onCreate the first time the database is opened, and
 * that runs the five create-table strings in turn. When the stored version is below DB_VERSION,
 * the helper calls onUpgrade, which drops the tables and recreates them empty, so every stored row
 * is lost on a version bump.
 */
package com.cyrivia.callcolor.ui.call_screen.sql_database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseSQLite extends SQLiteOpenHelper {

    /**
     * SQLite accepts declared types such as DATE, LONG and JSON, but it only maps them to a column
     * affinity and does not enforce them, so each column stores whatever value is inserted.
     */
    final static String CREATE_TABLE_PDF = " create table PDF( idPDF INTEGER PRIMARY KEY AUTOINCREMENT,"
            + "namePDF TEXT NOT NULL,"
            + "datePDF DATE NOT NULL,"
            + "statePDF LONG NOT NULL,"
            + "imagePDF LONG NOT NULL)";


    final static String CREATE_TABLE_MESSAGE = " create table MESSAGE( idMsg INTEGER PRIMARY KEY AUTOINCREMENT,"
            + "sender TEXT NOT NULL,"
            + "dateMsg DATE NOT NULL,"
            + "content TEXT NOT NULL,"
            + "app TEXT NOT NULL)";


    final static String CREATE_TABLE_VOCABULARY = " create table VOCABULARY( id INTEGER PRIMARY KEY AUTOINCREMENT ,"
            + "language TEXT NOT NULL,"
            + "status INTEGER NOT NULL,"
            + "translate TEXT NOT NULL,"
            + "learnList JSON NOT NULL,"
            + "done JSON NOT NULL,"
            + "repeat JSON NOT NULL,"
            + "suggestions JSON NOT NULL,"
            + "annotate JSON NOT NULL)";

    final static String CREATE_TABLE_HAVE_LEARN = " create table HAVE_LEARN( id INTEGER PRIMARY KEY AUTOINCREMENT,"
            + "date DATE NOT NULL,"
            + "streak INTEGER NOT NULL)";

    final static String CREATE_TABLE_SCREEN = " create table SCREEN( id INTEGER PRIMARY KEY AUTOINCREMENT,"
            + "url TEXT NOT NULL,"
            + "path TEXT NOT NULL,"
            + "state INTEGER NOT NULL)";


    private static final String DB_Name = "LTD_DB";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on devices that already hold an
     * older database, and here that wipes all data.
     */
    private static final int DB_VERSION = 3;


    public DatabaseSQLite(Context context) {
        super(context, DB_Name, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // These tables have no foreign keys between them, so the order of creation does not
        // matter.
        db.execSQL(CREATE_TABLE_PDF);
        db.execSQL(CREATE_TABLE_MESSAGE);
        db.execSQL(CREATE_TABLE_VOCABULARY);
        db.execSQL(CREATE_TABLE_HAVE_LEARN);
        db.execSQL(CREATE_TABLE_SCREEN);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // "if exists" keeps each drop from failing when a table was never created, so the same
        // path works from any older version.
        db.execSQL("drop table if exists PDF");
        db.execSQL("drop table if exists MESSAGE");
        db.execSQL("drop table if exists VOCABULARY");
        db.execSQL("drop table if exists TABLE_PDF");
        db.execSQL("drop table if exists HAVE_LEARN");
        db.execSQL("drop table if exists SCREEN");
        // Recreating the tables through onCreate keeps the upgraded schema the same as a fresh
        // install.
        onCreate(db);
    }
}
