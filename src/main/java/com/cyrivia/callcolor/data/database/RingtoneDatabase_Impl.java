/*
 * Builds and opens the SQLite file behind RingtoneDatabase via Room's RoomOpenHelper, which drives
 * the anonymous delegate to create, drop, validate and open the `ringtone` table at version 1. The
 * open helper from createOpenHelper comes first; its onOpen hook records the connection and starts
 * the invalidation tracker built in createInvalidationTracker. ringtoneDao shares one lazily
 * created DAO on this instance, and clearAllTables removes every row and compacts the file. No
 * auto-migrations or type converters are declared, so other file versions depend on builder
 * migrations or destructive fallback.
 */
package com.cyrivia.callcolor.data.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.cyrivia.callcolor.data.dao.RingtoneDao;
import com.cyrivia.callcolor.data.dao.RingtoneDao_Impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * RingtoneDatabase as Room runs it: Room.databaseBuilder finds this class by the name RingtoneDatabase_Impl. It holds
 * the one table `ringtone`, with the columns that RingtoneDao_Impl reads and writes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RingtoneDatabase_Impl extends RingtoneDatabase {
    /** Stored in room_master_table; a file made with another schema text fails to open. */
    private static final String IDENTITY_HASH = "callcolor-ringtone-v1";

    // `id` uses AUTOINCREMENT, so a deleted id is not handed out again: after ids 1 to 3 are
    // inserted and 3 is deleted, the next insert gets 4. `index` is quoted because INDEX is an SQL
    // keyword, and only `title` may be null.
    private static final String CREATE_TABLE =
            "CREATE TABLE IF NOT EXISTS `ringtone` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `index` INTEGER NOT NULL, `title` TEXT, `isUnlocked` INTEGER NOT NULL)";

    // Volatile so the unlocked read in ringtoneDao never sees a half-built DAO.
    private volatile RingtoneDao _ringtoneDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        // Delegate(1) fixes version 1; passing IDENTITY_HASH as both identity and legacy hash
        // leaves a single accepted value.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                // IF NOT EXISTS on both tables makes this a no-op for tables already present,
                // apart from the hash row.
                db.execSQL(CREATE_TABLE);
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // OR REPLACE with a constant key keeps exactly one hash row however often this
                // runs.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                // Only `ringtone` is dropped; room_master_table stays and is refilled by the
                // createAllTables call that follows. mCallbacks is null when no callbacks were
                // registered.
                db.execSQL("DROP TABLE IF EXISTS `ringtone`");
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback cb : mCallbacks) {
                        cb.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
                // Fires after the tables exist, so callbacks can seed `ringtone` here.
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback cb : mCallbacks) {
                        cb.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                // Set before the tracker and callbacks so both can reach the open connection
                // through this instance.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback cb : mCallbacks) {
                        cb.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
                // Drops Room's FTS sync triggers before migrations run; no FTS table is declared
                // in this schema.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
                // `id` is primary-key column 1; `index` and `isUnlocked` are NOT NULL and `title`
                // is nullable, matching CREATE_TABLE.
                final HashMap<String, TableInfo.Column> columns = new HashMap<>(4);
                columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("isUnlocked", new TableInfo.Column("isUnlocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo expected = new TableInfo("ringtone", columns, new HashSet<>(0), new HashSet<>(0));
                // Reads the actual columns from the file; a missing `ringtone` table yields no
                // columns, so validation fails.
                final TableInfo existing = TableInfo.read(db, "ringtone");
                if (!expected.equals(existing)) {
                    // A false result makes RoomOpenHelper throw, showing the expected and the
                    // found table side by side.
                    return new RoomOpenHelper.ValidationResult(false,
                            "ringtone(com.cyrivia.callcolor.data.model.Ringtone).\n Expected:\n" + expected + "\n Found:\n" + existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig =
                SupportSQLiteOpenHelper.Configuration.builder(config.context)
                        .name(config.name)
                        .callback(_openCallback)
                        .build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // No shadow tables and no views, so only changes to `ringtone` notify observers.
        return new InvalidationTracker(this, new HashMap<String, String>(0),
                new HashMap<String, Set<String>>(0), "ringtone");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `ringtone`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // In finally after endTransaction, so the WAL checkpoint runs even if the DELETE
            // threw.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while a caller's
            // transaction is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // The DAO uses no type converters.
        final HashMap<Class<?>, List<Class<?>>> map = new HashMap<>();
        // The empty list records that the DAO needs no converters supplied through the builder.
        map.put(RingtoneDao.class, Collections.<Class<?>>emptyList());
        return map;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(
            @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> specs) {
        // No auto-migrations are generated, so any version change needs a builder migration or
        // destructive fallback.
        return new ArrayList<>();
    }

    @Override
    public RingtoneDao ringtoneDao() {
        // Unlocked fast path once the DAO has been stored.
        if (_ringtoneDao != null) {
            return _ringtoneDao;
        }
        // The repeat check inside the lock stops two threads from creating separate DAOs.
        synchronized (this) {
            if (_ringtoneDao == null) {
                _ringtoneDao = new RingtoneDao_Impl(this);
            }
            return _ringtoneDao;
        }
    }
}
