/*
 * Lists ringtones in a RecyclerView, marking the selected row and showing a play or pause icon
 * taken from the hosting SelectRingToneActivity's state. Each bind builds the ringtone's mp3 URL
 * from Constant.linkDomain and its id. It compares that URL with the activity's currentUrlLoading
 * and the position with currentPosPlaying. A tap on a row reports the position to
 * onItemRingtoneClick and then drives playback through events; rows show new state only once they
 * are bound again.
 */
package com.cyrivia.callcolor.ui.set_theme_ringtone

import android.content.Context
import android.content.res.ColorStateList
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.utils.Constant

class RingtoneAdapter(
    var context: Context,
    var list: ArrayList<com.cyrivia.callcolor.data.model.Ringtone>,
    var events: RingtoneEvents,
    var onItemRingtoneClick: OnItemClickRingtoneListener
) :
    RecyclerView.Adapter<RingtoneAdapter.MyViewHolder>() {
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view)
    private var mColor = context.getColor(R.color.black)
    private var imgPlay = R.drawable.ic_plays_light
    private var imgPause = R.drawable.ic_pause_light
    private var bgItem = R.drawable.bg_item_ringtone_light
    private var bgItemSelected = R.drawable.bg_item_click_ringtone_light
    /**
     * Construction fails with ClassCastException unless context is a SelectRingToneActivity.
     */
    var mSelectRingToneActivity: SelectRingToneActivity = context as SelectRingToneActivity

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        initData()
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_ringtone, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val view = holder.itemView
        val ringtone = list[position]
        val tvNameRingTone: TextView = view.findViewById(R.id.tvNameRingTone)
        tvNameRingTone.text = ringtone.title

        val id = ringtone.id

        // Example: id 12 gives linkDomain followed by app/calltheme/ringtone/12.mp3.
        val linkRingtone = "${Constant.linkDomain}app/calltheme/ringtone/$id.mp3"
        Log.d("=======>333333333333", "onBindViewHolder: $linkRingtone")
        val isSelected = mSelectRingToneActivity.currentPosPlaying == position
        val isPlaying: Boolean =
            (mSelectRingToneActivity.currentUrlLoading == linkRingtone)
        val backgroundColor: Int = if (isSelected) bgItemSelected else bgItem
        val play_pause = if (isPlaying) imgPause else imgPlay
        view.setBackgroundResource(backgroundColor)
        val imageButton: ImageView = view.findViewById(R.id.btnControlRingTone)
        imageButton.setImageResource(play_pause)

        view.findViewById<RadioButton>(R.id.rbCheck).isChecked = isSelected
        val rb = view.findViewById<RadioButton>(R.id.rbCheck)
        setRadioColor(rb, isSelected)
        view.findViewById<TextView>(R.id.tvNameRingTone).setTextColor(mColor)
        // isSelected and isPlaying are captured at bind time. A tap on the row that is both
        // selected and playing only pauses; any other tap pauses whatever is playing and starts
        // this row's URL.
        view.setOnClickListener {
            onItemRingtoneClick.onItemRingtoneClick(position)
            if (isSelected && isPlaying) {
                events.onPauseRingtone()
            } else {
                events.onPauseRingtone()
                events.onPlayRingtone(linkRingtone)
            }
        }
    }

    /**
     * Tints the radio button with mColor in both enabled and disabled states, whatever isCheck is.
     */
    fun setRadioColor(radioButton: RadioButton, isCheck: Boolean) {
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf(android.R.attr.state_enabled)
        )
        val colors = when (isCheck) {
            true -> intArrayOf(
                mColor,
                mColor
            )
            else -> intArrayOf(
                mColor,
                mColor
            )
        }
        radioButton.buttonTintList = ColorStateList(states, colors)
    }

    private fun initData() {}

    override fun getItemCount(): Int {
        return list.size
    }

    interface OnItemClickRingtoneListener {
        fun onItemRingtoneClick(position: Int)
    }
}
