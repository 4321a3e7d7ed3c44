/*
 * Room access to the ringtone table: read all rows, count them, and insert, update or delete
 * single rows, lists, or every row at once.
 */
package com.cyrivia.callcolor.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.cyrivia.callcolor.data.model.Ringtone

@Dao
interface RingtoneDao {

    @Query("SELECT * FROM ringtone")
    fun getAllRingtone(): List<Ringtone>

    @Insert
    fun insert(ringtone: Ringtone)

    @Delete
    fun delete(ringtone: Ringtone)

    @Insert
    fun insertAll(ringtone: List<Ringtone>)

    @Update
    fun update(ringtone: Ringtone)

    /**
     * SQL count on a column skips rows where id is null.
     */
    @Query("SELECT count(id) from ringtone")
    fun getSize(): Int

    @Query("delete from ringtone")
    fun deleteAll()

}
