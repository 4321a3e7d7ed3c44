/*
 * A Room database holding only the Category entity, kept as one lazily built instance per process
 * and used through categoryDao.
 */
package com.cyrivia.callcolor.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.cyrivia.callcolor.data.dao.CategoryDao
import com.cyrivia.callcolor.data.model.Category

@Database(entities = [Category::class], version = 1, exportSchema = false)
public abstract class CategoryDatabase : RoomDatabase(){

    abstract fun categoryDao(): CategoryDao

    companion object {
        /**
         * Volatile makes an instance written by one thread visible to others before they take the
         * lock.
         */
        @Volatile
        private var INSTANCE: CategoryDatabase? = null
        fun getInstance(context: Context): CategoryDatabase {
            if (INSTANCE == null){
                synchronized(this){
                    // The null check is repeated inside the lock so two threads arriving together
                    // build only one database; main-thread queries are allowed, and a version
                    // change drops and recreates the tables.
                    if (INSTANCE == null) INSTANCE = Room.databaseBuilder(context, CategoryDatabase::class.java, "CATEGORY_DATABASE")
                        .allowMainThreadQueries()
                        .fallbackToDestructiveMigration()
                        .build()
                }
            }

            return INSTANCE!!
        }
    }
}
