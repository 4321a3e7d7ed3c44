package com.cyrivia.callcolor.screen.call_screen.activity

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.ContactsContract.PhoneLookup
import android.provider.MediaStore
import android.telecom.Call
import com.cyrivia.callcolor.models.CallContact

/**
 * Looks the call's number up in the contacts (when READ_CONTACTS is granted) and hands the result
 * to callback; an unsaved number comes back with the number as its name.
 */
fun getCallContact(context: Context, call: Call, callback: (CallContact) -> Unit) {
    val number = call.details?.handle?.schemeSpecificPart ?: ""
    val callContact = CallContact(number, "", number)
    if (number.isNotEmpty() &&
        context.checkSelfPermission(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED
    ) {
        val uri = Uri.withAppendedPath(PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number))
        context.contentResolver.query(uri, arrayOf(PhoneLookup.DISPLAY_NAME, PhoneLookup.PHOTO_URI), null, null, null)
            ?.use { cursor ->
                if (cursor.moveToFirst()) {
                    callContact.name = cursor.getString(0) ?: number
                    callContact.photoUri = cursor.getString(1) ?: ""
                }
            }
    }
    callback(callContact)
}

/**
 * The contact's photo as a bitmap, or null when the contact has none.
 */
class CallContactAvatarHelper(private val context: Context) {
    fun getCallContactAvatar(callContact: CallContact?): Bitmap? {
        if (callContact == null || callContact.photoUri.isEmpty()) return null
        return try {
            val uri = Uri.parse(callContact.photoUri)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ImageDecoder.decodeBitmap(ImageDecoder.createSource(context.contentResolver, uri))
            } else {
                @Suppress("DEPRECATION")
                MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
            }
        } catch (e: Exception) {
            null
        }
    }
}
