package com.welriro.welriro.android.app.ui.checkout.fragment

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.base.BaseFragment

/** The fragment's screen-view log under the order confirmation's name. */
fun BaseFragment.setAnalyticsScreenName(screenStringId: Int) = logScreenView(screenStringId)

/**
 * The order confirmation's content (its setContent is empty in the first commit): the placed
 * order's number and status, its lines and total, and the points it earned.
 */
@Composable
fun OrderConfirmationScreen(fragment: OrderConfirmationFragment) {
    val details = fragment.orderDetails
    val confirmation = details?.confirmation
    Column(Modifier.padding(16.dp)) {
        Text(stringResource(R.string.analytics_order_confirmation))
        if (details != null && confirmation != null) {
            Text("#${details.orderNumber}  ${confirmation.statusCopy.orEmpty()}")
            confirmation.items.forEach { item -> Text("${item.qty.value} x ${item.menuItemName}") }
            confirmation.totalValue?.let { Text(stringResource(R.string.label_total) + " " + it) }
            Text("+${confirmation.pointsEarned ?: 0}")
        }
    }
}
