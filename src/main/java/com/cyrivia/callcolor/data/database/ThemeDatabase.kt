/*
 * A Room database holding only the ThemeSet entity, kept as one lazily built instance per process
 * and used through themeDao.
 */
package com.cyrivia.callcolor.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.cyrivia.callcolor.data.dao.ThemeDao
import com.cyrivia.callcolor.data.model.ThemeSet

@Database(entities = [ThemeSet::class], version = 1, exportSchema = false)
abstract class ThemeDatabase : RoomDatabase(){

    abstract fun themeDao(): ThemeDao

    companion object {
        /**
         * Volatile makes an instance written by one thread visible to others before they take the
         * lock.
         */
        @Volatile
        private var INSTANCE: ThemeDatabase? = null

        fun getInstance(context: Context): ThemeDatabase {
            if (INSTANCE == null){
                synchronized(this){
                    // The null check is repeated inside the lock so two threads arriving together
                    // build only one database; main-thread queries are allowed, and a version
                    // change drops and recreates the tables.
                    if (INSTANCE == null) INSTANCE = Room.databaseBuilder(context, ThemeDatabase::class.java, "THEME_DATABASE")
                        .allowMainThreadQueries()
                        .fallbackToDestructiveMigration()
                        .build()
                }
            }

            return INSTANCE!!
        }
    }


}
