/*
 * Zero-argument callback whose kind picks one of eight branches over the captured target and
 * payload: calling a one-argument function with the payload, resolving a ViewModel provider
 * factory from a lazily obtained owner, forwarding an IME action, conditionally launching a
 * coroutine for a bottom sheet, storing a computed value, submitting an address request, or
 * dispatching an order-items launch action. Kinds 3 and 4 return true, kind 1 returns the factory,
 * and all others return Unit.
 */
package app.ui.lambdas2

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import com.welriro.welriro.android.app.ui.location.models.AddressApiRequest
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import com.welriro.welriro.android.app.ui.reorder.fragments.OrderDetailsFragment
import com.welriro.welriro.android.app.ui.reorder.models.Order
import app.reorder.details.OrderItemsLaunchAction
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import P.b
import m0.L0
import androidx.compose.ui.text.input.ImeOptions

class MultiActionCallback(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?,
) : Lambda<Any>(0), () -> Any {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): Any = when (kind) {
        // Kinds 0 and 2 do the same thing: call target with payload and return Unit.
        0 -> {
            (target as (Any?) -> Any?).invoke(payload)
            Unit
        }

        1 -> {
            // Reading the Lazy resolves the owner on first access; its own default factory is used
            // when it implements HasDefaultViewModelProviderFactory, otherwise the fragment's.
            val value = (payload as Lazy<*>).value as ViewModelStoreOwner
            val factoryOwner = value as? HasDefaultViewModelProviderFactory
            factoryOwner?.defaultViewModelProviderFactory
                ?: (target as Fragment).defaultViewModelProviderFactory
        }

        2 -> {
            (target as (Any?) -> Any?).invoke(payload)
            Unit
        }

        3 -> {
            val onEvent = (target as K.w0_2).u
            val value = (payload as ImeOptions).imeAction
            onEvent.invoke(value)
            true
        }

        4 -> {
            val sheetState = target as androidx.compose.material.ModalBottomSheetState
            // The coroutine is launched in the payload scope only when this check on HalfExpanded
            // returns true; the branch returns true either way.
            if (sheetState.b.d.invoke(androidx.compose.material.ModalBottomSheetValue.HalfExpanded)) {
                val block = P.v2_2(sheetState, null)
                (payload as kotlinx.coroutines.CoroutineScope).launch(block = block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            }
            true
        }

        5 -> {
            val result = (payload as m0.E_2).L0()
            (target as kotlin.jvm.internal.A_2).b = result
            Unit
        }

        6 -> {
            (target as (AddressApiRequest) -> Unit).invoke(payload as AddressApiRequest)
            Unit
        }

        else -> {
            val fragment = target as OrderDetailsFragment
            val order: Order? = fragment.viewModel.order
            // A null order counts as not pickup.
            val isPickup = order?.serviceType == ServiceType.PICKUP
            fragment.viewModel.dispatch(OrderItemsLaunchAction(payload as kotlinx.coroutines.CoroutineScope, fragment, isPickup))
            Unit
        }
    }
}
