/*
 * Holds login screen state for Compose: loading, error, enabled and email state holders, and a
 * login result that is exposed read-only as LiveData over a private MutableLiveData. The login use
 * case is injected, while a LoginRequestHelper and an AuthRepository are created in place for each
 * view model instance.
 */
package com.welriro.welriro.android.app.ui.login.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import hc.LoginResponse
import javax.inject.Inject
import jc.AuthRepository
import jc.LoginRequestHelper
import m8.ApiResult
import qa.LoginUseCase

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val useCase : LoginUseCase
) : ViewModel() {

    /**
     * Both callbacks are lateinit: they must be assigned before anything reads them, or
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var internetAvailableCheck: () -> Boolean
    lateinit var onNoInternetCallback: () -> Unit
    
    private val _loginResult = MutableLiveData<ApiResult<LoginResponse>>()
    val loginResultState: LiveData<ApiResult<LoginResponse>> = _loginResult

    private val loginRequestHelper = LoginRequestHelper(0)

    private val authRepository = AuthRepository()
    
    val isLoading: MutableState<Boolean> = mutableStateOf(false)
    val isError : MutableState<Boolean> = mutableStateOf(false)
    val isEnabled: MutableState<Boolean> = mutableStateOf(true)
    val email: MutableState<String> = mutableStateOf("")

}
