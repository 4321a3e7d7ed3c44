/*
 * Success screen for applying a user-designed theme; it keeps the shared success flow and only
 * supplies its own ad string and layout resources.
 */
package com.cyrivia.callcolor.screen.success

import com.cyrivia.callcolor.R

class ApplyMyThemeDesignSuccessActivity : SetCallThemeSuccessActivity() {
    override fun getIdAds(): Int {
        return R.string.call_theme_my_design_success_native_id_new
    }

    override fun getTypeAds(): Int {
        return R.layout.gnt_medium_template_view
    }
}
