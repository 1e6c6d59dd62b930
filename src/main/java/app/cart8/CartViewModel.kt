/*
 * Holds the cart screen's favourite toggling state. updateCart and removeFavorite each launch a
 * suspend worker in viewModelScope. The worker checks connectivity, calls the favourites
 * repository, updates the item and CartManager, then emits an event. The lateinit callbacks must
 * be assigned before either action runs, and currFavItem is set only by a worker that succeeds.
 */
package app.cart8

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData as X_2
import androidx.lifecycle.viewModelScope
import app.cart3.CartItemUIModel
import app.cart6.CartInteractor
import app.constants.PreferenceKeys
import app.flow.ext.firstFlowValue
import app.promotion2.RepositoryMapper
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class CartViewModel(
    val favouriteUseCase: RepositoryMapper,
    val cartUseCase: CartInteractor,
    val dataStore: DataStore<Preferences>
) : ViewModel() {

    /**
     * In each Triple the shown workers emit, the first value is true, the second is true after an
     * add and false after a removal, and the third is the item's menu name.
     */
    val mutableEvents = MutableSharedFlow<Triple<Boolean, Boolean, String?>>()
    val events: MutableSharedFlow<Triple<Boolean, Boolean, String?>> = mutableEvents
    val mutableLoading = X_2<Boolean>()
    val loading = mutableLoading

    lateinit var isInternetAvailable: () -> Boolean
    lateinit var onNoInternetCallback: () -> Unit
    lateinit var onServerError: (String?) -> Unit
    lateinit var currFavItem: CartItemUIModel

    fun getCurrentFavItem(): CartItemUIModel {
        return currFavItem
    }

    fun updateCart(cartItem: CartItemUIModel, removeFromCart: Boolean, onSuccess: (() -> Unit)?) {

        viewModelScope.launch {
            updateCartCoroutine(cartItem, removeFromCart, onSuccess)
        }
    }

    /** Removes [cartItem]'s favourite; the counterpart of [updateCart]'s add. */
    fun removeFavorite(cartItem: CartItemUIModel, removeFromCart: Boolean, onSuccess: (() -> Unit)?) {
        viewModelScope.launch {
            removeCartItemCoroutine(cartItem, removeFromCart, onSuccess)
        }
    }

    fun isFavourite(): Boolean {
        var isLoggedInValue = false

        // Blocks the calling thread until DataStore's first snapshot arrives, and the method
        // returns true whenever the logged-in key is missing or is not true.
        runBlocking {
            val attribute  = dataStore.data.firstFlowValue()
            isLoggedInValue = attribute[PreferenceKeys.isLoggedInKey] == true
        }

        return !isLoggedInValue
    }
}
