/*
 * A Room database holding only the Ringtone entity, kept as one lazily built instance per process
 * and used through ringtoneDao.
 */
package com.cyrivia.callcolor.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.cyrivia.callcolor.data.dao.RingtoneDao
import com.cyrivia.callcolor.data.model.Ringtone

@Database(entities = [Ringtone::class], version = 1, exportSchema = false)
public abstract class RingtoneDatabase : RoomDatabase(){

    abstract fun ringtoneDao(): RingtoneDao

    companion object {
        /**
         * Volatile makes an instance written by one thread visible to others before they take the
         * lock.
         */
        @Volatile
        private var INSTANCE: RingtoneDatabase? = null

        fun getInstance(context: Context): RingtoneDatabase {
            if (INSTANCE == null){
                synchronized(this){
                    // The null check is repeated inside the lock so two threads arriving together
                    // build only one database; main-thread queries are allowed, and a version
                    // change drops and recreates the tables.
                    if (INSTANCE == null) INSTANCE = Room.databaseBuilder(context, RingtoneDatabase::class.java, "RINGTONE_DATABASE")
                        .allowMainThreadQueries()
                        .fallbackToDestructiveMigration()
                        .build()
                }
            }

            return INSTANCE!!
        }
    }

}
