/*
 * Binds a list of Ringtone items into rows of item_ringtone_install and shows each row's playback
 * and install state. Playback state comes from the hosting activity's RingtonesFragment, which
 * holds the current position and URL. Install state comes from a shared-preference int that stores
 * a row position. Tapping a row notifies the item listener, then pauses and may play through
 * RingtoneEvents. Tapping the unlock label pauses and then forwards to the unlock listener. Each
 * row's state is captured at bind time, so the host must rebind rows after playback or install
 * changes.
 */
package com.cyrivia.callcolor.ui.set_theme_ringtone

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.data.model.Ringtone
import com.cyrivia.callcolor.fragment_install.RingtonesFragment
import com.cyrivia.callcolor.ui.main.ActivityInstall
import com.cyrivia.callcolor.utils.Constant
import com.cyrivia.callcolor.utils.SharePref

class RingtoneInstallAdapter(
    var context: Context,
    var list: ArrayList<Ringtone>,
    var events: RingtoneEvents,
    var onItemRingtoneClick: OnItemClickRingtoneListener,
    var onUnlockRingtoneClick: OnUnlockRingToneListener
) :
    RecyclerView.Adapter<RingtoneInstallAdapter.MyViewHolder>() {
    /**
     * The cast throws ClassCastException unless the adapter is built with an ActivityInstall
     * context.
     */
    private var mRingtonesFragment: RingtonesFragment = (context as ActivityInstall).ringtonesFragment
    private var bgItem: Int = R.drawable.bg_item_ringtone_light
    private var bgItemSelected: Int = R.drawable.bg_item_click_ringtone_light
    private var imgPause: Int = R.drawable.ic_pause_light
    private var imgPlay: Int = R.drawable.ic_plays_light
    private var mColor: Int = context.getColor(R.color.black)
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    }
    interface OnItemClickRingtoneListener {
        fun onItemRingtoneClick(position: Int)
    }

    interface OnUnlockRingToneListener {
        fun unlockRingToneClick(position: Int)
        fun installRingToneClick(position: Int)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.item_ringtone_install, parent, false)
        return MyViewHolder(view)
    }



    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = list[position]
        holder.itemView.findViewById<TextView>(R.id.tvNameRingTone).text = item.title
        val idRingtone = item.id
        // For example, id 7 gives linkDomain plus "app/calltheme/ringtone/7.mp3", which is the
        // same string compared against currentUrlLoading below.
        val linkRingtone = Constant.linkDomain + "app/calltheme/ringtone/${idRingtone}.mp3"
        holder.itemView.findViewById<TextView>(R.id.tvNameRingTone).isSelected = true
        // Highlight and radio check follow the fragment's position, while the pause icon follows
        // the URL, so a row can show as selected with a play icon.
        val isPositionPlaying = mRingtonesFragment.currentPosPlaying == position
        val isUrlPlaying = mRingtonesFragment.currentUrlLoading == linkRingtone
        // A row counts as installed when its index equals the stored int. If the list is
        // reordered, the mark follows the index, not the ringtone.
        val isRingTonesInstall = SharePref.getInt(Constant.INSTALL_RINGTONE) == position

        val background = if (isPositionPlaying) bgItemSelected else bgItem
        val icon = if (isUrlPlaying) imgPause else imgPlay
        holder.itemView.setBackgroundResource(background)
        holder.itemView.findViewById<ImageView>(R.id.btnControlRingTone).setImageResource(icon)
        holder.itemView.findViewById<RadioButton>(R.id.rbCheck).isChecked = isPositionPlaying
        holder.itemView.findViewById<TextView>(R.id.tvNameRingTone).setTextColor(mColor)
        holder.itemView.findViewById<TextView>(R.id.tvUnlockRingTone).text =
            if (isRingTonesInstall) holder.itemView.context.getString(R.string.txt_installed) else holder.itemView.context.getString(
                R.string.txt_unlock
            )
        holder.itemView.findViewById<ConstraintLayout>(R.id.lnItemRingTone).setOnClickListener {
            onItemRingtoneClick.onItemRingtoneClick(position)
            // Both flags were captured at bind time. A second tap pauses only if the row was
            // rebound after playback started; otherwise playback restarts.
            if (isPositionPlaying && isUrlPlaying) {
                events.onPauseRingtone()
            } else {
                events.onPauseRingtone()
                events.onPlayRingtone(linkRingtone)
            }
        }
        holder.itemView.findViewById<TextView>(R.id.tvUnlockRingTone).setOnClickListener {
                // Taps on an already-installed row do nothing; otherwise playback stops before the
                // unlock callback runs.
                if(!isRingTonesInstall){
                    events.onPauseRingtone()
                    onUnlockRingtoneClick.unlockRingToneClick(position)
                }
            }
    }

    /**
     * Declared inside the adapter, so it is callable only in this class's scope. It tints the
     * button with mColor in both enabled and disabled states.
     */
    fun RadioButton.setRadioColor(isCheck: Boolean) {
        val colors = if (isCheck) {
            intArrayOf(mColor, mColor)
        } else {
            intArrayOf(mColor, mColor)
        }

        val colorStateList = ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(android.R.attr.state_enabled)
            ), colors
        )
        buttonTintList = colorStateList
    }


    override fun getItemCount(): Int {
        return list.size
    }
}
