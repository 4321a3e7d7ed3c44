/*
 * Shows a two-column grid of call button icons and, when one is picked, opens the DIY call theme
 * screen with a default avatar and background plus the decline and accept button images for that
 * grid position. A native ad loads into the template view on creation. A connectivity receiver is
 * registered in onCreate and unregistered in onDestroy, and its offline callback goes to the
 * no-internet screen. mIntent and mIsFinish decide what happens after an interstitial ad is
 * dismissed: either this screen finishes or the stored intent is started.
 */
package com.cyrivia.callcolor.ui.main

import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager

import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.ads.AdsListener
import com.cyrivia.callcolor.ads.AdsManager
import com.cyrivia.callcolor.extensions.getUrlFromDrawable
import com.cyrivia.callcolor.extensions.gotoNoInternetScreen
import com.cyrivia.callcolor.receiver.NetworkChangeReceiver
import com.cyrivia.callcolor.ui.main.adapter.CallIconAdapterAc
import com.cyrivia.callcolor.ui.main.callback.ItemCallIconListener
import com.cyrivia.callcolor.utils.Utils
import kotlinx.android.synthetic.main.activity_choose_icon_call.*

class ActivityChooseIconCall : AppCompatActivity(), NetworkChangeReceiver.NetworkStateListener, AdsListener,
    ItemCallIconListener {

    private lateinit var adapterCallIcons: CallIconAdapterAc
    // Set by OnItemCallIconClick and reused by onAdDismissed; stays null until an icon is clicked.
    private var mIntent: Intent? = null
    private lateinit var networkChangeReceiver: NetworkChangeReceiver
    // Starts true, so a dismissed ad closes this screen unless showAds has set it false first.
    private var mIsFinish = true
    private var REQUEST_CODE_ICON = 33333333

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_choose_icon_call)
        // The receiver is set here and unregistered in onDestroy, which relies on this lateinit
        // field having been assigned.
        initAndRegisterNetworkChangeReceiver()
        fullScreen()
        loadNativeAds()
        initData()
        handleEvent()
    }

    private fun fullScreen() {
        // Assigning this replaces every other system UI flag with hide-navigation alone.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }


    private fun initData() {
        adapterCallIcons = CallIconAdapterAc(this@ActivityChooseIconCall, this)
        // Span count 2 lays the icons out two per row.
        rvIconCall.layoutManager = GridLayoutManager(this@ActivityChooseIconCall, 2)
        rvIconCall.adapter = adapterCallIcons
    }

    private fun handleEvent() {
        btnExits.setOnClickListener {
            finish()
        }
    }

    fun initAndRegisterNetworkChangeReceiver() {
        networkChangeReceiver = NetworkChangeReceiver(this)
        val intentFilter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        // From API 33 on, registerReceiver needs an explicit exported or not-exported flag; older
        // versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(networkChangeReceiver, intentFilter, RECEIVER_EXPORTED)
        } else {
            registerReceiver(networkChangeReceiver, intentFilter)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(networkChangeReceiver)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results with another request code or a non-OK result code are ignored, and the screen
        // stays open.
        if (requestCode == REQUEST_CODE_ICON && resultCode == RESULT_OK) {
            if (data?.data != null) {
                Log.d("========>33333333", "uri: ${data.data}")
                val uri = data.data
                val resultIntent = Intent().apply {
                    // The key holds the URI's string form, not a numeric position.
                    putExtra("iconPosition", uri.toString())
                }
                setResult(RESULT_OK, resultIntent)
                finish()
            }
        }
    }

    override fun onAdDismissed() {
        if (mIsFinish) {
            finish()
        } else {
            startActivity(mIntent)
        }
        // Hides the overlay shown by onWaitAds after either branch.
        layoutLoading.visibility = View.GONE
    }

    override fun onWaitAds() {
        layoutLoading.visibility = View.VISIBLE
    }

    override fun onOffline() {
        gotoNoInternetScreen(this)
    }

    override fun onInternetAvailable() {
    }

    override fun OnItemCallIconClick(position: Int, iconPosition: Int) {
        Log.d("OnItemCallIconClick", "position: $position   iconPosition:  $iconPosition")
        // Stored in the field so the ad-dismiss path can start the same intent later; iconPosition
        // is only logged, and the button images depend only on position.
        mIntent = Intent(this, ActivityCustomDIYSetCallTheme::class.java).apply {
            putExtra("AVATAR", getUrlFromDrawable(this@ActivityChooseIconCall, R.drawable.avatar_default_png))
            putExtra("BACKGROUND", getUrlFromDrawable(this@ActivityChooseIconCall, R.drawable.background_default_png))
            putExtra(
                "DECLINE_BUTTON",
                getUrlFromDrawable(this@ActivityChooseIconCall, Utils.getDeclineButtonFromPosition(position))
            )
            putExtra(
                "ACCEPT_BUTTON",
                getUrlFromDrawable(this@ActivityChooseIconCall, Utils.getAcceptButtonFromPosition(position))
            )
        }

        startActivity(mIntent)
    }

    private fun loadNativeAds() {
        // The template is made visible before Utils.loadNativeAds fills it; the AdsManager flag is
        // passed through to that call.
        my_template.visibility = View.VISIBLE
        Utils.loadNativeAds(
            this,
            my_template,
            R.string.call_theme_native_id_choose_avatar,
            AdsManager.isShowNativeChooseIconCall
        )
    }

    private fun showAds() {
        Log.d("ListTheme", "showAds: ${AdsManager.isShowInterAds}")
        // Marks that dismissing the ad should open the stored intent instead of finishing; with
        // interstitials off, the intent opens immediately.
        mIsFinish = false
        if (AdsManager.isShowInterAds) {
            AdsManager.showAds(this, this)
        } else {
            startActivity(mIntent)
        }
    }
}
