/*
 * Acts as a zero-argument function whose behavior is fixed by an integer selector. Each call casts
 * the captured object to the type the chosen branch expects, then reads a value from it,
 * navigates, or starts view-model work. Branches run only for side effects return Unit, while
 * others return a computed value such as a default payment, a Boolean flag or a resolved value, so
 * callers must know which selector they built. A mismatched captured type fails only when invoked,
 * not at construction.
 */
package app.ui.callbacks2

import actions.AdviceDialog
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.ui.home.fragments.GreetingsFragment
import com.welriro.welriro.android.app.ui.location.fragments.LocationFragment
import com.welriro.welriro.android.app.ui.menu.fragments.MenuItemContentFragment
import com.welriro.welriro.android.app.ui.menu.fragments.MyItemsFragment
import com.welriro.welriro.android.app.ui.payment.fragments.detail.PaymentMethodDetailFragment
import com.welriro.welriro.android.app.ui.profile.fragments.ProfileFragment
import com.welriro.welriro.android.app.ui.rewards.screens.MyRewardsFragment
import com.welriro.welriro.android.app.ui.splash.fragments.AdviceLoginFragment
import com.welriro.welriro.android.app.util.openSocialMediaLink
import confirmation.BackNavigationDto
import app.loyalty2.OrderConfirmationScreenDto
import editor.EditorViewModel
import app.constants.CartNavigationEvent
import app.payment.model.CardPaymentUIModel
import app.payment.model.WalletPaymentUIModel
import prompts.ValidatedHolder
import providers.ProvidedValue
import session.SessionViewModel
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.compose.foundation.gestures.ScrollableState
import kotlinx.coroutines.launch

/**
 * Runs one of several callbacks, chosen by [selector], on the [captured] object.
 */
