/*
 * Lets the user pick a background from a two-column grid, where ad items span the full row, or
 * from the gallery through a chooser. The choice is returned as the "BACKGROUND" extra with
 * RESULT_OK. A result is only produced when the screen was launched with REQUEST_CODE 1000 or
 * 1001. Item taps pass a permission check first; position 0 opens the gallery, other positions
 * return the link the adapter supplies, and gallery picks come back through onActivityResult.
 */
package com.cyrivia.callcolor.ui.main

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.base.BaseActivity
import com.cyrivia.callcolor.extensions.hasAllPermission
import com.cyrivia.callcolor.receiver.NetworkChangeReceiver
import com.cyrivia.callcolor.ui.main.adapter.OurBackgroundAdapter
import com.cyrivia.callcolor.ui.main.callback.ItemOurBackgroundListener
import com.cyrivia.callcolor.utils.PathUtil
import com.cyrivia.callcolor.utils.Utils

class ActivityChooseBackground : BaseActivity(), ItemOurBackgroundListener,
    NetworkChangeReceiver.NetworkStateListener {
    private lateinit var adapterBackground: OurBackgroundAdapter
    /**
     * Decides whether a chosen background is returned; when false, grid picks are ignored after
     * the permission check.
     */
    private var isFromCustomActivity = false
    var isFromSeeMore = false
    /**
     * Assigned in initData; it must not be read before onCreate has run.
     */
    lateinit var layoutManager: GridLayoutManager
    override fun getContentView(): Int = R.layout.activity_choose_background

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Example: REQUEST_CODE 1000 gives true; a missing extra reads as -1 and gives false.
        isFromCustomActivity =
            intent.getIntExtra(
                "REQUEST_CODE",
                -1
            ) == 1001 || intent.getIntExtra(
                "REQUEST_CODE",
                -1
            ) == 1000
        initData()
        handleEvent()
    }

    private fun initData() {
        adapterBackground = OurBackgroundAdapter(this, this)
        findViewById<RecyclerView>(R.id.rvOurBackground).adapter = adapterBackground
        layoutManager = GridLayoutManager(this, 2)
        // Ad items take the full row, normal items a single column
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // The span sizes assume the span count of 2 set above. Any unknown view type takes one
            // column, and an ad item forces the next item onto a new row.
            override fun getSpanSize(position: Int): Int {
                return if (adapterBackground.getItemViewType(position) == adapterBackground.viewTypeNormal) {
                    1
                } else if (adapterBackground.getItemViewType(position) == adapterBackground.viewTypeAds) {
                    2
                } else {
                    1
                }
            }
        }
        findViewById<RecyclerView>(R.id.rvOurBackground).layoutManager = layoutManager

        isFromSeeMore = intent.getBooleanExtra("fromseemore", false)
    }

    private fun handleEvent() {
        findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            finish()
        }
    }

    override fun OnItemOurBackgroundClick(position: Int, linkBackground: String) {
        // Without every permission, the tap only triggers the permission request; the user has to
        // tap again afterwards.
        if (!hasAllPermission(this)) {
            checkAllPermission()
        } else {
            // The first item opens the gallery picker
            if (position == 0) {
                try {
                    Utils.getImageGallery = false
                    val intent = Intent()
                    intent.type = "image/*"
                    intent.action = Intent.ACTION_PICK
                    // The chooser result comes back under request code 1001, the value
                    // onActivityResult checks for.
                    startActivityForResult(
                        Intent.createChooser(intent, "Select image"),
                        1001
                    )
                } catch (e: Exception) {
                    // Catches a failure to start the picker, logs it and leaves the screen open.
                    e.printStackTrace()
                }
            } else {
                if (isFromCustomActivity) {
                    // The event name embeds the position, e.g. position 3 logs
                    // "event_click_background_id_3"; the event is only sent when a result is
                    // returned.
                    Utils.setTrackEvent(this,"event_click_background_id_$position","event_click_background_id_$position")
                    // The link supplied by the adapter is returned unchanged.
                    callBackCustomData(linkBackground)
                }
            }
        }
    }

    /**
     * Sets the result before finish() so the caller receives the value under "BACKGROUND".
     */
    private fun callBackCustomData(pathBackground: String) {
        val intent = Intent()
        intent.putExtra("BACKGROUND", pathBackground)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled pick, or one returning no URI, leaves the screen open with no result.
        if (requestCode == 1001 && resultCode == RESULT_OK && data != null && data.data != null) {
            // PathUtil.getPath can return null, for instance for content it cannot map to a file.
            var path = PathUtil.getPath(this, data.data)
            // Fall back to the raw URI when no file path can be resolved
            if (path == null) {
                path = data.data.toString()
            }
            if (isFromCustomActivity) {
                callBackCustomData(path.toString())
            }
        }
    }

}
