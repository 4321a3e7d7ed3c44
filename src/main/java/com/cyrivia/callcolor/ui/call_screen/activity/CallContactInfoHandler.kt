/*
 * Callback that applies a looked-up contact to the call screen, but only while its call is still
 * the primary call, so results for any other call are ignored.
 */
package com.cyrivia.callcolor.ui.call_screen.activity

import android.graphics.Bitmap
import android.telecom.Call
import com.cyrivia.callcolor.extensions.CallManager
import com.cyrivia.callcolor.extensions.isConference
import com.cyrivia.callcolor.models.CallContact

internal class CallContactInfoHandler(private val call: Call, private val activity: CallFullScreenActivity2) : (CallContact) -> Unit {
    override fun invoke(callContact: CallContact) {
        if (call == CallManager.getPrimaryCall()) {
            activity.callContact = callContact
            // Conference calls get no avatar, and the avatar is fetched before anything is posted,
            // on whichever thread invokes this.
            val avatar: Bitmap? = if (call.isConference()) null else activity.callContactAvatarHelper.getCallContactAvatar(callContact)

            // View updates go through runOnUiThread so they run on the main thread.
            activity.runOnUiThread {
                activity.updateOtherPersonsInfo(avatar)
                activity.checkCalledSIMCard()
            }
        }
    }
}
