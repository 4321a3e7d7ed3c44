/*
 * Runs a four-tab home screen in which a ViewPager2 with swiping turned off shows one of four
 * fragments, and custom bottom buttons move between them through setUIByIndex. onCreate runs in a
 * fixed order: it counts the visit, builds the pager, checks permissions, starts the premium
 * button animation, wires the clicks and registers a phone-state receiver, which onDestroy
 * unregisters. The public picker and "see more" methods start activities for a result.
 * onActivityResult turns each request code into a BACKGROUND or AVATAR extra for
 * ActivityCustomDIYSetCallTheme. Back press either closes the task or shows a cached exit dialog,
 * depending on the stored visit count.
 */
package com.cyrivia.callcolor.ui.main

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.Gravity
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.ads.AdsManager
import com.cyrivia.callcolor.ads.TemplateView
import com.cyrivia.callcolor.base.BaseActivity
import com.cyrivia.callcolor.extensions.setAnimationZoom
import com.cyrivia.callcolor.extensions.setImageColorTint
import com.cyrivia.callcolor.premium.PremiumActivity
import com.cyrivia.callcolor.receiver.NetworkChangeReceiver
import com.cyrivia.callcolor.ui.main.fragment.FragmentDiyTheme
import com.cyrivia.callcolor.ui.main.fragment.FragmentMyDesign
import com.cyrivia.callcolor.ui.main.fragment.FragmentScreenTheme
import com.cyrivia.callcolor.ui.main.fragment.FragmentSettings
import com.cyrivia.callcolor.ui.main.receiver.MyReceiver
import com.cyrivia.callcolor.utils.Constant
import com.cyrivia.callcolor.utils.CustomDialog
import com.cyrivia.callcolor.utils.PathUtil
import com.cyrivia.callcolor.utils.SharePref
import com.cyrivia.callcolor.utils.Utils

class MainActivity2 : BaseActivity(), NetworkChangeReceiver.NetworkStateListener {
    private var dialogExit: Dialog? = null
    private val mySharedPreferences = SharePref
    /**
     * Paired with onCreate and onDestroy: it is registered once per instance and unregistered
     * exactly once, so both calls must stay together.
     */
    private val myReceiver: BroadcastReceiver = MyReceiver()

    /**
     * Indexed by the same tab index as the pager positions and setUIByIndex, so this order must
     * match createFragment (0 screen theme, 1 DIY, 2 my design, 3 settings).
     */
    private val title = arrayListOf(
        R.string.txt_screen_theme,
        R.string.txt_diy_theme,
        R.string.txt_my_design,
        R.string.txt_setting
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkTimesGoHome()
        initView()
        checkAllPermission()
        setUI()
        handleEvent()

        // This is a system broadcast, so a receiver registered as not exported still gets it; API
        // 34 and up requires the exported flag to be given explicitly.
        val filter = IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED)

        if (Build.VERSION.SDK_INT >= 34) {
            registerReceiver(myReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(myReceiver, filter)
        }

    }

    private fun setUI() {
        val animationZoom = AnimationUtils.loadAnimation(this, R.anim.zoom_in_zoom_out)
        findViewById<ImageView>(R.id.btnGoToPremium).startAnimation(animationZoom)
    }

    /**
     * Counts the visit first and then compares the count for exact equality with 2, so the rating
     * dialog appears only on the second counted visit and only when the rating option is 2.
     */
    private fun checkTimesGoHome() {
        mySharedPreferences.setTimesGoHome()
        if (mySharedPreferences.getTimesGoHome() == 2 && Constant.options_show_rating == 2) {
            Utils.showDialogRating(this)
        }
    }

