/*
 * A plain RecyclerView adapter for ringtones that can be selected, played and unlocked. It holds
 * one current ringtone and a playing flag. setRingtoneSelect and setIsPlaying rebind only the rows
 * they affect, found by equality in the current list. updateList replaces the list through a
 * DiffUtil pass rather than a full refresh. A row reads Unlocked when its ringtone is unlocked or
 * premium is active. Row and unlock-button taps reach the listener with the layout position and
 * the ringtone.
 */
package com.cyrivia.callcolor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.ads.billing.BillingHelper
import com.cyrivia.callcolor.custom_view.listener.ItemDiffCallBack
import com.cyrivia.callcolor.data.model.Ringtone
import com.cyrivia.callcolor.databinding.ItemRingtoneInstallBinding

class RingtoneInstallAdapter(
    var mContext: Context,
    private var ringtoneList: List<Ringtone>,
    private val onItemRingtoneClick: OnItemClickRingtoneListener
) : RecyclerView.Adapter<RingtoneInstallAdapter.RingtoneInstallViewHolder>() {

    private var mCurrentRingtonePlay: Ringtone? = null
    private var isPlaying = false
    /**
     * Premium status is read once when the adapter is created, so a later upgrade shows only in a
     * new adapter.
     */
    private var hasPremium = BillingHelper.isUpgraded()

    /**
     * The diff runs against the old list. The new list is then stored before dispatch, so the
     * count and any binds that follow read the new items.
     */
    fun updateList(updateList: List<Ringtone>) {
        ItemDiffCallBack(ringtoneList, updateList).also { diffUtil ->
            DiffUtil.calculateDiff(diffUtil).also { diffResult ->
                ringtoneList = updateList
                diffResult.dispatchUpdatesTo(this)
            }
        }
    }

    fun setIsPlaying(isPlaying: Boolean) {
        this.isPlaying = isPlaying
        // Only the current row is rebound; with nothing selected, the flag is just stored and
        // shows on the next selection.
        mCurrentRingtonePlay?.let { notifyRingtoneChange(it) }
    }

    fun isCurrentRingtonePlay(ringtone: Ringtone?): Boolean {
        return mCurrentRingtonePlay == ringtone
    }

    fun setRingtoneSelect(ringtone: Ringtone) {
        // Choosing the same ringtone again does nothing. Otherwise the old row is rebound to clear
        // its check, then the new one.
        if (mCurrentRingtonePlay == ringtone) return
        mCurrentRingtonePlay?.let { notifyRingtoneChange(it) }
        mCurrentRingtonePlay = ringtone
        notifyRingtoneChange(ringtone)
    }

    private fun notifyRingtoneChange(ringtone: Ringtone) {
        val index = ringtoneList.indexOf(ringtone)
        // A ringtone missing from the current list, for example after updateList dropped it, is
        // skipped instead of notifying index -1.
        if (index == -1) return
        notifyItemChanged(index)
    }

    inner class RingtoneInstallViewHolder(private val itemRingtoneInstallBinding: ItemRingtoneInstallBinding) :
        RecyclerView.ViewHolder(itemRingtoneInstallBinding.root) {
        fun onBind(ringtone: Ringtone) {
            val isSelected = ringtone == mCurrentRingtonePlay
            // This local shadows the field; the right-hand isPlaying is the adapter's flag.
            val isPlaying = isSelected && isPlaying
            val hasUnlocked = ringtone.isUnlocked || hasPremium
            itemRingtoneInstallBinding.run {
                tvNameRingTone.text = ringtone.title
                tvNameRingTone.isSelected = true
                rbCheck.isChecked = isSelected
                container.isSelected = isSelected
                btnUnlockStatus.text =
                    mContext.getString(if (hasUnlocked) R.string.txt_unlocked else R.string.txt_unlock)
                btnControlRingTone.isActivated = isPlaying
                // For unlocked ringtones the button does nothing. For locked ones it sends an
                // unlock request and then an item click, both with the same position.
                btnUnlockStatus.setOnClickListener {
                    if (!hasUnlocked) {
                        // layoutPosition is read at click time, so it reflects moves since the row
                        // was bound.
                        onItemRingtoneClick.unlockRingToneClick(layoutPosition, ringtone)
                        onItemRingtoneClick.onItemRingtoneClick(layoutPosition, ringtone)
                    }
                }

                itemView.setOnClickListener {
                    onItemRingtoneClick.onItemRingtoneClick(
                        layoutPosition,
                        ringtone
                    )
                }
            }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RingtoneInstallViewHolder {
        return RingtoneInstallViewHolder(
            ItemRingtoneInstallBinding.inflate(
                LayoutInflater.from(mContext),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RingtoneInstallViewHolder, position: Int) {
        holder.onBind(ringtoneList[position])
    }

    override fun getItemCount(): Int {
        return ringtoneList.size
    }

    interface OnItemClickRingtoneListener {
        fun onItemRingtoneClick(position: Int, ringtone: Ringtone)

        fun unlockRingToneClick(position: Int, ringtone: Ringtone)
    }
}
