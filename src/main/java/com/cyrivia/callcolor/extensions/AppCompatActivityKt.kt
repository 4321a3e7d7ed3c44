/*
 * Shared extensions for activities, fragments and contexts. They cover navigation to the
 * no-internet and premium screens, getters that hand out DAOs from each database's getInstance,
 * and window and system-bar setup. The file also builds drawable resource URIs, holds the upgrade
 * check used by the ad helpers, and runs a short pulse animation. The DAO getters do no caching of
 * their own and call getInstance on every access. The Fragment versions of those getters go
 * through requireContext().
 */
package com.cyrivia.callcolor.extensions

import android.animation.ValueAnimator
import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import com.cyrivia.callcolor.ads.billing.BillingHelper
import com.cyrivia.callcolor.data.dao.CallThemeDao
import com.cyrivia.callcolor.data.dao.CategoryDao
import com.cyrivia.callcolor.data.dao.RingtoneDao
import com.cyrivia.callcolor.data.dao.ThemeDao
import com.cyrivia.callcolor.data.database.CallThemeDatabase
import com.cyrivia.callcolor.data.database.CategoryDatabase
import com.cyrivia.callcolor.data.database.RingtoneDatabase
import com.cyrivia.callcolor.data.database.ThemeDatabase
import com.cyrivia.callcolor.receiver.ActivityNoInternet
import com.cyrivia.callcolor.screen.premium.PremiumActivity
import com.cyrivia.callcolor.screen.premium.PremiumRamadanActivity
import com.cyrivia.callcolor.utils.Constants

fun AppCompatActivity.gotoNoInternetScreen() {
    val intent = Intent(this, ActivityNoInternet::class.java)
    // NEW_TASK makes the start valid even from a non-activity context, and this flag replaces any
    // flags already on the intent.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    startActivity(intent)
}

fun Activity.gotoPremiumScreen() {
    startActivity(getPremiumIntent())
}

/**
 * Constants.isShowRamadanPremium is read on each call, so changing it affects the next premium
 * launch.
 */
fun Activity.getPremiumIntent(): Intent =
    if (Constants.isShowRamadanPremium) {
        Intent(this, PremiumRamadanActivity::class.java)
    } else {
        Intent(this, PremiumActivity::class.java)
    }

val Context.themeDao: ThemeDao
    get() {
        return ThemeDatabase.getInstance(this).themeDao()
    }

/**
 * requireContext() throws IllegalStateException if the fragment is not attached, so call this only
 * between attach and detach.
 */
val Fragment.themeDao: ThemeDao
    get() {
        return ThemeDatabase.getInstance(requireContext()).themeDao()
    }

val Context.callThemeDao: CallThemeDao
    get() {
        return CallThemeDatabase.getInstance(this).callThemeDao()
    }

val Fragment.callThemeDao: CallThemeDao
    get() {
        return CallThemeDatabase.getInstance(requireContext()).callThemeDao()
    }

val Context.categoryDao: CategoryDao
    get() {
        return CategoryDatabase.getInstance(this).categoryDao()
    }


val Context.ringtoneDao: RingtoneDao
    get() {
        return RingtoneDatabase.getInstance(this).ringtoneDao()
    }

val Fragment.ringtoneDao: RingtoneDao
    get() {
        return RingtoneDatabase.getInstance(requireContext()).ringtoneDao()
    }

/**
 * On API 28+ content may extend into short-edge display cutouts. Content is then drawn behind the
 * system bars. One flag sets the icon style of both the status and navigation bars. The navigation
 * bar is hidden, but a swipe brings it back briefly, and the status bar is made transparent.
 */
fun AppCompatActivity.setFullScreenActivity(isLightStatusBar: Boolean = true) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }
    WindowCompat.setDecorFitsSystemWindows(window, false)
    val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView.rootView)
    windowInsetsController.isAppearanceLightStatusBars = isLightStatusBar
    windowInsetsController.isAppearanceLightNavigationBars = isLightStatusBar
    windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars())
    windowInsetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    window.statusBarColor = Color.TRANSPARENT
}

/**
 * Changes only the light or dark icon style of both bars, with no hiding or layout change.
 */
fun AppCompatActivity.setSystemBar(isLight: Boolean) {
    val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView.rootView)
    windowInsetsController.isAppearanceLightStatusBars = isLight
    windowInsetsController.isAppearanceLightNavigationBars = isLight
}

// Chuyển id thành Uri của 1 resource
fun Context.getUrlFromDrawable(id: Int): String {
    return "${ContentResolver.SCHEME_ANDROID_RESOURCE}://$packageName/drawable/$id"
}

/**
 * Delegates to BillingHelper, and the ad extensions call it before showing any ad slot.
 */
fun isUpgraded(): Boolean {
    return BillingHelper.isUpgraded()
}

fun AppCompatActivity.hideBottomNavigationBar() {
    // Below API 30 this does nothing, and the navigation bar stays visible.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
        windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars())
        windowInsetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
}

fun View.setAnimationZoom() {
    // The view scales from 1 to 1.1 over 150 ms, then one REVERSE repeat brings it back to 1, so
    // the pulse lasts about 300 ms and ends at normal size.
    val valueAnimator = ValueAnimator.ofFloat(1f, 1.1f)
    valueAnimator.let {
        it.duration = 150
        it.addUpdateListener { animation ->
            scaleX = animation.animatedValue as Float
            scaleY = animation.animatedValue as Float
        }
        it.repeatCount = 1
        it.repeatMode = ValueAnimator.REVERSE
        it.start()
    }
}
