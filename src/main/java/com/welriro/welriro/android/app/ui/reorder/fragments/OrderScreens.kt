package com.welriro.welriro.android.app.ui.reorder.fragments

import android.app.Activity
import android.view.Window
import android.view.WindowManager
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import app.location.delivery.ReorderViewModel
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

/** An order's status message from the server, shown on the screen's message bar. */
fun BaseFragment.updateOrderStatus(status: String) = showErrorMessage(status)

/** The user's orders as the server lists them; tapping one opens its details. */
@Composable
fun OrderHistoryScreen(viewModel: ReorderViewModel, onBackClick: () -> Unit, onOrderClick: (Order) -> Unit) {
    val history by viewModel.orderHistoryUIModel.collectAsState()
    Column(Modifier.verticalScroll(rememberScrollState())) {
        TextButton(onClick = onBackClick) { Text(stringResource(R.string.label_back_button)) }
        Text(stringResource(R.string.analytics_order_history), Modifier.padding(16.dp))
        if (history.orders.isEmpty()) Text(stringResource(R.string.label_empty_order_history), Modifier.padding(16.dp))
        history.orders.forEach { order ->
            Text(
                "${order.placedAt}  ${order.totalValue.orEmpty()}",
                Modifier.fillMaxWidth().clickable { onOrderClick(order) }.padding(16.dp)
            )
        }
    }
}
