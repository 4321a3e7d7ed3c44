package com.cyrivia.callcolor.ui.wallpaper2

import android.app.WallpaperManager
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import java.io.File

/**
 * Sets the part of bitmap that rect marks, in fractions (0 to 1) of its width and height as
 * TouchImageView.zoomedRect gives them, as the wallpaper of the screen that mode names.
 */
fun setWallpaper(context: Context, bitmap: Bitmap, rect: RectF, mode: SetMode) {
    val crop = Rect(
        (rect.left * bitmap.width).toInt(), (rect.top * bitmap.height).toInt(),
        (rect.right * bitmap.width).toInt(), (rect.bottom * bitmap.height).toInt()
    )
    val which = if (mode == SetMode.HomeScreen) WallpaperManager.FLAG_SYSTEM else WallpaperManager.FLAG_LOCK
    WallpaperManager.getInstance(context).setBitmap(bitmap, crop, true, which)
}

/**
 * Copies the image file at path into the shared Pictures folder.
 */
fun saveMedia(context: Context, path: String) {
    val source = File(path)
    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    BitmapFactory.decodeFile(path, bounds)
    val values = ContentValues().apply {
        put(MediaStore.Images.Media.DISPLAY_NAME, source.name)
        put(MediaStore.Images.Media.MIME_TYPE, bounds.outMimeType ?: "image/jpeg")
        if (Build.VERSION.SDK_INT >= 29) {
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }
    }
    val resolver = context.contentResolver
    val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return
    resolver.openOutputStream(uri)?.use { out -> source.inputStream().use { it.copyTo(out) } }
    Toast.makeText(context, "Wallpaper saved to Pictures", Toast.LENGTH_LONG).show()
}
