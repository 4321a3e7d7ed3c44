/*
 * Room access to the Category table: read all rows, count them, and insert, update or delete
 * single rows, lists, or every row at once.
 */
package com.cyrivia.callcolor.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.cyrivia.callcolor.data.model.Category

@Dao
interface CategoryDao {

    @Query("SELECT * FROM Category")
    fun getAllCategory(): List<Category>

    @Insert
    fun insert(category: Category)

    @Delete
    fun delete(category: Category)

    @Insert
    fun insertAll(category: List<Category>)

    @Update
    fun update(category: Category)

    /**
     * SQL count on a column skips rows where idCategory is null.
     */
    @Query("SELECT count(idCategory) FROM Category")
    fun getSize(): Int

    @Query("delete from Category")
    fun deleteAll()

}
