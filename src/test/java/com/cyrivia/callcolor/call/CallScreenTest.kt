/*
 * Drives the full-screen call activity with calls built by TelecomTestCall: adding a call to
 * MyService starts CallFullScreenActivity2, and each test builds that activity from the started
 * intent. What the screen asks of Telecom is read back from each call's recorded method names, and
 * state changes are pushed with moveTo so the screen reacts as it would to Telecom. Each test
 * starts with CallManager's call list empty, so no call from an earlier test remains.
 */
package com.cyrivia.callcolor.call

import android.app.Application
import android.os.Looper
import android.telecom.Call
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView
import com.cyrivia.callcolor.R
import com.cyrivia.callcolor.data.model.ThemeSet
import com.cyrivia.callcolor.extensions.themeDao
import com.cyrivia.callcolor.screen.call_screen.activity.CallFullScreenActivity2
import com.cyrivia.callcolor.share_preference.Settings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CallScreenTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /** The swipe arrows restart their animation forever: frames run only as the clock moves. */
    @Before
    fun setUp() {
        ShadowChoreographer.setPaused(true)
        TelecomTestCall.noCalls()
    }

    /** A ringing call reaches MyService; the screen it opens is returned. */
    private fun ring(testCall: TelecomTestCall): CallFullScreenActivity2 {
        // Adding the call makes MyService start the screen at once, so the started intent is read
        // straight after.
        TelecomTestCall.addTo(TelecomTestCall.service(), testCall.call)
        val intent = shadowOf(app).nextStartedActivity
        // Fails early if the service opened any other screen.
        assertEquals(CallFullScreenActivity2::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(CallFullScreenActivity2::class.java, intent).setup().get()
    }

    @Test
    fun ringingCallShowsCurrentThemeAndCallerAndAnsweringStartsTheTimer() {
        // Inserts a theme with known paths and makes its row id the current themeID, so the screen
        // should load exactly these paths.
        app.themeDao.insert(
            ThemeSet(avatarPath = "/data/theme/avatar1.png", videoPath = "/data/theme/video1.mp4",
                buttonAcceptPath = "/data/theme/icAccept1.png", buttonDeclinePath = "/data/theme/icDecline1.png")
        )
        Settings.themeID = app.themeDao.getLastId()
        val testCall = TelecomTestCall("5551234", Call.STATE_RINGING)

        val screen = ring(testCall)

        assertEquals("5551234", screen.requireViewById<TextView>(R.id.caller_name_label).text.toString())
        val video = screen.requireViewById<VideoView>(R.id.videoBackgroundTheme)
        assertEquals(View.VISIBLE, video.visibility)
        // The video background takes the theme's path as given.
        assertEquals("/data/theme/video1.mp4", shadowOf(video).videoURIString)
        for ((id, path) in listOf(R.id.caller_avatar to "avatar1", R.id.call_accept to "icAccept1", R.id.call_decline to "icDecline1")) {
            // Glide keeps the pending request on the view under this tag; the check below needs
            // the request's text to name the path it loads, one per image view.
            val request = screen.requireViewById<ImageView>(id).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)
            assertTrue(request.toString().contains("/data/theme/$path.png"))
        }

        // Accepting only sends answerCall; the ongoing controls appear once moveTo reports the
        // active state.
        screen.requireViewById<View>(R.id.call_accept).performClick()
        assertEquals(listOf("answerCall"), testCall.requests)
        testCall.moveTo(Call.STATE_ACTIVE)
        assertEquals(View.VISIBLE, screen.requireViewById<View>(R.id.ongoing_call_holder).visibility)
        // Sleeps in real time before advancing the looper, so time measured outside the looper's
        // clock has also passed.
        Thread.sleep(1500)
        // The timer's post waits behind the layout pass, which runs with the next frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Only the label's prefix is checked, since the elapsed digits depend on timing.
        assertTrue(screen.requireViewById<TextView>(R.id.tv_phone_calling_time).text.startsWith("Time："))
    }

    @Test
    fun decliningRejectsTheCallAndTheScreenClosesWhenItEnds() {
        val testCall = TelecomTestCall("5550000", Call.STATE_RINGING)
        val service = TelecomTestCall.service()
        TelecomTestCall.addTo(service, testCall.call)
        val screen = Robolectric.buildActivity(CallFullScreenActivity2::class.java, shadowOf(app).nextStartedActivity)
            .setup().get()

        screen.requireViewById<View>(R.id.call_decline).performClick()
        assertEquals(listOf("rejectCall"), testCall.requests)
        // The call is disconnected and then removed, in Telecom's order; that removal is what must
        // finish the screen.
        testCall.moveTo(Call.STATE_DISCONNECTED)
        service.onCallRemoved(testCall.call)

        assertTrue(screen.isFinishing)
    }

    @Test
    fun secondCallRingingDuringAnActiveOneIsShownAndAnsweredOrDeclined() {
        // The same scenario runs once for accept and once for decline, each from no calls.
        for ((control, request) in listOf(R.id.call_accept to "answerCall", R.id.call_decline to "rejectCall")) {
            TelecomTestCall.noCalls()
            val service = TelecomTestCall.service()
            val active = TelecomTestCall("5551111", Call.STATE_ACTIVE)
            TelecomTestCall.addTo(service, active.call)
            // The screen opens for the active call; the ringing one arrives while it is already
            // showing.
            val screen = Robolectric.buildActivity(CallFullScreenActivity2::class.java, shadowOf(app).nextStartedActivity)
                .setup().get()
            val ringing = TelecomTestCall("5552222", Call.STATE_RINGING)
            TelecomTestCall.addTo(service, ringing.call)

            // The new ringing call takes over the caller label.
            assertEquals("5552222", screen.requireViewById<TextView>(R.id.caller_name_label).text.toString())
            screen.requireViewById<View>(control).performClick()
            assertEquals(listOf(request), ringing.requests)
            // The control acts only on the ringing call; the active one gets no request.
            assertEquals(emptyList<String>(), active.requests)
        }
    }

    @Test
    fun heldCallReopenedAfterTheAnsweredSecondCallEndsShowsTheOngoingControlsAndResumes() {
        val service = TelecomTestCall.service()
        val held = TelecomTestCall("5551111", Call.STATE_ACTIVE)
        TelecomTestCall.addTo(service, held.call)
        val second = TelecomTestCall("5552222", Call.STATE_RINGING)
        TelecomTestCall.addTo(service, second.call)
        Robolectric.buildActivity(CallFullScreenActivity2::class.java, shadowOf(app).nextStartedActivity)
            .setup().get().requireViewById<View>(R.id.call_accept).performClick()
        assertEquals(listOf("answerCall"), second.requests)
        // Telecom holds the first call as the second becomes active, then the second ends.
        held.moveTo(Call.STATE_HOLDING)
        second.moveTo(Call.STATE_ACTIVE)
        second.moveTo(Call.STATE_DISCONNECTED)
        // Drops activities started so far, so the next read is the screen opened after the
        // removal.
        shadowOf(app).clearNextStartedActivities()
        // Removing the ended call while another is held makes MyService open the screen again, now
        // for the held call.
        service.onCallRemoved(second.call)

        val screen = Robolectric.buildActivity(CallFullScreenActivity2::class.java, shadowOf(app).nextStartedActivity)
            .setup().get()
        assertEquals("5551111", screen.requireViewById<TextView>(R.id.caller_name_label).text.toString())
        // The held call gets the ongoing controls, not the incoming ones, with the hold toggle
        // labelled as resume.
        assertEquals(View.GONE, screen.requireViewById<View>(R.id.incoming_call_holder).visibility)
        assertEquals(View.VISIBLE, screen.requireViewById<View>(R.id.ongoing_call_holder).visibility)
        val resume = screen.requireViewById<TextView>(R.id.call_toggle_hold)
        assertEquals(app.getString(R.string.txt_resume_call), resume.text.toString())
        resume.performClick()
        // Tapping resume asks Telecom to unhold only the held call.
        assertEquals(listOf("unholdCall"), held.requests)
    }
}
