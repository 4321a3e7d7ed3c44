/*
 * Holds the screen state for call themes and their categories as LiveData, and starts loading both
 * as soon as the view model is created. Each fetch posts a loading event, runs the repository
 * query on the io scheduler, then posts success or error on the main thread; every subscription
 * goes into one CompositeDisposable. Callers set the selected theme, the pick list and the scroll
 * flag directly, while selectThemePremium builds them from the loaded themes.
 */
package com.cyrivia.callcolor.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyrivia.callcolor.data.DataEvent
import com.cyrivia.callcolor.data.model.CallTheme
import com.cyrivia.callcolor.data.model.Category
import com.cyrivia.callcolor.data.repository.CallThemeRepository
import com.cyrivia.callcolor.extensions.categoryDao
import com.cyrivia.callcolor.models.Status
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class CallThemeViewModel(application: Application) : AndroidViewModel(application) {
    private val repository = CallThemeRepository(application)
    private val compositeDisposable = CompositeDisposable()

    /**
     * Categories and call themes are wrapped in a DataEvent whose data is null while loading or
     * after an error.
     */
    private val _categories = MutableLiveData<DataEvent<List<Category>?>>()
    val categories: LiveData<DataEvent<List<Category>?>> = _categories

    private val _callThemes = MutableLiveData<DataEvent<List<CallTheme>?>>()
    val callThemes: LiveData<DataEvent<List<CallTheme>?>> = _callThemes

    private val _selectedCallTheme = MutableLiveData<CallTheme>()
    val selectedCallTheme: LiveData<CallTheme> = _selectedCallTheme

    private val _listCallThemeSelect = MutableLiveData<List<CallTheme>>()
    val listCallThemeSelect: LiveData<List<CallTheme>> = _listCallThemeSelect

    private val _scrollTop = MutableLiveData<Boolean>()
    val scrollTop: LiveData<Boolean> = _scrollTop

    /**
     * Observers of either list therefore first receive a loading event, then one success or error
     * event.
     */
    init {
        fetchCallThemes()
        fetchCategories()
    }

    fun setScrollTop(scrollTop: Boolean) {
        _scrollTop.value = scrollTop
    }

    fun selectCallTheme(callTheme: CallTheme) {
        _selectedCallTheme.value = callTheme
    }

    fun setListCallThemeSelect(listCallTheme: List<CallTheme>) {
        _listCallThemeSelect.value = listCallTheme
    }

    fun selectThemePremium() {
        // Acts only once the latest theme event is a success; while loading or after an error it
        // changes nothing.
        if (callThemes.value?.status == Status.SUCCESS) {
            // For example, if two of five themes have isSetReward set, the pick list becomes those
            // two and the first is selected; if none have it, the list becomes empty and the
            // previous selection stays.
            val list =
                callThemes.value?.data?.filter { callTheme -> callTheme.isSetReward } ?: emptyList()
            setListCallThemeSelect(list)
            list.firstOrNull()?.let { selectCallTheme(it) }
        }
    }

    fun fetchCallThemes() {
        // Set with value, not posted, so this must be called on the main thread, as LiveData
        // requires.
        _callThemes.value = DataEvent.loading(null)
        compositeDisposable.add(
            repository.getThemes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { callthemes -> _callThemes.value = DataEvent.success(callthemes) },
                    { error ->
                        _callThemes.value =
                            DataEvent.error(error.message.toString(), null)
                    }
                )
        )
    }

    fun fetchCategories() {
        _categories.value = DataEvent.loading(null)
        compositeDisposable.add(
            repository.getCategories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { categories -> _categories.value = DataEvent.success(categories) },
                    { error ->
                        _categories.value =
                            DataEvent.error(error.message.toString(), null)
                    }
                )
        )
    }

    fun updateListCategory(listCategory: List<Category>) {
        // The new list is emitted first, then the stored categories are cleared and refilled with
        // the same list, so storage matches what observers see.
        _categories.value = DataEvent.success(listCategory)

        val categoryDao = getApplication<Application>().categoryDao
        categoryDao.deleteAll()
        categoryDao.insertAll(listCategory)
    }
}
