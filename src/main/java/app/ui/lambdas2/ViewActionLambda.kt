/*
 * Evaluates one of six actions chosen by actionId and returns its result, casting target and
 * source to the types each action needs. Case 0 returns a ViewModel factory and case 3 returns
 * true. The remaining cases return Unit after a side effect: starting a cart coroutine, calling an
 * item handler, recording composition writes, or selecting a payment method.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package app.ui.lambdas2

import androidx.collection.ScatterSet
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import com.welriro.welriro.android.app.ui.cart.fragments.CartFragment
import com.welriro.welriro.android.app.ui.payment.fragments.list.PaymentMethodListFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import A0.s
import androidx.compose.runtime.ControlledComposition
import app.cart3.CartItemUIModel

class ViewActionLambda(
    private val actionId: Int,
    private val target: Any?,
    private val source: Any?
) : () -> Any? {

    override fun invoke(): Any? {
        when (actionId) {
            0 -> {
                // Reading the Lazy value creates the owner if it has not been created yet.
                val owner = (source as Lazy<*>).value as ViewModelStoreOwner
                val resolvedFactory = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                // An owner with a default factory supplies it; otherwise the fragment's own
                // default factory is returned.
                return resolvedFactory ?: (target as Fragment).defaultViewModelProviderFactory
            }

            1 -> {
                val fragment = target as CartFragment
                // The launch happens only when both the fragment flag and the view model flag are
                // true; if either is false, the compose view branch runs instead.
                if (fragment.isLaunchEnabled && fragment.viewModel.isLaunchReady) {
                    @Suppress("UNCHECKED_CAST")
                    fragment.lifecycleScope.launch(
                        Dispatchers.Main,
                        block = CartFragmentLaunchBlock(fragment, null) as suspend CoroutineScope.() -> Unit
                    )
                } else {
                    A0.r_2.y(source as ComposeView).s()
                }
                return Unit
            }

            2 -> {
                @Suppress("UNCHECKED_CAST")
                val handler = target as (CartItemUIModel) -> Unit
                handler(source as CartItemUIModel)
                return Unit
            }

            3 -> {
                val sheetState = target as androidx.compose.material.ModalBottomSheetState
                // The coroutine is launched only when this check on Hidden returns true, yet the
                // action returns true in both cases.
                if (sheetState.b.d.invoke(androidx.compose.material.ModalBottomSheetValue.Hidden) as Boolean) {
                    @Suppress("UNCHECKED_CAST")
                    (source as CoroutineScope).launch(
                        block = P.t2_2(sheetState, null) as suspend CoroutineScope.() -> Unit
                    )
                }
                return true
            }

            4 -> {
                val itemsSet = target as ScatterSet<*>
                // Each element of the set is recorded as written in the composition; an empty set
                // records nothing.
                itemsSet.forEach { element ->
                    (source as ControlledComposition).recordWriteOf(element as Any)
                }
                return Unit
            }

            else -> {
                PaymentMethodListFragment.onItemSelected(
                    target as PaymentMethodListFragment,
                    source as PaymentMethodItem
                )
                return Unit
            }
        }
    }
}
