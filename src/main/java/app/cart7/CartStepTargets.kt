package app.cart7

import androidx.datastore.preferences.core.MutablePreferences
import app.cart3.CartItemUIModel
import app.constants.PreferenceKeys
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import menu.CartAction
import menu.MenuItemUIModel

/* Names the cart view model's steps call and no file holds, written from those calls. */

/** FlagUpdateJob's edit: the Chopt Drop flag, which LoadDeliveryFlagJob reads back as the promo's state, set to [enabled]. */
@Suppress("UNUSED_PARAMETER")
class SubGroup(private val viewModel: CartViewModel, completion: Continuation<*>?, private val enabled: Boolean) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[PreferenceKeys.isDropKey] = enabled
    }
}

/** A stored flow read with its failures dropped (the preferences' and the promo state's reads filter out what is missing). */
internal fun <T> Flow<T>.collectFlow(): Flow<T> = catch { }

/** dispatchSyncStep's form: the row added or taken out for [menuItem], as RefreshCoroutine does for [action]. */
@Suppress("UNUSED_PARAMETER")
internal fun CartViewModel.dispatchCartAction(action: CartAction, item: CartItemUIModel, isAdjusting: Boolean, menuItem: MenuItemUIModel) =
    addOrRemoveCartItem(item, isAdjusting, menuItem)

/** loadUserInfoContinuation's promo step: the stored promo held as the cart's, as updatePromoData does. */
internal fun CartViewModel.handlePromoUpdate(promo: app.promo.PromoUiModel?) = updatePromoData(promo)

/** loadUserInfoContinuation's location step: the saved location held as init holds it ([isInitial]: its first read). */
@Suppress("UNUSED_PARAMETER")
internal fun CartViewModel.setLocationDetail(info: com.welriro.welriro.android.app.util.CurrentLocationInfo?, isInitial: Boolean) {
    currentLocation.value = info
    currentLocationInfo = info
    isPickup.value = info?.isPickup == true
}

/** InitLaunch's step: the cart's rows priced at the restaurant with the user's rewards, as syncCart does once online. */
@Suppress("UNUSED_PARAMETER")
class ListSyncContinuation(private val viewModel: CartViewModel, completion: Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.fetchCartSummary(viewModel.applyRewards(viewModel.cartItemsState.value))
    }
}

/** RefreshLaunch's and SyncLaunch's step: the cart loaded again as a refresh, without its loader (launchRefresh). */
@Suppress("UNUSED_PARAMETER")
class NonNullCandidatePredicate(private val viewModel: CartViewModel, completion: Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.launchRefresh()
    }
}
