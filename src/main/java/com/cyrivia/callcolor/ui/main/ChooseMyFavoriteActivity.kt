/*
 * Lets the user pick favourite categories on a first-run screen, then opens MainActivity2.
 * Thirteen labelled TextViews toggle in and out of a list keyed by their text. On Next, each
 * stored category is deleted and reinserted with fresh ids, with the picked ones moved near the
 * front, so id order carries the new ranking. The first-open flag is saved in onCreate, before any
 * choice is made.
 */
package com.cyrivia.callcolor.ui.main

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.data.model.Category
import com.cyrivia.callcolor.extensions.getCategoryDao
import com.cyrivia.callcolor.utils.FirstOpenSharePre

class ChooseMyFavoriteActivity : AppCompatActivity() {
    /**
     * Holds the label text of each selected view; it is compared against trimmed category names
     * from the DAO.
     */
    private lateinit var listSelectedCateFavorite: ArrayList<String>
    private val colorSelected = R.color.white
    private val colorUnSelect = R.color.color_d9d9d9
    private val bgSelected = R.drawable.bg_primary
    private val bgUnselect = R.drawable.bg_favorite_category

    private var mIntent: Intent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_choose_my_favorite)

        // Saved up front, so the flag is set even if the user leaves without pressing Next.
        FirstOpenSharePre.setOpenedChooseCategory(true)

        listSelectedCateFavorite = arrayListOf()

        handleEvent()
    }

    private fun handleEvent() {
        findViewById<TextView>(R.id.category1).setOnClickListener {  }

        findViewById<TextView>(R.id.btnNext).setOnClickListener {
            listSelectedCateFavorite.remove("...")
            // When nothing is picked or the DAO has no categories, the stored data is left as is,
            // but navigation still happens.
            if (listSelectedCateFavorite.isNotEmpty()
                && getCategoryDao(this).getAllCategory().isNotEmpty()
            ) {
                // Rebuild the stored categories with the selected ones moved near the top
                val list = getCategoryDao(this).getAllCategory() as ArrayList
                val tempList = arrayListOf<Category>()
                list.forEach {
                    if (listSelectedCateFavorite.contains(it.name.trim().toString())) {
                        // Selected items go in at index 1, or at 0 while the list is empty. Later picks
                        // land before earlier ones: A,B,C,D with B and D picked gives A,D,B,C.
                        tempList.add(minOf(1, tempList.size), it)
                    } else {
                        tempList.add(it)
                    }
                    // From here on, tempList holds the only copy of each row until the loop below
                    // reinserts it.
                    getCategoryDao(this).delete(it)
                }
                // Ids are renumbered from 0 by position, e.g. A,D,B,C become 0,1,2,3. Only the id
                // and name are carried into the new Category.
                for (i in 0..tempList.size-1) {
                    val categoryId = i
                    getCategoryDao(this).insert(Category(categoryId, tempList[i].name))
                }
            }

            mIntent = Intent(this, MainActivity2::class.java)
            startActivity(mIntent)
            finish()
        }

        handleCategory(findViewById(R.id.category1))
        handleCategory(findViewById(R.id.category2))
        handleCategory(findViewById(R.id.category3))
        handleCategory(findViewById(R.id.category4))
        handleCategory(findViewById(R.id.category5))
        handleCategory(findViewById(R.id.category6))
        handleCategory(findViewById(R.id.category7))
        handleCategory(findViewById(R.id.category8))
        handleCategory(findViewById(R.id.category9))
        handleCategory(findViewById(R.id.category10))
        handleCategory(findViewById(R.id.category11))
        handleCategory(findViewById(R.id.category12))
        handleCategory(findViewById(R.id.category13))
    }

    private fun handleCategory(view: TextView) {
        view.setOnClickListener {
            val categoryName = view.text.toString()
            // A second tap removes the label and restores the unselected style. Since text is the
            // key, two views with the same label share one entry.
            if (listSelectedCateFavorite.contains(categoryName)) {
                listSelectedCateFavorite.remove(categoryName)
                view.setTextColor(getColor(colorUnSelect))
                view.setBackgroundResource(bgUnselect)
            } else {
                listSelectedCateFavorite.add(categoryName)
                view.setTextColor(getColor(colorSelected))
                view.setBackgroundResource(bgSelected)
            }
        }
    }


}
