/*
 * Shows the user's saved call themes from themeDao in a two-column grid, with a default sample
 * theme shown when that list is empty. onViewCreated builds the view state in order: initView
 * creates the list and adapter and starts the first load, then the storage folder is set up, the
 * sample buttons are wired, and the delete dialog is built. Adapter callbacks either apply a theme
 * through applyTheme or open the delete dialog, whose confirm button deletes the stored position
 * and reloads. onResume reloads only when the DAO count differs from the size recorded by the last
 * finished load.
 */
package com.cyrivia.callcolor.ui.main.fragment

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.data.model.ThemeSet
import com.cyrivia.callcolor.extensions.canWriteSettings
import com.cyrivia.callcolor.extensions.executeAsyncTask
import com.cyrivia.callcolor.extensions.loadGlideViewTheme
import com.cyrivia.callcolor.extensions.myDefaultTheme
import com.cyrivia.callcolor.extensions.putThemeData
import com.cyrivia.callcolor.extensions.themeDao
import com.cyrivia.callcolor.ui.main.ActivitySample
import com.cyrivia.callcolor.ui.main.ActivitySetThemeSuccess
import com.cyrivia.callcolor.ui.main.MainActivity2
import com.cyrivia.callcolor.ui.main.adapter.MyDesignAdapter
import com.cyrivia.callcolor.ui.main.callback.MyDesignListener
import com.cyrivia.callcolor.utils.Settings
import com.cyrivia.callcolor.utils.SharePref
import com.cyrivia.callcolor.utils.Utils
import java.io.File
import kotlinx.coroutines.cancel

class FragmentMyDesign : Fragment(), MyDesignListener {
    companion object {
        /**
         * Assigned on each onViewCreated; reading it before any instance has created its view
         * throws UninitializedPropertyAccessException.
         */
        lateinit var mDir: File
    }

    private lateinit var mContext: Context
    private var isLoaded = false
    /**
     * Stays -1 until the first load finishes, so onResume skips reloading before then.
     */
    private var currentThemeSize = -1
    private lateinit var adapterMyDesign: MyDesignAdapter
    private lateinit var dialogDelete: Dialog
    private var mIntent: Intent? = null
    /**
     * Written by onDeleteClick and read only when the dialog's delete button is pressed, so the
     * most recently tapped row is the one deleted.
     */
    private var positionDeleteTheme = 0
    private lateinit var mCallThemes: ArrayList<ThemeSet>
    private var themeDefault = ThemeSet()

    /**
     * mContext is kept for loadSampleView's Glide calls.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_my_design, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Example: the last load recorded 3 themes and the DAO now holds 4, so the grid reloads. A
        // DAO count of 0 never reloads from here; deleteTheme reloads on its own.
        val currentThemeSize = themeDao.size
        if (currentThemeSize != this.currentThemeSize) {
            if (this.currentThemeSize != -1 && currentThemeSize > 0 && this.isLoaded) {
                loadRecycleViewMyDesign()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        // The folder sits under the app-specific external files directory.
        val checkExits = requireContext().getExternalFilesDir(null)?.absoluteFile?.absolutePath

        mDir = File("$checkExits/Phone Call Screen Theme 3D App/")
        if (!mDir.exists()) {
            // mkdir creates only the last path segment, and its result is ignored.
            mDir.mkdir()
        }
        handleEvent()
        initDialogDelete()
    }

    private fun initView() {
        // The list must exist before the adapter is built with it; loads later clear and refill
        // this same instance and then notify the adapter, so it is never replaced.
        mCallThemes = ArrayList()

        themeDefault = myDefaultTheme

        // requireView works here only because initView runs from onViewCreated.
        loadSampleView()

        adapterMyDesign = MyDesignAdapter(requireContext(), mCallThemes, this)
        requireView().findViewById<RecyclerView>(R.id.rvMyDesign).layoutManager =
            GridLayoutManager(requireContext(), 2)
        requireView().findViewById<RecyclerView>(R.id.rvMyDesign).adapter = adapterMyDesign

        loadRecycleViewMyDesign()
    }

    /**
     * isLoaded is set before the async load so that onResume may reload afterwards. Reversing
     * shows the last row from getAll first: getAll returning A, B, C displays C, B, A. An empty
     * result shows the sample card and its apply button and hides the grid; otherwise the reverse.
     */
    private fun loadRecycleViewMyDesign() {
        isLoaded = true
        // The list is cleared, refilled on the main thread with rows loaded in the background,
        // then reversed.
        // currentThemeSize is recorded at the end so onResume can tell when the DAO count has
        // changed.
        viewLifecycleOwner.lifecycleScope.executeAsyncTask(
            onPreExecute = {
                mCallThemes.clear()
                adapterMyDesign.notifyDataSetChanged()
            },
            doInBackground = {
                themeDao.getAll()
            }, onPostExecute = {
                mCallThemes.addAll(it)
                mCallThemes.reverse()
                requireView().findViewById<CardView>(R.id.linearLayout5).visibility =
                    if (mCallThemes.isEmpty()) View.VISIBLE else View.GONE
                requireView().findViewById<LinearLayout>(R.id.btnApplySample).visibility =
                    if (mCallThemes.isEmpty()) View.VISIBLE else View.GONE

                requireView().findViewById<RecyclerView>(R.id.rvMyDesign).visibility =
                    if (mCallThemes.isEmpty()) View.GONE else View.VISIBLE
                currentThemeSize = mCallThemes.size
                adapterMyDesign.notifyDataSetChanged()
            })
    }

