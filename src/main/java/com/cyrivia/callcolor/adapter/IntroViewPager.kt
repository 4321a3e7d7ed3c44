/*
 * Binds each Intro in the given list to one page inflated from layout_item_slide. Each page loads
 * the Intro's image through Glide into iv_slide and sets its title into tv_content. The page count
 * is the list size, so an empty list shows no pages.
 */
package com.cyrivia.callcolor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.data.model.Intro

class IntroViewPager(val context: Context, private val introSlides: List<Intro>) :
    RecyclerView.Adapter<IntroViewPager.MyViewHolder>() {
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.layout_item_slide, parent, false)
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val intro = introSlides[position]
        holder.itemView.apply {
            // Glide is bound to the page view's own context rather than to the context field
            // passed to the adapter.
            Glide.with(holder.itemView.context).load(intro.image).into(findViewById<ImageView>(R.id.iv_slide))
            findViewById<TextView>(R.id.tv_content).setText(intro.title)
        }

    }


    override fun getItemCount(): Int {
        return introSlides.size
    }
}
