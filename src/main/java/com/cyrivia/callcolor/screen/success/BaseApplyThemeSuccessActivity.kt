/*
 * Shows the success screen after a call theme is applied: a preview of the stored theme
 * (background, avatar, accept and decline buttons), a native ad, a success animation and the
 * ringtone. Subclasses supply optionsShowSuccessScreen and idNative. Option 1 uses the medium ad
 * template and hides the suggestion list. Any other value uses the small template and loads ten
 * random suggested themes in the background before the animation and ringtone start. Button and
 * suggestion clicks store the next destination in mIntent, then call showAds.
 */
package com.cyrivia.callcolor.screen.success

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.adapter.ThemeSuggestAdapter
import com.cyrivia.callcolor.ads.AdsManager
import com.cyrivia.callcolor.base.BasePlayMediaRingToneActivity
import com.cyrivia.callcolor.callback.ThemeClickListener
import com.cyrivia.callcolor.data.ThemeData
import com.cyrivia.callcolor.data.model.CallTheme
import com.cyrivia.callcolor.extensions.executeAsyncTask
import com.cyrivia.callcolor.extensions.getThemeDao
import com.cyrivia.callcolor.extensions.gotoPremiumScreen
import com.cyrivia.callcolor.extensions.loadBackgroundView
import com.cyrivia.callcolor.extensions.loadViewByUrl
import com.cyrivia.callcolor.extensions.myDefaultTheme
import com.cyrivia.callcolor.screen.main.HomeActivity
import com.cyrivia.callcolor.screen.main.install.ActivityInstall
import com.cyrivia.callcolor.screen.preview.PreviewActivity
import com.cyrivia.callcolor.share_preference.Settings
import com.cyrivia.callcolor.utils.Constant
import com.cyrivia.callcolor.utils.Utils
import kotlinx.android.synthetic.main.activity_base_apply_theme_success.*
import java.util.Collections
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

