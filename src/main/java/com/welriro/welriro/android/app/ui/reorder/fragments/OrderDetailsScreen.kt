package com.welriro.welriro.android.app.ui.reorder.fragments

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.cart8.CartViewModel
import app.location.delivery.ReorderViewModel
import app.reorder.details.ReorderButtonContent
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.reorder.models.Order
import rewards.viewmodel.RewardsViewModel

/**
 * One order of the history: when it was placed, its items, its totals, and the points and rewards
 * it earned or used; Reorder is the first commit's ReorderButtonContent.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
internal fun OrderDetailScreen(
    viewModel: ReorderViewModel,
    orderDetailViewModel: CartViewModel,
    rewardsViewModel: RewardsViewModel,
    order: Order,
    onReorder: () -> Unit
) {
    val earned = rewardsViewModel.rewardsState.observeAsState().value
    val used = rewardsViewModel.orderDetails.observeAsState().value
    Column(Modifier.fillMaxWidth().padding(16.dp).verticalScroll(rememberScrollState())) {
        Text(stringResource(R.string.analytics_order_details))
        Text(order.placedAt)
        order.items.orEmpty().forEach { item ->
            Text("${item.itemQty ?: 1} × ${item.itemName.orEmpty()}", Modifier.padding(vertical = 4.dp))
        }
        order.subTotalValue?.let { Text("${stringResource(R.string.label_subtotal)} $it") }
        order.taxValue?.let { Text("${stringResource(R.string.label_tax)} $it") }
        order.totalValue?.let { Text("${stringResource(R.string.label_total)} $it") }
        earned?.takeIf { it.points > 0 }?.let { Text(stringResource(R.string.msg_earned_points, it.points.toString())) }
        used?.rewardNames?.forEach { Text(it) }
        Button(onClick = onReorder, Modifier.padding(top = 16.dp)) { ReorderButtonContent() }
    }
}
