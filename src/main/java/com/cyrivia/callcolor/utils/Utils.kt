/*
 * Helpers used across the app. A cached thread pool runs downloads, and one main-looper Handler
 * carries delayed actions and download results back to the UI thread. The banner and welcome-back
 * helpers return early for upgraded users, and the tracking helpers only write to the log. Mail,
 * store, link and share launches all go through startSafely, so a missing handler app is logged
 * instead of thrown. isOnShow and getImageGallery are plain shared flags with no locking.
 */
package com.cyrivia.callcolor.utils

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.ads.AdsManager
import com.cyrivia.callcolor.ads.MyApplication
import com.cyrivia.callcolor.ads.NativeAdsLoader
import com.cyrivia.callcolor.ads.TemplateView
import com.cyrivia.callcolor.ads.welcome.WelcomeBackActivity
import com.cyrivia.callcolor.extensions.isUpgraded
import com.cyrivia.callcolor.extensions.showDialogRating
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import java.io.File
import java.net.URL
import java.util.Locale
import java.util.concurrent.Executors

/** App-wide helpers: ads, tracking, dialogs, links, downloads and the app language. */
object Utils {
    private const val TAG = "Utils"
    /**
     * Creates threads on demand and reuses idle ones, so several downloads can run at once.
     */
    private val ioExecutor = Executors.newCachedThreadPool()
    /**
     * Everything posted here runs on the main thread, which lets the callbacks touch views.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /** Set while a full-screen ad or an overlay request is on screen. */
    var isOnShow = false

    /** Set while the gallery picker is open, so returning from it is not taken for a new visit. */
    var getImageGallery = false

    fun delayFunction(timeDelay: Long = 0L, action: () -> Unit) {
        // Even with the default delay of 0, the action is queued behind pending main-thread work
        // rather than run at once.
        mainHandler.postDelayed(action, timeDelay)
    }

    /**
     * Int overload, so callers can pass plain Int literals.
     */
    fun delayFunction(timeDelay: Int, action: () -> Unit) = delayFunction(timeDelay.toLong(), action)

