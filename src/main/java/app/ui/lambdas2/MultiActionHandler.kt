/*
 * Each kind casts target, callback and the argument to its own types, so a mismatch throws
 * ClassCastException. The kinds cover a cart quantity change, a checkout order response,
 * recomposer shutdown, a vertical offset, a layered placement and a location error message. Only
 * kind 3 returns a value; every other kind returns Unit.
 */
package app.ui.lambdas2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.graphics.SimpleGraphicsLayerModifier
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.IntOffset
import androidx.lifecycle.lifecycleScope
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.base.BaseFragment
import com.welriro.welriro.android.app.ui.checkout.fragment.CheckoutFragment
import com.welriro.welriro.android.app.ui.location.fragments.LocationFragment
import menu.ChangeKind
import menu.CartAction
import menu.MenuItemContent
import app.checkout.state.CheckoutNotification
import app.network3.DataWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import kotlin.math.roundToInt

/**
 * Several small one-argument callbacks, picked by [kind].
 */
class MultiActionHandler(
    val kind: Int,
    val target: Any?,
    val callback: Any?,
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val action: CartAction = value as CartAction

                (target as MenuItemContent).apply {
                    // The item's change kind is set before also hands the item to callback, so the
                    // callback sees the updated field.
                    quantityActionType = when (action) {
                        CartAction.ADD -> ChangeKind.ADD
                        CartAction.REMOVE -> ChangeKind.REMOVE
                    }
                }.also(callback as (MenuItemContent) -> Unit)

                return Unit
            }
            1 -> {
                val wrapper: DataWrapper<*> = value as DataWrapper<*>
                val responseCode: Int? = wrapper.code
                val fragment = target as CheckoutFragment

                // A null code, like any code other than 200 or 400, shows the error snackbar, and
                // 400 shows none; whatever the code, the confirm notification is set and rewards
                // reload.
                if (responseCode == 200) {
                    fragment.checkoutViewModel.isOrderPlaced.value = true
                    fragment.checkoutViewModel.isCheckoutInProgress.value = true
                } else if (wrapper.code != 200 && wrapper.code != 400) {
                    val view = callback as ComposeView
                    fragment.lifecycleScope.launch(Dispatchers.Main) {
                        fragment.showErrorSnackbar(view, wrapper)
                    }
                }

                fragment.checkoutViewModel.notificationState.value = CheckoutNotification.NOTIFICATION_CONFIRM
                fragment.checkoutViewModel.loadRewards()

                return Unit
            }
            2 -> {
                val runnerJobCause: Throwable? = value as Throwable?
                val recomposer = target as Recomposer
                val throwable = callback as Throwable?

                synchronized(recomposer.stateLock) {
                    // The callback throwable becomes the close cause, with the runner job's
                    // failure added as suppressed unless it is a cancellation; a null callback
                    // leaves the cause null. Both writes happen under stateLock.
                    recomposer.closeCause = throwable?.apply {
                        runnerJobCause
                            ?.takeIf { it !is CancellationException }
                            ?.let { addSuppressed(it) }
                    }
                    recomposer._state.value = Recomposer.State.ShutDown
                }

                return Unit
            }
            3 -> {
                val translation = (target as MutableState<Float>).value

                // The two translations are summed and rounded, e.g. 12.4 plus 3.3 gives
                // IntOffset(0, 16); x is always 0.
                return IntOffset(0, ((callback as MutableState<Float>).value + translation).roundToInt())
            }
            4 -> {
                val scope = value as Placeable.PlacementScope
                // placeWithLayer needs the placement scope passed in as the argument; it puts
                // target at the origin with the modifier's layer block.
                val layerBlock = (callback as SimpleGraphicsLayerModifier).layerBlock

                with(scope) {
                    (target as Placeable).placeWithLayer(0, 0, layerBlock = layerBlock)
                }

                return Unit
            }
            else -> {
                val message: String = value as String
                val fragment: BaseFragment = target as LocationFragment

                // The lambda casts the fragment's context to MainActivity when run, so it throws
                // if the fragment is hosted by another activity or detached.
                fragment.showErrorMessage(message) { (fragment.context as MainActivity).changeSnackViewConstraint() }

                return Unit
            }
        }
    }
}