abstract class BaseApplyThemeSuccessActivity : BasePlayMediaRingToneActivity(), ThemeClickListener {
    abstract val optionsShowSuccessScreen: Int
    abstract val idNative: Int
    /**
     * Falls back to -1 when the launching intent has no THEME_ID extra.
     */
    override val themeID: Int
        get() = intent.getIntExtra("THEME_ID", -1)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        handleEvent()
    }

    private fun initView() {
        setUIByOptions()

        loadNativeAds()

        // Uses the theme stored in Settings, and falls back to myDefaultTheme when that theme has
        // no background URI.
        val theme = this.getThemeDao().getThemeByID(Settings.themeID).takeIf { it.backgroundUri != null }
            ?: myDefaultTheme

        Utils.showDialogRating(this)
        loadBackgroundView(ivBackgroundTheme, this, theme.backgroundUri.toString(), progressLoadTheme)
        loadViewByUrl(ivAvatar, this, theme.avatarUri.toString(), progressLoadAvatar)
        loadViewByUrl(ivAccept, this, theme.buttonAcceptUri.toString(), progressLoadAcceptButton)
        loadViewByUrl(ivDecline, this, theme.buttonDeclineUri.toString(), progressLoadDeclineButton)
        Utils.setAnimationForButtonCall(this, layoutAcceptButton, layoutDeclineButton)
    }

    private fun setUIByOptions() {
        // In this branch the animation and ringtone start at once, with no suggestion loading.
        if (optionsShowSuccessScreen == 1) {
            with(tvTitle) {
                // Re-anchors the title below topButton and clears its bottom constraint (-1). The
                // theme preview then sits between the title and the hidden suggestion layout.
                if (!Constant.isShowTitleSuccessScreenBottom) {
                    updateLayoutParams<ConstraintLayout.LayoutParams> {
                        topToBottom = topButton.id
                        bottomToTop = -1
                    }
                    mViewTheme.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        topToBottom = tvTitle.id
                        bottomToTop = layoutSuggest.id
                    }
                }
            }

            layoutSuggest.visibility = View.GONE
            myTemplate.setTemplateType(R.layout.gnt_medium_template_view)
            ltAnimSuccess.playAnimation()

            playRingTone()
        } else {
            setUpThemeSuggest()
            myTemplate.setTemplateType(R.layout.gnt_small_template_view)
        }
    }

    private fun setUpThemeSuggest() {
        val myListCallThemeSuggest = ArrayList<CallTheme>()
        // The list is filled off the UI thread, and the adapter is built only in doOnPostExecute.
        // If fewer than ten themes exist, the picker returns null and the adapter gets an empty
        // list, but the animation and ringtone still play.
        executeAsyncTask(lifecycleScope, doOnPreExecute = {
            showProgressDialog(getString(R.string.txt_loading_file))
        }, doInBackground = {
            val x = pickNRandomCallThemeSuggest(ArrayList(ThemeData.myListScreenTheme), 10)
            if (!x.isNullOrEmpty()) myListCallThemeSuggest.addAll(x)

        }, doOnPostExecute = {
            val adapter = ThemeSuggestAdapter(this, myListCallThemeSuggest, this)
            rvSuggest.adapter = adapter
            dismissProgressDialog()
            ltAnimSuccess.playAnimation()

            playRingTone()
        })
    }

    open fun pickNRandomCallThemeSuggest(list: List<CallTheme>, n: Int): List<CallTheme>? {
        val generate = ThreadLocalRandom.current()
        return pickNRandomCallThemeSuggest(list, n, generate)
    }

    /**
     * Does a partial Fisher–Yates shuffle of only the last n slots. It swaps into the list it is
     * given and returns a subList view backed by it, so callers pass a copy, as setUpThemeSuggest
     * does. For example, with 12 themes and n = 10, i runs from 11 down to 2, and positions 2 to
     * 11 end up holding the random sample. It returns null when the list is shorter than n.
     */
    open fun pickNRandomCallThemeSuggest(list: List<CallTheme>, n: Int, r: Random): List<CallTheme>? {
        val length: Int = list.size

        if (length < n) return null

        //We don't need to shuffle the whole list
        for (i in length - 1 downTo length - n) {
            // The bound i + 1 includes i itself, so an element may stay in place, which keeps
            // every pick equally likely.
            Collections.swap(list, i, r.nextInt(i + 1))
        }
        return list.subList(length - n, length)
    }

    private fun loadNativeAds() {
        // Whether the ad is shown is decided by the AdsManager flag.
        Utils.loadNativeAds(this, myTemplate, idNative, AdsManager.isShowNativeSetThemeSuccess)
    }

    private fun handleEvent() {
        btnBack.setOnClickListener {
            // Clears mIntent before showAds, so no destination set by an earlier click is left
            // behind.
            mIntent = null
            showAds()
        }

        btnHome.setOnClickListener {
            mIntent = null
            mIntent = Intent(this, HomeActivity::class.java).apply {
                // These flags start a fresh task, so HomeActivity becomes the root and earlier
                // screens are cleared.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            showAds(true)
        }

        btnPremium.setOnClickListener { gotoPremiumScreen(this) }
    }

    override fun onThemeClick(callTheme: CallTheme, position: Int) {
        val isPreviewScreen = Constant.isShowPreviewScreen

        mIntent = null
        if (isPreviewScreen) {
            mIntent = Intent(this, PreviewActivity::class.java).apply {
                val list = ThemeData.myListScreenTheme.filter { it.category == callTheme.category }
                // POSITION is the theme's index within its own category. indexOf compares by
                // equality and yields -1 when no match is found.
                if (list.isNotEmpty()) putExtra("POSITION", list.indexOf(callTheme))
                putExtra("CATEGORY", callTheme.category)
            }
        } else {
            // The install screen receives the clicked theme's id under the same THEME_ID key that
            // themeID reads.
            mIntent = Intent(this, ActivityInstall::class.java).putExtra("THEME_ID", callTheme.id)
        }

        showAds(true)
    }

    override val contentView: Int
        get() = R.layout.activity_base_apply_theme_success

}
