/*
 * Shows a fixed list of 23 call-button styles, each row showing accept and decline images that
 * Utils picks by row index. One row can be marked: that row hides its icon strip and shows a
 * shimmer container in its place. The marked index lives in mPosCheck, which starts at -1 so no
 * row is marked. A tap stores the row's index there and reports it to the listener. Every row uses
 * the same two background drawables.
 */
package com.cyrivia.callcolor.ui.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.ui.main.callback.ItemCallIconListener
import com.cyrivia.callcolor.utils.Utils

class CallIconScrollAdapter(var context: Context, var listener: ItemCallIconListener) :
    RecyclerView.Adapter<CallIconScrollAdapter.MyViewHolder>() {

    /**
     * Read only in onBindViewHolder, so a new value shows on a row once that row is rebound.
     */
    var mPosCheck = -1
    private var bgIconCall = R.drawable.bg_icon_call_light
    private var bgCall = R.drawable.bg_unlock_light
    override fun getItemCount(): Int {
        // The count is fixed with no backing list, so rows 0 to 22 are the indices passed to Utils
        // for button images.
        return 23
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val listIconView: View =
            LayoutInflater.from(context).inflate(R.layout.item_call_icon, parent, false)
        return MyViewHolder(listIconView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val itemView = holder.itemView
        itemView.findViewById<ImageView>(R.id.ivAccept)
            .setImageResource(Utils.getAcceptButtonFromPosition(position))
        itemView.findViewById<ImageView>(R.id.ivDecline)
            .setImageResource(Utils.getDeclineButtonFromPosition(position))

        // Both branches set both views because holders are recycled and may still carry the other
        // state from an earlier row.
        if (mPosCheck == position) {
            itemView.findViewById<LinearLayout>(R.id.lnIconCall).visibility = View.GONE
            itemView.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).visibility =
                View.VISIBLE
        } else {
            itemView.findViewById<LinearLayout>(R.id.lnIconCall).visibility = View.VISIBLE
            itemView.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).visibility =
                View.GONE
        }

        itemView.findViewById<LinearLayout>(R.id.lnIconCall).setBackgroundResource(bgIconCall)
        itemView.findViewById<LinearLayout>(R.id.lnIcons).setBackgroundResource(bgCall)
        itemView.setOnClickListener {
            // The position is the one captured when the row was bound, and the same value is sent
            // as both listener arguments.
            mPosCheck = position
            listener.OnItemCallIconClick(position, position)
        }
    }

    inner class MyViewHolder internal constructor(view: View) : RecyclerView.ViewHolder(view)

}
