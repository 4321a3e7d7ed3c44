/*
 * Shows a row of call-theme categories above a two-column grid of themes, and opens a theme screen
 * when a theme is tapped, sometimes after an interstitial ad. initView creates the lists, the
 * theme adapter and the preferences helper, reads every category from CategoryDatabase, moves
 * "All" to the front and binds both RecyclerViews. filterListCallTheme then reloads listCallThemes
 * from CallThemeDatabase for the selected category. A theme tap stores the target Intent and theme
 * id in fields that the ad callbacks read later, so those callbacks depend on OnThemeClick having
 * run first. The loading overlay they toggle belongs to the host activity, which must be a
 * MainActivity2.
 */
package com.cyrivia.callcolor.ui.main.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.ads.AdsListener
import com.cyrivia.callcolor.ads.AdsManager
import com.cyrivia.callcolor.ads.AdsRewardListener
import com.cyrivia.callcolor.data.database.CallThemeDatabase
import com.cyrivia.callcolor.data.database.CategoryDatabase
import com.cyrivia.callcolor.data.model.CallTheme
import com.cyrivia.callcolor.data.model.Category
import com.cyrivia.callcolor.extensions.executeAsyncTask
import com.cyrivia.callcolor.extensions.getCallThemeDao
import com.cyrivia.callcolor.extensions.SharedPreferencesHelper
import com.cyrivia.callcolor.ui.main.ActivityDownload
import com.cyrivia.callcolor.ui.main.ActivityInstall
import com.cyrivia.callcolor.ui.main.MainActivity2
import com.cyrivia.callcolor.ui.main.adapter.CategoryAdapter
import com.cyrivia.callcolor.ui.main.adapter.ThemeAdapter
import com.cyrivia.callcolor.ui.main.callback.CategoryClickListener
import com.cyrivia.callcolor.ui.main.callback.ThemeClickListener
import com.cyrivia.callcolor.ui.set_theme_ringtone.Permissions
import com.cyrivia.callcolor.utils.Constant
import com.cyrivia.callcolor.utils.SharePref
import com.cyrivia.callcolor.utils.Utils
import kotlinx.android.synthetic.main.fragment_screen_theme.*

