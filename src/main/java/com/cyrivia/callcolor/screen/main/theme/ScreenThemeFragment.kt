/*
 * Shows call-theme categories three ways, kept on the same index: a horizontal chip list, a
 * swipeable pager with one theme page per category, and a drop-down dialog. The categories come
 * from the view model shared by the hosting HomeActivity. On a successful load, the list adapter,
 * the pager adapter and the dialog are all built from that one list. The chip adapter and the
 * dialog both get this fragment as their OnItemClickListener, and a pager page change pushes the
 * new selection back to the list and dialog. callThemeViewModel is lateinit, so initModel must run
 * before initViewAndSetUI or handleEvents use it.
 */
package com.cyrivia.callcolor.screen.main.theme

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.ads.AdsManager
import com.cyrivia.callcolor.adapter.CategoryAdapter
import com.cyrivia.callcolor.base.BaseFragment
import com.cyrivia.callcolor.callback.OnItemClickListener
import com.cyrivia.callcolor.databinding.FragmentScreenThemeBinding
import com.cyrivia.callcolor.dialog.DialogCategoryDropDown
import com.cyrivia.callcolor.extensions.beGone
import com.cyrivia.callcolor.extensions.beVisible
import com.cyrivia.callcolor.extensions.gotoPremiumScreen
import com.cyrivia.callcolor.models.Status
import com.cyrivia.callcolor.screen.main.HomeActivity
import com.cyrivia.callcolor.viewmodel.CallThemeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ScreenThemeFragment : BaseFragment<FragmentScreenThemeBinding>(
    FragmentScreenThemeBinding::inflate
), OnItemClickListener {

    private lateinit var callThemeViewModel: CallThemeViewModel

    /**
     * Stays null until categories load successfully, so every use goes through a safe call and
     * does nothing before then.
     */
    var dialogCategoryDropDown: DialogCategoryDropDown? = null

    override fun initModel() {
        // The cast only works when the host activity is a HomeActivity; any other host throws
        // ClassCastException here.
        callThemeViewModel = (mContext as HomeActivity).getCallThemeViewModel
    }

    override fun initData() {
    }

    override fun initViewAndSetUI() {
        callThemeViewModel.categories.observe(this) { result ->
            when (result.status) {
                Status.LOADING -> {
                    CoroutineScope(Dispatchers.Main).launch {
                        getHomeActivity().showProgressDialog(getString(R.string.txt_loading_file))
                    }
                }

                Status.SUCCESS -> {
                    val categores = result.data
                    // A null list and an empty list both fall through to the error layout, and the
                    // drop-down button is left as it was.
                    if (!categores.isNullOrEmpty()) {

                        binding.btnDropDown.beVisible()
                        binding.layoutDataError.beGone()
                        val categoryAdapter = CategoryAdapter(this)
                        binding.rvCategories.adapter = categoryAdapter
                        categoryAdapter.updateItems(categores)

                        // The item count and the category names come from the same list the chip
                        // adapter shows, so a pager index and a chip index always refer to the
                        // same category.
                        val pagerAdapter =
                            object : FragmentStateAdapter((this@ScreenThemeFragment)) {
                                override fun getItemCount(): Int {
                                    return categores.size
                                }

                                override fun createFragment(position: Int): Fragment {
                                    val categoryName = categores[position].name
                                    return ThemeFragment.newInstance(categoryName)
                                }
                            }
                        binding.viewPagerTheme.adapter = pagerAdapter

                        binding.viewPagerTheme.registerOnPageChangeCallback(object :
                            ViewPager2.OnPageChangeCallback() {
                            override fun onPageSelected(position: Int) {
                                categoryAdapter.mItemSelected = categores[position]

                                dialogCategoryDropDown?.setPosSelected(position)

                                scrollToCenter(position)

                                // Moving to any page except the first calls showAdsAndNextAction
                                // with an empty first action and a second action that resets
                                // AdsManager.currentNumberClickTabCategory to 0.
                                if (position != 0) {
                                    showAdsAndNextAction({}, {
                                        AdsManager.currentNumberClickTabCategory = 0
                                    })
                                }

                            }
                        })

                        dialogCategoryDropDown = DialogCategoryDropDown.getInstance(
                            getHomeActivity(), categores, this
                        )

                    } else {
                        binding.layoutDataError.beVisible()
                    }

                    getHomeActivity().dismissProgressDialog(1000L)
                }

                Status.ERROR -> {
                    binding.layoutDataError.beVisible()
                    getHomeActivity().dismissProgressDialog()
                }

                else -> {}
            }
        }

        // The premium button bar is visible only while scrollTop last emitted true.
        callThemeViewModel.scrollTop.observe(this) {
            binding.layoutButtonNavPremium.root.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    // Smooth scroller that brings the target item to the centre of the list
    class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        /**
         * Returns the shift that puts the view's centre on the box's centre and ignores
         * snapPreference. For example, a view spanning 300..400 (centre 350) in a box spanning
         * 0..1000 (centre 500) gives 150.
         */
        override fun calculateDtToFit(
            viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int
        ): Int {
            val viewCenter = (viewStart + viewEnd) / 2
            val boxCenter = (boxStart + boxEnd) / 2
            return boxCenter - viewCenter
        }
    }

    /**
     * A plain smoothScrollToPosition starts first. For a LinearLayoutManager, startSmoothScroll
     * then replaces it with the centring scroller, because a layout manager runs only one smooth
     * scroller at a time. Any other layout manager keeps the default scroll.
     */
    fun scrollToCenter(position: Int) {
        binding.rvCategories.smoothScrollToPosition(position)
        val layoutManager = binding.rvCategories.layoutManager
        if (layoutManager is LinearLayoutManager) {
            val smoothScroller: LinearSmoothScroller = CenterSmoothScroller(mContext)
            smoothScroller.targetPosition = position
            layoutManager.startSmoothScroll(smoothScroller)
        }
    }

    override fun handleEvents() {
        binding.layoutButtonNavPremium.btnNavPremium.setOnClickListener {
            getHomeActivity().gotoPremiumScreen()
        }

        // Refetches both categories and call themes; the results come back through the observers
        // set up in initViewAndSetUI.
        binding.btnRetry.setOnClickListener {
            callThemeViewModel.fetchCategories()
            callThemeViewModel.fetchCallThemes()
        }

        binding.btnDropDown.setOnClickListener {
            dialogCategoryDropDown?.show(it)
        }
    }

    private fun categoryItemClickEvent(position: Int) {
        // When the page actually changes, onPageSelected already updates the selection and centres
        // the list. The explicit scrollToCenter still centres the list when the chosen page is
        // already the current one.
        binding.viewPagerTheme.setCurrentItem(position)
        dialogCategoryDropDown?.dismissDialog()
        scrollToCenter(position)
    }

    override fun onItemClick(position: Int) {
        categoryItemClickEvent(position)
    }

}
