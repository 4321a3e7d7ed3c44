/*
 * Shows one image, named by the "photoUrl" intent extra, in a zoomable view and lets the user set
 * it as wallpaper or save it. onCreate builds a Coil loader with memory caching off and a disk
 * cache whose location depends on save_local_external. It then enqueues one request whose target
 * fills the view, keeps the bitmap and reads the cached file's path back from the disk cache. The
 * imageLoaded flag is set only by that success callback, and it gates both the set-wallpaper
 * dialog and the save button.
 */
package com.cyrivia.callcolor.ui.wallpaper2

import android.Manifest
import android.app.AlertDialog
import android.content.ContentResolver
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.toBitmap

import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.disk.DiskCache
import coil.memory.MemoryCache
import coil.request.CachePolicy
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.target.Target

import com.cyrivia.callcolor.R
import com.ortiz.touchview.TouchImageView

import okio.Path.Companion.toPath

class SetWallpaperActivity : AppCompatActivity() {
    /**
     * Stays empty if the launching intent has no "photoUrl" extra. It serves both as the request
     * data and as the disk cache key.
     */
    var urlPhoto = ""
    var imageloader : ImageLoader? = null
    /**
     * Becomes true only in the target's success callback and is never reset, since each activity
     * loads a single image.
     */
    var imageLoaded = false
    /**
     * Filled from the result drawable on success, or from the error drawable on failure.
     */
    private var myBitmap: Bitmap? = null
    /**
     * Filesystem path of the disk cache entry for urlPhoto, looked up after a successful load and
     * handed to saveMedia.
     */
    var mediaPath:String?=null

    companion object {
        /**
         * Chooses between the external pictures directory and a private cache folder for
         * downloaded images. It is read when this activity's loader creates its disk cache.
         */
        var save_local_external = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_set_wallpaper)

        findViewById<ImageButton>(R.id.btn_back_set_wallpaper).setOnClickListener {
            finish()
        }

        intent.getStringExtra("photoUrl")?.let {
            urlPhoto = it
        }

        // With the memory cache disabled, each image is decoded afresh, while the disk cache keeps
        // the downloaded file that mediaPath points to. Hardware bitmaps are disallowed so the
        // result can be converted with toBitmap.
        imageloader = ImageLoader.Builder(this)
            .memoryCachePolicy(CachePolicy.DISABLED)
            .crossfade(true)
            .allowHardware(false)
            .components(
                ComponentRegistry.Builder().also {
                    // ImageDecoder-based decoding needs API 28, so older devices use the GIF
                    // decoder; animated images can play on both paths.
                    if (Build.VERSION.SDK_INT >= 28) {
                        it.add(ImageDecoderDecoder.Factory())
                    } else {
                        it.add(GifDecoder.Factory())
                    }
                }.build()
            )
            .diskCache {
                // maxSizePercent is a fraction of the volume's free space: 0.4 for the external
                // pictures directory here, against 0.1 for the private folder below.
                if (save_local_external){
                    DiskCache.Builder()
                        .maxSizePercent(0.4)
                        .directory(getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.path.toPath())
                        .build()
                }else{
                    DiskCache.Builder()
                        .maxSizePercent(0.1)
                        .directory(cacheDir.resolve("imagesaved").path.toPath())
                        .build()
                }
            }
            .build()

