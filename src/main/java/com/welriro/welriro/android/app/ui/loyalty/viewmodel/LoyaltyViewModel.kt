/*
 * Exposes loyalty rewards to the UI. On creation it launches a coroutine in viewModelScope that
 * loads rewards through the rewards use case into a StateFlow, which holds RewardsState(0) until
 * that load returns. The remaining fields are Compose state holders for the selected item,
 * loading, refreshing and error text.
 */
package com.welriro.welriro.android.app.ui.loyalty.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import usecase.RewardsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import dc.UserUseCase
import app.cart6.CartRewardsUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import api.model.EventBus
import appstate.LoadingStatus
import ta.RewardsState

@HiltViewModel
class LoyaltyViewModel @Inject constructor(
    private val dataStore: DataStore<Preferences>,
    private val getUserUseCase: UserUseCase,
    private val cartRewardsUseCase: CartRewardsUseCase,
    private val rewardsUseCase: RewardsUseCase,
    private val eventBus: EventBus
) : ViewModel() {

    val selectedItem: MutableState<Any?> = mutableStateOf(null)
    /**
     * selectedItemState is the same state object as selectedItem, not a copy, so a write through
     * either name shows in both; errorMessageState and errorMessage are paired the same way.
     */
    val selectedItemState: MutableState<Any?> = selectedItem
    
    private val _rewardsFlow: MutableStateFlow<RewardsState> = MutableStateFlow(RewardsState(0))
    val rewardsFlow: StateFlow<RewardsState> = _rewardsFlow

    val isLoading: MutableState<Boolean> = mutableStateOf(false)
    val isRefreshing: MutableState<Boolean> = mutableStateOf(false)

    var onQueryChanged: (String) -> Unit = {}

    val errorMessage: MutableState<String?> = mutableStateOf(null)
    val errorMessageState: MutableState<String?> = errorMessage

    /**
     * Runs once per view model instance, and the coroutine ends with viewModelScope when the view
     * model is cleared.
     */
    init {
        viewModelScope.launch {
            _rewardsFlow.value = rewardsUseCase.getRewards()
        }
    }

    /**
     * stateFlags is lateinit: reading it before something assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var stateFlags: Pair<State<Boolean>, State<LoadingStatus>>
}
