package com.cyrivia.callcolor.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory(private val modelKey: String, private val viewModel: ViewModel) : ViewModelProvider.Factory {

    companion object {
        // Shared across all factory instances, so a key always yields the same ViewModel
        val hashMapViewModel = HashMap<String, ViewModel>()

        fun addViewModel(key: String, viewModel: ViewModel) {
            hashMapViewModel[key] = viewModel
        }

        fun getViewModel(key: String): ViewModel? {
            return hashMapViewModel[key]
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom((getViewModel(modelKey) ?: viewModel).javaClass)) {
            // The first ViewModel stored under a key wins. Later factories using the same key have
            // their viewModel ignored.
            if (!hashMapViewModel.containsKey(modelKey)) {
                addViewModel(modelKey, viewModel)
            }
            // Unchecked cast: the stored ViewModel was checked above to be a T.
            return getViewModel(modelKey) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }

}
