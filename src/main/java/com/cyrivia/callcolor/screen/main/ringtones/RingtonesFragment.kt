/*
 * Shows the ringtone list from the home activity's shared view model. Tapping a row streams a
 * preview, and Apply saves the chosen name and URL to Settings once write-settings permission is
 * granted. The adapter reports taps and play or pause requests through its listener interfaces.
 * The fragment drives MediaPlayerHelper and copies each player state back onto the adapter's
 * playing flag, then redraws the selected row. initModel has to run before initData and any
 * playback, because the observer needs the view model and every playback call needs the helper.
 */
package com.cyrivia.callcolor.screen.main.ringtones

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.adapter.RingtoneCustomAdapter
import com.cyrivia.callcolor.ads.AdsManager
import com.cyrivia.callcolor.base.BaseFragment
import com.cyrivia.callcolor.callback.RingtoneEvents
import com.cyrivia.callcolor.data.model.Ringtone
import com.cyrivia.callcolor.databinding.ActivityRingToneBinding
import com.cyrivia.callcolor.extensions.beGone
import com.cyrivia.callcolor.extensions.beVisible
import com.cyrivia.callcolor.extensions.linkRingtone
import com.cyrivia.callcolor.extensions.loadNativeMediumAds
import com.cyrivia.callcolor.models.Status
import com.cyrivia.callcolor.share_preference.Settings
import com.cyrivia.callcolor.utils.MediaPlayerHelper
import com.cyrivia.callcolor.viewmodel.RingtoneViewModel
import kotlinx.coroutines.cancel

