/*
 * Holds the location use case, which Hilt injects through the constructor, for the location
 * details screen; this class exposes no other fields or methods.
 */
package com.welriro.welriro.android.app.ui.location.viewmodel

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.location.LocationInteractor as LocationUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class LocationDetailsViewModel @Inject constructor(private val useCase: LocationUseCase): ViewModel() {

    init {
        MutableStateFlow<Any?>(null).asStateFlow()
    }

}
