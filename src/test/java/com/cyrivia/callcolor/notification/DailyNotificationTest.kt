/*
 * Schedules the daily notification alarm and fires it through Robolectric's AlarmManager shadow,
 * then follows it to the end. The alarm must repeat every day and post exactly one notification on
 * DailyNotificationReceiver's channel. Tapping that notification must start SplashActivity with
 * NOTIFICATION_CLICK set to true.
 */
package com.cyrivia.callcolor.notification

import android.app.AlarmManager
import android.app.NotificationManager
import android.os.Looper
import com.cyrivia.callcolor.ads.MyApplication
import com.cyrivia.callcolor.screen.splash.SplashActivity
import com.cyrivia.callcolor.utils.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class DailyNotificationTest {

    @Test
    fun theDailyAlarmPostsANotificationThatOpensTheSplash() {
        val app = RuntimeEnvironment.getApplication()
        NotificationHelper.createNotificationChannel(app)
        NotificationHelper.scheduleDailyNotification(app)

        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        // peekNextScheduledAlarm gives null when nothing is scheduled, so the !! fails the test
        // here if no alarm was set.
        val alarm = alarms.peekNextScheduledAlarm()!!
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.intervalMs)
        // fireAlarm sends the alarm's PendingIntent; the broadcast only runs once the main looper
        // is idled.
        alarms.fireAlarm(alarm)
        shadowOf(Looper.getMainLooper()).idle()

        val notifications = app.getSystemService(NotificationManager::class.java)!!
        assertNotNull(notifications.getNotificationChannel(DailyNotificationReceiver.NOTIFICATION_CHANNEL_ID))
        // single() fails on zero or on more than one posted notification.
        val posted = shadowOf(notifications).allNotifications.single()
        assertEquals(DailyNotificationReceiver.NOTIFICATION_CHANNEL_ID, posted.channelId)

        // Sending the tap's PendingIntent starts the activity through the application, so the
        // started intent is read from the application shadow after idling.
        posted.contentIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, opened.component!!.className)
        assertTrue(opened.getBooleanExtra(Constants.NOTIFICATION_CLICK, false))
    }
}