    /** Applies the language chosen on the language screen to this context's resources. */
    fun setLanguageForApp(context: Context) {
        val language = LocaleHelper.getLanguage(context)
        // An empty value means no language was chosen, so the device locale stays in force.
        if (language.isEmpty()) return
        // Codes are stored with an underscore, such as es_AR, and forLanguageTag expects the
        // hyphen form es-AR to keep the region.
        val locale = Locale.forLanguageTag(language.replace('_', '-'))
        // The default locale is process-wide, so formatting elsewhere follows the chosen language
        // too.
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = resources.configuration
        // The configuration is changed in place and then pushed back into these resources only, so
        // every context that should be translated needs this call.
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    // Tracking: no analytics service is linked, so events are logged.
    fun setTrackEvent(context: Context, name: String, value: String) {
        // Events are written to the log only, and nothing is sent anywhere.
        Log.i(TAG, "event ${context.packageName}: $name = $value")
    }

    fun setTrackEventByAdjust(token: String) {
        Log.i(TAG, "adjust event: $token")
    }

    fun setTrackAdClickEvent(context: Context, type: String, adId: String = "", eventValue: String = "") {
        Log.i(TAG, "ad click ${context.packageName}: $type $adId $eventValue")
    }

    fun setTrackAdRevenueByAdjust(valueMicros: Long, currencyCode: String) {
        Log.i(TAG, "ad revenue: $valueMicros $currencyCode")
    }

    fun setTrackPaidAdEvent(context: Context?, adValue: AdValue, type: String) {
        Log.i(TAG, "paid ad $type: ${adValue.valueMicros} ${adValue.currencyCode} ${context?.packageName}")
    }

    /**
     * Opens the welcome-back screen when the app comes back from the background (the process is
     * not yet resumed), an app-open ad is ready to show there and the app-open gap since the last
     * ad has passed.
     */
    fun showWelcomeBackScreen(activity: Activity) {
        // Skipping on WelcomeBackActivity itself stops the screen from reopening over itself.
        // Upgraded users never see it.
        if (activity is WelcomeBackActivity || isUpgraded()) return
        if (!AdsManager.isShowOpenAds || !AdsManager.isReadyShowOpenAds) return
        if (!MyApplication.isAppOpenManagerInitialized() || !MyApplication.appOpenManager.isAdAvailable) return
        // Times are in seconds. If the last ad was at 1000 and the gap is 30, this returns until
        // the current second reaches 1030.
        if (System.currentTimeMillis() / 1000 - AdsManager.lastTimeShowAds < AdsManager.getDistanceTimeShowAds(false)) return
        // ProcessLifecycleOwner stays RESUMED while the user moves between the app's own
        // activities, so only a return from the background gets past here.
        if (ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return
        activity.startActivity(Intent(activity, WelcomeBackActivity::class.java))
    }

    fun loadNativeAds(
        context: Context,
        templateView: TemplateView,
        nativeIdRes: Int,
        isShow: Boolean,
        failedToLoad: () -> Unit = {},
        loaded: () -> Unit = {}
    ) {
        NativeAdsLoader(context).loadNativeAds(nativeIdRes, templateView, isShow, failedToLoad, { loaded() })
    }

    fun loadFullNativeAds(activity: Activity, templateView: TemplateView, idAds: Int, isShow: Boolean, onFailed: () -> Unit) {
        NativeAdsLoader(activity).loadNativeAds(idAds, templateView, isShow, onFailed)
    }

    fun loadBannerAds(activity: Activity, container: FrameLayout, bannerId: String, isShowBanner: Boolean, callback: () -> Unit) {
        // The container is hidden and callback runs at once, so the caller carries on the same way
        // whether or not a banner is shown.
        if (!isShowBanner || isUpgraded()) {
            container.visibility = View.GONE
            callback()
            return
        }
        val adView = AdView(activity)
        adView.setAdSize(AdSize.BANNER)
        adView.adUnitId = bannerId
        adView.adListener = object : AdListener() {
            // Both a load and a failure call callback, and only a failure hides the container.
            override fun onAdLoaded() = callback()
            override fun onAdFailedToLoad(error: com.google.android.gms.ads.LoadAdError) {
                container.visibility = View.GONE
                callback()
            }
        }
        // Clearing first keeps a repeated call from stacking several banners in one container.
        container.removeAllViews()
        container.addView(adView)
        adView.loadAd(AdRequest.Builder().build())
    }

    fun onCreateDialog(context: Context, layout: Int, isCancelable: Boolean, isFullScreen: Boolean): Dialog {
        val dialog = Dialog(context)
        dialog.setContentView(layout)
        dialog.setCancelable(isCancelable)
        // Touching outside the dialog dismisses it only when the dialog is cancelable.
        dialog.setCanceledOnTouchOutside(isCancelable)
        // A transparent window lets the layout's own background and shape show instead of the
        // default dialog frame.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        if (isFullScreen) {
            // Set after setContentView, this stretches the window to the whole screen. Without it
            // the window wraps its content.
            dialog.window?.setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        }
        return dialog
    }

    fun onCreateAnimDialogCenter(context: Context, layout: Int, style: Int, isCancelable: Boolean): Dialog {
        // The style decides the window's look and animations. Unlike onCreateDialog, this has no
        // full-screen option.
        val dialog = Dialog(context, style)
        dialog.setContentView(layout)
        dialog.setCancelable(isCancelable)
        dialog.setCanceledOnTouchOutside(isCancelable)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog
    }

    /** Downloads [url] to [dirPath]/[fileName] (kept if already there), answering on the main thread. */
    fun downloadImage(fileName: String, dirPath: String, url: String, onSuccess: (String) -> Unit, onFail: () -> Unit) {
        ioExecutor.execute {
            val file = File(dirPath, fileName)
            try {
                // An existing file counts as success without being checked again. A download is
                // written under the .part name first, so a failure partway through leaves nothing
                // at the final name.
                if (!file.exists()) {
                    file.parentFile?.mkdirs()
                    val part = File(dirPath, "$fileName.part")
                    URL(url).openStream().use { input -> part.outputStream().use { input.copyTo(it) } }
                    // The finished copy takes the final name only after the whole stream has been
                    // copied.
                    part.renameTo(file)
                }
                // The success callback gets the absolute path on the main thread, both after a new
                // download and for a file that already existed.
                mainHandler.post { onSuccess(file.absolutePath) }
            } catch (e: Exception) {
                Log.e(TAG, "download failed: $url", e)
                mainHandler.post { onFail() }
            }
        }
    }

    fun setAnimationForButtonCall(context: Context, firstButton: View, secondButton: View) {
        firstButton.startAnimation(AnimationUtils.loadAnimation(context, R.anim.zoom_in_zoom_out))
        secondButton.startAnimation(AnimationUtils.loadAnimation(context, R.anim.zoom_in_zoom_out))
    }

    fun isInternetAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, or no capabilities for it, the answer is false.
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
        // NET_CAPABILITY_INTERNET says the network is meant to reach the internet, not that the
        // connection has been validated.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /** Makes the audio file at [path] the phone's ringtone (needs the write-settings permission). */
    fun setRingtone(context: Context, path: String) {
        val file = File(path)
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
            put(MediaStore.MediaColumns.MIME_TYPE, "audio/mpeg")
            // The MIME type is audio/mpeg whatever the file's actual format.
            put(MediaStore.Audio.Media.IS_RINGTONE, true)
        }
        val uri = context.contentResolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values)
        // If the media entry cannot be created, the ringtone is set straight to a file URI for the
        // path.
        if (uri == null) {
            RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, Uri.fromFile(file))
            return
        }
        // The file's bytes are copied into the new media entry before that entry becomes the
        // default ringtone.
        context.contentResolver.openOutputStream(uri)?.use { out -> file.inputStream().use { it.copyTo(out) } }
        RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, uri)
    }

    fun sendEmail(context: Context) {
        // ACTION_SENDTO with a mailto URI is offered only to mail apps.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:${Constants.email_feedback}"))
            .putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))
        startSafely(context, intent)
    }

    /** This app's page in the store. */
    fun goToCHPlay(context: Context) {
        // A market URI needs a store app. Without one, startSafely logs it and nothing opens.
        startSafely(context, Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}")))
    }

    /** The maker's other apps in the store. */
    fun goToStore(context: Context) {
        startSafely(context, Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:${context.getString(R.string.app_name)}")))
    }

    fun openLink(context: Context, url: String) {
        startSafely(context, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    fun shareApp(activity: Activity) {
        val text = "https://play.google.com/store/apps/details?id=${activity.packageName}"
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        startSafely(activity, Intent.createChooser(intent, activity.getString(R.string.app_name)))
    }

    fun showDialogRating(context: Context) = context.showDialogRating()

    private fun startSafely(context: Context, intent: Intent) {
        // Starting from a non-Activity context needs NEW_TASK. The flag is added to the caller's
        // own intent object.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Log.w(TAG, "no activity for $intent")
        }
    }
}