    private fun initView() {
        findViewById<ViewPager2>(R.id.viewPager).adapter =
            object : FragmentStateAdapter(this) {
                // Any position other than 0 to 2 falls to the else branch, which means position 3
                // gives the settings fragment.
                override fun createFragment(position: Int): Fragment {
                    return when (position) {
                        0 -> {
                            FragmentScreenTheme()
                        }

                        1 -> {
                            FragmentDiyTheme()
                        }

                        2 -> {
                            FragmentMyDesign()
                        }

                        else -> {
                            FragmentSettings()
                        }
                    }
                }

                override fun getItemCount(): Int {
                    return 4
                }
            }
        // With swipes blocked, the page changes only through setUIByIndex, so the highlighted tab
        // and the header title cannot drift from the visible page.
        findViewById<ViewPager2>(R.id.viewPager).isUserInputEnabled = false

        // A limit of 4 with only 4 pages keeps every fragment alive once created, so switching
        // tabs does not rebuild them.
        findViewById<ViewPager2>(R.id.viewPager).offscreenPageLimit = 4
        // Callers can open straight onto the DIY tab (index 1) by setting this extra to true.
        if (intent.getBooleanExtra(Constant.GO_TO_CUSTOM, false)) {
            setUIByIndex(1)
        } else {
            setUIByIndex(0)
        }
    }

    /**
     * Resets all four tabs before styling the chosen one, so only one tab looks selected. For
     * example, index 2 highlights ivMyDesign, sets the title to txt_my_design and shows page 2
     * without a scroll animation.
     */
    private fun setUIByIndex(index: Int) {
        setDefaultUI()
        val v: ImageView = when (index) {
            0 -> {
                findViewById(R.id.ivScreenTheme)
            }

            1 -> {
                findViewById(R.id.ivDiyTheme)
            }

            2 -> {
                findViewById(R.id.ivMyDesign)
            }

            else -> {
                findViewById(R.id.ivSetting)
            }
        }
        setViewSelected(v, index)
        findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(index, false)
    }

    private fun setViewSelected(iv: ImageView, index: Int) {
        iv.setAnimationZoom()
        iv.setBackgroundResource(getBgSection())
        iv.setImageColorTint(Color.parseColor("#f8fafb"))
        findViewById<TextView>(R.id.tvAppName).text = getString(title[index])
    }

    /**
     * Both colors read the same black resource; clearing every icon background leaves the
     * selection background only on the tab that setViewSelected styles next.
     */
    private fun setDefaultUI() {
        val textColor = getColor(R.color.black)
        val blackColor = getColor(R.color.black)


        findViewById<ImageView>(R.id.ivScreenTheme).setImageColorTint(blackColor)
        findViewById<ImageView>(R.id.ivDiyTheme).setImageColorTint(blackColor)
        findViewById<ImageView>(R.id.ivMyDesign).setImageColorTint(blackColor)
        findViewById<ImageView>(R.id.ivSetting).setImageColorTint(blackColor)


        findViewById<TextView>(R.id.tvSetting).setTextColor(textColor)
        findViewById<TextView>(R.id.tvMyDesign).setTextColor(textColor)
        findViewById<TextView>(R.id.tvDiyTheme).setTextColor(textColor)
        findViewById<TextView>(R.id.tvScreenTheme).setTextColor(textColor)


        findViewById<ImageView>(R.id.ivScreenTheme).background = null
        findViewById<ImageView>(R.id.ivDiyTheme).background = null
        findViewById<ImageView>(R.id.ivMyDesign).background = null
        findViewById<ImageView>(R.id.ivSetting).background = null
    }

    private fun handleEvent() {
        findViewById<LinearLayout>(R.id.btnScreenTheme)
            .setOnClickListener { setUIByIndex(0) }

        findViewById<LinearLayout>(R.id.btnDiyTheme)
            .setOnClickListener { setUIByIndex(1) }


        findViewById<LinearLayout>(R.id.btnMyDesign)
            .setOnClickListener { setUIByIndex(2) }

        findViewById<LinearLayout>(R.id.btnSetting)
            .setOnClickListener { setUIByIndex(3) }


        findViewById<ImageView>(R.id.btnGoToPremium).setOnClickListener {
            val intent = Intent(this, PremiumActivity::class.java)
            startActivity(intent)
        }

    }


