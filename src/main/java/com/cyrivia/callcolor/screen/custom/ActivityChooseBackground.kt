/*
 * Shows a two-column grid of call backgrounds and hands the chosen one back to the caller as an
 * activity result. The list is built off the main thread from numbered backgrounds, shuffled, then
 * led by an "add" tile, with a native ad inserted after the first row and a half. Tapping a
 * background returns its link at once. Tapping the add tile opens the gallery, and the picked
 * image's path is returned only when the activity was opened with one of the two gallery request
 * codes. Both paths end in sendBackground, which sets RESULT_OK and finishes.
 */
package com.cyrivia.callcolor.screen.custom

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.adapter.BackgroundAdapter
import com.cyrivia.callcolor.adapter.BaseMultiTypeAdapter
import com.cyrivia.callcolor.base.BaseActivity
import com.cyrivia.callcolor.callback.ItemBackgroundListener
import com.cyrivia.callcolor.databinding.ActivityChooseBackgroundBinding
import com.cyrivia.callcolor.models.BackgroundItem
import com.cyrivia.callcolor.utils.Constants
import com.cyrivia.callcolor.utils.PathUtil
import com.cyrivia.callcolor.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ActivityChooseBackground : BaseActivity<ActivityChooseBackgroundBinding>(ActivityChooseBackgroundBinding::inflate),
    ItemBackgroundListener {
    private var isFromCustomActivity = false

    private var isFromSeeMore = false

    private lateinit var backgroundAdapter: BackgroundAdapter

    lateinit var layoutManager: GridLayoutManager
    override fun initControl() {

    }

    override fun initData() {
        val requestCode = intent.getIntExtra("REQUEST_CODE", -1)
        // Any other or missing request code (default -1) leaves this false, so a gallery pick is
        // then ignored.
        isFromCustomActivity = (requestCode == Constants.REQUEST_CODE_GALLERY_BACKGROUND || requestCode == Constants.REQUEST_CODE_GALLERY_BACKGROUND_SEE_MORE)
        isFromSeeMore = intent.getBooleanExtra("fromseemore", false)
    }

    override fun initViewAndSetUI() {
        backgroundAdapter = BackgroundAdapter(this)
        binding.rvOurBackground.adapter = backgroundAdapter
        layoutManager = GridLayoutManager(this, 2)
        // Ads fill both columns of the two-column grid, while normal and add tiles take one column
        // each; unknown view types fall back to one column.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // The ad takes the full row, all other items take half of it
                return when (backgroundAdapter.getItemViewType(position)) {
                    BaseMultiTypeAdapter.VIEW_TYPE_NORMAL -> 1
                    BaseMultiTypeAdapter.VIEW_TYPE_ADD -> 1
                    BaseMultiTypeAdapter.VIEW_TYPE_ADS -> 2
                    else -> 1
                }
            }
        }
        binding.rvOurBackground.layoutManager = layoutManager
        updateItems()
    }
    private fun updateItems() {
        // The progress dialog covers the list build, and the adapter is updated and the dialog
        // dismissed back on the main thread.
        lifecycleScope.launch {
            showProgressDialog(getString(R.string.txt_loading_file))
            val items = ArrayList<BackgroundItem>()
            withContext(Dispatchers.IO) {
                // The range is empty when the count is zero, leaving only the add tile.
                for (i in 1..Constants.numberOfListBackground) {
                    items.add(BackgroundItem.NormalItem(i))

                }
                // Shuffling before the inserts keeps the add tile fixed at position 0 and the ad
                // fixed at position 4. For example, 10 backgrounds plus the add tile give 11
                // items, and the ad becomes the fifth of 12. It then spans the third row, after
                // (add, bg) and (bg, bg).
                items.shuffle()
                items.add(0, BackgroundItem.AddItem)
                // The ad needs at least four backgrounds, because size must exceed 4 before the
                // insert.
                if (items.size > 4) {
                    items.add(4, BackgroundItem.NativeAd)
                }
            }
            withContext(Dispatchers.Main) {
                backgroundAdapter.updateItems(items)
               dismissProgressDialog()
            }
        }
    }
    override fun handleEvents() {
        binding.btnBack.setOnClickListener {
            finish()
        }

    }

    /**
     * The caller reads the path from the "BACKGROUND" extra.
     */
    private fun sendBackground(pathBackground: String) {
        val intent = Intent()
        intent.putExtra("BACKGROUND", pathBackground)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * The chooser wraps an ACTION_PICK for any image type; a launch failure is only printed, and
     * the screen stays open.
     */
    private fun pickImage() {
        try {
            Utils.getImageGallery = false
            val getImage = Intent()
            getImage.type = "image/*"
            getImage.action = Intent.ACTION_PICK
            chooseImageResultLauncher.launch(Intent.createChooser(getImage, "Select image"))
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Declared as a property initializer, so it is registered during construction, which the
     * Activity Result API requires to happen before the activity starts.
     */
    private val chooseImageResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult<Intent, ActivityResult>(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK && result.data != null) {
            val returnUri = result.data?.data
            // Falls back to the raw Uri string when no file path can be resolved.
            var path = PathUtil.getPath(this, returnUri)
            if (path == null) {
                path = returnUri.toString()
            }
            if (isFromCustomActivity) {
                sendBackground(path)
            }
        }
    }

    /**
     * The event name embeds the adapter position, giving one tracking event per tile.
     */
    override fun onItemBackgroundClick(position: Int, linkBackground: String) {
        Utils.setTrackEvent(
            this, "event_click_background_id_$position",
            "event_click_background_id_$position"
        )
        sendBackground(linkBackground)
    }

    override fun onAddBackgroundClick() {
       pickImage()
    }
}
