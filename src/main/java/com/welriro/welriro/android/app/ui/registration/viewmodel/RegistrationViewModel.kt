/*
 * Keeps the registration screen's state in a ViewModel and declares no methods. A private LiveData
 * of the API result is exposed read-only, alongside event and validation holders and Compose state
 * flags. The two lateinit callbacks must be assigned by the owner before anything reads them.
 */
package com.welriro.welriro.android.app.ui.registration.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import hc.RegistrationResponse
import jc.ActionHandler
import jc.EventChannel
import jc.SnackbarEvents
import jc.ValidationEvents
import jc.ValidationField
import kc.RegistrationUseCase
import m8.ApiResult

/**
 * Holds the state of the registration screen.
 */
class RegistrationViewModel(
    private val useCase: RegistrationUseCase
) : ViewModel() {

    /**
     * Both function properties are lateinit, so reading either before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var isInternetAvailable: () -> Boolean
    lateinit var onNoInternetCallback: () -> Unit

    private val result = MutableLiveData<ApiResult<RegistrationResponse>>()
    /**
     * Despite its name, this is the read-only view, so only this class can post new results.
     */
    val mutableResult: LiveData<ApiResult<RegistrationResponse>> = result

    val navigationEvents = EventChannel()
    val emailInput = ValidationField()
    val passwordInput = ValidationField()
    val validationEvents = ValidationEvents()
    val submitEvents = ValidationEvents()
    val snackbarEvents = SnackbarEvents()
    val actionHandler = ActionHandler()

    val isLoading = mutableStateOf(false)
    val isError = mutableStateOf(false)
    val isTermsAccepted = mutableStateOf(false)
    val isSubmitting = mutableStateOf(false)   // Indicates if form is being submitted
    /**
     * Unlike the other flags, this one starts true, so the form counts as valid before any input
     * is checked.
     */
    val isFormValid = mutableStateOf(true)    // Tracks overall form validity
    val isEmailValid = mutableStateOf(false)    // Tracks email validation
    val errorMessage = mutableStateOf("")

}
