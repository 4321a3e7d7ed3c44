/*
 * Exposes all stored ringtones as a Single, so the database query waits until subscription and
 * runs on the subscriber's scheduler.
 */
package com.cyrivia.callcolor.data.repository

import android.content.Context
import com.cyrivia.callcolor.data.model.Ringtone
import com.cyrivia.callcolor.extensions.ringtoneDao
import io.reactivex.Single

class RingtoneRepository(val context: Context) {

    fun getRingtones(): Single<List<Ringtone>> {
        return Single.fromCallable { context.ringtoneDao.getAllRingtone() }
    }

}
