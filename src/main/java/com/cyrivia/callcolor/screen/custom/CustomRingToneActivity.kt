/*
 * Lets the user preview a list of ringtones and save one as the selected ringtone. The view
 * model's list fills the adapter and marks the row matching the saved URL. Adapter callbacks
 * (play, resume, pause, row click) drive a MediaPlayerHelper, whose listener callbacks then set
 * the adapter's playing flag, redraw the selected row and dismiss the progress dialog. The pending
 * choice is kept in mLastUrlRingtoneSelected and mLastRingtoneNameSelected and written to Settings
 * only from the tick button. initData relies on ringtoneViewModel having already been assigned in
 * initControl.
 */
package com.cyrivia.callcolor.screen.custom

import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.adapter.RingtoneCustomAdapter
import com.cyrivia.callcolor.adapter.RingtoneCustomAdapter.OnItemClickRingtoneListener
import com.cyrivia.callcolor.ads.AdsManager
import com.cyrivia.callcolor.base.BaseActivity
import com.cyrivia.callcolor.callback.RingtoneEvents
import com.cyrivia.callcolor.data.model.Ringtone
import com.cyrivia.callcolor.databinding.ActivityRingToneBinding
import com.cyrivia.callcolor.extensions.beVisible
import com.cyrivia.callcolor.extensions.linkRingtone
import com.cyrivia.callcolor.extensions.loadNativeMediumAds
import com.cyrivia.callcolor.models.Status
import com.cyrivia.callcolor.share_preference.Settings
import com.cyrivia.callcolor.utils.MediaPlayerHelper
import com.cyrivia.callcolor.utils.MediaPlayerHelper.MediaPlayerListener
import com.cyrivia.callcolor.viewmodel.RingtoneViewModel
import kotlinx.coroutines.cancel

