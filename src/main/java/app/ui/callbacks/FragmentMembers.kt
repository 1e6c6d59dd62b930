package app.ui.callbacks

import com.welriro.welriro.android.app.base.BaseFragment
import com.welriro.welriro.android.app.ui.menu.fragments.MyItemsFragment
import com.welriro.welriro.android.app.ui.profile.fragments.ViewDetailsFragment

/*
 * Fragment members that the merged handlers of this package call and the running fragments lack, written from
 * those calls under the names they read, over what the fragments hold.
 */

/** Shows or hides the screen's progress overlay (ActionCallback's else kind hides it). */
fun BaseFragment.showProgress(visible: Boolean) = setOverlayVisible(visible)

/** Shows or hides the screen's progress overlay while a step runs. */
fun BaseFragment.showLoading(visible: Boolean) = setOverlayVisible(visible)

/** The snackbar a host shows now, under the name DeferredAction kind 1 dismisses it by. */
fun androidx.compose.material.SnackbarHostState.currentEntry() = currentSnackbarData

/** Loads the favourites screen's items (ActionCallback kind 3, the screen's retry). */
fun MyItemsFragment.loadMenuBuilder() = loadItems()

/** After leaving the account details for the profile: a message the details screen shows does not carry over. */
fun ViewDetailsFragment.onNavigatedAway() {
    pendingCallbacks.currentSnackbarData?.dismiss()
}

/** Leaves the builder for the screen it was opened from (FragmentActionLambda kind 1, the builder's close). */
fun com.welriro.welriro.android.app.ui.menu.fragments.MenuBuilderFragment.closeBuilder() =
    androidx.navigation.fragment.NavHostFragment.findNavController(this).navigateUp()

/** Leaves the favourites for the screen they were opened from (FragmentActionLambda kind 2, the back button). */
fun MyItemsFragment.navigateBack() = androidx.navigation.fragment.NavHostFragment.findNavController(this).navigateUp()

/** The checkout's view model (FragmentActionLambda kind 5). */
fun com.welriro.welriro.android.app.ui.checkout.fragment.CheckoutFragment.getCheckoutViewModel() = checkoutViewModel

/** The address screen's place lookup with the fragment's client, which must be set by then (FragmentActionLambda kind 12). */
fun app.location.address.LocationViewModel.fetchPlaceDetails(
    context: android.content.Context,
    placeId: String,
    address: String,
    placesClient: com.google.android.libraries.places.api.net.PlacesClient?
) = fetchPlaceDetails(context, placeId, address, checkNotNull(placesClient) { "placesClient not set" })
/** The event bus the favourites screen posts to (RefreshRecentItemsCoroutine: eventRepository().post(event)). */
fun MyItemsFragment.eventRepository(): api.model.EventBus = eventBus

/** The network check before a step with a merged handler as the step (FragmentActionLambda kind 10, ScreenEventLambda kind 16). */
fun BaseFragment.requireNetworkThen(action: Function0<Any?>) = requireNetworkThen { action.invoke() }

/**
 * The Google Pay order (FragmentActionLambda kind 5): the running checkout's order, its wallet nonce being
 * [app.checkout.CheckoutViewModel.cardNonce]; placed only while the wallet is enabled (its stand-in answers
 * unavailable). The outcome stands in orderConfirmation or orderError.
 */
fun app.checkout.CheckoutViewModel.placeWalletOrder() {
    if (!isGooglePayEnabled.value) return
    placeOrder { }
}