class DispatchAction(
    val captured: Any?,
    val selector: Int,
) : () -> Any? {

    /**
     * Any selector outside 0 to 17, negatives included, falls through to the final branch.
     */
    override fun invoke(): Any? = when (selector) {
        0 -> {
            // A state value that is not Iterable fails the cast; elements that are not wallet
            // payments are skipped, and the result is null when no wallet payment is marked
            // default.
            val state = captured as State<*>
            (state.value as Iterable<*>)
                .filterIsInstance<WalletPaymentUIModel>()
                .firstOrNull { payment -> payment.isDefault }
        }

        1 -> {
            val viewModel = captured as SessionViewModel
            // The logout runs in the view model's scope, so invoke returns Unit before it
            // finishes, and the work is cancelled if the view model is cleared.
            viewModel.viewModelScope.launch {
                viewModel.logout()
            }
            Unit
        }

        2 -> {
            // Yields true exactly when no scroll is in progress.
            !(captured as ScrollableState).isScrollInProgress
        }

        3 -> {
            val preferencesList = captured as CollectionHolder
            val list = preferencesList.get()
            val root = list.root
            val size = root.unfilteredList().size
            // A mismatch between the list's count and the root's unfiltered size (for example 5
            // against 7) marks every item map as changed; equal sizes leave everything untouched.
            if (list.count != size) {
                for (itemMap in list.map.values) {
                    itemMap.changed = true
                }
                // A refresh starts only when the root's view model is not already loading, so
                // repeated calls during a load do not trigger another refresh.
                if (!root.viewModel.isLoading) {
                    root.refresh()
                }
            }
            Unit
        }

        4 -> {
            (captured as MenuItemContentFragment).getCartViewModel().finishEditing()
            Unit
        }

        5 -> {
            (captured as MyItemsFragment).refreshItems()
            Unit
        }

        6 -> {
            // Returns the captured object unchanged, null included.
            captured
        }

        7 -> {
            (captured as BackNavigationDto).onBackClick()
            Unit
        }

        8 -> {
            // The activity cast fails if the fragment is detached or hosted by a different
            // activity type.
            val fragment = captured as MyRewardsFragment
            (fragment.activity as MainActivity).navigateToRoute(
                event = CartNavigationEvent.MY_REWARDS_TO_CART_FRAGMENT,
                bundle = null,
                fragment = fragment,
            )
            Unit
        }

        9 -> {
            val viewModel = captured as EditorViewModel
            // The loading flag is set before refresh is called, so it is already on while the
            // refresh runs.
            viewModel.setLoading(true)
            viewModel.refresh()
            Unit
        }

        10 -> {
            val texture = captured as LocationHolder
            // A non-null cached value wins; the indicator is consulted only when the cache holds
            // null.
            val resolved = texture.getCachedValue().value
                ?: run {
                    val fraction = texture.getIndicator().position()
                    val isNaN = java.lang.Float.isNaN(fraction)
                    val fallbackState = texture.getFallbackState()
                    // A NaN position cannot be mapped, so the fallback value is returned as is;
                    // any other fraction, such as 0.5, goes with 0.0f and the fallback value to
                    // computeValue.
                    if (isNaN) {
                        fallbackState.value
                    } else {
                        val mapped = texture.computeValue(fraction, 0.0f, fallbackState.value)
                        mapped
                    }
                }
            resolved
        }

        11 -> {
            val fragment = captured as AdviceLoginFragment
            (fragment.activity as MainActivity).navigateToRoute(
                event = CartNavigationEvent.SIGNUP,
                bundle = null,
                fragment = fragment,
            )
            Unit
        }

        12 -> {
            val fragment = captured as PaymentMethodDetailFragment
            val viewModel = fragment.getViewModel()
            val callback = PaymentLoadCallback(fragment, 9)
            // Only a card payment triggers loading; a wallet selection does nothing, and any other
            // value, null included, throws NoWhenBranchMatchedException.
            when (val card = viewModel.cardState.value) {
                is CardPaymentUIModel -> {
                    val current = viewModel.isInternetAvailable
                    val isInternetAvailable = current.invoke()
                    // Connectivity is checked on every invocation; when offline,
                    // onNoInternetCallback runs instead of the load.
                    if (isInternetAvailable) {
                        viewModel.viewModelScope.launch {
                            viewModel.loadPayment(card, callback)
                        }
                        Unit
                    } else {
                        val result = viewModel.onNoInternetCallback
                        result.invoke()
                        Unit
                    }
                }

                is WalletPaymentUIModel -> Unit
                else -> throw NoWhenBranchMatchedException()
            }
        }

        13 -> {
            // The cast fails for null or any other type; otherwise the same object is returned.
            captured as ProvidedValue
        }

        14 -> {
            val fragment = captured as GreetingsFragment
            // A new AdviceDialog is built on each invocation.
            fragment.getMessageHost().showMessage(AdviceDialog(fragment, 12))
            Unit
        }

        15 -> {
            val fragment = captured as ProfileFragment
            fragment.openSocialMediaLink("https://www.restaurant.example/nutrition-and-allergens")
            Unit
        }

        16 -> {
            val fragment = captured as LocationFragment
            val pendingItems = fragment.getViewModel().pendingItems
            // A null list and an empty list are treated alike: both navigate up instead of
            // submitting.
            val shouldLoad = !pendingItems.isNullOrEmpty()
            if (shouldLoad) {
                val viewModel = fragment.getViewModel()
                val callback = PaymentLoadCallback(fragment, 19)
                viewModel.viewModelScope.launch {
                    viewModel.submitPendingItems(callback)
                }
            } else {
                fragment.findNavController().navigateUp()
            }
            Unit
        }

        17 -> {
            (captured as ValidatedHolder).getOnRetry().invoke()
            Unit
        }

        else -> {
            val snackbarHostState = (captured as OrderConfirmationScreenDto).successSnackbarHost.value
            // Nothing happens when no snackbar host state is held.
            snackbarHostState?.performAction()
            Unit
        }
    }
}
