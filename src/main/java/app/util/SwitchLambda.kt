/*
 * Holds many small UI callbacks in one function type. The constructor's branch number picks which
 * body invoke runs. The receiver is cast to the type that branch needs, so a receiver of the wrong
 * type fails with ClassCastException only when invoked. Branches 0 to 16 are explicit, and any
 * other number runs the order-history network check. Results differ by branch: a File, a Boolean,
 * a swipe state value or Unit. The file-level suppression lets otherwise inaccessible declarations
 * compile.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.util

import android.content.Context
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.ui.checkout.fragment.CheckoutFragment
import com.welriro.welriro.android.app.ui.location.fragments.AddressFragment
import com.welriro.welriro.android.app.ui.menu.fragments.MyItemsFragment
import com.welriro.welriro.android.app.ui.payment.fragments.detail.PaymentMethodDetailFragment
import com.welriro.welriro.android.app.ui.payment.fragments.list.PaymentMethodListFragment
import com.welriro.welriro.android.app.ui.profile.fragments.RewardsFragment
import com.welriro.welriro.android.app.ui.reorder.fragments.OrderHistoryFragment
import com.welriro.welriro.android.app.ui.rewards.screens.MyRewardsFragment
import com.welriro.welriro.android.app.ui.splash.fragments.AdviceLoginFragment
import com.welriro.welriro.android.app.util.isNetworkAvailable
import app.payment.CheckoutDialogCoroutine
import app.payment2.PaymentViewModel
import app.ui.callbacks.UiEventDispatcher
import app.loyalty2.OrderConfirmationScreenDto
import app.ui.helpers.UiHelpers
import app.ui.lambdas2.refresh
import app.payment.model.ListItem
import app.screen.ScreenController
import app.screen.events.CloseEvent
import app.state.ToggleState
import ui.popup.PopupWindowLayout
import ui.popup.isAttached
import ui.swipe.SwipeState
import java.io.File
import kotlinx.coroutines.launch
import ui.swipe.anchors
import ui.swipe.animationTarget
import ui.swipe.currentValueState
import ui.swipe.offset
import ui.swipe.closestAnchor
import ui.swipe.positionOf
import ui.swipe.getFloat

/** Branch-selected lambda body. */
class SwitchLambda(private val receiver: Any, private val branch: Int) : () -> Any? {
    override fun invoke(): Any? = when (branch) {
        0 -> {
            val context = receiver as Context
            // Points at the Preferences DataStore file, which that library keeps as
            // name.preferences_pb under the app's files/datastore directory.
            val fileName = "chopt_preference" + ".preferences_pb"
            File(context.applicationContext.filesDir, "datastore/" + fileName)
        }
        1 -> {
            val fragment = receiver as MyItemsFragment
            // The overlay is hidden before the error dialog appears, and dismissing the dialog
            // runs UiEventDispatcher branch 1 on the same fragment.
            fragment.setOverlayVisible(false)
            // first argument left at its default
            fragment.showErrorDialog(onDismiss = UiEventDispatcher(fragment, 1))
            Unit
        }

        2 -> {
            val fragment = receiver as CheckoutFragment
            val context = fragment.requireContext()
            // Returns whether the network is available, as a Boolean.
            fragment.isNetworkAvailable(context)
        }

        // Reports false to the stored Boolean callback.
        3 -> {
            (receiver as (Boolean) -> Unit).invoke(false)
            Unit
        }

        4 -> {
            val snackbar = (receiver as OrderConfirmationScreenDto).successSnackbarHost.currentSnackbarData
            // currentSnackbarData is null when no snackbar is showing, and then nothing is
            // dismissed.
            if (snackbar != null) {
                snackbar.dismiss()
            }
            Unit
        }

        5 -> {
            val fragment = receiver as MyRewardsFragment
            val context = fragment.requireContext()
            fragment.isNetworkAvailable(context)
        }

        6 -> {
            val state = receiver as SwipeState
            val nearestPlaceholder = state.offset
            val elementsReusedExplosively = state.animationTarget

            // A pending animation target always wins. Otherwise a NaN offset keeps the current
            // value. A real offset is compared with the current value's anchor position to pick
            // the closest anchor in that direction, falling back to the current value.
            elementsReusedExplosively.value
                ?: nearestPlaceholder.getFloat().let { zoomLevelForPlaceholder ->
                    when {
                        zoomLevelForPlaceholder.isNaN() -> state.currentValueState.value
                        else -> {
                            val supportedStates = state.anchors()
                            val extrapolated = supportedStates.positionOf(state.currentValueState.value)
                            when {
                                // An offset exactly on the current anchor, or a NaN anchor
                                // position, keeps the current value.
                                extrapolated == zoomLevelForPlaceholder || extrapolated.isNaN() -> state.currentValueState.value
                                // For example, with the current anchor at 0 and an offset of 120,
                                // 0 < 120, so closestAnchor is called with true; an offset of -40
                                // calls it with false.
                                extrapolated < zoomLevelForPlaceholder ->
                                    supportedStates.closestAnchor(zoomLevelForPlaceholder, true) ?: state.currentValueState.value
                                else ->
                                    supportedStates.closestAnchor(zoomLevelForPlaceholder, false) ?: state.currentValueState.value
                            }
                        }
                    }
                }
        }

        // Asks the screen controller to close by sending CloseEvent.
        7 -> {
            (receiver as ScreenController).onEvent(CloseEvent)
            Unit
        }

        // Opens the privacy-policy page through the fragment's openUrl.
        8 -> {
            (receiver as AdviceLoginFragment).openUrl("https://www.greenleaf.example/privacy-policy")
            Unit
        }

        9 -> {
            val fragment = receiver as PaymentMethodDetailFragment
            // launch returns at once, so the overlay is hidden while the checkout dialog coroutine
            // may still be running. That coroutine is cancelled with the fragment's lifecycle.
            fragment.lifecycleScope.launch {
                CheckoutDialogCoroutine(fragment).run()
            }
            fragment.setOverlayVisible(false)
            Unit
        }

        10 -> {
            (receiver as PaymentViewModel).updateLoading(false)
            Unit
        }

        11 -> {
            val fragment = receiver as PaymentMethodListFragment
            val list = fragment.viewModel.paymentMethods.value
            var selectedItemHere: ListItem? = null
            // Takes the first payment method that matches selectedCardId and is enabled; a
            // matching but disabled card counts as no selection.
            for (i in list) {
                val selectedItem = i
                if (selectedItem.id == fragment.selectedCardId && selectedItem.isEnabled) {
                    selectedItemHere = selectedItem
                    break
                }
            }


            // In selection mode with no usable card, the previous screen's saved state gets
            // SelectedCard cleared and HasCard set by whether any payment methods exist. Without a
            // previous back stack entry, nothing is written.
            if (fragment.viewModel.isSelectionMode.value && selectedItemHere == null) {
                val savedStateHandle = fragment.findNavController().previousBackStackEntry?.savedStateHandle
                savedStateHandle?.set("SelectedCard", null)
                savedStateHandle?.set("HasCard", !fragment.viewModel.paymentMethods.value.isEmpty())
            }
            val activity = fragment.getActivity() as MainActivity
            // Back navigation runs in every case, after any saved-state update.
            activity.handleBack()
            Unit
        }

        12 -> {
            val item = receiver as PopupWindowLayout
            // True only when the parent coordinates are non-null and attached and popupContentSize
            // is non-null.
            val x = item.parentLayoutCoordinates
            (if (x?.isAttached() == true) x else null) != null && item.popupContentSize != null
        }

        13 -> {
            // Dismisses the controller that UiHelpers returns for this view.
            UiHelpers.controllerOf(receiver as ComposeView).dismiss()
            Unit
        }
        // Refreshes the rewards fragment's view model.
        14 -> {
            (receiver as RewardsFragment).viewModel.refresh()
            Unit
        }
        15 -> {
            val activity = (receiver as AddressFragment).getActivity() as MainActivity
            // Routes back through the activity's OnBackPressedDispatcher, so enabled back
            // callbacks run before the default handling.
            activity.getOnBackPressedDispatcher().onBackPressed()
            Unit
        }
        // Turns the toggle state off.
        16 -> {
            (receiver as ToggleState).enabled = false
            Unit
        }
        else -> {
            val fragment = receiver as OrderHistoryFragment
            val context = fragment.requireContext()
            // Returns the network availability Boolean for the order-history fragment.
            fragment.isNetworkAvailable(context)
        }
    }
}
