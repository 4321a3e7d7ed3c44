/*
 * Loads ringtones once when the view model is created and exposes them, along with the chosen
 * ringtone, as LiveData. The fetch posts a loading event, queries the repository on the io
 * scheduler and posts success or error on the main thread. Unlocking a ringtone saves the flag,
 * updates the matching item in the list already loaded, emits that list again and then selects the
 * unlocked ringtone.
 */
package com.cyrivia.callcolor.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyrivia.callcolor.data.DataEvent
import com.cyrivia.callcolor.data.model.Ringtone
import com.cyrivia.callcolor.data.repository.RingtoneRepository
import com.cyrivia.callcolor.extensions.ringtoneDao
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class RingtoneViewModel(application: Application) : AndroidViewModel(application) {
    private val repository = RingtoneRepository(application)
    private val compositeDisposable = CompositeDisposable()

    private val _ringtones = MutableLiveData<DataEvent<List<Ringtone>?>>()
    val ringtones: LiveData<DataEvent<List<Ringtone>?>> = _ringtones

    private val _ringtoneSelect = MutableLiveData<Ringtone>()
    val ringtoneSelect: LiveData<Ringtone> = _ringtoneSelect

    init {
        fetchRingtones()
    }

    /**
     * A null argument clears the selection.
     */
    fun selectRingtone(ringtone: Ringtone?) {
        _ringtoneSelect.value = ringtone
    }

    private fun fetchRingtones() {
        _ringtones.value = DataEvent.loading(null)
        compositeDisposable.add(
            repository.getRingtones()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { ringtones -> _ringtones.value = DataEvent.success(ringtones) },
                    { error -> _ringtones.value = DataEvent.error(error.message.toString(), null) }
                )
        )
    }

    fun updateRingtoneUnlocked(ringtone: Ringtone) {
        ringtone.isUnlocked = true
        getApplication<Application>().ringtoneDao.update(ringtone)

        val list = ringtones.value?.data
        // Matched by index, not by identity, so the loaded item is updated even when the argument
        // is a different object; if nothing has loaded yet, nothing is changed.
        list?.find { it.index == ringtone.index }?.isUnlocked = true

        // Emitting a new success event sends the changed flag to observers; when the list is null,
        // the event carries null data.
        _ringtones.value = DataEvent.success(list)
        selectRingtone(ringtone)
    }
}
