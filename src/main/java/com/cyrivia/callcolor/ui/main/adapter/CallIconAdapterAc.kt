/*
 * Shows 23 call button styles in a RecyclerView using the item_call_icon_ac layout. Each row gets
 * the accept and decline drawables that Utils returns for its position, and a tap reports the
 * position to the ItemCallIconListener, the same contract as CallIconAdapter.
 */
package com.cyrivia.callcolor.ui.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.ui.main.callback.ItemCallIconListener
import com.cyrivia.callcolor.utils.Utils

class CallIconAdapterAc(
    var context: Context,
    var listener: ItemCallIconListener,
) : RecyclerView.Adapter<CallIconAdapterAc.MyViewHolder>() {

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_call_icon_ac, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val view = holder.itemView
        view.findViewById<ImageView>(R.id.ivAccept).setImageResource(Utils.getAcceptButtonFromPosition(position))
        view.findViewById<ImageView>(R.id.ivDecline).setImageResource(Utils.getDeclineButtonFromPosition(position))

        view.setOnClickListener{
            // Both arguments carry the same row position, e.g. OnItemCallIconClick(3, 3) for the
            // fourth row.
            listener.OnItemCallIconClick(position, position)
        }
    }

    override fun getItemCount(): Int {
        // A fixed count: rows 0 to 22 are bound regardless of any data source.
        return 23
    }
}
