/*
 * Feeds ViewPager2 four pages and builds a new fragment for each position. State is kept through
 * the activity's fragment manager and lifecycle.
 */
package com.cyrivia.callcolor.ui.main.viewpager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cyrivia.callcolor.ui.main.fragment.FragmentDiyTheme
import com.cyrivia.callcolor.ui.main.fragment.FragmentMyDesign
import com.cyrivia.callcolor.ui.main.fragment.FragmentScreenTheme
import com.cyrivia.callcolor.ui.main.fragment.FragmentSettings

class MainViewPagerAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity.supportFragmentManager, fragmentActivity.lifecycle) {

    override fun getItemCount(): Int {
        // This count has to match the positions handled in createFragment. Position 3, and any
        // other position, gets FragmentSettings.
        return 4
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> FragmentScreenTheme()
            1 -> FragmentDiyTheme()
            2 -> FragmentMyDesign()
            else -> FragmentSettings()
        }
    }
}
