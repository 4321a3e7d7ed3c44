/*
 * Success screen for a custom DIY theme that keeps the shared success flow but picks which extra
 * section to show and which ad resources to use. When Settings holds a ringtone URL, it fills a
 * suggestion list from the themes the view model publishes. A tap on a suggestion selects that
 * theme, targets the install screen and calls showAds.
 */
package com.cyrivia.callcolor.screen.success

import android.content.Intent
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.adapter.ThemeAlsoLikeAdapter
import com.cyrivia.callcolor.callback.ThemeClickListener
import com.cyrivia.callcolor.data.model.CallTheme
import com.cyrivia.callcolor.extensions.beGone
import com.cyrivia.callcolor.extensions.beVisible
import com.cyrivia.callcolor.models.Status
import com.cyrivia.callcolor.screen.main.install.ActivityInstall
import com.cyrivia.callcolor.share_preference.Settings
import com.cyrivia.callcolor.viewmodel.CallThemeViewModel

class CustomDIYThemeSuccessActivity : SetCallThemeSuccessActivity(), ThemeClickListener {
    /**
     * This is assigned in initControl, and initData and onThemeClick read it, so initControl must
     * run before them or the lateinit access throws.
     */
    private lateinit var callThemeViewModel: CallThemeViewModel

    override fun initControl() {
        super.initControl()
        callThemeViewModel = getCallThemeViewModel
    }

    override fun initViewAndSetUI() {
        super.initViewAndSetUI()
        if (Settings.currentRingtoneUrlSelect.isNotEmpty()) {
            binding.layoutThemeAlsoLike.beVisible()
        } else {
            binding.layoutFeatureSuccessDIY.beVisible()
        }
        binding.tvTitle1.beGone()
    }

    override fun initData() {
        super.initData()
        callThemeViewModel.callThemes.observe(this) { callThemesEvent ->
            val status = callThemesEvent.status
            if (status === Status.SUCCESS) {
                // Show up to 20 randomly picked themes
                callThemesEvent.data?.shuffled()?.take(20)?.let {
                    binding.rvTheme.adapter = ThemeAlsoLikeAdapter(this).apply {
                        updateItems(it)
                    }
                }
            }
        }
    }

    override fun onThemeClick(callTheme: CallTheme, position: Int) {
        callThemeViewModel.selectCallTheme(callTheme)
        mIntent = Intent(this, ActivityInstall::class.java)
        showAds(true)
    }

    override fun getIdAds(): Int {
        return R.string.custom_diy_success_native_id
    }

    override fun getTypeAds(): Int {
        return R.layout.gnt_medium_template_view
    }
}
