/*
 * Success screen shown after a theme install; it keeps the shared success flow, also reveals the
 * install feature section, and supplies its own ad resources.
 */
package com.cyrivia.callcolor.screen.success

import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.extensions.beVisible

class InstallThemeSuccessActivity : SetCallThemeSuccessActivity() {
    override fun initViewAndSetUI() {
        super.initViewAndSetUI()
        binding.layoutFeatureSuccessInstall.beVisible()
    }

    override fun getIdAds(): Int {
        return R.string.screen_theme_success_id
    }

    override fun getTypeAds(): Int {
        return R.layout.gnt_medium_template_view
    }
}
