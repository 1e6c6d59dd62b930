/*
 * Acts as a one-argument click handler whose meaning depends on kind. Kind 0 toggles a Boolean
 * checkout setting when internet is available, notifying the callback and storing the value. Any
 * other kind handles a tapped reorder tile on the greetings screen: scheduled orders open
 * directly, otherwise tile opening starts with a location change handler. target, callback and
 * valueState are cast per kind, so callers must pass types that match the kind.
 */
package app.checkout.compose

import kotlinx.coroutines.CoroutineScope as c_2
import androidx.compose.material.ModalBottomSheetState as H2_2
import androidx.compose.runtime.MutableState
import app.checkout.CheckoutViewModel
import app.home.HomeReorderTileUIModel
import app.greetings.LocationChangeHandler
import com.welriro.welriro.android.app.ui.home.fragments.GreetingsFragment
import com.welriro.welriro.android.app.util.isNetworkAvailable

class OrderSelectionHandler(
    private val kind: Int,
    private val target: Any,
    private val callback: Any?,
    private val valueState: Any?,
) : Function1<Any?, Unit> {
    override fun invoke(p: Any?) {
        // Every kind other than 0 falls into the reorder branch.
        when (kind) {
            0 -> {
                val enabled = p as Boolean
                val viewModel = target as CheckoutViewModel
                // Without internet the toggled value is neither passed on nor stored.
                if (viewModel.getInternetAvailableCheck().invoke()) {
                    (callback as (Boolean) -> Unit).invoke(enabled)
                    (valueState as MutableState<Boolean>).value = enabled
                } else {
                    viewModel.getOnNoInternetCallback().invoke()
                }
            }
            else -> {
                val model = p as HomeReorderTileUIModel
                val fragment = target as GreetingsFragment
                // The home tile model is cleared and the tapped model stored as the reorder state
                // before either branch runs.
                fragment.getHomeViewModel().setHomeTileUiModel(null)
                fragment.getHomeViewModel().reorderState.value = model
                val homeVM = fragment.getHomeViewModel()
                val order = model.order
                val expectedAt = order.getExpectedAt()
                if (homeVM.dateTimeUtil.isScheduledOrder(expectedAt)) {
                    GreetingsFragment.openScheduledOrder(fragment, order)
                } else {
                    val ctx = fragment.requireContext()
                    if (isNetworkAvailable(fragment, ctx)) {
                        fragment.getHomeViewModel().ordersLoading.value = true
                        fragment.setOverlayVisible(true)
                        val vm = fragment.getHomeViewModel()
                        // The location id comes from the first tile's order, not the tapped one;
                        // an empty list or a missing location gives -1001.
                        val firstTile = (fragment.getHomeViewModel().orderTiles.value as List<*>)
                            .firstOrNull() as HomeReorderTileUIModel?
                        // -1001 stands for an unknown location.
                        val locationId: Int =
                            firstTile?.order?.getLocation()?.getInternalId()
                                ?: -1001
                        val context = fragment.requireContext()
                        // In this branch callback must be a CoroutineScope and valueState a
                        // ModalBottomSheetState, or these casts throw.
                        val sheetState = valueState as H2_2
                        val coroutineScope = callback as c_2
                        val locationChangeHandler = LocationChangeHandler(
                            fragment,
                            model,
                            coroutineScope,
                            sheetState
                        )
                        vm.openTile(locationId, context, locationChangeHandler)
                    } else {
                        fragment.showNoInternetError()
                    }
                }
                // Error state is reset on every reorder path, including the scheduled and offline
                // ones.
                fragment.resetErrorState()
            }
        }
    }
}
