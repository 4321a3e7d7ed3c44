/*
 * Drives the call-screen switch of PermissionActivity through the RoleManager and TelecomManager
 * shadows. With ROLE_DIALER available, a tap requests the role with ACTION_REQUEST_ROLE. The
 * switch turns on only once the role is held, the app is the default dialer and the result has
 * come back. With no dialer role available, a tap starts nothing and the switch stays off.
 */
package com.cyrivia.callcolor.screen

import android.app.Activity
import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.telecom.TelecomManager
import androidx.appcompat.widget.SwitchCompat
import com.cyrivia.callcolor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionActivityTest {

    @Test
    fun callScreenSwitchAsksForTheDialerRoleAndShowsItGrantedOnceHeld() {
        val screen = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        val roleManager = screen.getSystemService(RoleManager::class.java)
        // Added after setup() and still honoured, so role availability is checked when the switch
        // is tapped rather than when the screen is created.
        shadowOf(roleManager).addAvailableRole(RoleManager.ROLE_DIALER)
        val callScreen = screen.requireViewById<SwitchCompat>(R.id.swCallScreen)
        assertFalse(callScreen.isChecked)

        callScreen.performClick()
        // The request was started for a result; receiveResult below replays it with the same
        // intent so it reaches the matching request code.
        val request = shadowOf(screen).nextStartedActivityForResult
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, request.intent.action)
        assertEquals(RoleManager.ROLE_DIALER, request.intent.getStringExtra(Intent.EXTRA_ROLE_NAME))

        // The user accepts: the app now holds the role and is the default dialer.
        shadowOf(roleManager).addHeldRole(RoleManager.ROLE_DIALER)
        shadowOf(screen.getSystemService(Context.TELECOM_SERVICE) as TelecomManager)
            .setDefaultDialerPackage(screen.packageName)
        // Delivering RESULT_OK after both role and default dialer are set is what turns the switch
        // on.
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, null)

        assertTrue(callScreen.isChecked)
    }

    @Test
    fun withNoDialerRoleToAskForTheCallScreenSwitchStaysOff() {
        val screen = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        val callScreen = screen.requireViewById<SwitchCompat>(R.id.swCallScreen)

        callScreen.performClick()
        // No role was registered as available, so the tap must start nothing at all.
        assertNull(shadowOf(screen).nextStartedActivityForResult)
        assertFalse(callScreen.isChecked)
    }
}
