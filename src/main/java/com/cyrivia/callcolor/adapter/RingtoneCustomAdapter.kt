/*
 * Lists ringtones with a play or pause control and a check mark. The row whose link matches
 * mLinkRingtonePlaying is marked, and it shows a pause icon while playing is true. A tap on that
 * row pauses or resumes playback. A tap elsewhere starts playback of the tapped row. Every tap is
 * then also reported by position. The three public fields are not changed inside the adapter, so
 * the caller must update them and rebind.
 */
package com.cyrivia.callcolor.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.callback.RingtoneEvents
import com.cyrivia.callcolor.data.model.Ringtone
import com.cyrivia.callcolor.databinding.ItemRingtoneBinding
import com.cyrivia.callcolor.extensions.linkRingtone
import com.cyrivia.callcolor.share_preference.Settings

class RingtoneCustomAdapter(
    private val events: RingtoneEvents,
    private val onItemRingtoneClick: OnItemClickRingtoneListener
) :
    BaseAdapter<Ringtone, ItemRingtoneBinding>() {

    /**
     * Both start from Settings when the adapter is created; later changes in Settings are not
     * picked up.
     */
    var mLinkRingtonePlaying: String = Settings.currentRingtoneUrlSelect
    var mNameRingtonePlaying: String = Settings.currentRingtoneNameSelect
    var playing = false

    override fun getLayoutBinding(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int
    ): ItemRingtoneBinding {
        return ItemRingtoneBinding.inflate(inflater, parent, false)
    }

    override fun ItemRingtoneBinding.bind(
        item: Ringtone,
        position: Int
    ) {
        // Rows are matched by the link built from item.index, not by the Ringtone object, so items
        // that give the same link are marked together.
        val linkRingtone = linkRingtone(item.index)

        val isItemSelectedOrPlaying = mLinkRingtonePlaying == linkRingtone
        // The pause icon shows only on the matching row while playback is on.
        val isPlaying = isItemSelectedOrPlaying && playing

        apply {
            val name = item.title
            tvNameRingTone.text = name
            btnControlRingTone.setImageResource(
                if (isPlaying) R.drawable.ic_pause_custom
                else R.drawable.ic_play_custom
            )
            rbCheck.isChecked = isItemSelectedOrPlaying

            root.setOnClickListener {
                if (isItemSelectedOrPlaying) {
                    // Reads the adapter's current state at click time
                    if (playing) events.onPauseRingtone()
                    else events.onResumeRingtone()
                } else {
                    // This call does not change mLinkRingtonePlaying, so the row stays unmarked
                    // until the caller updates it and rebinds.
                    events.onPlayRingtone(linkRingtone, name)
                }
                // Runs after the playback event on every tap, whichever branch was taken.
                onItemRingtoneClick.onItemRingtoneClick(position)
            }
        }
    }

    interface OnItemClickRingtoneListener {
        fun onItemRingtoneClick(position: Int)
    }
}
