/*
 * Checks the order CallThemeRepository.getCategories returns. The first stored category comes
 * first, then the names saved under SORT_CATEGORY, then the rest in stored order. With favourites
 * saved as Neon, Love, the expected result puts Love before Neon, the reverse of their saved
 * order.
 */
package com.cyrivia.callcolor.data.repository

import android.content.Context
import com.cyrivia.callcolor.data.database.CategoryDatabase
import com.cyrivia.callcolor.data.model.Category
import com.cyrivia.callcolor.utils.MySharePreference
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CallThemeRepositoryTest {

    @Test
    fun putsFavouriteCategoriesRightAfterTheFirst() {
        val context: Context = RuntimeEnvironment.getApplication()
        // Drops the cached CategoryDatabase so the four inserts land in a fresh instance with no
        // rows left from other tests.
        CategoryDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        CategoryDatabase.getInstance(context).categoryDao()
            .insertAll(listOf("All", "Neon", "Nature", "Love").map { Category(0, it, false) })
        MySharePreference.getInstance(context).putListString("SORT_CATEGORY", listOf("Neon", "Love"))

        // blockingGet waits on the test thread for the single result.
        val categories = CallThemeRepository(context).getCategories().blockingGet()

        assertEquals(listOf("All", "Love", "Neon", "Nature"), categories.map { it.name })
    }
}
