/*
 * Marks the favorite-category screen as opened, then lets the user toggle thirteen category labels
 * on and off before moving on to the home screen. Selection state lives in one list of label
 * texts. handleCategory gives each label a click listener that adds or removes its text and swaps
 * the label's colors to match. The Next button opens HomeActivity and finishes this activity.
 */
package com.cyrivia.callcolor.screen.favorite

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.base.BaseActivity
import com.cyrivia.callcolor.screen.main.HomeActivity
import com.cyrivia.callcolor.share_preference.FirstOpenSharePre

class ChooseMyFavoriteActivity : BaseActivity() {

    /**
     * Two styling pairs for the two states: selected labels get the primary background with white
     * text, unselected ones the category background with light grey text.
     */
    private val bgSelected = R.drawable.bg_primary
    private val bgUnselect = R.drawable.bg_favorite_category
    private val colorSelected = R.color.white
    private val colorUnSelect = R.color.color_d9d9d9

    /**
     * Holds the texts of the currently selected labels. It is lateinit, so onCreate must create it
     * before any click listener that reads it can run.
     */
    private lateinit var listSelectedCateFavorite: ArrayList<String>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flag is set as soon as the screen is created, so leaving without pressing Next still
        // counts as having opened it.
        FirstOpenSharePre.isOpenedChooseCategory = true
        listSelectedCateFavorite = ArrayList()
        handleEvent()
    }

    private fun handleEvent() {
        findViewById<TextView>(R.id.category1).setOnClickListener {
        }

        findViewById<TextView>(R.id.btnNext).setOnClickListener {
            mIntent = Intent(this, HomeActivity::class.java)
            startActivity(mIntent)
            finish()
        }
        findViewById<TextView>(R.id.category1).apply { handleCategory(this) }
        findViewById<TextView>(R.id.category2).apply { handleCategory(this) }
        findViewById<TextView>(R.id.category3).apply { handleCategory(this) }
        findViewById<TextView>(R.id.category4).apply { handleCategory(this) }
        findViewById<TextView>(R.id.category5).apply { handleCategory(this) }
        findViewById<TextView>(R.id.category6).apply { handleCategory(this) }
        findViewById<TextView>(R.id.category7).apply { handleCategory(this) }
        findViewById<TextView>(R.id.category8).apply { handleCategory(this) }
        findViewById<TextView>(R.id.category9).apply { handleCategory(this) }
        findViewById<TextView>(R.id.category10).apply { handleCategory(this) }
        findViewById<TextView>(R.id.category11).apply { handleCategory(this) }
        findViewById<TextView>(R.id.category12).apply { handleCategory(this) }
        findViewById<TextView>(R.id.category13).apply { handleCategory(this) }
    }

    private fun handleCategory(textView: TextView) {
        textView.setOnClickListener {
            val category = textView.text.toString()
            // Membership is checked by label text. Tapping a label once adds its text and paints
            // it selected; a second tap removes it and restores the unselected look. Two labels
            // with the same text would share one entry.
            if (listSelectedCateFavorite.contains(category)) {
                listSelectedCateFavorite.remove(category)
                textView.setTextColor(getColor(colorUnSelect))
                textView.setBackgroundResource(bgUnselect)
            } else {
                listSelectedCateFavorite.add(category)
                textView.setTextColor(getColor(colorSelected))
                textView.setBackgroundResource(bgSelected)
            }
        }
    }

    override fun getContentView(): Int {
        return R.layout.activity_choose_my_favorite
    }
}
