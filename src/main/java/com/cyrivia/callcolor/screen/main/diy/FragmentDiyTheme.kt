/*
 * Builds the DIY theme screen, which has three lists (call icons, avatars and backgrounds) and a
 * small native ad. initViewAndSetUI creates the adapters and attaches them to their RecyclerViews,
 * then calls updateItems to fill them. Picking an item opens DIYCustomThemeActivity through
 * showAdsAndNextScreen, with an extra naming the chosen call button position, avatar path or
 * background link. The "add" items ask HomeActivity to pick a gallery image under a request code.
 * The view-all buttons open either HomeActivity's background list or the custom screen with no
 * extras.
 */
package com.cyrivia.callcolor.screen.main.diy

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.adapter.AvatarAdapter
import com.cyrivia.callcolor.adapter.BackgroundAdapter
import com.cyrivia.callcolor.adapter.CallIconInstallAdapter
import com.cyrivia.callcolor.ads.AdsManager
import com.cyrivia.callcolor.base.BaseFragment
import com.cyrivia.callcolor.callback.ItemAvatarListener
import com.cyrivia.callcolor.callback.ItemBackgroundListener
import com.cyrivia.callcolor.data.ThemeData
import com.cyrivia.callcolor.data.model.CallIcon
import com.cyrivia.callcolor.databinding.FragmentDiyThemeBinding
import com.cyrivia.callcolor.extensions.loadNativeSmallAds
import com.cyrivia.callcolor.models.AvatarItem
import com.cyrivia.callcolor.models.BackgroundItem
import com.cyrivia.callcolor.screen.custom.DIYCustomThemeActivity
import com.cyrivia.callcolor.screen.main.HomeActivity
import com.cyrivia.callcolor.utils.Constants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FragmentDiyTheme : BaseFragment<FragmentDiyThemeBinding>(FragmentDiyThemeBinding::inflate),
    ItemAvatarListener, ItemBackgroundListener {

    lateinit var avatarAdapter: AvatarAdapter
    lateinit var backgroundAdapter: BackgroundAdapter
    lateinit var callIconInstallAdapter: CallIconInstallAdapter

    /**
     * Runs in lifecycleScope, so the work is cancelled when the fragment's lifecycle is destroyed.
     * It builds the lists on the IO dispatcher and then hands them to the adapters on Main.
     */
    private fun updateItems() {
        lifecycleScope.launch {
            val listBackGround = arrayListOf<BackgroundItem>()
            var avatarList = listOf<AvatarItem>()
            var listCallIcom = listOf<CallIcon>()
            // withContext suspends until this block finishes, so the lists assigned inside it are
            // complete when the Main block reads them.
            withContext(Dispatchers.IO) {
                for (i in 1..9) {
                    listBackGround.add(BackgroundItem.NormalItem(i))
                }
                listBackGround.shuffle()
                // AddItem is inserted after the shuffle so the add tile always comes first. The
                // result is 10 entries, for example [Add, 4, 9, 1, …].
                listBackGround.add(index = 0, BackgroundItem.AddItem)
                avatarList = ThemeData.getAvatarList()
                listCallIcom = ThemeData.getListCallIconCustom()
            }
            // Adapter updates touch views, so they run back on the main thread.
            withContext(Dispatchers.Main) {
                backgroundAdapter.updateItems(listBackGround)
                avatarAdapter.updateItems(avatarList)
                callIconInstallAdapter.updateItems(listCallIcom)
            }
        }

    }

    override fun initData() {
    }

    override fun initViewAndSetUI() {
        _binding.layoutNativeAds.loadNativeSmallAds(
            R.string.call_theme_diy_native_id,
            AdsManager.isShowDIYNative
        )
        // The second callback argument is ignored; only the tapped position is passed on as
        // "CALL_BUTTON_POSITION".
        callIconInstallAdapter =
            CallIconInstallAdapter({ position, _ ->
                val intent = Intent(mContext, DIYCustomThemeActivity::class.java)
                intent.putExtra("CALL_BUTTON_POSITION", position)
                showAdsAndNextScreen(intent)
            })

        avatarAdapter = AvatarAdapter(this)


        backgroundAdapter = BackgroundAdapter(this)


        _binding.rvIconCall.adapter = callIconInstallAdapter
        _binding.rvAvatar.adapter = avatarAdapter
        _binding.rvBackground.adapter = backgroundAdapter

        // This must come after the three adapter assignments. updateItems reads these lateinit
        // properties, and an earlier call would throw UninitializedPropertyAccessException.
        updateItems()
    }

    override fun initModel() {
    }

    override fun handleEvents() {
        _binding.btnViewAllBackground.setOnClickListener {
            goToViewAllBackground()
        }
        _binding.btnViewAllBackgroundBottom.setOnClickListener {
            goToViewAllBackground()
        }

        _binding.btnViewAllAvatar.setOnClickListener {
            gotoCustomTheme()
        }

        _binding.btnViewAllCallIcon.setOnClickListener {
            gotoCustomTheme()
        }
    }

    private fun goToViewAllBackground() {
        (mContext as HomeActivity).gotoViewAllBackground()
    }

    /**
     * Unlike the item clicks, this opens the custom screen directly, without showAdsAndNextScreen
     * and without any preselected extra.
     */
    private fun gotoCustomTheme() {
        val intent = Intent(requireActivity(), DIYCustomThemeActivity::class.java)
        startActivity(intent)
    }

    /**
     * The position is unused; only the avatar path is sent, under "AVATAR".
     */
    override fun onItemOurAvatarClick(position: Int, avatarPath: String) {
        val intent = Intent(mContext, DIYCustomThemeActivity::class.java)
        intent.putExtra("AVATAR", avatarPath)
        showAdsAndNextScreen(intent)
    }

    override fun onAddAvatarClick() {
        // Request code for picking an avatar image
        getHomeActivity().pickImage(Constants.REQUEST_CODE_GALLERY_AVATAR)
    }

    /**
     * Only the link is forwarded, under "BACKGROUND"; the position is dropped.
     */
    override fun onItemBackgroundClick(position: Int, linkBackground: String) {
        val intent = Intent(getHomeActivity(), DIYCustomThemeActivity::class.java)
        intent.putExtra("BACKGROUND", linkBackground)
        showAdsAndNextScreen(intent)
    }

    override fun onAddBackgroundClick() {
        // Request code for picking a background image
        getHomeActivity().pickImage(Constants.REQUEST_CODE_GALLERY_BACKGROUND)
    }

}
