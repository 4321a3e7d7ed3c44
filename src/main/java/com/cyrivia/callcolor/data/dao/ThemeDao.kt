/*
 * Room access to the themeset table: read all rows or one row by id, get the highest id in two
 * ways, and insert, update or delete rows.
 */
package com.cyrivia.callcolor.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.cyrivia.callcolor.data.model.ThemeSet

@Dao
interface ThemeDao {

    @Query("SELECT * FROM themeset")
    fun getAllThemeSever(): List<ThemeSet>

    @Query("SELECT * FROM themeset")
    fun getAll(): List<ThemeSet>

    @Query("SELECT * FROM themeset where id = :id")
    fun getThemeByID(id:Int): ThemeSet

    /**
     * A single Int result takes only the first row, so descending order makes it the highest id.
     */
    @Query("SELECT id FROM themeset order by id desc")
    fun getLastId(): Int

    @Query("SELECT max(id) FROM themeset")
    fun getMaxId(): Int

    @Insert
    fun insert(theme: ThemeSet)

    @Insert
    fun insertAll(themes: List<ThemeSet>)

    @Update
    fun update(theme: ThemeSet)

    @Delete
    fun delete(theme: ThemeSet)
}
