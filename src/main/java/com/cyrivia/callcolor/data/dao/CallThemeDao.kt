/*
 * Room access to the call_theme table: read all rows or one row by idTheme, count rows, and
 * insert, update or delete single rows, lists, or the whole table.
 */
package com.cyrivia.callcolor.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.cyrivia.callcolor.data.model.CallTheme

@Dao
interface CallThemeDao {

    @Query("SELECT * FROM call_theme")
    fun getAll(): List<CallTheme>

    @Insert
    fun insert(callTheme: CallTheme)

    @Insert
    fun insertAll(callthemes: List<CallTheme>)

    @Delete
    fun delete(callTheme: CallTheme)

    @Update
    fun update(callTheme: CallTheme)

    @Query("SELECT * FROM call_theme where idTheme = :id")
    fun getCallThemeByID(id:Int): CallTheme

    /**
     * SQL count on a column skips rows where idTheme is null.
     */
    @Query("SELECT count(idTheme) FROM call_theme")
    fun getSize(): Int

    @Query("delete FROM call_theme")
    fun deleteAll()
}