class FragmentScreenTheme : Fragment(), CategoryClickListener, ThemeClickListener, AdsListener,
    AdsRewardListener, OnUserEarnedRewardListener {

    private lateinit var mSharedPref: SharedPreferencesHelper
    private lateinit var listCategory: ArrayList<Category>
    private lateinit var listCallThemes: ArrayList<CallTheme>
    private lateinit var adapterCategory: CategoryAdapter
    private lateinit var themeAdapter: ThemeAdapter

    // Name of the selected category. "All" turns off category filtering in filterListCallTheme.
    private var subject = "All"
    private var positionChooseCategory = 0
    // Id of the last tapped theme. onUserEarnedReward uses it as the preference key and for the
    // database lookup.
    private var idChooseCallTheme = 1
    // Built by OnThemeClick and started later by showAds or by an ad callback. It stays null until
    // a theme has been tapped.
    private var mIntent: Intent? = null
    // Starts true, and showAds clears it. A dismissal that follows a theme click opens mIntent;
    // any other dismissal calls Permissions.finish().
    private var mIsFinish = true

    private var isShowingDialogAdsPremium = false
    private lateinit var dialogShowAdsPremium: Dialog
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_screen_theme, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // The first block sets up the lists and the adapter and the second reads the database. The
        // third block touches rvCategory and rvTheme, so it must run after the view exists.
        lifecycleScope.executeAsyncTask(
            {
                listCategory = arrayListOf()
                listCallThemes = arrayListOf<CallTheme>()
                themeAdapter = ThemeAdapter(requireContext(), listCallThemes, this)
                mSharedPref = SharedPreferencesHelper(requireContext())
            },
            {
                val category = CategoryDatabase.getInstance(requireContext()).categoryDao()
                listCategory.addAll(category.getAllCategory())
                Log.d("=====>333333333333", "OnCategoryClick: ${listCategory}")
            },
            { result ->

                // Move the "All" category to the front of the list
                if (listCategory.isNotEmpty()) {
                    // Removing "All" and reinserting it at index 0 keeps the size the same, so the
                    // index loop stays in bounds. For example, [A, All, B] becomes [All, A, B]
                    // when i is 1, and then i = 2 visits B.
                    for (i in 0 until listCategory.size) {
                        val category = listCategory[i]
                        if (category.name == "All") {
                            listCategory.remove(category)
                            listCategory.add(0, category)
                        }
                    }
                }

                adapterCategory = CategoryAdapter(requireContext(), listCategory, this)

                rvCategory.adapter = adapterCategory
                val layoutManager = GridLayoutManager(requireContext(), 2)
                // Keeps up to 68 off-screen theme views cached instead of rebinding them while
                // scrolling.
                rvTheme.setItemViewCacheSize(68)
                rvTheme.layoutManager = layoutManager
                rvTheme.adapter = themeAdapter
                // Loads the themes for the initial category, index 0, which is "All" whenever that
                // category exists.
                filterListCallTheme(positionChooseCategory)
            }
        )

    }

    @SuppressLint("NotifyDataSetChanged")
    private fun filterListCallTheme(position: Int) {

        // This also needs initView's first block to have run, because listCategory and
        // themeAdapter are lateinit.
        if (listCategory.isEmpty()) return
        subject = listCategory[position].name

        // Tells the adapter that every current row is gone before the list is cleared. The reload
        // then finishes with notifyDataSetChanged.
        themeAdapter.notifyItemRangeRemoved(0, listCallThemes.size)
        lifecycleScope.executeAsyncTask(
            {
                listCallThemes.clear()
            },
            {
                // Filtering is an exact string match between each theme's category and the
                // selected category's name.
                if (subject != "All") {
                    val tmp = ArrayList<CallTheme>()
                    val allCallThemes =
                        CallThemeDatabase.getInstance(requireContext()).callThemeDao().getAll()
                    for (callTheme in allCallThemes) {
                        Log.d(
                            "=====>333333333333",
                            "OnCategoryClick: ${callTheme.category}////$subject"
                        )

                        if (callTheme.category == subject) {
                            tmp.add(callTheme)
                        }
                    }
                    listCallThemes.addAll(tmp)
                } else {
                    listCallThemes.addAll(
                        CallThemeDatabase.getInstance(requireContext()).callThemeDao()
                            .getAll() as ArrayList<CallTheme>
                    )
                }
                if (listCallThemes.size > 1) {
                    // Highest index first. For example, indexes 3, 7 and 5 end up in the order 7,
                    // 5, 3.
                    listCallThemes.sortByDescending { it.index }
                }
            },
            { result ->
                themeAdapter.notifyDataSetChanged()
                // Returns to the top only when the new list has rows to scroll to.
                if (themeAdapter.itemCount > 0) {
                    rvTheme.scrollToPosition(0)
                }
            }
        )
    }

    override fun OnCategoryClick(position: Int) {
        chooseCategory(position)
    }

    override fun OnThemeClick(callTheme: CallTheme) {
        // Constant.IS_SHOW_ACTIVITY_DOWNLOAD_GO_AC_SETTHEME picks the target screen. Either way
        // the screen receives the theme id under "THEME_ID".
        mIntent = if (Constant.IS_SHOW_ACTIVITY_DOWNLOAD_GO_AC_SETTHEME) {
            Intent(requireContext(), ActivityDownload::class.java)
        } else {
            Intent(requireContext(), ActivityInstall::class.java)
        }
        mIntent?.putExtra("THEME_ID", callTheme.id)
        idChooseCallTheme = callTheme.id
        // The event name carries the theme id, so tapping theme 12 logs
        // "event_click_theme_screen_id_12".
        Utils.setTrackEvent(
            requireContext(),
            "event_click_theme_screen_id_${idChooseCallTheme}",
            "event_click_theme_screen_id_${idChooseCallTheme}"
        )
         showAds()
    }

    private fun chooseCategory(position: Int) {
        // Tapping the category that is already selected does nothing, so index 0 is not reloaded
        // on its first tap.
        if (positionChooseCategory == position) return
        positionChooseCategory = position
        rvCategory.layoutManager?.scrollToPosition(position)
        filterListCallTheme(positionChooseCategory)
    }

    private fun showAds() {
        mIsFinish = false
        // When an interstitial is due, navigation waits for onAdDismissed. Otherwise the theme
        // screen opens at once.
        if (AdsManager.getIsShowInterAds()) AdsManager.showAds(
            requireActivity(), this
        )
        else startActivity(mIntent)
    }

    // Also hides the loading overlay that onWaitAds showed.
    override fun onAdDismissed() {
        if (mIsFinish) {
            Permissions.finish()
        } else {
            startActivity(mIntent)
        }
        (context as MainActivity2).findViewById<View>(R.id.layoutLoading).visibility = View.GONE
    }

    override fun onWaitAds() {
        (context as MainActivity2).findViewById<View>(R.id.layoutLoading).visibility = View.VISIBLE
    }


    override fun onUserEarnedReward(p0: RewardItem) {
        // Records the unlock in preferences under the theme id as a string, so theme 5 is stored
        // as key "5" = true.
        SharePref.putBoolean(idChooseCallTheme.toString(), true)

        // Clears the reward flag in the database as well, so the next reload shows the theme as
        // unlocked.
        val themeUnlock = getCallThemeDao().getCallThemeByID(idChooseCallTheme)
        themeUnlock.setReward = false
        getCallThemeDao().update(themeUnlock)

        listCallThemes[positionChooseCategory].setReward = false
        // Reloads the current category from the database, which picks up the updated flag.
        filterListCallTheme(positionChooseCategory)
        themeAdapter.notifyItemChanged(positionChooseCategory)
        dialogShowAdsPremium.dismiss()
        isShowingDialogAdsPremium = false
    }

    // Hides the overlay and opens the theme screen prepared by OnThemeClick.
    override fun onRewardDismissed() {
        (context as MainActivity2).findViewById<View>(R.id.layoutLoading).visibility = View.GONE
        startActivity(mIntent)
        dialogShowAdsPremium.dismiss()
        isShowingDialogAdsPremium = false
    }
}
