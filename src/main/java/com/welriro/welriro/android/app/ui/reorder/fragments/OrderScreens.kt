package com.welriro.welriro.android.app.ui.reorder.fragments

import android.app.Activity
import android.view.Window
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.FragmentManager
import app.ui.compose4.ComposeScreenHelpers
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import app.location.delivery.ReorderViewModel
import app.ui.lambdas2.ScreenContentLambda3
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.base.BaseFragment
import com.welriro.welriro.android.app.ui.profile.fragments.AppNavigator
import com.welriro.welriro.android.app.ui.registration.fragments.setLightStatusBar as lightStatusBar
import com.welriro.welriro.android.app.ui.reorder.models.Order

/** The order screens' window, navigation and loader steps, under the names the fragments call. */
fun Window.setLightStatusBar(light: Boolean) = lightStatusBar(light)

val Fragment.appNavigator: AppNavigator get() = AppNavigator

/** Opens an order's details; the details screen reads the order from its arguments. */
fun AppNavigator.navigateToOrderDetails(activity: Activity, order: Order) {
    activity.findNavController(R.id.chopt_nav_host_fragment)
        .navigate(R.id.orderDetailsFragment, bundleOf("key_order_model" to order))
}

/** While the history loads, the screen takes no touches. */
fun BaseFragment.disableUserInteraction() =
    requireActivity().window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

fun BaseFragment.finishLoading() {
    requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    hideLoader()
}

/** An order's status message from the server, shown on the screen's message bar; the history's with its retry (retryLoad); an empty one as the common error. */
fun BaseFragment.updateOrderStatus(status: String) = showErrorMessage(status.ifEmpty { null }, (this as? OrderHistoryFragment)?.orderHistoryViewModel?.retryLoad)

/**
 * The join of the order history screen that the fragment's content calls (in no file): the first commit's body of
 * the history (app/ui/lambdas2/ScreenContentLambda3, its last kind, as app/welriro/functions/AddressCallback2's last
 * kind hands it) in the fragment's frame (BaseFragment.composeContent: its loader, offline screen and message bar over
 * it). The body reads the fragment's own view model and actions: back, an order opening its details.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun OrderHistoryScreen(viewModel: ReorderViewModel, onBackClick: () -> Unit, onOrderClick: (Order) -> Unit) {
    val fragment = FragmentManager.findFragment<OrderHistoryFragment>(LocalView.current)
    val composer = currentComposer
    fragment.composeContent(ComposeScreenHelpers.composableLambda(1437950282, composer, ScreenContentLambda3(fragment, 6)), composer, 70)
}
