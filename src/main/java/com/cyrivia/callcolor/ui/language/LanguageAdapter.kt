/*
 * Shows a list of Country entries (flag icon and name) in a RecyclerView, using one of two item
 * layouts chosen by typeLanguage. The highlighted row comes from mPosCheck of the hosting
 * LanguageActivity when the context is one. It is shown as a checked radio button in the old
 * layout, or as a selected background with swapped blur overlays in the new one. Taps report the
 * bound position to OnItemLanguageListener; the adapter never changes the selection itself. Two
 * RadioButton extensions build button tints from colour resources.
 */
package com.cyrivia.callcolor.ui.language

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.callcolor.R

/**
 * countries is indexed directly in onBindViewHolder and sized in getItemCount, so any change to it
 * needs a matching notify call before the next layout pass.
 */
class LanguageAdapter(
    var context: Context,
    private val countries: ArrayList<Country>,
    private val onItemLanguageListener: OnItemLanguageListener
) : RecyclerView.Adapter<LanguageAdapter.MyViewHolder>() {

    companion object {
        /**
         * Layout modes for typeLanguage; any value other than TYPE_OLD selects the rectangle
         * layout, not only TYPE_NEW.
         */
        var TYPE_OLD = 1
        var TYPE_NEW = 2
    }

    /**
     * Read both when inflating and when binding, so it must be set before the list is first laid
     * out. The two layouts use different view ids, and onBindViewHolder looks up the ids that
     * belong to the current mode.
     */
    var typeLanguage = TYPE_OLD

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageAdapter.MyViewHolder {
        val layoutInffViewach =   if(typeLanguage == TYPE_OLD){
            R.layout.layout_item_language
        } else {
            R.layout.layout_item_language_rectangle
        }

        // attachToRoot is false because RecyclerView adds the item view itself; passing parent
        // still applies its layout params.
        val view = LayoutInflater.from(context).inflate(layoutInffViewach, parent,false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: LanguageAdapter.MyViewHolder, position: Int) {
        holder.itemView.apply {
            val item = countries[position]
                if(typeLanguage == TYPE_OLD){
                findViewById<ImageView>(R.id.imgIconFlag).setImageResource(item.icon)
                findViewById<TextView>(R.id.txtNameCountry).text = item.name

                // Example: with mPosCheck 3, only row 3 is checked and every other bound row is
                // explicitly unchecked, which clears state left on recycled views.
                if (this@LanguageAdapter.context is LanguageActivity) {
                    findViewById<RadioButton>(R.id.rbCheck).isChecked = ((this@LanguageAdapter.context as LanguageActivity).mPosCheck == position)
                }

                // The radio button gets its own listener because a clickable RadioButton handles
                // its own taps, so they would not reach the row listener. Both listeners report
                // the same position.
                holder.itemView.setOnClickListener {
                    onItemLanguageListener.onItemLanguageClick(position)
                }
                findViewById<RadioButton>(R.id.rbCheck).setOnClickListener {
                    onItemLanguageListener.onItemLanguageClick(position)
                }
            } else {

                findViewById<TextView>(R.id.tvCountry).text = item.name
                findViewById<ImageView>(R.id.ivFlags).setImageResource(item.icon)

                if(this@LanguageAdapter.context is LanguageActivity){
                    val isSelected = (this@LanguageAdapter.context as LanguageActivity).mPosCheck == position
                    // A selected row gets the selected background, hides layoutBlur and shows
                    // layoutBlurSelected; other rows get the reverse, so exactly one overlay is
                    // visible per row.
                    findViewById<LinearLayout>(R.id.layoutLg).setBackgroundResource(if(isSelected) R.drawable.bg_item_language_new_selected else R.drawable.bg_item_language_new )
                    findViewById<FrameLayout>(R.id.layoutBlur).visibility = if (isSelected) View.GONE else View.VISIBLE
                    findViewById<FrameLayout>(R.id.layoutBlurSelected).visibility = if (isSelected) View.VISIBLE else View.GONE
                }


                // In the rectangle layout only the row itself takes clicks.
                holder.itemView.setOnClickListener {
                    onItemLanguageListener.onItemLanguageClick(position)
                }

            }
        }

    }

    /**
     * Builds a two-entry ColorStateList from R.color.cb_language and sets it as the button tint. A
     * negative attribute means that state is absent, and the first matching entry wins, so the
     * disabled entry is listed first.
     */
    fun RadioButton.setLangRadioColorLight(isCheck: Boolean) {
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_enabled), // disabled
            intArrayOf(android.R.attr.state_enabled)
        ) // enabled


        val colors = if (isCheck) {
            intArrayOf(
                ContextCompat.getColor(this.rootView.context, R.color.cb_language), // disabled
                ContextCompat.getColor(this.rootView.context, R.color.cb_language) // enabled
            )
        } else {
            intArrayOf(
                ContextCompat.getColor(this.rootView.context, R.color.cb_language), // disabled
                ContextCompat.getColor(this.rootView.context, R.color.cb_language) // enabled
            )
        }

        val myBlueList = ColorStateList(states, colors)
        this.buttonTintList = myBlueList

    }

    /**
     * Same tint construction as setLangRadioColorLight, using R.color.bluePrimary for both the
     * disabled and enabled states.
     */
    fun RadioButton.setLangRadioColor(isCheck: Boolean) {
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_enabled), // disabled
            intArrayOf(android.R.attr.state_enabled)
        ) // enabled


        val colors = if (isCheck) {
            intArrayOf(
                ContextCompat.getColor(this.rootView.context, R.color.bluePrimary), // disabled
                ContextCompat.getColor(this.rootView.context, R.color.bluePrimary) // enabled
            )
        } else {
            intArrayOf(
                ContextCompat.getColor(this.rootView.context, R.color.bluePrimary), // disabled
                ContextCompat.getColor(this.rootView.context, R.color.bluePrimary) // enabled
            )
        }

        val myBlueList = ColorStateList(states, colors)
        this.buttonTintList = myBlueList

    }

    override fun getItemCount(): Int {
        return countries.size
    }

    /**
     * Holds no view references; every bind looks its views up again with findViewById.
     */
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view)


    interface OnItemLanguageListener {
        fun onItemLanguageClick(position: Int)
    }
}
