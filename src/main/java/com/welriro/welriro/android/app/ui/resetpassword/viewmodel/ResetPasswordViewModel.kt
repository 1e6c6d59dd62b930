/*
 * Keeps reset-password screen state in a ViewModel that declares no methods. It holds two private
 * result LiveData, each with a private read-only view, plus an event channel, a nullable action
 * and Compose flags. The lateinit callbacks must be set before they are read.
 */
package com.welriro.welriro.android.app.ui.resetpassword.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import jc.EventChannel
import m8.ApiResult
import uc.ResetPasswordAction
import vc.ResetPasswordUseCase

class ResetPasswordViewModel(private val useCase: ResetPasswordUseCase) : ViewModel() {

    lateinit var isInternetAvailable: () -> Boolean
    lateinit var onNoInternetCallback: () -> Unit


    private val result = MutableLiveData<ApiResult<Any>>()
    /**
     * Both read-only views are private, so code outside this class cannot observe the results
     * through them.
     */
    private val mutableResult: LiveData<ApiResult<Any>> = result

    private val submitResult = MutableLiveData<ApiResult<Any>>()
    private val mutableSubmitResult: LiveData<ApiResult<Any>> = submitResult


    val eventChannel = EventChannel()

    /**
     * Starts null, so any reader must handle the unset case.
     */
    private var resetPasswordAction: ResetPasswordAction? = null

    val isLoading = mutableStateOf(false)
    /**
     * Both validity flags start true, so no error shows before input is checked.
     */
    val isEmailValid = mutableStateOf(true)
    val isPasswordValid = mutableStateOf(true)
    val isSubmitted = mutableStateOf(false)

}
