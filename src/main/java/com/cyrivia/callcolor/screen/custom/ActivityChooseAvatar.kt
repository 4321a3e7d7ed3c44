/*
 * Lets the user pick an avatar, either from a bundled list or from the device gallery, and returns
 * the chosen path to the calling screen as the "AVATAR" result extra. initData reads the caller's
 * request code first. Only when it matches one of the two gallery avatar codes does a tap or a
 * picked image return a result and close the screen; otherwise selections do nothing and only the
 * back button leaves. The adapter reports clicks back here through ItemAvatarListener.
 */
package com.cyrivia.callcolor.screen.custom

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.adapter.AvatarAdapter
import com.cyrivia.callcolor.ads.AdsManager
import com.cyrivia.callcolor.base.BaseActivity
import com.cyrivia.callcolor.callback.ItemAvatarListener
import com.cyrivia.callcolor.data.ThemeData
import com.cyrivia.callcolor.databinding.ActivityChooseAvatarBinding
import com.cyrivia.callcolor.extensions.loadNativeMediumAds
import com.cyrivia.callcolor.models.AvatarItem
import com.cyrivia.callcolor.utils.Constants
import com.cyrivia.callcolor.utils.PathUtil
import com.cyrivia.callcolor.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ActivityChooseAvatar :  BaseActivity<ActivityChooseAvatarBinding>(ActivityChooseAvatarBinding::inflate), ItemAvatarListener {
    lateinit var avatarAdapter: AvatarAdapter
    private var isFromCustomActivity = false
    private var isFromSeeMore = false

    private fun loadNativeAds() {
        binding.layoutNativeAds.loadNativeMediumAds(
            R.string.calltheme_native_id_choose_avatar_new,
            AdsManager.isShowNativeChooseAvatar
        )
    }

    override fun initData() {
        // 1002 and 1111 are the request codes used by the custom screens
        isFromCustomActivity = intent.getIntExtra("REQUEST_CODE", -1) == Constants.REQUEST_CODE_GALLERY_AVATAR || intent.getIntExtra("REQUEST_CODE", -1) == Constants.REQUEST_CODE_GALLERY_AVATAR_SEE_MORE
        isFromSeeMore = intent.getBooleanExtra("fromseemore", false)
    }

    /**
     * Registered as a property initializer so registration happens before the activity starts,
     * which the Activity Result API requires.
     */
    private val chooseImageResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK && result.data != null) {
            val imageUri = result.data?.data
            // When the path lookup returns null, the URI's string form is sent instead, so the
            // caller may get either a file path or a content URI string.
            val pathImage = PathUtil.getPath(this@ActivityChooseAvatar, imageUri) ?: imageUri.toString()

            if (isFromCustomActivity) {
                sendData(pathImage)
            }
        }
    }

    override fun initViewAndSetUI() {
        avatarAdapter = AvatarAdapter(this)
        binding.rvOurAvatar.adapter = avatarAdapter
        updateItems()
    }

    private fun updateItems() {
        // The list is read on the IO dispatcher and handed to the adapter on Main; lifecycleScope
        // cancels the work if the activity is destroyed first.
        lifecycleScope.launch {
            var listAvatar = emptyList<AvatarItem>()
            withContext(Dispatchers.IO) {
                listAvatar = ThemeData.getAvatarList()
            }
            withContext(Dispatchers.Main) {
                avatarAdapter.updateItems(listAvatar)
            }
        }
    }

    override fun initControl() {
    }

    override fun handleEvents() {
        binding.apply {
            btnBack.setOnClickListener {
                finish()
            }
        }
    }

    private fun sendData(pathAvatar : String) {
        val returnIntent = Intent()
        returnIntent.putExtra("AVATAR", pathAvatar)
        // The result must be set before finish() so the caller receives RESULT_OK with the extra.
        setResult(RESULT_OK, returnIntent)
        finish()
    }

    private fun pickImage() {
        // If the launch throws, for example because no app handles ACTION_PICK, the error is only
        // printed and the screen stays open.
        try {
            Utils.getImageGallery = false
            val photoPickerIntent = Intent(Intent.ACTION_PICK)
            photoPickerIntent.type = "image/*"
            chooseImageResultLauncher.launch(photoPickerIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onItemOurAvatarClick(position: Int, avatar: String) {
        if (isFromCustomActivity) {
            sendData(avatar)
        }
    }

    override fun onAddAvatarClick() {
        pickImage()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the native ad is requested again each time the screen returns
        // to the foreground.
        loadNativeAds()
    }

}
