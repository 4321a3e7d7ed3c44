/*
 * Shows 23 call button styles with single selection. The row whose position equals mPosCheck hides
 * its icon layout and shows a shimmer, and all other rows show the icons. A first tap on a row
 * selects it, rebinds all rows and calls onClickIcon. A later tap on the row that is already
 * shimmering calls onClickUnlockIcon instead, so the listener sees a select followed by an unlock.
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
import com.cyrivia.callcolor.utils.Utils

class CallIconScrollActivityInstallAdapter(
    var context: Context,
    var listener: CallIconScrollActivityInstallAdapter.OnClickIconListener,
) : RecyclerView.Adapter<CallIconScrollActivityInstallAdapter.MyViewHolder>() {

    /**
     * Selected position; -1 means no row is selected, so every row binds with its icons visible.
     */
    var mPosCheck = -1
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    }

    /**
     * Callbacks for the two tap outcomes: onClickIcon when a row is selected, and
     * onClickUnlockIcon when the already selected row is tapped.
     */
    interface OnClickIconListener {
        fun onClickIcon(position: Int)
        fun onClickUnlockIcon(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_call_icon, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val view = holder.itemView
        view.findViewById<ImageView>(R.id.ivAccept).setImageResource(Utils.getAcceptButtonFromPosition(position))
        view.findViewById<ImageView>(R.id.ivDecline).setImageResource(Utils.getDeclineButtonFromPosition(position))
        view.setOnClickListener {
            // A visible shimmer marks the currently selected icon
            if (view.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)
                    .visibility == View.VISIBLE
            ) {
                listener.onClickUnlockIcon(position)
            } else {
                // The rows are bound again, so the shimmer moves to this row at once.
                mPosCheck = position
                notifyDataSetChanged()
                listener.onClickIcon(position)
            }
        }
        // This runs on every bind, so a recycled view always has both visibilities reset; with
        // mPosCheck at 2, only row 2 shows the shimmer.
        if (mPosCheck == position) {
            view.findViewById<LinearLayout>(R.id.lnIconCall).visibility = View.GONE
            view.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).visibility =
                View.VISIBLE
        } else {
            view.findViewById<LinearLayout>(R.id.lnIconCall).visibility = View.VISIBLE
            view.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return 23
    }
}
