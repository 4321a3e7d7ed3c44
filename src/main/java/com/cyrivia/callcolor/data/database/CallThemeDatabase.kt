/*
 * A Room database holding only the CallTheme entity, kept as one lazily built instance per process
 * and used through callThemeDao.
 */
package com.cyrivia.callcolor.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.cyrivia.callcolor.data.dao.CallThemeDao
import com.cyrivia.callcolor.data.model.CallTheme

@Database(entities = [CallTheme::class], version = 1, exportSchema = false)
abstract class CallThemeDatabase : RoomDatabase(){

    abstract fun callThemeDao(): CallThemeDao

    companion object {
        /**
         * Volatile makes an instance written by one thread visible to others before they take the
         * lock.
         */
        @Volatile
        private var INSTANCE: CallThemeDatabase? = null
        fun getInstance(context: Context): CallThemeDatabase {
            if (INSTANCE == null){
                synchronized(this){
                    // The null check is repeated inside the lock so two threads arriving together
                    // build only one database; main-thread queries are allowed, and a version
                    // change drops and recreates the tables.
                    if (INSTANCE == null) INSTANCE = Room.databaseBuilder(context, CallThemeDatabase::class.java, "CALLTHEME_DATABASE")
                        .allowMainThreadQueries()
                        .fallbackToDestructiveMigration()
                        .build()
                }
            }

            return INSTANCE!!
        }
    }
}
