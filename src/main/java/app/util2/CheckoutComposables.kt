package app.util2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import app.payment.model.ListScope
import app.ui.lazylist.PaymentMethodItemContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import app.checkout.compose.RewardsLabelItem
import app.checkout.compose.YourOrderLabelItem
import app.checkout.compose.ShapeTokens
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.input.KeyboardType
import app.checkout.compose.LabelTextLambda
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.checkout.CheckoutViewModel
import app.checkout.compose.AddTipIconContent
import app.checkout.compose.AddressConfirmationInfo
import app.checkout.compose.TipPercentageRow
import app.checkout.compose.TopBarWithBackIcon
import app.checkout.compose.TotalPriceLambda
import app.compose2.ComposeUtils
import app.dimens.AppColors
import app.dimens.AppTypography
import app.loyalty2.PriceInfo
import app.payment2.PaymentViewModel
import app.ui.lambdas2.SummaryTitleContent
import com.bumptech.glide.RequestManager
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.location.models.OrderType
import com.welriro.welriro.android.app.util.CurrentLocationInfo
import runtime.inComposition

/**
 * The checkout screen that the first commit's CheckoutFragment body (app/checkout/compose/CheckoutContentLambda)
 * calls as `CheckoutComposables.checkoutSheet(...)`; in no file of the first commit, written from that call.
 */
object CheckoutComposables {
    private fun dollars(cents: Int) = "$%d.%02d".format(cents / 100, cents % 100)

