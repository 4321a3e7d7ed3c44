/*
 * Callback for media player lifecycle events: prepare, start, pause, resume, completion, error.
 */
package com.cyrivia.callcolor.callback

interface MediaPlayerListener {
    fun onPrepared()
    fun onCompletion()
    fun onError()
    fun onPauseMedia()
    fun onResumeMedia()
    fun onStartMedia()
}
