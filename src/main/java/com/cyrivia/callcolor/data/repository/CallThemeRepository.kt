/*
 * Reads call themes and categories from the database inside Singles, so each query runs only when
 * subscribed. When a saved favorite list exists, categories are reordered around it.
 */
package com.cyrivia.callcolor.data.repository

import android.content.Context
import com.cyrivia.callcolor.data.model.CallTheme
import com.cyrivia.callcolor.data.model.Category
import com.cyrivia.callcolor.extensions.callThemeDao
import com.cyrivia.callcolor.extensions.categoryDao
import com.cyrivia.callcolor.extensions.mySharePreference
import io.reactivex.Single

class CallThemeRepository(val context: Context) {

    fun getThemes(): Single<List<CallTheme>> {
        return Single.fromCallable { context.callThemeDao.getAll() }
    }

    fun getCategories(): Single<List<Category>> {
        return Single.fromCallable {
            val listCategory = context.categoryDao.getAllCategory()
            // A favorite matches any category whose name contains it.
            val listFavorite = mySharePreference.getListString("SORT_CATEGORY")
            if (listFavorite.isNotEmpty()) {
                val listCategorySort = ArrayList<Category>()
                // When favorites are saved but the category table is empty, this index fails and
                // the Single emits an error.
                listCategorySort.add(0, listCategory[0])
                listCategory.forEach { category ->
                    val index = listFavorite.indexOfFirst { s -> category.name.contains(s) }
                    val isContain = index.takeIf { it != -1 }
                    category.id = 0
                    if (isContain != null) {
                        // Matches are inserted at index 1, so the last match ends up directly
                        // after the head. With categories All, Love, Neon, Cute and favorites
                        // Neon, Cute, the result is All, Cute, Neon, Love.
                        listCategorySort.add(1, category)
                    } else {
                        if (category.name != "All") {
                            listCategorySort.add(category)
                        }
                    }
                }

                return@fromCallable listCategorySort
            } else {
                return@fromCallable listCategory
            }

        }
    }

}
