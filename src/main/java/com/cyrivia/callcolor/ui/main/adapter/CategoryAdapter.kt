/*
 * Renders a strip of categories from listCategory and highlights at most one of them, the index
 * held in mPosSelected. A tap stores the tapped index through setMPosSelected, which rebinds every
 * row, and then passes the index to the listener. The selected row gets white text, the selected
 * background and a zoom animation. Other rows get grey text and the unselected background.
 */
package com.cyrivia.callcolor.ui.main.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.data.model.Category
import com.cyrivia.callcolor.extensions.setAnimationZoom
import com.cyrivia.callcolor.ui.main.callback.CategoryClickListener
import java.util.ArrayList

class CategoryAdapter(
    var context: Context,
    private val listCategory: ArrayList<Category>,
    var listener: CategoryClickListener
) : RecyclerView.Adapter<CategoryAdapter.MyViewHolder>() {

    /**
     * Starts at 0, so the first category shows as selected before any tap; with an empty list no
     * row matches.
     */
    private var mPosSelected = 0
    @SuppressLint("NotifyDataSetChanged")
    private fun setMPosSelected(mPosSelected: Int) {
        this.mPosSelected = mPosSelected
        // The full rebind is what clears the old highlight: moving from 0 to 2 redraws row 0 as
        // unselected and row 2 as selected.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return listCategory.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val listIconView: View =
            LayoutInflater.from(context).inflate(R.layout.item_category, parent, false)
        return MyViewHolder(listIconView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val itemView = holder.itemView
        val category = listCategory[position]

        val isSelected = mPosSelected == position

        val selectedBg = R.drawable.bg_tab_theme_selected_light
        val unselectedBg = R.drawable.bg_tab_theme_unselected_light
        val backgroundResId = if (isSelected) selectedBg else unselectedBg
        val textColor = Color.parseColor(if (isSelected) "#FFFFFF" else "#545454")

        itemView.findViewById<TextView>(R.id.tvCategory).text = category.name
        itemView.findViewById<TextView>(R.id.tvCategory).setTextColor(textColor)
        itemView.setBackgroundResource(backgroundResId)
        // The zoom runs on every bind of the selected row, including binds caused by
        // notifyDataSetChanged and by scrolling.
        if (isSelected) {
            itemView.setAnimationZoom()
        }
        itemView.setOnClickListener {
            // Selection is stored and rows are rebound before the listener hears of the tap.
            setMPosSelected(position)
            listener.OnCategoryClick(position)
        }
    }


    inner class MyViewHolder internal constructor(view: View) : RecyclerView.ViewHolder(view)

}