class CustomRingToneActivity : BaseActivity<ActivityRingToneBinding>(ActivityRingToneBinding::inflate),
    RingtoneEvents, OnItemClickRingtoneListener,
    MediaPlayerListener {

    /**
     * Index into listRingtone of the highlighted row; it stays -1 until the list loads with a
     * matching URL or a row is clicked.
     */
    private var mLastPositionRingtoneSelected: Int = -1
    /**
     * Pending URL, seeded from Settings; playRingtone overwrites it on every preview, so the value
     * saved is the last one played.
     */
    var mLastUrlRingtoneSelected = Settings.currentRingtoneUrlSelect
    var mLastRingtoneNameSelected = Settings.currentRingtoneNameSelect
    private lateinit var ringtoneCustomAdapter: RingtoneCustomAdapter
    private lateinit var ringtoneViewModel: RingtoneViewModel
    private lateinit var mMediaPlayerHelper: MediaPlayerHelper
    private lateinit var listRingtone: List<Ringtone>
    /**
     * Resume, pause and stop check this first, so they do nothing instead of throwing if they run
     * before both lateinit fields are assigned.
     */
    private val isMediaPlayerRingtoneInitialized: Boolean
        get() = ::mMediaPlayerHelper.isInitialized && ::ringtoneCustomAdapter.isInitialized

    override fun initControl() {
        ringtoneViewModel = getRingtoneViewModel
        initMediaPlayer()
    }

    override fun initViewAndSetUI() {
    }

    override fun initData() {
        ringtoneCustomAdapter = RingtoneCustomAdapter(this@CustomRingToneActivity, this)
        binding.rvSelectRingTone.adapter = ringtoneCustomAdapter
        ringtoneViewModel.ringtones.observe(this) { response ->
            if (response.status == Status.SUCCESS) {
                // The !! throws if a SUCCESS response carries null data.
                listRingtone = response.data!!
                binding.rvSelectRingTone.layoutManager =
                    LinearLayoutManager(this@CustomRingToneActivity, LinearLayoutManager.VERTICAL, false)

                // Position of the ringtone currently saved in settings, or -1 if none matches
                mLastPositionRingtoneSelected = listRingtone.indexOfFirst {
                    // linkRingtone builds each item's URL from its index so it can be compared
                    // with the saved URL.
                    linkRingtone(it.index) == Settings.currentRingtoneUrlSelect
                }
                ringtoneCustomAdapter.updateItems(listRingtone)
            }
        }
    }

    override fun handleEvents() {
        binding.btnBack.setOnClickListener {
            finish()
        }
        binding.ivTick.setOnClickListener {
            // The toast, the Settings writes and the RESULT_OK finish run only when permission is
            // granted; a refusal leaves everything unchanged.
            requestWriteSystemSettings(true) { granted ->
                if (granted) {
                    Toast.makeText(
                        this,
                        getString(R.string.txt_set_ringtone_successfully),
                        Toast.LENGTH_SHORT
                    ).show()
                    val resultIntent = Intent()
                    // Settings are written only when the write-settings permission is granted. If it is
                    // refused, nothing is saved and the screen stays open.
                    Settings.currentRingtoneNameSelect = mLastRingtoneNameSelected
                    Settings.currentRingtoneUrlSelect = mLastUrlRingtoneSelected
                    setResult(RESULT_OK, resultIntent)
                    finish()
                }
            }
        }
    }

    private fun initMediaPlayer() {
        mMediaPlayerHelper = MediaPlayerHelper(this@CustomRingToneActivity, this)
    }

    private fun playRingtone(linkRingtone: String, ringtoneName: String) {
        mLastUrlRingtoneSelected = linkRingtone
        // The dialog opens before loading starts and is closed by onStartedMedia or
        // onMediaPlayerError.
        showProgressDialog(getString(R.string.txt_ringtone_prepare), true)
        stopPlayRingtone()
        // The adapter stores the link and name being loaded so onResumeRingtone can later compare
        // them with the pending URL.
        ringtoneCustomAdapter.mLinkRingtonePlaying = linkRingtone
        ringtoneCustomAdapter.mNameRingtonePlaying = ringtoneName
        mMediaPlayerHelper.playAudioFromUrl(linkRingtone, ringtoneName, true)
    }

    /**
     * Sets the adapter flag and then redraws only the selected row, so its play/pause state
     * matches the player.
     */
    private fun resumeRingtone() {
        if (!isMediaPlayerRingtoneInitialized) return
        ringtoneCustomAdapter.playing = true
        mMediaPlayerHelper.resumePlay()
        notifyCurrentRingtone()
    }

    private fun pauseRingtone() {
        if (!isMediaPlayerRingtoneInitialized) return
        ringtoneCustomAdapter.playing = false
        mMediaPlayerHelper.pausePlay()
        notifyCurrentRingtone()
    }

    private fun stopPlayRingtone() {
        if (!isMediaPlayerRingtoneInitialized) return
        ringtoneCustomAdapter.playing = false
        mMediaPlayerHelper.stopPlay()
    }

    private fun notifyCurrentRingtone() {
        ringtoneCustomAdapter.notifyItemChanged(mLastPositionRingtoneSelected)
    }

    private fun loadNativeAds() {
        binding.layoutNativeAds.loadNativeMediumAds(
            com.cyrivia.callcolor.R.string.call_theme_native_id_ringtone,
            AdsManager.isShowNativeSelectRingtoneScreen
        )
    }

    /**
     * If the adapter's link equals the pending URL and a sound already exists, playback resumes
     * where it paused. A different link, or no created sound, starts a fresh load from the URL.
     */
    override fun onResumeRingtone() {
        val tempLinkRingtone: String = ringtoneCustomAdapter.mLinkRingtonePlaying
        val tempNameRingtone: String = ringtoneCustomAdapter.mNameRingtonePlaying
        if ((mLastUrlRingtoneSelected == tempLinkRingtone)) {
            if (mMediaPlayerHelper.soundIsCreated) {
                resumeRingtone()
            } else {
                playRingtone(tempLinkRingtone, tempNameRingtone)
            }
        } else {
            playRingtone(tempLinkRingtone, tempNameRingtone)
        }
    }

    /**
     * Only this path records the name, so the name saved with the tick comes from the last play
     * request.
     */
    override fun onPlayRingtone(url: String, ringtoneName: String) {
        mLastRingtoneNameSelected = ringtoneName
        playRingtone(url, ringtoneName)
    }

    override fun onItemRingtoneClick(positionRingtone: Int) {
        // Clicking the highlighted row again does nothing. Otherwise the old row is redrawn before
        // the position changes, so it loses its highlight.
        if (mLastPositionRingtoneSelected != positionRingtone) {
            binding.ivTick.beVisible()
            notifyCurrentRingtone()
            mLastPositionRingtoneSelected = positionRingtone
        }
    }

    override fun onPauseRingtone() {
        pauseRingtone()
    }

    override fun onStartedMedia() {
        super.onStartedMedia()
        // Playing is set true only once media has actually started, after onPrepared cleared it.
        ringtoneCustomAdapter.playing = true
        notifyCurrentRingtone()
        dismissProgressDialog()
    }

    override fun onPausedMedia() {
    }

    override fun onResumeMedia() {
    }

    /**
     * Clears playing during preparation so the row does not show as playing until onStartedMedia.
     */
    override fun onPrepared() {
        super.onPrepared()
        ringtoneCustomAdapter.playing = false
    }

    override fun onCompletion() {
    }

    override fun onPositionUpdate(position: Int) {
    }

    /**
     * Only closes the dialog; the adapter's playing flag is left as it was.
     */
    override fun onMediaPlayerError() {
        dismissProgressDialog()
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen pauses any preview; pauseRingtone's guard makes this a no-op before
        // setup completes.
        onPauseRingtone()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops playback, then cancels coroutines tied to this activity's lifecycle.
        stopPlayRingtone()
        lifecycleScope.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Loads the native ad on every resume, passing AdsManager's flag for this screen.
        loadNativeAds()
    }

}
