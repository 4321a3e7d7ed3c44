/*
 * Shows a list of ringtones read from the ringtone DAO, previews a chosen one through one
 * MediaPlayer kept in the companion object, and on the tick button downloads the selected ringtone
 * and makes it the phone ringtone. The activity gives itself to RingtoneAdapter as both its
 * RingtoneEvents and its click listener. onItemRingtoneClick records the selected row, while
 * onPlayRingtone and onPauseRingtone drive the player, whose state is tracked by isSetUrl and
 * isRingtonePlaying. DownloadMusicFile writes the file under the public Music folder on a
 * background thread, then writes Settings.System.RINGTONE, which needs the write-settings
 * permission checked before it starts.
 */
package com.cyrivia.callcolor.ui.set_theme_ringtone

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.ads.AdsManager
import com.cyrivia.callcolor.ads.TemplateView
import com.cyrivia.callcolor.base.BaseActivity
import com.cyrivia.callcolor.data.model.Ringtone
import com.cyrivia.callcolor.extensions.canWriteSettings
import com.cyrivia.callcolor.extensions.executeAsyncTask
import com.cyrivia.callcolor.extensions.getRingtoneDao
import com.cyrivia.callcolor.utils.Constant
import com.cyrivia.callcolor.utils.SharePref
import com.cyrivia.callcolor.utils.Utils

import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL

import kotlinx.coroutines.cancel

import kotlin.jvm.JvmStatic

class SelectRingToneActivity : BaseActivity(), RingtoneEvents, RingtoneAdapter.OnItemClickRingtoneListener {
    private var ringtoneAdapter: RingtoneAdapter? = null
    private lateinit var listRingtone: ArrayList<Ringtone>
    /**
     * Starts at the position DownloadMusicFile saved when it last wrote a new file, or 0 if none
     * was saved; the tick button downloads whichever row this points at.
     */
    var currentPosPlaying = SharePref.getIntDefault(Constant.RINGTONE_SET_POSITION, 0)
    /**
     * Holds the URL of the preview being started, and is cleared on pause or failure.
     */
    var currentUrlLoading: String = ""

    override fun getContentView(): Int = R.layout.activity_ring_tone

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utils.setLanguageForApp(this)
        mediaPlayer = MediaPlayer()
        mediaPlayer!!.setAudioStreamType(AudioManager.STREAM_MUSIC)
        // Returning true marks the error as handled, so MediaPlayer does not also call an
        // OnCompletionListener; the preview state is cleared and the rows are redrawn instead.
        mediaPlayer!!.setOnErrorListener { _, _, _ ->
            resetFailedPreview()
            true
        }

        initView()
        handleEvent()
        isSettingSystemCanWrite = Settings.System.canWrite(this)