        // The listener only toggles the progress bar, showing it on start and hiding it on cancel,
        // error or success. On success, the target sets imageLoaded and reads the data path of the
        // cache snapshot keyed by urlPhoto, which use then closes. It also copies the drawable
        // into myBitmap, shows it and starts it if it is animated. On error, the target shows the
        // error drawable as a bitmap and leaves imageLoaded false.
        imageloader?.enqueue(
            ImageRequest.Builder(this)
                .listener(object : ImageRequest.Listener {
                    override fun onStart(request: ImageRequest) {
                        findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                        Log.i("cricle_prograssBar", "starting")
                    }

                    override fun onCancel(request: ImageRequest) {
                        findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                        Log.i("cricle_prograssBar", "cancled")
                    }

                    override fun onError(request: ImageRequest, result: ErrorResult) {
                        findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                        Log.i("cricle_prograssBar", "error")
                    }

                    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                        findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                    }
                }).data(urlPhoto)
                .fallback(com.google.android.material.R.drawable.ic_mtrl_chip_close_circle)
                .target(
                    onSuccess = { result ->
                        imageLoaded = true
                        mediaPath =
                            imageloader!!.diskCache!!.get(MemoryCache.Key(urlPhoto).key)?.use { it.data.toString() }
                        myBitmap = result.toBitmap()
                        findViewById<TouchImageView>(R.id.full_image).setImageDrawable(result)
                        (result as? Animatable)?.start()
                    },
                    onError = {d->
                        myBitmap=d?.toBitmap()
                        findViewById<TouchImageView>(R.id.full_image).setImageBitmap(myBitmap)
                    },
                    onStart = { })
                .build()
        )
        // Before the image has loaded there is no bitmap, so a toast is shown instead of the
        // dialog.
        findViewById<AppCompatButton>(R.id.btn_set_as_wallpaper).setOnClickListener {
            if (!imageLoaded) {
                Toast.makeText(this, "Please wait for the image to load", Toast.LENGTH_LONG).run { show() }
            }else {
                val dialog = AlertDialog.Builder(this, R.style.TransparentDialog)
                val view =
                    LayoutInflater.from(this).inflate(R.layout.dialog_set_wallpaper, null)
                val dialogView = view as ConstraintLayout
                dialog.setView(dialogView)
                val alertDialog = dialog.show()
                dialogView.findViewById<Button>(R.id.SetHomeScreen).setOnClickListener {
                    // zoomedRect is the part of the image currently visible in the zoom view, so
                    // the wallpaper follows the user's pan and zoom.
                    setWallpaper(this, myBitmap!!,findViewById<TouchImageView>(R.id.full_image).zoomedRect, SetMode.HomeScreen)
                    Toast.makeText(
                        this,
                        "Wallpaper set to Homescreen",
                        Toast.LENGTH_LONG
                    ).show()
                    alertDialog.dismiss()
                }
                dialogView.findViewById<Button>(R.id.SetLockScreen).setOnClickListener {
                    setWallpaper(this, myBitmap!!,findViewById<TouchImageView>(R.id.full_image).zoomedRect, SetMode.LockScreen)
                    Toast.makeText(
                        this,
                        "Wallpaper set to lockscreen",
                        Toast.LENGTH_LONG
                    ).show()
                    alertDialog.dismiss()
                }
                dialogView.findViewById<Button>(R.id.SetBothScreen).setOnClickListener {
                    // The rect is read once so that both screens get the same crop. The lock
                    // screen is set first, then the home screen.
                    val rect = findViewById<TouchImageView>(R.id.full_image).zoomedRect
                    setWallpaper(this, myBitmap!!,rect, SetMode.LockScreen)
                    setWallpaper(this, myBitmap!!,rect, SetMode.HomeScreen)
                    Toast.makeText(
                        this,
                        "Wallpaper set to Both",
                        Toast.LENGTH_LONG
                    ).show()
                    alertDialog.dismiss()
                }
                dialogView.findViewById<Button>(R.id.Cancel).setOnClickListener {
                    alertDialog.dismiss()
                }
            }
        }

        // disableMultipleClick drops taps within 1500 ms of the last handled one, so a double tap
        // cannot start two saves.
        findViewById<ImageButton>(R.id.btn_save_image).apply {
            disableMultipleClick {
                val urlPhotoUri = Uri.parse(urlPhoto)
                // A content: URI means the image already came from the device, so a random one of
                // three tips is shown instead of saving.
                if (urlPhotoUri?.scheme == ContentResolver.SCHEME_CONTENT) {
                    val tip = arrayOf(
                        "why are you saving an already saved wallpaper?",
                        "you know its already on your device right?",
                        "look between you and me. i think this wallpaper doesn't need to be saved :)"
                    )
                    Toast.makeText(this@SetWallpaperActivity, tip.random(), Toast.LENGTH_LONG)
                        .show()
                } else {
                    // Below API 29, saving needs WRITE_EXTERNAL_STORAGE. If it is missing, the
                    // permission is requested with code 1 and this tap saves nothing, so the user
                    // must tap again once it is granted.
                    if (Build.VERSION.SDK_INT < 29) {
                        if (this@SetWallpaperActivity.checkSelfPermission(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                            != PackageManager.PERMISSION_GRANTED
                        ) {  this@SetWallpaperActivity.requestPermissions(
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
                        }
                        else {
                            if (imageLoaded)
                                saveMedia(this@SetWallpaperActivity, mediaPath!!)
                            else
                                Toast.makeText(
                                    this@SetWallpaperActivity,
                                    "Please Wait for the Wallpaper to load",
                                    Toast.LENGTH_LONG
                                ).apply {
                                    show()
                                }
                        }
                    }
                    else {
                        // From API 29 on, no permission is checked, and the cached file at
                        // mediaPath is saved once loading has finished.
                        if (imageLoaded)
                            saveMedia(this@SetWallpaperActivity, mediaPath!!)
                        else
                            Toast.makeText(
                                this@SetWallpaperActivity,
                                "Please Wait for the Wallpaper to load",
                                Toast.LENGTH_LONG
                            ).apply {
                                show()
                            }
                    }
                }
            }
        }
    }

}
