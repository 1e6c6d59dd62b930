package app.menu.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.checkout.compose.TooltipContentLambda
import runtime.TooltipScopes
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.checkout.CheckoutViewModel
import app.dimens.AppColors
import app.dimens.AppTypography
import app.dynamictext.AllDynamicTexts
import app.dynamictext.NeedHelpDynamicText
import app.dynamictext.RewardDynamicText
import app.glide.registry.OrderStatusUiModel
import app.loyalty2.FavTracker
import app.loyalty2.LoyaltyRewardItem
import app.loyalty2.OrderConfirmationUIModel
import app.loyalty2.UICartItem
import app.ui.compose.OrderConfirmationAction
import com.welriro.welriro.android.app.R
import rewards.RewardsData

/**
 * The order confirmation's content, as TooltipLayoutLambda hands it the fields of OrderConfirmationScreenDto
 * (`IconResources.orderConfirmationContent`, in no file; written from that call): the placed order's number and
 * status (the status-info action beside it, its tooltip while [statusTooltipShown] holds), its lines, the total, the points it earned, the rewards it applied
 * (each opens the rewards) and the need-help links (call the restaurant, FAQ and support).
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun OrderConfirmationContent(
    checkoutViewModel: CheckoutViewModel,
    orderConfirmation: OrderConfirmationUIModel,
    dynamicText: RewardDynamicText,
    allDynamicTexts: AllDynamicTexts?,
    onCallRestaurantClick: (Int) -> Unit,
    onSeeMapClicked: (Double?, Double?, String) -> Unit,
    cartItems: List<UICartItem?>,
    onClickFaqSupport: () -> Unit,
    onClickStartEarningRewards: () -> Unit,
    onClickJoinNow: () -> Unit,
    needHelpDynamicText: NeedHelpDynamicText,
    onClickRewards: (LoyaltyRewardItem) -> Unit,
    rewardsData: RewardsData?,
    orderStatusUiModel: OrderStatusUiModel,
    favTracker: FavTracker,
    statusTooltipShown: MutableState<Boolean>,
    onStatusInfo: OrderConfirmationAction,
    onClickTrackOrder: (String) -> Unit,
    orderConfirmationForRewards: OrderConfirmationUIModel?,
    onClick: (Any?) -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp).verticalScroll(rememberScrollState())) {
        Text(stringResource(R.string.analytics_order_confirmation), color = AppColors.textPrimary, style = AppTypography.title)
        Text(
            "#${orderConfirmation.orderId.orEmpty()}  ${orderStatusUiModel.statusCopy}",
            Modifier.clickable { onStatusInfo() }.padding(vertical = 8.dp), color = AppColors.textPrimary,
        )
        // The status-info tooltip (the first commit's TooltipContentLambda, its tap hides it): the confirmation offers no
        // order tracking (orderStatusUiModel's track-order action is off), and the tooltip says so.
        if (statusTooltipShown.value) {
            val tooltip = allDynamicTexts?.orderDetailsText?.msgTooltipNoTrackingOrder ?: stringResource(R.string.no_tracking_order_info_tooltip)
            TooltipContentLambda(statusTooltipShown).invoke(remember { TooltipScopes.unanchored() }, tooltip, currentComposer, 0)
        }
        cartItems.filterNotNull().forEach { item -> Text("${item.qty.value} x ${item.menuItemName}") }
        orderConfirmation.totalValue?.let { Text(stringResource(R.string.label_total) + " " + it) }
        Text("+${(orderConfirmationForRewards ?: orderConfirmation).pointsEarned ?: 0}")
        orderConfirmation.appliedRewardsInfo.orEmpty().forEach { reward ->
            Text(reward.title, Modifier.clickable { onClickRewards(reward) }.padding(vertical = 4.dp))
        }
        NeedHelpLinks(needHelpDynamicText, orderConfirmation, onCallRestaurantClick, onClickFaqSupport)
    }
}

/** The confirmation's need-help links: a call to the restaurant ([onCall] with its id) and FAQ and support ([onHelp]). */
@Composable
fun NeedHelpLinks(needHelpText: NeedHelpDynamicText, model: OrderConfirmationUIModel, onCall: (Int) -> Unit, onHelp: () -> Unit) {
    Text(needHelpText.headerNeedSomeHelp.ifEmpty { stringResource(R.string.label_need_help) }, Modifier.padding(top = 16.dp))
    model.location?.let { location ->
        Text(
            needHelpText.callRestaurantCtaNeedHelp.ifEmpty { stringResource(R.string.label_call_restaurant_need_help) },
            Modifier.clickable { onCall(location.locationId) }.padding(vertical = 4.dp),
        )
    }
    Text(
        needHelpText.faqsSupportCtaNeedHelp.ifEmpty { stringResource(R.string.title_faq_support) },
        Modifier.clickable { onHelp() }.padding(vertical = 4.dp),
    )
}