        // Kept in the companion so that requestModifySystemSettings can build its package: URI
        // from it.
        packageName2 = packageName
    }

    private fun initView() {
        loadNativeAds()
        // The three blocks create the empty list, fill it from the DAO, then attach the adapter,
        // so the adapter is created only after the list is filled.
        lifecycleScope.executeAsyncTask({
            listRingtone = ArrayList()
        }, {
            // On an empty table the list stays empty and the adapter shows no rows.
            if (getRingtoneDao().getSize() != 0){
                listRingtone.addAll(getRingtoneDao().getAllRingtone())
            }
        }, {
            findViewById<RecyclerView>(R.id.rvSelectRingTone).layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            ringtoneAdapter = RingtoneAdapter(this, listRingtone, this, this)
            findViewById<RecyclerView>(R.id.rvSelectRingTone).adapter = ringtoneAdapter
        })
    }

    private fun loadNativeAds() {
        findViewById<TemplateView>(R.id.my_template).visibility = View.VISIBLE
        findViewById<TemplateView>(R.id.my_template).setTextColorThemeLight()
            Utils.loadNativeAds(
                this, findViewById<TemplateView>(R.id.my_template), R.string.call_theme_native_id_ringtone,
                AdsManager.isShowNativeSelectRingtoneScreen
            )
    }

    /**
     * Opens the system screen where the user lets this package change system settings, passing
     * 123123 as the request code.
     */
    fun requestModifySystemSettings() {
        val ACTION_MANAGE_WRITE_SETTINGS = "android.settings.action.MANAGE_WRITE_SETTINGS"
        val intent = Intent(ACTION_MANAGE_WRITE_SETTINGS)
        intent.data = Uri.parse("package:$packageName2")
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivityForResult(intent, 123123)
    }

    private fun handleEvent() {
        findViewById<ImageView>(R.id.btnBack).setOnClickListener {
            finish()
        }

        /**
         * Handle set ringtone
         */
        findViewById<ImageView>(R.id.ivTick).setOnClickListener {
            // DownloadMusicFile writes Settings.System.RINGTONE, which needs this permission, so
            // without it the user is sent to the settings screen instead.
            val isAllowed = canWriteSettings()
            if (isAllowed) {
                // The task gets the activity as its context and keeps running after finish below;
                // a THEME_ID of -1 means no theme entry is written.
                DownloadMusicFile(
                    this,
                    // The selected row's ringtone, whether or not it is playing now.
                    listRingtone.getOrNull(currentPosPlaying)
                        ?.let { "${Constant.linkDomain}app/calltheme/ringtone/${it.id}.mp3" }.orEmpty(),
                    currentPosPlaying,
                    intent.getIntExtra("THEME_ID", -1)
                ).execute()
            } else {
                Toast.makeText(
                    this,
                    getString(R.string.txt_please_allow_permission),
                    Toast.LENGTH_SHORT
                )
                    .show()
                requestModifySystemSettings()
            }
            // Runs in both branches, so the screen closes right after it starts the download or
            // the permission request.
            finish()
        }
    }

    private fun playRingtone() {
        // The player starts only when prepareAsync completes, but isRingtonePlaying is set at
        // once, before any sound plays.
        mediaPlayer!!.setOnPreparedListener { obj: MediaPlayer? -> obj?.start() }
        isRingtonePlaying = true
    }

    override fun onPlayAnotherRingtone() {
    }

    /**
     * Called through RingtoneEvents; an IOException from setDataSource clears the preview state
     * the same way a player error does.
     */
    override fun onPlayRingtone(url: String) {
        currentUrlLoading = url
        try {
            setDataAndPrepare(url)
            playRingtone()
        } catch (e: IOException) {
            e.printStackTrace()
            resetFailedPreview()
        }
    }

    private fun resetFailedPreview() {
        // reset returns the player to its idle state so setDataSource can be called again, and
        // clearing isSetUrl makes the next play call load a source.
        mediaPlayer?.reset()
        currentUrlLoading = ""
        isRingtonePlaying = false
        isSetUrl = false
        ringtoneAdapter?.notifyDataSetChanged()
    }

    private fun setDataAndPrepare(url: String) {
        // isSetUrl flips on every call: when it is false, the source is loaded, preparation starts
        // and the flag becomes true; when it is true, nothing is loaded and the flag becomes
        // false.
        if (!isSetUrl) {
            mediaPlayer!!.setDataSource(url)
            mediaPlayer!!.prepareAsync()
        }
        isSetUrl = !isSetUrl
    }


    override fun onPauseRingtone() {
        pauseMedia()
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen stops any preview and redraws the rows after the state is cleared.
        pauseMedia(true)
    }

    private fun pauseMedia(resetLayout: Boolean = false) {
            // Unlike resetFailedPreview this calls stop before reset; rows are redrawn only when
            // resetLayout is true, which onPause passes and onPauseRingtone does not.
            currentUrlLoading = ""
            mediaPlayer?.stop()
            mediaPlayer?.reset()
            isRingtonePlaying = false
            isSetUrl = false
            if (resetLayout) {
                ringtoneAdapter?.notifyDataSetChanged()
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the companion's player when this screen is destroyed; a later onCreate creates
        // a new one.
        releaseMedia()
        lifecycleScope.cancel()
    }

    /**
     * This stops and releases this screen's player. An IllegalStateException from a player in the
     * wrong state is only logged.
     */
    private fun releaseMedia() {
        try {
            mediaPlayer?.stop()
        } catch (t: IllegalStateException) {
            t.printStackTrace()
        }
        mediaPlayer?.release()
    }

    override fun onItemRingtoneClick(pos: Int) {
        // Only records the row and redraws it; playback is driven separately through
        // onPlayRingtone.
        currentPosPlaying = pos
        ringtoneAdapter!!.notifyDataSetChanged()
    }

    /**
     * Being nested rather than inner, the task reaches the activity only through context.
     */
    class DownloadMusicFile(
        var context: Context,
        var url: String,
        var posFile: Int,
        var idCustomFileTheme: Int
    ) : AsyncTask<String?, String?, String?>() {
        lateinit var file: File
        override fun doInBackground(vararg params: String?): String? {
            try {
                // Gives the lateinit file a value before any network call, so it is always set
                // when this method returns.
                file = File("")
                val urlConnection = URL(url).openConnection()
                urlConnection.connect()
                BufferedInputStream(urlConnection.getInputStream(), 8192).use { inputStream ->
                    file = File(
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC),
                        ("ringtone_$posFile.mp3")
                    )
                    // An existing file with that name is reused without reading the stream, so
                    // position 3 always maps to the ringtone_3.mp3 from its first download.
                    if (!file.exists()) {
                        // Data goes to a .part file that is renamed only once complete, so a
                        // broken download never leaves a file under the final name for the exists
                        // check to accept.
                        val partFile = File(file.path + ".part")
                        FileOutputStream(partFile).use { outputStream ->
                            val data = ByteArray(1024)
                            var count: Int
                            while (inputStream.read(data).also { count = it } != -1) {
                                outputStream.write(data, 0, count)
                            }
                        }
                        if (!partFile.renameTo(file)) throw IOException("Could not rename ${partFile.path}")
                        // The position is saved only when a new file is written.
                        SharePref.putInt(Constant.RINGTONE_SET_POSITION, posFile)
                    }
                }
                // With a theme id, the path is also stored for that theme, in addition to the
                // system ringtone set in onPostExecute.
                if (idCustomFileTheme != -1) {
                    Log.d("====>aaaaaaaaaa", "playRingTone: $idCustomFileTheme")
                    SharePref.setRingToneCustom(idCustomFileTheme.toString(), file.path)
                }
                return file.path
            } catch (e: Exception) {
                // Any failure, including a bad URL or a failed rename, is logged and the method
                // returns null.
                Log.d("====>aaaaaaaaaa", "Exception: " + e.message)
            }
            return null
        }

        @Deprecated("Deprecated in Java")
        override fun onPostExecute(s: String?) {
            // A null result means the download failed, so neither the setting nor the toast
            // happens.
            if (s == null) return
            Settings.System.putString(
                context.contentResolver, Settings.System.RINGTONE, Uri.fromFile(
                    file
                ).toString()
            )
            Toast.makeText(
                context,
                context.getString(R.string.txt_ringtone_set_successfully),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private object InstanceHolder {
        val INSTANCE = SelectRingToneActivity()
    }

    companion object {
        @JvmStatic
        fun getInstance(): SelectRingToneActivity {
            return InstanceHolder.INSTANCE
        }

        /**
         * True once a source has been loaded into the player; cleared on pause, on failure, or by
         * the next toggle in setDataAndPrepare.
         */
        var isSetUrl = false
        /**
         * One player shared by every instance of the screen, replaced by each onCreate.
         */
        var mediaPlayer: MediaPlayer? = null
        var isSettingSystemCanWrite : Boolean = false
        var packageName2 : String = ""
        /**
         * Set when a preview is started and cleared on pause or failure.
         */
        var isRingtonePlaying: Boolean = false
    }
}
