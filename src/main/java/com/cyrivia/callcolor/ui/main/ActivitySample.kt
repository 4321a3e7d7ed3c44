/*
 * Shows a sample incoming-call screen built from image strings passed as intent extras. Glide
 * loads the avatar, background, accept and decline images into their views, and bundled drawables
 * stand in on load errors. The same slide animation runs on both call buttons, and the exit button
 * or back closes the screen.
 */
package com.cyrivia.callcolor.ui.main

import android.os.Bundle
import android.view.animation.AnimationUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.base.BaseActivity
import com.cyrivia.callcolor.utils.Constant

class ActivitySample : BaseActivity() {

    private var themeId = -1

    override fun getContentView(): Int {
        return R.layout.activity_sample
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData()
        fullScreen()
        handleEvent()
    }

    private fun initView() {
        // A missing extra leaves the matching string null.
        val imgAvatar = intent.getStringExtra("AVATAR")
        val imgBack = intent.getStringExtra("BACKGROUND")
        val imgAccept = intent.getStringExtra("ACCEPT_BUTTON")
        val imgDecline = intent.getStringExtra("DECLINE_BUTTON")
        Glide.with(this)
            .load(imgAvatar)
            .placeholder(R.drawable.ic_default_avatar)
            .error(R.drawable.ic_default_avatar)
            .into(findViewById<ImageView>(R.id.ivAvatar))

        Glide.with(this)
            .load(imgAccept)
            .placeholder(R.drawable.accept_button)
            .error(R.drawable.accept_button)
            .into(findViewById<ImageView>(R.id.ivAccept))

        Glide.with(this)
            .load(imgDecline)
            .placeholder(R.drawable.decline_button)
            .error(R.drawable.decline_button)
            .into(findViewById<ImageView>(R.id.ivDecline))

        // The background has no placeholder, only an error drawable. centerCrop fills the view.
        Glide.with(this)
            .load(imgBack)
            .error(R.drawable.theme54)
            .centerCrop()
            .into(findViewById<ImageView>(R.id.ivTheme))

        // The same Animation object is started on both buttons, so they move in step.
        val animation = AnimationUtils.loadAnimation(this, R.anim.run_top_to_bottom)
        findViewById<ImageView>(R.id.ivAccept).startAnimation(animation)
        findViewById<ImageView>(R.id.ivDecline).startAnimation(animation)
    }

    private fun initData() {
        // The theme id comes from the Constant.THEME_APPLY extra and is -1 when absent.
        themeId = intent.getIntExtra(Constant.THEME_APPLY, -1)
    }

    private fun handleEvent() {
        findViewById<ImageView>(R.id.btnExits).setOnClickListener {
            finish()
        }
    }

    /**
     * Back and the exit button both just finish the activity.
     */
    override fun onBackPressed() {
        finish()
    }
}