    /**
     * Lays out the first commit's checkout pieces on [viewModel]: the top bar (ScreenLambda kind 0's
     * TopBarWithBackIcon, its back [onBack]), the cart's lines and the rewards offered for it, the tip label with
     * AddTipIconContent and the tip choices as TipPercentageRow, the summary under SummaryTitleContent
     * (ComposeUtils.orderSummary's rows) and the bottom bar TotalPriceLambda, whose button hands the order type to
     * [onOrderTypeSelect] (the body's OrderTypeSelectLambda kind 0: the order placed). The body's other callbacks
     * (payment, phone verification, address, rewards, notification settings, the sheet) are taken as it hands them.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun checkoutSheet(
        viewModel: CheckoutViewModel,
        paymentViewModel: PaymentViewModel,
        onSelectAction: Any?,
        onBack: Any?,
        onEditAddressClick: Any?,
        onPayment: Any?,
        glide: RequestManager,
        onVerifyPhone: Any?,
        onSecondaryAction: Any?,
        onRewardsApplied: Function1<*, *>,
        awaitTermsAcceptance: Any?,
        selectedSlot: PriceInfo?,
        onOrderTypeSelect: Any?,
        locationInfo: CurrentLocationInfo?,
        onConfirmed: Any?,
        sheetState: ModalBottomSheetState,
        onNotificationSettings: Any?,
        onCampaignCode: Any?,
        onRewardItemClick: Any?,
        onRewardsTab: Any?,
        composer: Composer,
        changed: Int,
        changed1: Int,
    ) = inComposition(composer) {
        val summary = viewModel.orderSummary.value
        val current = currentComposer
        Column(Modifier.verticalScroll(rememberScrollState())) {
            TopBarWithBackIcon(
                0, current, stringResource(R.string.title_checkout).uppercase(), stringResource(R.string.label_back_button),
                onBack as Function0<*>,
            )
            // The first commit's checkout list (its items YourOrderLabelItem and RewardsLabelItem, the sections' titles): the
            // order's lines, then the user's rewards that the reward item loader offers for this cart (a reward item's menu
            // item beside it) and the order rewards, each turned on or off by the body's reward toggle (UiLambda kind 2: the
            // reward activated or deactivated, then the order priced again). A list no taller than its rows, in the sheet's scroll.
            val rewards = viewModel.paymentMethodState.value?.rewardsList.orEmpty()
            @Suppress("UNCHECKED_CAST")
            val toggleReward = onCampaignCode as (Any?, Any?) -> Any?
            LazyColumn(Modifier.fillMaxWidth().heightIn(max = 4000.dp), userScrollEnabled = false) {
                item { Row(Modifier.padding(16.dp)) { ShapeTokens.key2.invoke(this@item, currentComposer, 0) } }
                items(viewModel.cartItemsState.value) { item ->
                    Text("${item.qty.value} x ${item.menuItemName}", Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp))
                }
                if (rewards.isNotEmpty() || viewModel.orderRewards.value.isNotEmpty()) item { Row(Modifier.padding(16.dp)) { ShapeTokens.key.invoke(this@item, currentComposer, 0) } }
                items(rewards) { reward ->
                    Text(listOf(reward.rewardTitle, reward.menuTitle).filter { it.isNotEmpty() }.joinToString(": "),
                        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp))
                }
                items(viewModel.orderRewards.value) { reward ->
                    val active = reward.isActive == true
                    Row(Modifier.fillMaxWidth().toggleable(active) { toggleReward(reward.rewardEntryId.toString(), it) }
                        .padding(horizontal = 16.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                        Text(reward.reward?.displayName.orEmpty(), Modifier.weight(1f))
                        Switch(active, null)
                    }
                }
            }
            // The method the order is paid with, as the payment list shows it (or the add-a-method label); a tap opens the
            // payment methods to choose another (the body's select action, FragmentClickLambda 10: openPaymentMethods).
            Text(stringResource(R.string.header_pay_with_card), Modifier.padding(16.dp))
            Row(Modifier.fillMaxWidth().clickable { (onSelectAction as () -> Unit)() }.padding(horizontal = 16.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically) {
                when (val method = viewModel.selectedPaymentState.value) {
                    null -> Text(stringResource(R.string.label_add_payment_method_cta))
                    else -> PaymentMethodItemContent(method, ListScope.SELECT).invoke(this, currentComposer, 0)
                }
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
            // The "Other" tip, when chosen, is typed: its field is labelled by LabelTextLambda mode 0, and the typed
            // dollars (0 unless a number) become that choice's amount, then the view model's tip update runs.
            viewModel.tipOptions.find { it.second == stringResource(R.string.tip_percentage_other) && it.second == viewModel.confirmationCodeState.value }?.let { other ->
                val text = rememberSaveable { mutableStateOf("") }
                // The tip choices built again (a rotation, back from the payment methods) start Other at $0: the typed amount is put back.
                LaunchedEffect(other) { text.value.toDoubleOrNull()?.let { other.third.value = it; viewModel.updateTip(locationInfo, selectedSlot) } }
                val focused = remember { mutableStateOf(false) }
                OutlinedTextField(
                    text.value, { text.value = it; other.third.value = it.toDoubleOrNull() ?: 0.0; viewModel.updateTip(locationInfo, selectedSlot) },
                    Modifier.fillMaxWidth().padding(horizontal = 16.dp).onFocusChanged { focused.value = it.isFocused },
                    label = { LabelTextLambda(text.value, focused, 0).invoke(currentComposer, 0) }, singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                )
            }
            if (summary != null) {
                Row(Modifier.padding(16.dp)) { SummaryTitleContent("", 0).invoke(current, 0) }
                // The first commit's summary rows (ComposeUtils.orderSummary: subtotal, the promo's discount,
                // delivery fee, tax, tip and the total); each active order reward is a discount line of its own (its
                // discount items, as the first commit's summary builds rewardsList), the rest of what came off the
                // total (the promo and the item rewards) the Discounts row, the promo code's row the promo's part of
                // it (as the order's details part them).
                // A reward takes at most what is left of the order (a $5 off on a $3.95 order takes $3.95).
                var discount = summary.subtotal + summary.deliveryFee + summary.tax - summary.total
                val rewardLines = viewModel.orderRewards.value.filter { it.isActive == true }.map {
                    val off = minOf(it.reward?.maxDollarValue ?: 0, discount).coerceAtLeast(0)
                    discount -= off
                    H4.DiscountLine(it.reward?.displayName.orEmpty(), "-" + dollars(off))
                }
                val promoOff = viewModel.selectedTip?.discountValue ?: 0
                ComposeUtils.orderSummary(
                    dollars(summary.subtotal), dollars(summary.tax), dollars(viewModel.tipCents()),
                    if (summary.deliveryFee > 0) dollars(summary.deliveryFee) else "", dollars(viewModel.orderTotalCents()),
                    if (discount > 0) "-" + dollars(discount) else "", if (promoOff > 0) "-" + dollars(promoOff) else "", "", "", false, "", rewardLines, "", false, false,
                    current, 0, 0, 0
                )
            }
            if (summary != null && !viewModel.isProcessingOrder.value && viewModel.cartItemsState.value.isNotEmpty()) {
                @Suppress("UNCHECKED_CAST")
                val placeOrder = onOrderTypeSelect as (Any?) -> Any?
                TotalPriceLambda(
                    viewModel, selectedSlot, "0", 0.0, 0, paymentViewModel,
                    AddressConfirmationInfo { placeOrder(if (viewModel.isPickup) OrderType.IN_STORE_PICK_UP else OrderType.DELIVERY) }
                ).invoke(current, 0)
            }
        }
    }
}
