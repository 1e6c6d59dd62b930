/*
 * Keeps support-screen state in a ViewModel. Loading and success flags are LiveData, each behind a
 * read-only view, and untyped events go through a SharedFlow. Subject and message text are kept
 * privately. The event bus is a plain constructor parameter that is not stored as a property. The
 * lateinit callbacks must be assigned before they are first read.
 */
package com.welriro.welriro.android.app.ui.support.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import jd.SupportUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import n8.EventBus
import androidx.datastore.core.DataStore
import y3.PreferencesData

/**
 * ViewModel for the support screen.
 */
class SupportViewModel(
    private val supportUseCase: SupportUseCase,
    eventBus: EventBus<Any>,
    private val dataStore: DataStore<PreferencesData>
) : ViewModel() {

    lateinit var isInternetAvailable: () -> Boolean
    lateinit var onNoInternetCallback: () -> Unit

    private val tag = "ProfileViewModel"

    // --- LiveData (for UI display) ---
    private val mutableIsLoading = MutableLiveData<Boolean>()
    /**
     * The backing MutableLiveData is created with no value, so this reads null until the first
     * value is set.
     */
    val isLoading: LiveData<Boolean> = mutableIsLoading

    // --- SharedFlow (for actions/events) ---
    private val mutableEvents = MutableSharedFlow<Any>()
    /**
     * With default arguments the flow has no replay or buffer, so an event emitted while nothing
     * is collecting is dropped.
     */
    val events: SharedFlow<Any> = mutableEvents

    private val mutableIsSuccess = MutableLiveData<Boolean>()
    val isSuccess: LiveData<Boolean> = mutableIsSuccess


    /**
     * Both texts start empty.
     */
    private var subject: String = ""

    private var message: String = ""


}
