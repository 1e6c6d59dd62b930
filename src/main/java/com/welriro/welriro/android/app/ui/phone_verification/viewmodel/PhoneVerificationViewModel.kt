/*
 * Drives a phone verification screen: it fills uiState from the session user's country code and
 * phone, then offers three actions that request an opt-in, resend the code, or confirm a code
 * through the repository. Each action first checks connectivity. When offline, it records the
 * failed action in dialogType and calls handleNetworkFailure. Otherwise it launches on
 * viewModelScope and sets loading around the suspend call. Opt-in and resend publish their
 * ApiResult to optInResult, while confirmation either runs the caller's callback or updates
 * invalidCode and errorMessage.
 */
package com.welriro.welriro.android.app.ui.phone_verification.viewmodel

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiResult
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.util.isNetworkAvailable
import dialog.DialogType
import h0.m5_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import session.getSession
import uistate.PhoneUiState
import usecase.NotificationRepository

class PhoneVerificationViewModel(
    private val application: Application,
    private val useCase: NotificationRepository
) : ViewModel() {

    val loading = mutableStateOf(false)

    /**
     * Refers to the same state object as loading, so a write through either name is seen through
     * both.
     */
    val loadingAlias = loading
    val networkFailureHandler = MutableSharedFlow<Unit>()
    val networkFailures = networkFailureHandler.asSharedFlow()

    private val isNetworkConnected = { isNetworkAvailable(application) }

    // Runs after a request was attempted without a network connection
    private val handleNetworkFailure: () -> Unit = {
        viewModelScope.launch { }
    }

    val optInResult = MutableLiveData<ApiResult>()
    val confirmationSuccess = MutableLiveData<ApiResult>()
    val invalidCode = mutableStateOf(false)
    val errorMessage = mutableStateOf("")
    val snackbarState = m5_2()
    val drawerState = m5_2()

    /**
     * Stays NONE until an action runs without a network; nothing in this class sets it back to
     * NONE.
     */
    var dialogType = mutableStateOf(DialogType.NONE)

    val uiState = mutableStateOf(
        value = PhoneUiState()
    )


    /**
     * The session is read once at construction, so later changes to the session user do not reach
     * uiState.
     */
    init {
        val user = application.getSession().user
        uiState.value = PhoneUiState(user.countryCode, user.phone)
    }

    fun notificationConfirm(confirmationCode: String, onPhoneVerificationSuccess: () -> Unit) {
        if (isNetworkAvailable(application)) {
            viewModelScope.launch {
                loading.value = true
                val result = useCase.confirm(confirmationCode)
                loading.value = false
                if (result.isSuccess()) {
                    onPhoneVerificationSuccess() // Call the success callback
                } else {
                    // Only an HTTP 400 marks the code as invalid. Any other failure resets
                    // invalidCode to false and shows just the message, or the common error text
                    // when there is none.
                    invalidCode.value = result.code == 400
                    // Example: a 400 reply with a null message sets invalidCode to true and shows
                    // the common error text.
                    errorMessage.value = result.message
                        ?: application.getString(R.string.common_error_message)
                }
            }
        } else {
            dialogType.value = DialogType.NOTIFICATION_CONFIRM
            handleNetworkFailure()
        }
    }

    fun notificationOptIn() {
        if (isNetworkAvailable(application)) {
            viewModelScope.launch {
                loading.value = true
                val result = useCase.optIn()
                optInResult.j(result)
                loading.value = false
            }
        } else {
            dialogType.value = DialogType.NOTIFICATION_OPT_IN
            handleNetworkFailure()
        }
    }

    fun resendNotificationCode() {
        if (isNetworkAvailable(application)) {
            viewModelScope.launch {
                loading.value = true
                // Resending calls the same optIn request as notificationOptIn, so both deliver
                // their results to optInResult.
                val result = useCase.optIn()
                sendResendRequest(result)
                loading.value = false
            }
        } else {
            dialogType.value = DialogType.NOTIFICATION_RESEND
            handleNetworkFailure()
        }
    }

    private suspend fun sendResendRequest(result: ApiResult) {
        viewModelScope.launch(Dispatchers.Main) {
            optInResult.j(result)
        }
    }




}
