/*
 * Keeps a list of theme sets loaded from a repository, plus the currently selected set, and
 * exposes both as LiveData for the UI. Construction starts the first load. Each add or remove
 * writes through the repository and then reloads the whole list. Each load runs on an IO thread
 * and reports loading, success or error on the main thread.
 */
package com.cyrivia.callcolor.viewmodel.factory

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.cyrivia.callcolor.data.DataEvent
import com.cyrivia.callcolor.data.model.ThemeSet
import com.cyrivia.callcolor.data.repository.ThemeSetRepository

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class ThemeSetViewModel(application: Application) : AndroidViewModel(application) {

    private val repository = ThemeSetRepository(application)
    private val compositeDisposable = CompositeDisposable()

    private val _themeSets = MutableLiveData<DataEvent<List<ThemeSet>?>>()
    val themeSets: LiveData<DataEvent<List<ThemeSet>?>> = _themeSets

    /**
     * A null passed to selectThemeSet is stored as is and reaches observers as null.
     */
    private val _themeSetSelect = MutableLiveData<ThemeSet>()
    val themeSetSelect: LiveData<ThemeSet> = _themeSetSelect

    init {
        fetchThemeSets()
    }

    fun selectThemeSet(themeSet: ThemeSet?) {
        _themeSetSelect.value = themeSet
    }

    private fun fetchThemeSets() {
        // setValue must run on the main thread, so init, addThemeSet and removeThemeSet must all
        // be called there. A load still running is dropped, and loading is posted before any
        // result arrives.
        compositeDisposable.clear()
        _themeSets.value = DataEvent.loading(null)
        compositeDisposable.add(
            repository.getThemeSets()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { themeSets -> _themeSets.value = DataEvent.success(themeSets) },
                    { throwable -> _themeSets.value = DataEvent.error(throwable.message.toString(), null) }
                )
        )
    }

    fun addThemeSet(themeSet: ThemeSet) {
        // The reload follows the write, so observers get the repository's list rather than an
        // edited local copy.
        repository.addThemeSet(themeSet)
        fetchThemeSets()
    }

    fun removeThemeSet(themeSet: ThemeSet) {
        repository.removeThemeSet(themeSet)
        fetchThemeSets()
    }
}
