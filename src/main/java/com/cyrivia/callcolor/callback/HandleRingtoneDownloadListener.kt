/*
 * Callback for a ringtone download's start, success with the file, or failure.
 */
package com.cyrivia.callcolor.callback

import java.io.File

interface HandleRingtoneDownloadListener {
    fun onStartDownloadRingtone()
    fun onDownloadSuccessRingtone(file: File)
    fun onDownloadFailureRingtone()
}
