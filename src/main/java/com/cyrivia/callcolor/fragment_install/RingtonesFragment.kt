/*
 * Shows the ringtone list inside ActivityInstall, lets the user preview ringtones through
 * MyMediaPlayerRingtone and apply one as the installed ringtone. The host must be ActivityInstall,
 * because onAttach casts the context to it and all progress dialogs, unlock and settings requests
 * go through it. The list is filled in the doInBackground step of executeAsyncTask, and the
 * adapter is created only afterwards in onPostExecute. Play, pause and stop check that both the
 * player and the adapter exist before touching either. The adapter reports clicks back through
 * RingtoneEvents and the item-click listener, and the fragment keeps the last played URL and the
 * last selected position to choose between resuming and restarting.
 */
package com.cyrivia.callcolor.fragment_install

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.adapter.RingtoneInstallAdapter
import com.cyrivia.callcolor.ads.AdsManager
import com.cyrivia.callcolor.callback.HandleRingtoneDownloadListener
import com.cyrivia.callcolor.callback.RingtoneEvents
import com.cyrivia.callcolor.data.ThemeData
import com.cyrivia.callcolor.data.model.Ringtone
import com.cyrivia.callcolor.extensions.canWriteSettings
import com.cyrivia.callcolor.extensions.executeAsyncTask
import com.cyrivia.callcolor.screen.main.install.ActivityInstall
import com.cyrivia.callcolor.share_preference.SharePref
import com.cyrivia.callcolor.utils.MyMediaPlayerRingtone
import com.cyrivia.callcolor.utils.Utils
import com.simplemobiletools.commons.extensions.toast
import kotlinx.android.synthetic.main.fragment_ringtones.view.*
import kotlinx.coroutines.cancel

