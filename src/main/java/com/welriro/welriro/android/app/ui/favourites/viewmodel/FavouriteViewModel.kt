/*
 * Adds and removes a cart item's favourite mark through the favourite use case, then updates the
 * item model, the shared favourite state and, if asked, the cart. The screen must assign
 * isInternetAvailable, onNoInternetCallback and onServerError before any add or remove, because
 * both read them in their coroutine. Each call records itself as the last action, so
 * retryLastAction can run it again, and loading stays true while a request is in flight.
 */
package com.welriro.welriro.android.app.ui.favourites.viewmodel

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cart3.CartItemUIModel as CartItemModel
import cartdomain.CartUseCase
import favouritedomain.FavouriteUseCase
import favouriterequest.AddFavouriteRequest
import favouriterequest.FavouriteChoiceRequest
import favouriterequest.FavouriteItemRequest
import favouritesync.syncFavouriteState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import preferences.PreferenceKeys
import storage.LocationStorage

class FavouriteViewModel constructor(
    private val favouriteUseCase: FavouriteUseCase, private val cartUseCase: CartUseCase
    , private val dataStore: DataStore<Preferences>
) : ViewModel() {
    // The flag is read from the data store before the value is returned.
    fun isGuestUser(): Boolean {
        var isLoggedIn = false
        // runBlocking holds the calling thread until the first stored preferences arrive; a
        // missing flag counts as logged out, so the user is reported as a guest.
        runBlocking {
            isLoggedIn = dataStore.data.first()[PreferenceKeys.IS_LOGGED_IN] == true
        }

        return !isLoggedIn
    }
    /**
     * Each success emits true first, then true for an add or false for a remove, then the item id.
     */
    private val events = MutableSharedFlow<Triple<Boolean, Boolean, String>>()
    val eventFlow = events

    private val loadingLiveData = MutableLiveData<Boolean>()
    /**
     * Reading any of these before the screen assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var isInternetAvailable: () -> Boolean
    lateinit var currFavItem: CartItemModel
    lateinit var onNoInternetCallback: () -> Unit
    lateinit var onServerError: (String) -> Unit
    private var lastAction: (() -> Unit)? = null

    val loading = loadingLiveData

    fun addFavorite(
        cartItemUIModel: CartItemModel,
        isAddToCart: Boolean = false,
        onComplete: (() -> Unit)? = null
    ) {
        // It is stored before the internet check, so an offline attempt can still be retried with
        // the same arguments and callback.
        lastAction = { addFavorite(cartItemUIModel, isAddToCart, onComplete) }
        viewModelScope.launch {
            if (!isInternetAvailable.invoke()) {
                onNoInternetCallback.invoke()
                return@launch
            }
            loadingLiveData.value = true

            // Null choices become an empty list, which is copied into an ArrayList for the
            // request.
            val choices = cartItemUIModel.choices?.map {
                FavouriteChoiceRequest(
                    id = it.id, categoryId = it.categoryId, serveOptionId = it.serveOptionId, extraPrice = it.extraPrice
                )
            }.orEmpty()

            val addFavoriteRequestModel = FavouriteItemRequest(
                cartItemId = cartItemUIModel.cartItemId,
                itemId = cartItemUIModel.itemId,
                choices = ArrayList(choices)
            )

            // With no current location stored, -1 is sent as the menu instance id.
            val menuInstanceId =
                LocationStorage.getCurrentLocationInfo(dataStore)?.menuInstanceId ?: -1

            val response =
                favouriteUseCase.addFavourite(AddFavouriteRequest(menuInstanceId, addFavoriteRequestModel))

            // A status of 1 marks a successful response
            if (response.status != 1) {
                onServerError(response.message)
                loadingLiveData.value = false
                return@launch
            }

            // A success without data leaves the item's favourite id at -1.
            val id = response.data?.id ?: -1

            cartItemUIModel.isFavourite.value = true
            cartItemUIModel.favouriteId = id
            // An add passes false here and a remove passes true, each with the already updated
            // item.
            syncFavouriteState(cartItemUIModel, false)
            // retryLastAction repeats the most recently started add or remove with its arguments.
            currFavItem = cartItemUIModel

            events.emit(
                Triple(true, true, cartItemUIModel.itemId)
            )
            // The cart line gets the new favourite id only when asked.
            if (isAddToCart) {
                cartUseCase.updateFavourite(cartItemUIModel.id, true, id)
            }
            onComplete?.invoke()
            loadingLiveData.value = false
        }
    }

    fun retryLastAction() {
        // Nothing happens until an add or remove has succeeded, since only success sets
        // currFavItem; then the stored lambda runs, and addFavorite(currFavItem) with default
        // arguments runs only if none is stored.
        if (::currFavItem.isInitialized) {
            lastAction?.invoke() ?: addFavorite(currFavItem)
        }
    }

    fun removeFavorite(
        cartItemUIModel: CartItemModel, updateCart: Boolean = false, onComplete: (() -> Unit)? = null
    ) {
        lastAction = { removeFavorite(cartItemUIModel, updateCart, onComplete) }
        viewModelScope.launch {
            if (!isInternetAvailable.invoke()) {
                onNoInternetCallback.invoke()
                return@launch
            }
            loadingLiveData.value = true
            val response =
                favouriteUseCase.removeFavourite(cartItemUIModel.favouriteId)

            // Removal judges success by a code of 200, not by the status of 1 that an add checks.
            if (response.code != 200) {
                onServerError(response.message)
                loadingLiveData.value = false
                return@launch
            }

            cartItemUIModel.isFavourite.value = false
            // -1 marks the item as having no server favourite, the same fallback that addFavorite
            // uses.
            cartItemUIModel.favouriteId = -1
            syncFavouriteState(cartItemUIModel, true)
            currFavItem = cartItemUIModel
            events.emit(
                Triple(true, false, cartItemUIModel.itemId)
            )
            if (updateCart) {
                cartUseCase.updateFavourite(cartItemUIModel.id, false, -1)
            }
            onComplete?.invoke()
            loadingLiveData.value = false
        }
    }
}
