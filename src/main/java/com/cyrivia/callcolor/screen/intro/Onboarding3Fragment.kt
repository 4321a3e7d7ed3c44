/*
 * Third onboarding page: it shows a list of favorite categories and a native ad, and its button
 * finishes onboarding. The fixed category list is built off the main thread and handed to the
 * adapter. The adapter keeps what the user picks. On click, the picked names are written to shared
 * preferences under "SORT_CATEGORY" and a tracking event is sent for each one, but only when
 * something is picked and the category table is not empty. After that the host IntroActivity is
 * told to move on. The base fragment uses the background and title overrides.
 */
package com.cyrivia.callcolor.screen.intro

import androidx.lifecycle.lifecycleScope
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.adapter.FavoriteCategoryAdapter
import com.cyrivia.callcolor.data.dao.CategoryDao
import com.cyrivia.callcolor.data.database.CategoryDatabase
import com.cyrivia.callcolor.data.model.Category
import com.cyrivia.callcolor.extensions.beGone
import com.cyrivia.callcolor.extensions.beVisible
import com.cyrivia.callcolor.extensions.mySharePreference
import com.cyrivia.callcolor.models.FavoriteCategory
import com.cyrivia.callcolor.utils.Utils
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class Onboarding3Fragment : BaseOnboardingFragment() {

    /**
     * One adapter instance is shared by the list view and the click handler, which reads the
     * user's picks back from it.
     */
    private val adapter: FavoriteCategoryAdapter by lazy {
        FavoriteCategoryAdapter()
    }

    /**
     * Lazy and built from requireActivity(), so it must first be used while the fragment is
     * attached; the Next click handler is where that happens.
     */
    private val dao: CategoryDao by lazy {
        CategoryDatabase.getInstance(requireActivity()).categoryDao()
    }

    override val getBackground: Int
        get() = R.drawable.bg_onboarding_3

    override val getTitle: Int
        get() = R.string.txt_title_intro3

    /**
     * The base setup runs first, so _binding is ready before this page reveals the choose-style
     * panel and blur and hides the intro title.
     */
    override fun initViewAndSetUI() {
        super.initViewAndSetUI()
        _binding.layoutChooseStyle.root.beVisible()
        _binding.layoutBlur.beVisible()

        // Posted to run on a later main-loop pass, so the dot gets its selected state after it is
        // in the layout; requestLayout then measures it again with that state.
        _binding.dot3.post {
            _binding.dot3.isSelected = true
            _binding.dot3.requestLayout()
        }

        _binding.btnNext.setText(R.string.txt_start)
        _binding.tvTitleIntro.beGone()

        loadNative(R.string.call_theme_intro_native_id_3_1)

        initChooseStyleView()
    }

    private fun initChooseStyleView() {
        _binding.layoutChooseStyle.rvWelcomeCategory.adapter = adapter
        updateItems()
    }

    /**
     * Launched in the fragment's lifecycleScope, so it is cancelled if the fragment is destroyed
     * before the list is delivered.
     */
    private fun updateItems() {
        lifecycleScope.launch {
            // A fixed list of 26 entries. Each name is what ends up in preferences when that entry
            // is picked.
            val listCategoryFavorite = withContext(Dispatchers.IO) {
                listOf(
                    FavoriteCategory("Astronaut", R.drawable.category_favorite_astronaut),
                    FavoriteCategory("AI Art", R.drawable.category_favorite_ai_art),
                    FavoriteCategory("K-Pop", R.drawable.category_favorite_kpop),
                    FavoriteCategory("Cat", R.drawable.category_favorite_cat),
                    FavoriteCategory("Anime", R.drawable.category_favorite_anime),
                    FavoriteCategory("Sport", R.drawable.category_favorite_sport),
                    FavoriteCategory("Neon", R.drawable.category_favorite_neon),
                    FavoriteCategory("Spiderman", R.drawable.category_favorite_spiderman),
                    FavoriteCategory("Tropical", R.drawable.category_favorite_tropical),
                    FavoriteCategory("Christmas", R.drawable.category_favorite_christmas),
                    FavoriteCategory(
                        "Live Wallpaper",
                        R.drawable.category_favorite_live_wall
                    ),
                    FavoriteCategory("Free Fire", R.drawable.category_favorite_free_fire),
                    FavoriteCategory("Dog", R.drawable.category_favorite_dog),
                    FavoriteCategory("3D", R.drawable.category_favorite_3d),
                    FavoriteCategory("Marvel", R.drawable.category_favorite_marvel),
                    FavoriteCategory("Car Moto", R.drawable.category_favorite_car_moto),
                    FavoriteCategory("Nature", R.drawable.category_favorite_nature),
                    FavoriteCategory("Korea", R.drawable.category_favorite_korea),
                    FavoriteCategory("Vintage", R.drawable.category_favorite_vintage),
                    FavoriteCategory("Flower", R.drawable.category_favorite_flower),
                    FavoriteCategory("Autumn", R.drawable.category_favorite_autumn),
                    FavoriteCategory("Mid-Autumn", R.drawable.category_favorite_mid_autumn),
                    FavoriteCategory("Ramadan", R.drawable.category_favorite_ramadan),
                    FavoriteCategory(
                        "Thanksgiving",
                        R.drawable.category_favorite_thanksgiving
                    ),
                    FavoriteCategory("Halloween", R.drawable.category_favorite_halloween),
                    FavoriteCategory("New year", R.drawable.category_favorite_new_year)
                )
            }
            // Runs back on the scope's main dispatcher after withContext returns, so the adapter
            // is only updated on the UI thread.
            adapter.updateItems(listCategoryFavorite)
        }
    }

    /**
     * Left empty because this page has no data to prepare apart from the list built in
     * updateItems.
     */
    override fun initData() {
    }

    override fun initModel() {
    }

    override fun handleEvents() {
        super.handleEvents()
        _binding.btnNext.setOnClickListener {
            // Only the names are kept, in the adapter's order. Picking "Cat" then "Dog" gives
            // ["Cat", "Dog"].
            val favoriteCategories = adapter.mItemsUnlocked.map { it.cateName }
            // Used only as a gate: the picks are saved only if the category table already has
            // rows.
            val listCategory = dao.getAllCategory()
            // If no category is picked, or the table is empty, nothing is saved or tracked, but
            // the screen still moves on below.
            if (favoriteCategories.isNotEmpty() && listCategory.isNotEmpty()) {
                // The stored list replaces any earlier value under the same key, so the last
                // onboarding choice wins.
                mySharePreference.putListString("SORT_CATEGORY", favoriteCategories)
                favoriteCategories.forEach {
                    val nameFilter =
                        it.replace("", "_").replaceAfter("-", "_").lowercase(Locale.getDefault())
                    val nameEvent = "event_select_category_${nameFilter}}"
                    Utils.setTrackEvent(requireContext(), nameEvent, nameEvent)
                }
            }

            // Runs on every click, whatever the branch above did.
            gotoNextScreen()
        }
    }

    private suspend fun sortCategory(
        currentCategories: List<Category>,
        selectedFavorites: List<FavoriteCategory>
    ) {
        withContext(Dispatchers.IO) {
            dao.deleteAll()

            val sortedCategories = mutableListOf<Category>()

            // Đảm bảo vị trí đầu tiên luôn là Category đầu tiên trong cũ
            if (currentCategories.isNotEmpty()) {
                sortedCategories.add(currentCategories[0])
            }

            selectedFavorites.forEach {
                val nameFilter =
                    it.cateName.replace("", "_").replaceAfter("-", "_").lowercase(Locale.getDefault())
                val nameEvent = "event_select_category_${nameFilter}}"
                Utils.setTrackEvent(requireContext(), nameEvent, nameEvent)
            }

            for (category in currentCategories) {
                val isMatching =
                    selectedFavorites.any { favorite -> category.name.contains(favorite.cateName, ignoreCase = true) }
                if (isMatching) {
                    category.id = 0
                    if (sortedCategories.size > 1) {
                        sortedCategories.add(1, category) // Chèn vào vị trí thứ 2
                    } else {
                        sortedCategories.add(category) // Nếu danh sách quá ngắn, thêm vào cuối
                    }
                } else if (category.name != "All") {
                    sortedCategories.add(category)
                }
            }

            dao.insertAll(sortedCategories)
            withContext(Dispatchers.Main) {
                gotoNextScreen()
            }
        }
    }

    companion object {
        /**
         * Takes no arguments, so the page needs no bundle to start.
         */
        fun newInstance(): Onboarding3Fragment {
            return Onboarding3Fragment()
        }
    }

    /**
     * The cast gives null when the host is not an IntroActivity, and then nothing happens.
     * requireActivity() still throws if the fragment is detached.
     */
    fun gotoNextScreen() {
        (requireActivity() as? IntroActivity)?.goToNextScreen()
    }
}
