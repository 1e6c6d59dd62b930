package com.welriro.welriro.android.app.ui.checkout.fragment

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import app.checkout.compose.AddTipIconContent
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.Arrangement
import app.checkout.compose.AddressConfirmationInfo
import app.checkout.compose.TipPercentageRow
import app.checkout.compose.TotalPriceLambda
import app.dimens.AppColors
import app.dimens.AppTypography
import app.ui.lambdas2.SummaryTitleContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.RequestManager
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.base.BaseFragment
import com.welriro.welriro.android.app.ui.location.models.OrderType
import orders.CheckoutDialogTexts
import orders.OrderOptions

/** The checkout fragment's steps under the names it calls. */
fun BaseFragment.logAnalytics(screenStringId: Int) = logScreenView(screenStringId)

/** Runs [action] once the fragment is started (again on each call). */
fun BaseFragment.onReady(action: () -> Unit) {
    lifecycleScope.launchWhenStarted { action() }
}

/** The activity's content manager holds no dialog texts of its own: the fragment's string resources fill them. */
val RequestManager.checkoutTexts: CheckoutDialogTexts get() = CheckoutDialogTexts()

/** The wallet's payment nonce: Google Pay is a stand-in that gives none, so a card's nonce is used. */
fun CheckoutFragment.generateWalletPaymentNonce(): String? = checkoutViewModel.cardNonce

private fun dollars(cents: Int) = "$%d.%02d".format(cents / 100, cents % 100)

/**
 * The join of the checkout screen: the first commit's pieces made from the fragment and its view models
 * (the screen composable its setContent bodies call, `checkoutSheet` / `ComposeLambdaWrapper3`, is in no file):
 * the cart's lines and the rewards offered for it, the tip label with AddTipIconContent's info icon and the tip choices as TipPercentageRow, the summary under
 * SummaryTitleContent's title, and the bottom bar TotalPriceLambda (the total with the tip, and the
 * place-order button).
 */
@Composable
fun CheckoutScreen(fragment: CheckoutFragment, view: ComposeView) {
    val viewModel = fragment.checkoutViewModel
    val summary = viewModel.orderSummary.value
    val composer = currentComposer
    Column(Modifier.verticalScroll(rememberScrollState())) {
        Text(stringResource(R.string.analytics_checkout), Modifier.padding(16.dp))
        viewModel.cartItemsState.value.forEach { item ->
            Text("${item.qty.value} x ${item.menuItemName}", Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp))
        }
        // The user's rewards that the reward item loader offers for this cart (a reward item's menu item beside it).
        val rewards = viewModel.paymentMethodState.value?.rewardsList.orEmpty()
        if (rewards.isNotEmpty()) Text(stringResource(R.string.header_reward_card), Modifier.padding(16.dp))
        rewards.forEach { reward ->
            Text(listOf(reward.rewardTitle, reward.menuTitle).filter { it.isNotEmpty() }.joinToString(": "),
                Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp))
        }
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.label_tip))
            AddTipIconContent()
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            viewModel.tipOptions.forEach { option ->
                val chosen = option.second == viewModel.confirmationCodeState.value
                TipPercentageRow(
                    viewModel.selectedTipAmount, option, { viewModel.selectTip(option.second) }, AppTypography.body,
                    if (chosen) AppColors.primary else AppColors.textPrimary, if (chosen) AppColors.primary else AppColors.textPrimary
                )
            }
        }
        if (summary != null) {
            Row(Modifier.padding(16.dp)) { SummaryTitleContent("", 0).invoke(composer, 0) }
            Text(stringResource(R.string.label_subtotal) + " " + dollars(summary.subtotal), Modifier.padding(horizontal = 16.dp))
            if (summary.deliveryFee > 0) {
                Text(stringResource(R.string.label_delivery_fee) + " " + dollars(summary.deliveryFee), Modifier.padding(horizontal = 16.dp))
            }
            Text(stringResource(R.string.label_tax) + " " + dollars(summary.tax), Modifier.padding(horizontal = 16.dp))
            Text(stringResource(R.string.label_tip) + " " + dollars(viewModel.tipCents()), Modifier.padding(horizontal = 16.dp))
            Text(stringResource(R.string.label_total) + " " + dollars(viewModel.orderTotalCents()), Modifier.padding(16.dp))
        }
        if (!viewModel.isProcessingOrder.value && viewModel.cartItemsState.value.isNotEmpty()) {
            TotalPriceLambda(
                viewModel, viewModel.selectedSlotState.value, "0", 0.0, 0, fragment.paymentViewModel,
                AddressConfirmationInfo {
                    fragment.placeOrder(
                        if (viewModel.isPickup) OrderType.IN_STORE_PICK_UP else OrderType.DELIVERY,
                        OrderOptions(instructions = viewModel.selectedInstructions.filter { it.isSelected })
                    )
                }
            ).invoke(composer, 0)
        }
    }
}
