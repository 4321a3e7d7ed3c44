/*
 * Callback for an image download, reporting the saved file path or failure.
 */
package com.cyrivia.callcolor.callback

interface DownloadImageListener {
    fun onDownloadImageSuccess(filePath: String)
    fun onDownloadImageFail()
}
