/*
 * Applies a looked-up CallContact to the call screen, but only while its call is still
 * CallManager's primary call. The avatar bitmap is fetched on the thread that delivers the
 * contact, and it is left null for conference calls. The UI refresh and the SIM check are then
 * posted to the UI thread.
 */
package com.cyrivia.callcolor.screen.call_screen.activity

import android.graphics.Bitmap
import android.telecom.Call
import com.cyrivia.callcolor.extensions.CallManager
import com.cyrivia.callcolor.extensions.isConference
import com.cyrivia.callcolor.models.CallContact

class CallContactUpdateHandler(
    private val call: Call,
    private val activity: CallFullScreenActivity2
) : (CallContact) -> Unit {
    override fun invoke(callContact: CallContact) {
        // A result for a call that is no longer primary is dropped, so a late lookup cannot
        // overwrite the screen of another call.
        if (call != CallManager.getPrimaryCall()) {
            return
        }

        activity.callContact = callContact

        val avatar: Bitmap? = if (!call.isConference()) {
            activity.callContactAvatarHelper.getCallContactAvatar(callContact)
        } else {
            null
        }

        activity.runOnUiThread {
            activity.updateOtherPersonsInfo(avatar)
            activity.checkCalledSIMCard()
        }
    }
}
