/*
 * Downloads a file from a URL to a local path, then on the main thread announces it and can make
 * it the ringtone, notification sound or alarm. download copies the stream on the calling thread,
 * then posts to a main-looper Handler, where the Android version picks the setter. On API 30 and
 * above the setting changes only if MediaStore already has a row for that path. Below that, a
 * MediaStore row is created for the file.
 */
package com.cyrivia.callcolor.ui.set_theme_ringtone

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.media.RingtoneManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.widget.Toast
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.utils.Utils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL
import java.util.concurrent.Executors

object DownloadFileFromUrl {
    private val executor = Executors.newSingleThreadExecutor()
    /**
     * Runs the post-download work, the Toast and the settings writes, on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Blocks the calling thread while the whole body is copied into outputFile, overwriting it;
     * use closes the stream and the file even on failure. An IOException reaches the caller before
     * anything is posted, so a failed download shows no toast and changes no setting. A null
     * setAudioAs means download only.
     */
    @Throws(IOException::class)
    fun download(
        context: Activity,
        uriString: String,
        setAudioAs: String?,
        outputFile: String
    ) {
        URL(uriString).openStream().use { input ->
            FileOutputStream(outputFile).use { fileOutputStream ->
                input.copyTo(fileOutputStream)
            }
        }
        handler.post {
            Toast.makeText(context, context.getString(R.string.txt_downloaded), Toast.LENGTH_SHORT)
                .show()
            if (setAudioAs != null) {
                // Build.VERSION_CODES.R is API 30, the split between the two setting paths.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    setNotificationSDKAbove30(outputFile, context, setAudioAs)
                } else {
                    setNotificationSDKBelow30(outputFile, context, setAudioAs)
                }
            }
        }
    }

    /**
     * Finds the MediaStore audio id whose DATA column equals pathString, builds its content URI
     * with Utils.getSongFileUri, and writes it to the Settings.System key for type. type is
     * matched case-insensitively against Ringtone, Message and Alarm; any other value writes
     * nothing and reports setting 0. A SecurityException, as when writing system settings is not
     * permitted, is logged, not rethrown.
     */
    private fun setNotificationSDKAbove30(
        pathString: String,
        context: Context,
        type: String
    ) {
        var setting = 0
        val col = arrayOf(MediaStore.MediaColumns._ID)
        val c = pathString
        val selectionMimeType = MediaStore.MediaColumns.DATA + "=?"
        val selectionArgs = arrayOf(c)
        val cursor = context.contentResolver.query(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            col,
            selectionMimeType,
            selectionArgs,
            null
        )
        // A null cursor or no row for the path leaves settings untouched; the outer cursor is
        // closed at the end either way.
        if (cursor != null && cursor.moveToFirst()) {
            val id = cursor.getLong(
                cursor
                    .getColumnIndexOrThrow(MediaStore.MediaColumns._ID)
            )
            val newUri =
                Utils.getSongFileUri(id)
            val resolver = context.contentResolver
            try {
                resolver.query(
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    arrayOf(MediaStore.MediaColumns.TITLE),
                    MediaStore.MediaColumns._ID + "=?",
                    arrayOf(
                        id.toString()
                    ),
                    null
                )?.use { cursor ->
                    if (cursor.count == 1) {
                        // Reached only when the id lookup matched exactly one row; zero or several
                        // rows skip both the change and the message.
                        cursor.moveToFirst()
                        if (type.equals(
                                "Ringtone",
                                ignoreCase = true
                            )
                        ) {
                            Settings.System.putString(
                                resolver,
                                Settings.System.RINGTONE,
                                newUri.toString()
                            )
                            setting =
                                RingtoneManager.TYPE_RINGTONE
                        } else if (type.equals(
                                "Message",
                                ignoreCase = true
                            )
                        ) {
                            Settings.System.putString(
                                resolver,
                                Settings.System.NOTIFICATION_SOUND,
                                newUri.toString()
                            )
                            setting =
                                RingtoneManager.TYPE_NOTIFICATION
                        } else if (type.equals(
                                "Alarm",
                                ignoreCase = true
                            )
                        ) {
                            Settings.System.putString(
                                resolver,
                                Settings.System.ALARM_ALERT,
                                newUri.toString()
                            )
                            setting =
                                RingtoneManager.TYPE_ALARM
                        }
                        Utils.setRingtoneSuccessMessage(setting, context)
                    }
                }
            } catch (e: SecurityException) {
                Log.d(
                    "tungbmt",
                    "setNotification: $e"
                )
            }
        }
        cursor?.close()
    }

    /**
     * Registers the file in MediaStore with audio flags for the chosen type, then makes it the
     * default through RingtoneManager. Example: type message gives setting TYPE_NOTIFICATION,
     * IS_NOTIFICATION true and the other two flags false. Any exception, including a null URI
     * reaching !!, is printed and shown in a long toast with its message.
     */
    private fun setNotificationSDKBelow30(
        pathString: String,
        context: Context,
        type: String
    ) {
        try {
            val file = File(pathString)
            val values = ContentValues()
            values.put(MediaStore.MediaColumns.DATA, file.absolutePath)
            values.put(MediaStore.MediaColumns.TITLE, file.name)
            values.put(MediaStore.MediaColumns.SIZE, file.length())
            values.put(
                MediaStore.MediaColumns.MIME_TYPE,
                Utils.getMIMEType(pathString)
            )
            values.put(MediaStore.Audio.AudioColumns.ARTIST, context.getString(R.string.app_name))
            values.put(MediaStore.Audio.AudioColumns.IS_MUSIC, true)
            var setting = 0
            if (type.equals(
                    "Ringtone",
                    ignoreCase = true
                )
            ) {
                setting = RingtoneManager.TYPE_RINGTONE
                values.put(MediaStore.Audio.AudioColumns.IS_RINGTONE, true)
                values.put(MediaStore.Audio.AudioColumns.IS_NOTIFICATION, false)
                values.put(MediaStore.Audio.AudioColumns.IS_ALARM, false)
            } else if (type.equals(
                    "Message",
                    ignoreCase = true
                )
            ) {
                setting = RingtoneManager.TYPE_NOTIFICATION
                values.put(MediaStore.Audio.AudioColumns.IS_RINGTONE, false)
                values.put(MediaStore.Audio.AudioColumns.IS_NOTIFICATION, true)
                values.put(MediaStore.Audio.AudioColumns.IS_ALARM, false)
            } else if (type.equals(
                    "Alarm",
                    ignoreCase = true
                )
            ) {
                setting = RingtoneManager.TYPE_ALARM
                values.put(MediaStore.Audio.AudioColumns.IS_RINGTONE, false)
                values.put(MediaStore.Audio.AudioColumns.IS_NOTIFICATION, false)
                values.put(MediaStore.Audio.AudioColumns.IS_ALARM, true)
            }
            val uri =
                MediaStore.Audio.Media.getContentUriForPath(file.absolutePath)!!
            // Deleting any row with the same path first keeps the insert from adding a second
            // entry for the same file.
            context.contentResolver.delete(
                uri, MediaStore.MediaColumns.DATA + "=?", arrayOf(file.absolutePath)
            )
            val newUri = context.contentResolver.insert(uri, values)!!
            RingtoneManager.setActualDefaultRingtoneUri(context, setting, newUri)
            Utils.setRingtoneSuccessMessage(setting, context)
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context, e.localizedMessage ?: e.toString(), Toast.LENGTH_LONG).show()
        }
    }
}
