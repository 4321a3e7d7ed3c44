/*
 * Base activity that supplies the commons library base class with this app's launcher icon and
 * name.
 */
package com.cyrivia.callcolor.ui.call_screen.activity

import com.cyrivia.callcolor.R
import com.simplemobiletools.commons.activities.BaseSimpleActivity

open class SimpleActivity() : BaseSimpleActivity() {
    /**
     * Nineteen entries, all the same launcher mipmap, so any index the base class reads gives the
     * same icon; the getter builds a fresh list on each access.
     */
    override val appIconIDs: ArrayList<Int>
        get() = arrayListOf(
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher
        )

    /**
     * Read from string resources on each access, so it follows the current locale.
     */
    override val appLauncherName: String
        get() = getString(R.string.app_name)
}
