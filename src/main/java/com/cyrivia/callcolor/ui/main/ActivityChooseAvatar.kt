/*
 * Lets the user pick an avatar from a four-column grid or from the gallery, and returns the choice
 * as the "AVATAR" extra with RESULT_OK. A pick only produces a result when the screen was launched
 * with REQUEST_CODE 1002 or 1111. onCreate loads the native ad, reads extras, attaches the adapter
 * and wires the back button, in that order. Every item tap first passes a permission check, and a
 * gallery pick comes back through onActivityResult.
 */
package com.cyrivia.callcolor.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.ads.AdsManager
import com.cyrivia.callcolor.ads.TemplateView
import com.cyrivia.callcolor.base.BaseActivity
import com.cyrivia.callcolor.extensions.getUrlFromDrawable
import com.cyrivia.callcolor.extensions.hasAllPermission
import com.cyrivia.callcolor.ui.main.adapter.OurAvatarAdapter
import com.cyrivia.callcolor.ui.main.callback.ItemOurAvatarListener
import com.cyrivia.callcolor.utils.PathUtil
import com.cyrivia.callcolor.utils.Utils

class ActivityChooseAvatar : BaseActivity(), ItemOurAvatarListener {
    private lateinit var adapterAvatar: OurAvatarAdapter
    /**
     * Decides whether a chosen avatar is returned to the caller; when false, taps on grid items do
     * not finish the screen.
     */
    private var isFromCustomActivity = false
    var isFromSeeMore = false
    /**
     * Request code passed to startActivityForResult and matched again in onActivityResult.
     */
    private var REQUEST_CODE_GALLERY = 444444444

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Example: REQUEST_CODE 1111 gives true; a missing extra reads as -1 and gives false.
        isFromCustomActivity = intent.getIntExtra(
            "REQUEST_CODE",
            -1
        ) == 1002 || intent.getIntExtra("REQUEST_CODE", -1) == 1111

        loadNativeAds()
        initView()
        initData()
        handleEvent()
    }

    private fun loadNativeAds() {
        // The template is made visible and themed before Utils.loadNativeAds fills it; the show
        // flag comes from AdsManager.
        findViewById<TemplateView>(R.id.my_template).visibility = View.VISIBLE
        findViewById<TemplateView>(R.id.my_template).setTextColorThemeLight()
        Utils.loadNativeAds(
            this,
            findViewById(R.id.my_template),
            R.string.call_theme_native_id_choose_avatar,
            AdsManager.getIsShowNativeChooseAvatar()
        )
    }

    private fun initData() {
        // The activity is passed as both context and click listener, so taps arrive in
        // OnItemOurAvatarClick.
        adapterAvatar = OurAvatarAdapter(this, null, this)
        findViewById<RecyclerView>(R.id.rvOurAvatar).adapter = adapterAvatar
        val layoutManager = GridLayoutManager(this, 4)
        findViewById<RecyclerView>(R.id.rvOurAvatar).layoutManager = layoutManager

    }

    private fun initView() {
        isFromSeeMore = intent.getBooleanExtra("fromseemore", false)
    }

    /**
     * Sets the result before finish() so the calling activity receives the path under "AVATAR".
     */
    private fun callBackCustomData(pathAvatar: String) {
        val intent = Intent()
        intent.putExtra("AVATAR", pathAvatar)
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun handleEvent() {
        findViewById<ImageView>(R.id.btnBack).setOnClickListener {
            finish()
        }
    }

    override fun getContentView(): Int = R.layout.activity_choose_avatar

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled picks and other request codes are ignored and the screen stays open.
        if (requestCode == REQUEST_CODE_GALLERY && resultCode == RESULT_OK) {
            data?.data?.let {
                var path = PathUtil.getPath(this, it)
                // Fall back to the raw URI when no file path can be resolved
                if (path == null) {
                    path = it.toString()
                }
                // Even a successful gallery pick is dropped unless the screen was launched from
                // one of the two custom request codes.
                if (isFromCustomActivity) {
                    callBackCustomData(path)
                }
            }
        }
    }

    override fun OnItemOurAvatarClick(position: Int) {
        // Without every permission, the tap only triggers the permission request and is not
        // retried afterwards; the user must tap again.
        if (!hasAllPermission(this)) {
            checkAllPermission()
        } else {
            // The first item opens the gallery picker
            if (position == 0) {
                try {
                    Utils.getImageGallery = false
                    val intent = Intent(Intent.ACTION_PICK)
                    intent.type = "image/*"
                    // If no app handles ACTION_PICK, startActivityForResult throws; the catch logs
                    // it and the screen stays as it was.
                    startActivityForResult(intent, REQUEST_CODE_GALLERY)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                if (isFromCustomActivity) {
                    // Any position other than 0 is mapped to a drawable by
                    // Utils.getAvatarFromPosition, and its string form from getUrlFromDrawable
                    // becomes the result.
                    callBackCustomData(
                        getUrlFromDrawable(
                            this,
                            Utils.getAvatarFromPosition(position)
                        )
                    )
                }
            }
        }

    }
}
