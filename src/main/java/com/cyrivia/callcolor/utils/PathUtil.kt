package com.cyrivia.callcolor.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore

/**
 * Turns a picked image's URI into a file path: the path of a file URI, or the DATA column a
 * content provider holds for it. Null when there is none, so callers fall back to the URI text.
 */
object PathUtil {
    fun getPath(context: Context, uri: Uri?): String? {
        if (uri == null) return null
        return when (uri.scheme) {
            ContentResolver.SCHEME_FILE -> uri.path
            ContentResolver.SCHEME_CONTENT -> try {
                context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
                    if (it.moveToFirst()) it.getString(it.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)) else null
                }
            } catch (e: Exception) {
                null
            }
            else -> null
        }
    }
}