    /**
     * Fills the four sample preview views from themeDefault's URIs, which initView sets to
     * myDefaultTheme before calling this.
     */
    private fun loadSampleView() {
        mContext.loadGlideViewTheme(
            themeDefault.backgroundUri.toString(),
            requireView().findViewById(R.id.ivTheme),
            "icDecline"
        )
        mContext.loadGlideViewTheme(
            themeDefault.buttonDeclineUri.toString(),
            requireView().findViewById(R.id.ivDecline),
            "icDecline"
        )
        mContext.loadGlideViewTheme(
            themeDefault.buttonAcceptUri.toString(),
            requireView().findViewById(R.id.ivAccept),
            "icAccept"
        )
        mContext.loadGlideViewTheme(
            themeDefault.avatarUri.toString(),
            requireView().findViewById(R.id.ivAvatar),
            "avatar"
        )
    }

    /**
     * Built once and reused for every delete; cancel only dismisses, while delete removes the row
     * at positionDeleteTheme before dismissing.
     */
    private fun initDialogDelete() {
        dialogDelete = Utils.onCreateAnimDialogCenter(requireContext(),
            R.layout.dialog_delete_theme,
            R.style.DialogSlideAnim,
            true).apply {
            findViewById<TextView>(R.id.btnCancel)?.setOnClickListener {
                this.dismiss()
            }
            findViewById<TextView>(R.id.btnDeleteTheme)?.setOnClickListener {
                deleteTheme(positionDeleteTheme)
                this.dismiss()
            }
        }
    }

    private fun handleEvent() {
        // Applying the sample sets Settings.themeID to 3 and opens ActivitySetThemeSuccess with
        // themeDefault's four URIs.
        requireView().findViewById<LinearLayout>(R.id.btnApplySample).setOnClickListener {
            Settings.themeID = 3
            mIntent = requireContext().putThemeData(
                ActivitySetThemeSuccess::class.java,
                themeDefault.backgroundUri.toString(),
                themeDefault.avatarUri.toString(),
                themeDefault.buttonAcceptUri.toString(),
                themeDefault.buttonDeclineUri.toString()
            )

            adapterMyDesign.notifyDataSetChanged()
            startActivity(mIntent)
        }
        // The preview opens ActivitySample with the property position as THEME_ID and the default
        // theme's four URIs as extras.
        requireView().findViewById<FrameLayout>(R.id.frameLayoutSample).setOnClickListener {
            val intent = Intent(requireContext(), ActivitySample::class.java)
            intent.putExtra("THEME_ID", position)
            intent.putExtra("AVATAR", themeDefault.avatarUri)
            intent.putExtra("BACKGROUND", themeDefault.backgroundUri)
            intent.putExtra("ACCEPT_BUTTON", themeDefault.buttonAcceptUri)
            intent.putExtra("DECLINE_BUTTON", themeDefault.buttonDeclineUri)
            startActivity(intent)
        }
    }

    var linkVideo = ""

    /**
     * Sent as THEME_ID by the sample preview; inside the callbacks below, parameters named
     * position shadow it.
     */
    val position = 34

    /**
     * Tapping a design and tapping its apply button both go through applyTheme.
     */
    override fun onMyDesignClick(position: Int) {
        applyTheme(position)
    }

    override fun onApplyClick(position: Int) {
        applyTheme(position)
    }

    /**
     * pos indexes the reversed mCallThemes, so it matches the grid order. Settings.themeID is set
     * first so the THEME_ID extra and the ringtone lookup both use the chosen theme's id.
     */
    private fun applyTheme(pos: Int) {
        Settings.themeID = mCallThemes[pos].id
        mIntent = mCallThemes[pos].run {
            requireContext().putThemeData(
                ActivitySetThemeSuccess::class.java,
                backgroundUri.toString(),
                avatarUri.toString(),
                buttonAcceptUri.toString(),
                buttonDeclineUri.toString()
            )
        }
        mIntent?.putExtra("THEME_ID", Settings.themeID)
        adapterMyDesign.notifyDataSetChanged()

        // The system ringtone changes only when the app may write settings and a custom ringtone
        // path is stored for this theme id; otherwise it is left as is, and the activity still
        // starts.
        val ringtoneCustom = SharePref.getRingToneCustom(Settings.themeID.toString())
        if (requireActivity().canWriteSettings() && ringtoneCustom.isNotEmpty()) {
            android.provider.Settings.System.putString(
                context?.contentResolver,
                android.provider.Settings.System.RINGTONE,
                Uri.fromFile(File(ringtoneCustom)).toString()
            )
        }
        startActivity(mIntent)
    }

    /**
     * Only records the row; deletion waits for confirmation in the dialog.
     */
    override fun onDeleteClick(position: Int) {
        positionDeleteTheme = position
        dialogDelete.show()
    }

    private fun deleteTheme(position: Int) {
        // The row is deleted only when the hosting context is MainActivity2, using that activity's
        // themeDao; the list reloads either way.
        if (requireContext() is MainActivity2) {
            (requireContext() as MainActivity2).themeDao.delete(mCallThemes[position])
        }
        loadRecycleViewMyDesign()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the fragment's scope when the fragment is destroyed; list loads run on the view's scope.
        lifecycleScope.cancel()
    }
}