    /**
     * Opens a chooser for any image app using ACTION_PICK. The result comes back in
     * onActivityResult under the caller's requestCode, where 1002 maps to AVATAR and any other
     * code not handled earlier maps to BACKGROUND. A failure to launch is only printed.
     */
    fun pickImage(requestCode: Int) {
        try {
            Utils.setGetImageGallery(true)
            val myIntent = Intent()
            myIntent.type = "image/*"
            myIntent.action = Intent.ACTION_PICK
            startActivityForResult(
                Intent.createChooser(myIntent, "Select image"),
                requestCode
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The code 1000 is sent both as an extra and as the request code, so onActivityResult's 1000
     * branch forwards the returned BACKGROUND string.
     */
    fun gotoSeMoreBackground() {
        val intentChooseBackground = Intent(this, ActivityChooseBackground::class.java)

        intentChooseBackground.putExtra("REQUEST_CODE", 1000)


        startActivityForResult(intentChooseBackground, 1000)
    }

    /**
     * Works like the background picker but with 1111, which the result handler forwards as AVATAR.
     */
    fun gotoSeeMoreAvatar() {
        val intentChooseAvatar = Intent(this, ActivityChooseAvatar::class.java)

        intentChooseAvatar.putExtra("REQUEST_CODE", 1111)


        startActivityForResult(intentChooseAvatar, 1111)
    }

    /**
     * Starts the DIY theme screen without extras and expects no result.
     */
    fun gotoSeeMoreIcon() {
        startActivity(Intent(this, ActivityCustomDIYSetCallTheme::class.java))
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and results without data are ignored, so nothing opens.
        if (resultCode == RESULT_OK && data != null) {
            var imagePath: String? = null
            when (requestCode) {
                1000 -> {
                    val intentCus =
                        Intent(this, ActivityCustomDIYSetCallTheme::class.java).putExtra(
                            "BACKGROUND",
                            data.getStringExtra("BACKGROUND").toString()
                        )
                    startActivity(intentCus)
                }

                1111 -> {
                    val intentCus =
                        Intent(this, ActivityCustomDIYSetCallTheme::class.java).putExtra(
                            "AVATAR",
                            data.getStringExtra("AVATAR").toString()
                        )
                    startActivity(intentCus)
                }

                else -> {
                    // If resolving a file path throws, the exception is swallowed and imagePath
                    // stays null, which triggers the fallback below.
                    try {
                        imagePath = PathUtil.getPath(this, data.data)
                    } catch (ignore: Exception) {
                    }

                    if (imagePath == null) {
                        // The fallback passes on the content URI's string form, so the DIY screen
                        // may get either a file path or a URI string.
                        imagePath = data.data?.let { Uri.parse(it.toString()).toString() }
                    }

                    val intentCus = Intent(this, ActivityCustomDIYSetCallTheme::class.java)
                    when (requestCode) {
                        1001 -> {
                            intentCus.putExtra("BACKGROUND", imagePath)
                        }

                        1002 -> {
                            intentCus.putExtra("AVATAR", imagePath)
                        }

                        else -> {
                            intentCus.putExtra("BACKGROUND", imagePath)
                        }
                    }
                    startActivity(intentCus)
                }
            }
        }
    }

    /**
     * Builds the dialog once and reuses it on later back presses; the native ad is loaded and the
     * exit click is wired only when it is first created.
     */
    private fun showDialogExit() {
        if (dialogExit != null) {
            dialogExit?.show()
        } else {
            // The apply block calls show() itself, so the first back press both builds and
            // displays the dialog.
            dialogExit = CustomDialog().setDialog(this, R.layout.dialog_exit, true)!!.apply {
                window!!.setGravity(Gravity.BOTTOM)

                Utils.loadNativeAds(
                    this@MainActivity2,
                    findViewById<TemplateView>(R.id.my_template),
                    R.string.call_theme_native_id_dialog_exit,
                    AdsManager.isShowNativeExitApp
                )

                // Confirming exit closes the whole task rather than only hiding the dialog.
                findViewById<TextView>(R.id.tvDoYouWantToExit).setOnClickListener {
                    this@MainActivity2.finishAndRemoveTask()
                }

                show()
            }

        }
    }

    override fun onBackPressed() {
        // Visits at or below the threshold exit at once; only after more visits does back show the
        // exit dialog with its ad.
        if (mySharedPreferences.getTimesGoHome() > Constant.timesGoHomeToShowDialogExit) {
            showDialogExit()
        } else {
            finishAndRemoveTask()
        }
    }

    override fun getContentView(): Int {
        return R.layout.activity_main_2
    }

    /**
     * Unregistering here matches the registration in onCreate, so the receiver does not outlive
     * the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(myReceiver)
    }

}
