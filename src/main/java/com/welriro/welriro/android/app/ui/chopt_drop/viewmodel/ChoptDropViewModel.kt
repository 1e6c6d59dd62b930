package com.welriro.welriro.android.app.ui.chopt_drop.viewmodel

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.ViewModel
import choptdrop.ChoptDropUiState
import com.welriro.welriro.android.app.util.DateTimeUtil
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import location.LocationUseCase
import promo.GetChoptDropPromoInfoUseCase

class ChoptDropViewModel(
    private val getChoptDropPromoInfoUseCase: GetChoptDropPromoInfoUseCase,
    private val locationUseCase: LocationUseCase,
    private val dataStore: DataStore<Preferences>,
    private val dateTimeUtil: DateTimeUtil?
) : ViewModel() {

    /**
     * The state is only ever replaced with a copy, so collectors get a new value on each change
     * and fields not named in the copy keep their values.
     */
    val uiState = MutableStateFlow(ChoptDropUiState())

    val events = MutableSharedFlow<Any>()

    private fun setLoading(isLoading: Boolean) {
        uiState.value = uiState.value.copy(isLoading = isLoading)
    }

    fun setError(message: String?) {
        // A null message is stored as given, and showError is not changed here.
        uiState.value = uiState.value.copy(error = message)
    }

    fun clearError() {
        uiState.value = uiState.value.copy(showError = false)
    }
}
