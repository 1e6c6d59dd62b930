/*
 * Loads the menu for the saved location into a view model and publishes the menu state with the
 * cart merged in. It then starts cart validation on the IO dispatcher, rebinds the cart state
 * holders to the cart flow and logs analytics. On each path that returns normally, onComplete is
 * called once. It gets false when no location is saved; otherwise it gets true unless the menu
 * state ended as ERROR.
 */
package app.cart5

import androidx.lifecycle.viewModelScope
import app.analytics.MenuAnalytics
import app.constants.LoadState
import app.location2.LocationUtils
import app.state.asState
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import menu.MenuUiModel

class LocationDetailsLoader(
    private val viewModel: MenuViewModel,
    private val onComplete: (Boolean) -> Unit
) {

    suspend operator fun invoke() {
        val loc = LocationUtils.readSavedLocation(viewModel.dataStore)
        FirebaseCrashlytics.getInstance().log("menu location details: $loc")

        // With no saved location, the state is ERROR and validation, state rebinding and analytics
        // are all skipped.
        if (loc == null) {
            viewModel.setMenuState(
                MenuUiModel(uiState = LoadState.ERROR)
            )
            onComplete(false)
            return
        }

        // These fields are set before the menu fetch, so they hold this location even when the
        // fetch fails or is skipped.
        viewModel.isPickup = loc.isPickup()
        viewModel.locationName = loc.name
        viewModel.locationId = loc.locationId

        // Without a connection no menu is fetched, so the state below becomes ERROR
        val menuResult = if (!viewModel.isInternetAvailable()) {
            viewModel.onNoInternetCallback()
            null
        } else {
            viewModel.menuRepository.getMenu(loc.locationId)
        }

        val cartFlow = viewModel.cartUseCase.observeCart()
        var cartItems = cartFlow.first()
        // An empty value is read again from the flow's first emission.
        if (cartItems.isEmpty()) cartItems = cartFlow.first()
        val priceErrorMap = HashMap<Any, Any>()

        val menu = menuResult?.second
        // The second part of menuResult is the menu model, and its third part is the details
        // stored further down.
        if (menu != null) {
            val updatedItems = viewModel.menuItemMapper.applyCartItems(menu.menuItems, cartItems)
            viewModel.setMenuState(menu.copy(menuItems = updatedItems))
        } else {
            viewModel.setMenuState(
                MenuUiModel(uiState = LoadState.ERROR)
            )
        }

        // This reads the state just set. So a missing menu, or a fetched menu whose own uiState is
        // ERROR, both report a server error.
        if (viewModel.menuUiState.value.uiState == LoadState.ERROR) {
            viewModel.onServerError(viewModel.menuUiState.value.error)
        }

        // Validation runs in the background and is not awaited. The priceErrorMap passed to it is
        // still empty.
        viewModel.viewModelScope.launch(viewModel.ioDispatcher) {
            CartValidationCoroutine(viewModel, loc, cartItems, priceErrorMap).invoke()
        }

        // Each new holder is built from the cart flow and passed the current value of the holder
        // it replaces.
        viewModel.menuUiState.value.cartState = CartStateFlow(cartFlow, viewModel)
            .asState(viewModel.viewModelScope, viewModel.menuUiState.value.cartState.value)
        viewModel.menuUiState.value.cartItemState = CartItemStateFlow(cartFlow, viewModel, 0)
            .asState(viewModel.viewModelScope, viewModel.menuUiState.value.cartItemState.value)

        viewModel.menuDetails = menuResult?.third
        viewModel.menuAnalytics.trackMenuLoaded(
            loc.locationId,
            menuResult?.third,
            MenuAnalytics.serviceTypeOf(loc.isPickup())
        )

        onComplete(viewModel.menuUiState.value.uiState != LoadState.ERROR)
    }
}
