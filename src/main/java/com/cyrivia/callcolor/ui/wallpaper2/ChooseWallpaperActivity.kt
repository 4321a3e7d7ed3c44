/*
 * Screen that shows the photos of one wallpaper album in a two-column grid. onCreate reads the
 * album title and the Photo list from intent extras, and then initLayout builds a PhotoAdapter
 * over that list. Tapping a photo opens SetWallpaperActivity and passes the photo's link as the
 * photoUrl extra.
 */
package com.cyrivia.callcolor.ui.wallpaper2

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.callcolor.R

class ChooseWallpaperActivity : AppCompatActivity() {
    var listPhoto: ArrayList<Photo>? = null
    private lateinit var photoAdapter: PhotoAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_choose_wallpaper)
        findViewById<ImageView>(R.id.btn_back_choose_wallpaper).setOnClickListener { finish() }
        findViewById<TextView>(R.id.txt_photo_heading).text =
            intent.getStringExtra("nameWallpaperAlbum")

        // The extra must be a Parcelable ArrayList stored under this key. If it is missing,
        // listPhoto stays null and the grid shows no items.
        listPhoto = intent.getParcelableArrayListExtra("listPhoto")
        // This must run after listPhoto is read, because the adapter keeps the list reference it
        // is given.
        initLayout()
    }

    private fun initLayout() {
        findViewById<RecyclerView>(R.id.rv_photo).layoutManager = GridLayoutManager(this,2)

        photoAdapter = PhotoAdapter(this, listPhoto) {
            startActivity(Intent(this, SetWallpaperActivity::class.java).apply {
                putExtra("photoUrl", it.linkPhoto)
            })
        }
        findViewById<RecyclerView>(R.id.rv_photo).adapter = photoAdapter
    }
}