class RingtonesFragment : Fragment(), RingtoneEvents, RingtoneInstallAdapter.OnItemClickRingtoneListener {
    private lateinit var mContext: ActivityInstall
    private lateinit var mMediaPlayerRingtone: MyMediaPlayerRingtone
    private lateinit var ringtoneAdapter: RingtoneInstallAdapter
    /**
     * Stays -1 until a row is clicked; it changes only when a different row is clicked, and the
     * unlock flow reads it.
     */
    private var mLastPositionRingtoneSelected: Int = -1
    /**
     * Empty until the first play. onResumeRingtone compares it with the adapter's link to choose
     * between resume and restart.
     */
    private var mLastUrlRingtonePlay: String = ""
    private lateinit var listRingtone: ArrayList<Ringtone>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the fragment is attached to any other activity.
        mContext = context as ActivityInstall
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_ringtones, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initMediaPlayer()
        initView()
    }

    /**
     * Both fields are checked because the adapter is assigned only after the async load ends,
     * while onPause and onDestroy can call pause or stop before that.
     */
    private fun isMediaPlayerRingtoneInitialized(): Boolean {
        return ::mMediaPlayerRingtone.isInitialized && ::ringtoneAdapter.isInitialized
    }

    private fun initMediaPlayer() {
        mMediaPlayerRingtone = MyMediaPlayerRingtone(mContext)
    }

    private fun playRingtone(linkRingtone: String) {

        // The URL is recorded before the stop and play steps, so a later resume compares against
        // this link even if preparation fails.
        mLastUrlRingtonePlay = linkRingtone
        mContext.showProgressDialog(getString(R.string.txt_ringtone_prepare), true)

        stopPlayRingtone()
        // The adapter keeps the playing link so it can mark that row; onResumeRingtone reads it
        // back.
        ringtoneAdapter.mLinkRingtonePlaying = linkRingtone
        // Of the three callbacks, the first only clears the playing flag. The second sets the
        // flag, redraws the rows and closes the dialog. The third only closes the dialog.
        mMediaPlayerRingtone.playRingtone(linkRingtone, {
            ringtoneAdapter.setPlaying(false)
        }, {
            ringtoneAdapter.setPlaying(true)
            notifyCurrentRingtone()
            mContext.dismissProgressDialog()
        }, {
            mContext.dismissProgressDialog()
        })
    }

    private fun resumeRingtone() {
        if (!isMediaPlayerRingtoneInitialized())
            return

        ringtoneAdapter.setPlaying(true)
        mMediaPlayerRingtone.resumePlay()
        notifyCurrentRingtone()
    }

    private fun pauseRingtone() {
        if (!isMediaPlayerRingtoneInitialized())
            return

        ringtoneAdapter.setPlaying(false)
        mMediaPlayerRingtone.pausePlay()
        notifyCurrentRingtone()
    }

    private fun stopPlayRingtone() {
        if (!isMediaPlayerRingtoneInitialized())
            return

        ringtoneAdapter.setPlaying(false)
        mMediaPlayerRingtone.stopPlay()
    }

    private fun notifyCurrentRingtone() {
        Log.d("=====>7777777777", "notifyCurrentRingtone: ")
        // Redraws every row, since the play state or selection of any row may have changed.
        ringtoneAdapter.notifyDataSetChanged()
    }

    private fun initView() {
        loadNativeAds()
        // onPreExecute creates the list and doInBackground fills it. onPostExecute builds the
        // adapter only if the view still exists, and otherwise returns early.
        lifecycleScope.executeAsyncTask(
            onPreExecute = {
                listRingtone = ArrayList()
            }, doInBackground = {
                listRingtone.addAll(ThemeData.getListRingtone())
            }, onPostExecute = {
                val rootView = view ?: return@executeAsyncTask
                rootView.rvRingtone.layoutManager =
                    LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                ringtoneAdapter = (RingtoneInstallAdapter(
                    requireContext(),
                    listRingtone,
                    this,
                    this
                ))
                rootView.rvRingtone.adapter = ringtoneAdapter

            })
    }

    private fun loadNativeAds() {
        Utils.loadNativeAds(
            requireContext(),
            view!!.myTemplate,
            R.string.call_theme_native_id_install_ringtone,
            AdsManager.isShowNativeSetRingtoneAds
        )
    }

    override fun onPlayRingtone(url: String) {
        playRingtone(url)
    }

    override fun onPauseRingtone() {
        pauseRingtone()
    }

    override fun onResumeRingtone() {
        val linkRingtonePlaying = ringtoneAdapter.mLinkRingtonePlaying
        // Example: if the last played URL is A and the adapter now holds B, B is played from the
        // start. If both are A, playback resumes.
        if (mLastUrlRingtonePlay != linkRingtonePlaying) {
            playRingtone(linkRingtonePlaying)
        } else
            resumeRingtone()
    }

    override fun onItemRingtoneClick(positionRingtone: Int) {
        // A second click on the same row causes no redraw.
        if (mLastPositionRingtoneSelected != positionRingtone) {
            notifyCurrentRingtone()
            mLastPositionRingtoneSelected = positionRingtone
        }
    }

    override fun unlockRingToneClick(position: Int, url: String) {
        Log.d("57777777777777777", "unlockRingToneClick: $url")
        notifyCurrentRingtone()
        // Setting a ringtone needs the write-settings permission. Without it, the activity is
        // asked to request that permission, and nothing is downloaded.
        if (mContext.canWriteSettings()) {
            mContext.unlockRingtone(
                url,
                mLastPositionRingtoneSelected,
                object : HandleRingtoneDownloadListener {
                    override fun onDownloadSuccess() {
                        // Stores the index field of the row held in mLastPositionRingtoneSelected,
                        // not the position argument.
                        SharePref.setCurrentIdRingtoneInstall(listRingtone[mLastPositionRingtoneSelected].index)
                        mContext.dismissProgressDialog()
                        notifyCurrentRingtone()
                    }

                    override fun onDownloadFailure() {
                        mContext.toast(getString(R.string.txt_please_check_your_network))
                        mContext.dismissProgressDialog()
                    }

                    override fun onStartDownload() {
                        mContext.showProgressDialog(getString(R.string.txt_downloading2), true)
                    }

                })
        } else {
            mContext.requestModifySystemSettings()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses the preview whenever the fragment leaves the foreground.
        onPauseRingtone()
    }

    override fun onDestroy() {
        stopPlayRingtone()
        // Cancels the fragment's lifecycle scope, where initView started the list load, before
        // super.onDestroy runs.
        lifecycleScope.cancel()
        super.onDestroy()
    }
}
