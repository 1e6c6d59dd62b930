/*
 * Zero-argument action whose branch, chosen by option, updates a view-model flag around a
 * callback, filters a reward click, or resolves a ViewModel factory. Only the last branch returns
 * a meaningful value; the others return Unit.
 */
package app.ui.lambdas2

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import app.cart5.MenuViewModel2
import app.core.ViewModelStoreOwnerHolder
import app.home2.HomeViewModel
import app.sheets.HomeSheetAction
import app.loyalty2.CheckoutRewardItemUiModel

class FragmentLambdaAction(
    val option: Int,
    val first: Any,
    val second: Any
) : Function0<Any?> {

    /**
     * Shortcut for option 3 that stores the sheet action in first and the view model in second.
     */
    constructor(viewModel: HomeViewModel, action: HomeSheetAction) : this(3, action, viewModel)

    override fun invoke(): Any? {
        return when (option) {
            0 -> {
                // The callback runs before selectedAddress is reset to false.
                kotlin.run {
                    (first as Function0<*>).invoke()
                    (second as MenuViewModel2).selectedAddress.value = false
                    Unit
                }
            }
            1 -> {
                kotlin.run {
                    @Suppress("UNCHECKED_CAST")
                    (first as LiveData<Any?>).c(second as Observer<Any?>)
                    Unit
                }
            }
            2 -> {
                kotlin.run {
                    val reward = first as CheckoutRewardItemUiModel
                    // Out-of-stock rewards are ignored, so the callback only receives items whose
                    // inStock is true.
                    if (reward.inStock) {
                        @Suppress("UNCHECKED_CAST")
                        (second as Function1<CheckoutRewardItemUiModel, Any?>).invoke(reward)
                    }
                    Unit
                }
            }
            3 -> {
                kotlin.run {
                    (second as HomeViewModel).ordersLoading.value = false
                    (first as Function0<*>).invoke()
                    Unit
                }
            }
            else -> {
                kotlin.run {
                    // The owner's default factory is preferred. A null owner, or one that does not
                    // implement HasDefaultViewModelProviderFactory, falls back to the fragment's
                    // factory.
                    val owner = (second as ViewModelStoreOwnerHolder).value as ViewModelStoreOwner?
                    val factoryOwner = owner as? HasDefaultViewModelProviderFactory
                    factoryOwner?.defaultViewModelProviderFactory
                        ?: (first as Fragment).defaultViewModelProviderFactory
                }
            }
        }
    }
}
