package com.welriro.welriro.android.app.ui.chopt_drop.viewmodel

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import app.location2.LocationUtils
import app.promo.ValidatePromoResponse
import app.cart6.CartInteractor
import app.constants.PreferenceKeys
import app.drop.model.ChoptDropGoCodeResponse
import app.location.LocationInteractor
import app.network3.ResultStatus
import drop.GetDropDataUseCase
import promo.holder.PromoController
import promo.holder.PromoInteractor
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

    private var cartInteractor: CartInteractor? = null
    private var getDropData: GetDropDataUseCase? = null

    /** As the component graph builds it: the drop's promo through the Chopt Drop use case. */
    constructor(
        promoInteractor: PromoInteractor,
        promoController: PromoController,
        getDropDataUseCase: GetDropDataUseCase,
        locationInteractor: LocationInteractor,
        cartInteractor: CartInteractor,
        dataStore: DataStore<Preferences>
    ) : this(promoInteractor, locationInteractor, dataStore, DateTimeUtil()) {
        this.cartInteractor = cartInteractor
        this.getDropData = getDropDataUseCase
    }

    /** The screen's one-off events (the error message of a refused code). */
    val eventChannel get() = events

    /**
     * Looks the typed code up: a drop code the server knows is kept as the order's drop code and
     * opens the drop's sheet; any other is refused with the server's message.
     */
    suspend fun loadChoptDropData() {
        val code = uiState.value.choptDropCode
        setLoading(true)
        val result = getChoptDropPromoInfoUseCase.promoRepository.requestCard(code)
        val link = result.data as ChoptDropGoCodeResponse?
        if (result.status != ResultStatus.SUCCESS || link == null) {
            uiState.value = uiState.value.copy(isLoading = false, isError = true, errorMessage = result.message)
            events.emit(result.message ?: "")
            return
        }
        dataStore.edit { it[PreferenceKeys.dropCodeKey] = link.code ?: code }
        // The drop's promo, which names the drop's restaurant.
        val promo = getChoptDropPromoInfoUseCase.promoRepository.requestWallet(link.params?.promoCode ?: code).data as ValidatePromoResponse?
        uiState.value = uiState.value.copy(
            isLoading = false, isError = false, errorMessage = null, showChoptDropModal = true,
            choptDropUiModel = promo?.let { getDropData?.invoke(it)?.data } ?: dropModel(link.code ?: code, link.params?.promoCode)
        )
    }

    /** Clears a shown error once the code is edited. */
    fun clearWriter(message: String?) {
        uiState.value = uiState.value.copy(isError = false, errorMessage = message)
    }

    fun resetState() {
        uiState.value = ChoptDropUiState("", false, false, null, false, false, null, null)
    }

    /**
     * The state is only ever replaced with a copy, so collectors get a new value on each change
     * and fields not named in the copy keep their values.
     */
    val uiState = MutableStateFlow(ChoptDropUiState("", false, false, null, false, false, null, null))

    val events = MutableSharedFlow<Any>()

    private fun setLoading(isLoading: Boolean) {
        uiState.value = uiState.value.copy(isLoading = isLoading)
    }

    fun setError(message: String?) {
        // A null message is stored as given, and showError is not changed here.
        uiState.value = uiState.value.copy(errorMessage = message)
    }

    fun clearError() {
        uiState.value = uiState.value.copy(isError = false)
    }

    /** The drop a known code stands for, as its sheet shows it: the code, and the promo it carries. */
    private fun dropModel(code: String, promoCode: String?) = app.drop.model.ChoptDropUiModel(
        code, "", "", "", "", "", "", false, true, false, false, "", promoCode.orEmpty(), emptyList()
    )

    /** The sheet's continue: the drop's restaurant chosen, on to its menu to order for the drop. */
    fun onAction() {
        uiState.value = uiState.value.copy(showChoptDropModal = false)
        viewModelScope.launch {
            // The drop's restaurant becomes the chosen one, whose menu the next screen shows.
            locationUseCase.findLocation(uiState.value.choptDropUiModel?.locationId.orEmpty()).second?.let {
                coroutineScope { LocationUtils.selectLocation(it, true, null, this, dataStore, null) }
            }
            events.emit(app.constants.CartNavigationEvent.DROP_TO_ADDITEM)
        }
    }

    /** The sheet's cancel: the sheet closes and the code may be edited. */
    fun onEvent() {
        uiState.value = uiState.value.copy(showChoptDropModal = false)
    }
}
