/*
 * Adapter that ViewPager2 uses to build one page per Intro. Each page inflates layout_item_slide,
 * Glide loads the slide's drawable into the image view, and the title goes into the text view. The
 * item count it reports is what the activity compares against to detect the last page.
 */
package com.cyrivia.callcolor.ui.intro.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.ui.intro.model.Intro

class IntroViewPager     // constructor
    (val context: Context, private val introSlides: List<Intro>) :
    RecyclerView.Adapter<IntroViewPager.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.layout_item_slide, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = introSlides[position]

        // override(1000) asks Glide to size the loaded image to 1000 by 1000 pixels, not to the
        // view's measured size.
        Glide.with(holder.itemView.context)
            .load(item.image)
            .override(1000)
            .into(holder.itemView.findViewById<ImageView>(R.id.iv_slide))

        holder.itemView.findViewById<TextView>(R.id.tv_content).text = item.title
        // The text color is set again on every bind, so the page text does not depend on the
        // layout's or theme's color.
        holder.itemView.findViewById<TextView>(R.id.tv_content)
            .setTextColor(Color.parseColor("#000D20"))
    }

    override fun getItemCount(): Int {
        return introSlides.size
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
