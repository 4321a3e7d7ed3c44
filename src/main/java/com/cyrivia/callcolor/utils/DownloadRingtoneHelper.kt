/*
 * Downloads a file from a URL into a directory on a background thread, unless a file with that
 * name is already there, and reports start, success or failure to the listener. onPreExecute
 * reports the start, doInBackground copies the stream into the target file and records any
 * exception in isError, and onPostExecute reads isError to pick the callback. The file and isError
 * fields carry state from the background step to the result step, so one instance serves one
 * download.
 */
package com.cyrivia.callcolor.utils

import android.os.AsyncTask
import android.util.Log
import com.cyrivia.callcolor.callback.HandleRingtoneDownloadListener
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.net.URL

class DownloadRingtoneHelper(
    private val url: String,
    private val ringtoneName: String,
    private val mDirPath: String,
    private val mHandleRingtoneDownloadListener: HandleRingtoneDownloadListener
) :
    AsyncTask<String, String, String>() {
    /**
     * Set only by the catch block in doInBackground, then read by onPostExecute to choose between
     * the success and failure callbacks.
     */
    private var isError: Boolean = false
    /**
     * Assigned as the first step of doInBackground, so the catch block checks isInitialized before
     * deleting.
     */
    private lateinit var file: File

    override fun onPreExecute() {
        super.onPreExecute()
        mHandleRingtoneDownloadListener.onStartDownloadRingtone()
    }

    override fun doInBackground(vararg params: String?): String? {
        try {
            file = File(mDirPath, ringtoneName)
            // If the file already exists, the download is skipped and still counts as success, so
            // the listener receives the existing file.
            if (!file.isFile) {
                val url = URL(url)
                val connection = url.openConnection()
                connection.connect()
                // Wraps the stream in an 8192-byte buffer, while the copy loop below moves
                // 1024-byte chunks.
                val input = BufferedInputStream(connection.getInputStream(), 8192)
                input.use {
                    val output: OutputStream = FileOutputStream(file)
                    output.use {
                        val data = ByteArray(1024)
                        while (true) {
                            val count = input.read(data)
                            // read returns -1 at end of stream, and returning here leaves both use
                            // blocks, which closes the output and input streams.
                            if (count == -1) {
                                return null
                            }
                            output.write(data, 0, count)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            isError = true
            // Removes the partial file so that a later run does not find it through isFile and
            // skip the download.
            if (::file.isInitialized) file.delete()
        }
        return null
    }

    override fun onPostExecute(result: String?) {
        if (!isError) {
            mHandleRingtoneDownloadListener.onDownloadSuccessRingtone(file)
        } else {
            mHandleRingtoneDownloadListener.onDownloadFailureRingtone()
        }
        Log.d("=======>5555555555555", "onPostExecute: ")
    }
}
