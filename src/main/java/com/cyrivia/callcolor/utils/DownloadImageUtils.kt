/*
 * Turns an image source into a JPEG in a CallScreenTheme folder under the shared Pictures
 * directory, then asks the media scanner to index it. downloadImage loads the source as a bitmap
 * with Glide and hands it to saveImage. It reports through DownloadImageListener with the saved
 * path, or with a failure if the load or the save fails. saveImage returns the absolute path or
 * null, and it can also be called directly with a bitmap that is already loaded.
 */
package com.cyrivia.callcolor.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Environment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.cyrivia.callcolor.callback.DownloadImageListener
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object DownloadImageUtils {

    /**
     * image is typed Any so it takes whatever Glide's load accepts, such as a URL string, Uri,
     * File or resource id.
     */
    private fun downloadImage(
        context: Context, image: Any, fileName: String, downloadImageListener: DownloadImageListener
    ) {
        // The coroutine only starts the request. Glide calls the target back on the main thread,
        // so saveImage below runs there.
        CoroutineScope(Dispatchers.IO).launch {
            Glide.with(context).asBitmap().load(image)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap, transition: Transition<in Bitmap>?
                    ) {
                        val pathImage = saveImage(context, resource, fileName)
                        if (pathImage == null) {
                            downloadImageListener.onDownloadImageFail()
                        } else {
                            downloadImageListener.onDownloadImageSuccess(pathImage)
                        }
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        downloadImageListener.onDownloadImageFail()
                    }
                })
        }
    }

    fun saveImage(context: Context, image: Bitmap, fileName: String): String? {
        var savedImagePath: String? = null
        // The file name is fixed by fileName, so fileName "42" always writes calltheme_42.jpg and
        // replaces any earlier file of that name.
        val nameImage = "calltheme_${fileName}.jpg"
        val storageDirectory =
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/CallScreenTheme")
        // This stays true when the folder already exists. If mkdirs fails, nothing is written or
        // scanned and null is returned.
        var isSuccess = true
        if (!storageDirectory.exists()) {
            isSuccess = storageDirectory.mkdirs()
        }
        if (isSuccess) {
            val imageFile = File(storageDirectory, nameImage)
            // The path is set before writing so it is returned on success, and the catch clears it
            // on any write error.
            savedImagePath = imageFile.absolutePath
            try {
                val fos: OutputStream = FileOutputStream(imageFile)
                // 100 is the highest JPEG quality, and because JPEG has no alpha channel any
                // transparency is dropped.
                image.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.close()
            } catch (e: Exception) {
                e.printStackTrace()
                savedImagePath = null
            }
            // After a failed write this receives null and does nothing.
            galleryAddPic(context, savedImagePath)
        }
        return savedImagePath
    }

    private fun galleryAddPic(context: Context, path: String?) {
        path?.let {
            val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            val f = File(path)
            val contentUri = Uri.fromFile(f)
            mediaScanIntent.data = contentUri
            context.sendBroadcast(mediaScanIntent)
        }
    }
}
