/*
 * Downloads the assets of a call-screen theme into an app-specific folder, then saves and selects
 * the resulting ThemeSet and opens the success screen that the subclass names. Subclasses fill the
 * public link fields and call saveTheme. Each asset step and each ringtone callback records a path
 * and calls checkDownload, and only the call that finds every path non-null builds the ThemeSet. A
 * failed download records an empty path instead of null, so a failure never stalls completion.
 * Both unlock dialogs are created lazily and skipped for upgraded users.
 */
package com.cyrivia.callcolor.base

import android.content.Intent
import android.util.Patterns
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.callback.HandleRingtoneDownloadListener
import com.cyrivia.callcolor.data.model.CallTheme
import com.cyrivia.callcolor.data.model.ThemeSet
import com.cyrivia.callcolor.dialog.DialogUnlockCallIcon
import com.cyrivia.callcolor.dialog.DialogUnlockWallpaper
import com.cyrivia.callcolor.extensions.isAssetPath
import com.cyrivia.callcolor.extensions.isUpgraded
import com.cyrivia.callcolor.share_preference.Settings
import com.cyrivia.callcolor.utils.DownloadRingtoneHelper
import com.cyrivia.callcolor.utils.Utils
import java.io.File
import kotlin.random.Random

abstract class BaseApplyThemeActivity<B : ViewBinding>(
    bindingFactory: (LayoutInflater) -> B
) : BaseActivity<B>(bindingFactory), HandleRingtoneDownloadListener {

    private lateinit var mDirPath: String
    private var dialogUnlockWallpaper: DialogUnlockWallpaper? = null
    private var dialogUnlockCallIcon: DialogUnlockCallIcon? = null
    private var themeSet: ThemeSet? = null

    var hasVideoTheme: Boolean = false

    /**
     * The random id is only used in file names here, so saving twice from one activity reuses the
     * same names.
     */
    var themeId = Random.nextInt(99999999)
    var linkRingtonePlay: String = ""
    var linkAvatar: String = ""
    var acceptIcon: String = ""
    var declineIcon: String = ""
    var linkBackGround: String = ""
    var linkVideo: String = ""

    abstract fun getThemeSuccessActivity(): Class<*>


    fun saveTheme() {
        downloadAll()
    }

    private fun downloadAll() {
        showProgressDialog(getString(R.string.txt_downloading2))
        val mDir = File(getExternalFilesDir(null)?.absoluteFile?.absolutePath + "/Phone Call Screen Theme 3D App/")
        if (!mDir.exists()) mDir.mkdir()
        mDirPath = mDir.absolutePath
        // Without a video theme the path is set empty at once, with no checkDownload call, because
        // later steps call it anyway.
        if (hasVideoTheme) downloadTheme(linkVideo, "video$themeId.mp4") {
            videoPathDownload = it
        } else {
            videoPathDownload = ""
        }

        // Text that is not a web URL is kept as a local path. The early checkDownload call cannot
        // finish on a first save, because the ringtone path is still null.
        if (!urlIsUri(linkBackGround)) downloadTheme(
            linkBackGround,
            "bgtheme$themeId.png"
        ) {
            backgroundPathDownload = it
        } else {
            backgroundPathDownload = linkBackGround
            checkDownload()
        }
        if (!urlIsUri(linkAvatar)) downloadTheme(
            linkAvatar, "avatar$themeId" + ".png"
        ) {
            avatarPathDownload = it
        } else {
            avatarPathDownload = linkAvatar
            checkDownload()
        }
        // If either icon is an asset path, both icons are kept as given and neither is downloaded.
        if (declineIcon.isAssetPath() || acceptIcon.isAssetPath()) {
            declineButtonPathDownload = declineIcon
            acceptButtonPathDownload = acceptIcon
        } else {
            downloadTheme(acceptIcon, "icAccept$themeId.png") { acceptButtonPathDownload = it }
            downloadTheme(declineIcon, "icDecline$themeId.png") { declineButtonPathDownload = it }
        }

        // The ringtone download starts last. Its listener callbacks below set the final path and
        // call checkDownload.
        DownloadRingtoneHelper(
            Settings.currentRingtoneUrlSelect,
            Settings.currentRingtoneNameSelect,
            mDirPath,
            this@BaseApplyThemeActivity)
            .execute()
    }

    /**
     * Success and failure each set exactly one non-null path and then check, so every started
     * download counts once toward completion.
     */
    private fun downloadTheme(link: String, fileName: String, onGetPath: (String) -> Unit) {
        Utils.downloadImage(fileName, mDirPath, link, {
            onGetPath(it)
            checkDownload()
        }, {
            onGetPath("")
            checkDownload()
        })
    }

    /**
     * For each path, null means pending, an empty string means failed or absent, and any other
     * value is a usable path.
     */
    private var avatarPathDownload: String? = null
    private var backgroundPathDownload: String? = null
    private var acceptButtonPathDownload: String? = null
    private var declineButtonPathDownload: String? = null
    private var videoPathDownload: String? = null
    private var ringtonePathDownload: String? = null

    /**
     * Example: with no video, a local avatar and background, and asset icons, the first two checks
     * fail on the null ringtone path, and onDownloadSuccessRingtone completes the save.
     */
    internal fun checkDownload() {
        if (
            videoPathDownload != null &&
            avatarPathDownload != null &&
            backgroundPathDownload != null &&
            acceptButtonPathDownload != null &&
            declineButtonPathDownload != null &&
            ringtonePathDownload != null
        ) {
            dismissProgressDialog()
            // The id keeps its default value
            themeSet =
                ThemeSet(
                    avatarPath = avatarPathDownload!!,
                    backgroundPath = backgroundPathDownload!!,
                    videoPath = videoPathDownload!!,
                    buttonAcceptPath = acceptButtonPathDownload!!,
                    buttonDeclinePath = declineButtonPathDownload!!,
                    ringtonePath = ringtonePathDownload!!
                )

            // The set is stored, then selected. finish() removes this screen so going back does
            // not return to it.
            themeSet?.let {
                getThemeSetViewModel.addThemeSet(it)
                getThemeSetViewModel.selectThemeSet(it)

                startActivity(Intent(this, getThemeSuccessActivity()))
                finish()
            }
        }
    }

    /* --------------------- Ringtone download callback ---------------------*/
    override fun onDownloadSuccessRingtone(file: File) {
        ringtonePathDownload = file.absolutePath
        checkDownload()
    }

    override fun onStartDownloadRingtone() {

    }

    override fun onDownloadFailureRingtone() {
        // An empty ringtone path still completes the save, giving a theme without a downloaded
        // ringtone.
        ringtonePathDownload = ""
        checkDownload()
    }

    /**
     * Returns true for any text that Patterns.WEB_URL does not fully match, such as a file path or
     * content URI.
     */
    private fun urlIsUri(url: String): Boolean = !Patterns.WEB_URL.matcher(url).matches()


    fun showDialogUnlock(
        iconAccept: Any? = null,
        iconDecline: Any? = null,
        nextAction: () -> Unit,
    ) {
        // Upgraded users skip the unlock dialog, and the action runs immediately.
        if (isUpgraded()) {
            nextAction()
        } else {
            if (dialogUnlockCallIcon == null) {
                dialogUnlockCallIcon = DialogUnlockCallIcon.getInstance(this, this, this)
            }
            // When either icon is missing, the plain dialog is shown without an icon preview.
            if (iconAccept == null || iconDecline == null) {
                dialogUnlockCallIcon?.show(nextAction)
            } else {
                dialogUnlockCallIcon?.showAndSetIconCall(
                    nextAction,
                    iconAccept,
                    iconDecline
                )
            }
        }
    }

    fun showDialogUnlockWallpaper(callTheme: CallTheme?, nextAction: () -> Unit) {
        // A null theme also runs the action directly, with no dialog.
        if (isUpgraded() || callTheme == null) {
            nextAction()
        } else {
            if (dialogUnlockWallpaper == null) {
                dialogUnlockWallpaper = DialogUnlockWallpaper.getInstance(this, this, this)
            }
            dialogUnlockWallpaper?.show(nextAction, callTheme)
        }
    }
}