class RingtonesFragment : BaseFragment<ActivityRingToneBinding>(
    ActivityRingToneBinding::inflate
), RingtoneEvents, RingtoneCustomAdapter.OnItemClickRingtoneListener,
    MediaPlayerHelper.MediaPlayerListener {
    private lateinit var mMediaPlayerHelper: MediaPlayerHelper
    private lateinit var ringtoneCustomAdapter: RingtoneCustomAdapter
    private lateinit var listRingtone: List<Ringtone>
    private lateinit var ringtoneViewModel: RingtoneViewModel
    /**
     * Stays -1 until data arrives, and is also -1 when no ringtone matches the saved URL, because
     * find then returns null and indexOf(null) gives -1.
     */
    private var mLastPositionRingtoneSelected = -1
    /**
     * This URL and the name below hold the pending choice. They start from the saved values and go
     * back into Settings only when Apply succeeds.
     */
    var mLastUrlRingtoneSelected = Settings.currentRingtoneUrlSelect
    var mLastRingtoneNameSelected = Settings.currentRingtoneNameSelect

    /**
     * Guards resume, pause and stop, which onPause and onDestroy can reach before both fields are
     * assigned.
     */
    private fun isMediaPlayerRingtoneInitialized(): Boolean {
        return this::mMediaPlayerHelper.isInitialized && this::ringtoneCustomAdapter.isInitialized
    }

    override fun initModel() {
        ringtoneViewModel = getHomeActivity().getRingtoneViewModel
        initMediaPlayer()
    }

    override fun initData() {
        ringtoneCustomAdapter = RingtoneCustomAdapter(this, this)
        _binding.rvSelectRingTone.adapter = ringtoneCustomAdapter
        ringtoneViewModel.ringtones.observe(this) {
            if (it.status == Status.SUCCESS) {
                // Throws if a SUCCESS result carries null data.
                listRingtone = it.data!!
                // Assigned again on every successful emission, not just the first.
                _binding.rvSelectRingTone.layoutManager = LinearLayoutManager(requireContext())
                // Position of the ringtone currently saved as selected
                mLastPositionRingtoneSelected =
                    listRingtone.indexOf(listRingtone.find { ringTone ->
                        linkRingtone(ringTone.index) == Settings.currentRingtoneUrlSelect
                    })
                ringtoneCustomAdapter.updateItems(listRingtone)
            }
        }
    }

    override fun initViewAndSetUI() {
        _binding.layoutToolbar.beGone()
    }

    override fun handleEvents() {
        _binding.btnApply.setOnClickListener {
            getHomeActivity().requestWriteSystemSettings(false) { isGranted ->
                if (isGranted) {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.txt_set_ringtone_successfully),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                    // The choice is saved only after the write-settings permission is granted; if it is
                    // refused, nothing is stored.
                    Settings.currentRingtoneNameSelect= mLastRingtoneNameSelected
                    Settings.currentRingtoneUrlSelect= mLastUrlRingtoneSelected
                    // Hides Apply after saving; onItemRingtoneClick shows it again when a
                    // different row is tapped.
                    it.beGone()
                }
            }
        }
    }

    private fun initMediaPlayer() {
        mMediaPlayerHelper = MediaPlayerHelper(requireContext(), this)
    }

    /**
     * Order matters. The current sound is stopped before the adapter's playing link and name are
     * switched, so the adapter is never left pointing at a stale track. The progress dialog opened
     * here is closed by onStartedMedia or onMediaPlayerError.
     */
    private fun playRingtone(linkRingtone: String, ringtoneName: String) {
        mLastUrlRingtoneSelected = linkRingtone
        getHomeActivity().showProgressDialog(getString(R.string.txt_ringtone_prepare), true)
        stopPlayRingtone()
        ringtoneCustomAdapter.mLinkRingtonePlaying = linkRingtone
        ringtoneCustomAdapter.mNameRingtonePlaying = ringtoneName
        mMediaPlayerHelper.playAudioFromUrl(linkRingtone, ringtoneName, true)
    }

    private fun resumeRingtone() {
        if (!isMediaPlayerRingtoneInitialized()) return
        ringtoneCustomAdapter.playing = true
        mMediaPlayerHelper.resumePlay()
        notifyCurrentRingtone()
    }

    private fun pauseRingtone() {
        if (!isMediaPlayerRingtoneInitialized()) return
        ringtoneCustomAdapter.playing = false
        mMediaPlayerHelper.pausePlay()
        notifyCurrentRingtone()
    }

    private fun stopPlayRingtone() {
        if (!isMediaPlayerRingtoneInitialized()) return
        ringtoneCustomAdapter.playing = false
        mMediaPlayerHelper.stopPlay()
    }

    /**
     * Redraws only the row at mLastPositionRingtoneSelected, so other rows keep their old icons.
     */
    private fun notifyCurrentRingtone() {
        ringtoneCustomAdapter.notifyItemChanged(mLastPositionRingtoneSelected)
    }

    private fun loadNativeAds() {
        _binding.layoutNativeAds.loadNativeMediumAds(
            R.string.call_theme_native_id_ringtone,
            AdsManager.isShowNativeSelectRingtoneScreen
        )
    }


    /**
     * Resumes only when the adapter's current link equals the last URL sent to playRingtone and
     * the helper still holds a sound. Otherwise it streams the link from the start, for example
     * after onDestroy stopped playback.
     */
    override fun onResumeRingtone() {
        val linkRingtone = ringtoneCustomAdapter.mLinkRingtonePlaying
        val ringtoneName = ringtoneCustomAdapter.mNameRingtonePlaying
        if (mLastUrlRingtoneSelected == linkRingtone && mMediaPlayerHelper.soundIsCreated) {
            resumeRingtone()
        } else {
            playRingtone(linkRingtone, ringtoneName)
        }
    }

    override fun onPlayRingtone(url: String, ringtoneName: String) {
        mLastRingtoneNameSelected = ringtoneName
        playRingtone(url, ringtoneName)
    }


    /**
     * Redraws the previously selected row before the index moves, so that row loses its highlight.
     * Tapping the same row again changes nothing.
     */
    override fun onItemRingtoneClick(positionRingtone: Int) {
        if (mLastPositionRingtoneSelected != positionRingtone) {
            _binding.btnApply.beVisible()
            notifyCurrentRingtone()
            mLastPositionRingtoneSelected = positionRingtone
        }
    }

    override fun onPauseRingtone() {
        pauseRingtone()
    }

    /**
     * Pauses the preview whenever the fragment leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        onPauseRingtone()
    }

    /**
     * Stops playback and cancels this fragment's coroutine scope.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopPlayRingtone()
        lifecycleScope.cancel()
    }

    /**
     * Reloads the native ad on every resume, gated by the AdsManager flag.
     */
    override fun onResume() {
        super.onResume()
        loadNativeAds()
    }

    /**
     * Prepared is not yet started, so the row still shows as not playing.
     */
    override fun onPrepared() {
        super.onPrepared()
        ringtoneCustomAdapter.playing = false
    }

    /**
     * Marks playing, refreshes the row and closes the dialog from playRingtone.
     */
    override fun onStartedMedia() {
        super.onStartedMedia()
        ringtoneCustomAdapter.playing = true
        notifyCurrentRingtone()
        getHomeActivity().dismissProgressDialog()
    }

    override fun onPausedMedia() {
    }

    override fun onCompletion() {
    }

    /**
     * Without this, a failed stream would leave the progress dialog open.
     */
    override fun onMediaPlayerError() {
        getHomeActivity().dismissProgressDialog()
    }

    override fun onPositionUpdate(position: Int) {
    }

    override fun onResumeMedia() {
    }
}
