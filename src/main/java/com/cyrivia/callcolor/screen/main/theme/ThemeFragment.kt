/*
 * Shows a category's call themes in a RecyclerView, revealing them a page at a time with one
 * native ad repeated at fixed places. The activity-shared CallThemeViewModel supplies the list. On
 * success the list is shuffled or filtered off the main thread, and loadMore posts
 * updateThemeRunnable. That runnable grows currentNumberThemeShow, and updateTheme rebuilds the
 * adapter items from that prefix. Scrolling to the last item asks for the next page after 500 ms,
 * guarded by isLoading and the progress bar, and a click stores the choice and list in the view
 * model before opening ActivityInstall.
 */
package com.cyrivia.callcolor.screen.main.theme

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.animation.AnimationUtils
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.nativead.NativeAd
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.adapter.ThemeAdapter
import com.cyrivia.callcolor.ads.AdsManager
import com.cyrivia.callcolor.ads.NativeAdsLoader
import com.cyrivia.callcolor.ads.billing.BillingHelper
import com.cyrivia.callcolor.base.BaseFragment
import com.cyrivia.callcolor.callback.ThemeClickListener
import com.cyrivia.callcolor.custom_view.listener.CustomScrollListener
import com.cyrivia.callcolor.data.model.CallTheme
import com.cyrivia.callcolor.databinding.FragmentThemeBinding
import com.cyrivia.callcolor.extensions.beGone
import com.cyrivia.callcolor.extensions.beVisible
import com.cyrivia.callcolor.models.Status
import com.cyrivia.callcolor.screen.main.HomeActivity
import com.cyrivia.callcolor.screen.main.install.ActivityInstall
import com.cyrivia.callcolor.utils.Utils
import com.cyrivia.callcolor.viewmodel.CallThemeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ThemeFragment : BaseFragment<FragmentThemeBinding>(FragmentThemeBinding::inflate),
    ThemeClickListener {

    /**
     * Scoped to the host activity, so the theme list and the scroll-top flag are shared with any
     * other fragment of that activity that asks for this view model.
     */
    private val callThemeViewModel: CallThemeViewModel by activityViewModels()

    private lateinit var themeAdapter: ThemeAdapter

    /**
     * True from the moment a scroll asks for a page until updateThemeRunnable runs; without it
     * each further scroll event would remove and repost the runnable, pushing the update back
     * another 500 ms.
     */
    private var isLoading: Boolean = false

    /**
     * Once loaded, this one ad is reused for every ad slot; while it is null, no ad items are
     * built.
     */
    private var nativeAd: NativeAd? = null

    /**
     * Set only on the SUCCESS path in initViewAndSetUI, and totalTheme is its size.
     */
    internal lateinit var mListCallTheme: List<CallTheme>
    internal var totalTheme: Int = 0

    /**
     * Read from the arguments on each access; with no CATEGORY argument the All mode applies, with
     * its shuffle and layout animation.
     */
    internal val mCategory: String get() = arguments?.getString(CATEGORY) ?: "All"

    /**
     * How many themes from the start of mListCallTheme are on screen; only updateThemeRunnable
     * raises it, and never past totalTheme.
     */
    private var currentNumberThemeShow = 0

    private var step = 10

    private val nativeAdsLoader: NativeAdsLoader by lazy {
        NativeAdsLoader(requireActivity())
    }

    /**
     * Bound to the main looper, so the posted runnable updates views on the UI thread.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    private val updateThemeRunnable = Runnable {
        // Adds a full step unless fewer remain: with 23 themes, successive runs show 10, 20, then
        // 23; a remainder of exactly 10 takes the else branch and also adds 10.
        val countUpdate = if (totalTheme - currentNumberThemeShow > step) {
            step
        } else {
            totalTheme - currentNumberThemeShow
        }
        currentNumberThemeShow += countUpdate
        updateTheme()
        isLoading = false
        hideLoadMore()
    }

    override fun initData() {
        loadNative()
        themeAdapter = ThemeAdapter(this)
        _binding.rvTheme.adapter = themeAdapter
        _binding.rvTheme.setHasFixedSize(true)
        // Wraps scrollListener so that reaching the end of the list can load the next page.
        _binding.rvTheme.addOnScrollListener(CustomScrollListener(scrollListener))
    }

    private fun loadNative() {
        // Skipped for upgraded users or when the item ad is turned off, so nativeAd stays null and
        // no ad items appear.
        if (!BillingHelper.isUpgraded() && AdsManager.isShowItemThemeNative) {
            nativeAdsLoader.loadNativeAds(
                R.string.call_theme_item_theme_native_id,
                null,
                AdsManager.isShowItemThemeNative,
                null,
                {
                    // Rebuilds the current page so the new ad fills its slots without waiting for
                    // the next scroll.
                    nativeAd = it
                    updateTheme()
                },
                true
            )
        }
    }

    override fun initViewAndSetUI() {
        with(callThemeViewModel) {
            callThemes.observe(this@ThemeFragment) { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        val list = resource.data
                        // A null or empty list leaves the screen as it is, and non-success states
                        // are ignored as well.
                        if (list?.isNotEmpty() == true) {
                            lifecycleScope.launch {
                                // All shows every theme in a new random order each time data
                                // arrives; a category keeps only matching themes, in reverse of
                                // the source order.
                                mListCallTheme = withContext(Dispatchers.IO) {
                                    if (mCategory == "All") {
                                        list.shuffled()
                                    } else {
                                        list.filter {
                                            it.category == mCategory
                                        }.reversed()
                                    }
                                }

                                // Back on the main thread, the first page is posted with no delay.
                                withContext(Dispatchers.Main) {
                                    totalTheme = mListCallTheme.size
                                    if (mCategory == "All") {
                                        _binding.rvTheme.layoutAnimation =
                                            AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_recycleview)
                                    }
                                    loadMore(false)
                                }
                            }
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    private fun updateTheme() {
        themeAdapter.filterItems(getItemTheme(mListCallTheme.take(currentNumberThemeShow)))
    }

    /**
     * With 10 themes and an ad, the result is theme 0, the ad, themes 1 to 6, the ad, then themes
     * 7 to 9, for twelve items; index 12 adds a third ad only once at least 13 themes are shown.
     */
    private fun getItemTheme(callThemes: List<CallTheme>?): MutableList<ThemeAdapter.ThemeItem> {

        // A native ad item follows the themes at these indexes
        val position = setOf(0, 6, 12)

        return callThemes?.flatMapIndexed { index, item ->
            val items = mutableListOf<ThemeAdapter.ThemeItem>()
            items.add(ThemeAdapter.ThemeItem.NormalItem(item))

            if (position.contains(index) && nativeAd != null) {
                items.add(ThemeAdapter.ThemeItem.AdsItem(nativeAd!!))
            }
            items
        }.orEmpty().toMutableList()
    }

    private val scrollListener = object : CustomScrollListener.RecycleViewScrollStateListener {
        // Reports to the shared view model whether the list is at its top.
        override fun onScrollTop() {
            callThemeViewModel.setScrollTop(true)
        }

        override fun onScrollBottom() {
            callThemeViewModel.setScrollTop(false)
        }

        override fun onRvScrolled(recyclerView: RecyclerView) {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager?

            if (!isLoading && layoutManager != null) {
                val lastItemCompletelyVisible =
                    layoutManager.findLastCompletelyVisibleItemPosition()

                // itemCount includes ad items, so this compares adapter positions, not theme
                // indexes.
                if (lastItemCompletelyVisible == themeAdapter.itemCount - 1) {
                    // Stops asking for pages once every theme is shown.
                    if (currentNumberThemeShow < totalTheme) {
                        loadMore(true)
                        isLoading = true
                        showLoadMore()
                    }
                }
            }
        }
    }

    internal fun loadMore(posDelay: Boolean) {
        val delayMillis = if (posDelay) 500L else 0L
        // Removing first keeps a single pending update, so several calls made before it runs
        // advance the count only once.
        handler.removeCallbacks(updateThemeRunnable)
        handler.postDelayed(updateThemeRunnable, delayMillis)
        // Retries the ad on each page while none has loaded.
        if (nativeAd == null) {
            loadNative()
        }
    }

    private fun showLoadMore() {
        _binding.idPBLoading.beVisible()
    }

    private fun hideLoadMore() {
        _binding.idPBLoading.beGone()
    }

    companion object {
        private const val CATEGORY = "CATEGORY"

        @JvmStatic
        fun newInstance(categoryName: String): ThemeFragment {
            val fragment = ThemeFragment()
            // Without this, the fragment shows the "All" list. Kept in the arguments, so a page
            // that the system restores shows its category again.
            fragment.arguments = bundleOf(CATEGORY to categoryName)
            return fragment
        }
    }

    override fun handleEvents() {
    }

    override fun onThemeClick(callTheme: CallTheme, position: Int) {
        mContext.run {
            val context = requireContext() as HomeActivity

            // Both branches open the preview; the else branch also sets the activity's
            // isShowedPermission flag first.
            if (context.isShowedPermission) {
                goToPreview(callTheme, position)
            } else {
                context.apply {
                    isShowedPermission = true
                    goToPreview(callTheme, position)
                }
            }
            Utils.setTrackEvent(this, "event_select_theme_id_${callTheme.background}}", "event_select_theme_id_${callTheme.background}}")
        }
    }

    private fun goToPreview(callTheme: CallTheme, position: Int) {
        callThemeViewModel.apply {
            // Stores the whole filtered list, not only the page on screen, along with the selected
            // theme before leaving.
            selectCallTheme(callTheme)
            setListCallThemeSelect(mListCallTheme)
        }
        val intent = Intent(requireContext(), ActivityInstall::class.java)
        // Hands the intent to showAdsAndNextScreen instead of starting the activity here.
        showAdsAndNextScreen(intent)
    }

    override fun initModel() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the coroutine that may still be preparing the list.
        lifecycleScope.cancel()
    }
}
