package app.menu.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import app.dimens.AppColors
import app.dimens.AppTypography
import runtime.ComposeUtils

/**
 * Common supertype of the dynamic text sections (app.dynamictext): each section compares, hashes
 * and prints by its own texts.
 */
abstract class IconResources {
    /** Painters of the app's drawables, for the composables and for the lowered code. */
    companion object {

        /** The painter of the drawable [id], loaded in the composition that [composer] runs. */
        @JvmStatic
        fun painterResource(id: Int, composer: Composer, changed: Int): Painter =
            ComposeUtils.painterResource(id, composer)

        @JvmStatic
        fun painterFor(iconId: Int, composer: Composer, changed: Int): Painter = painterResource(iconId, composer, changed)

        @JvmStatic
        fun painter(id: Int, composer: Composer, changed: Int): Painter = painterResource(id, composer, changed)

        /** The painter of the drawable [id]. */
        @Composable
        @JvmName("painterOf")
        fun painter(id: Int): Painter = androidx.compose.ui.res.painterResource(id)

        /** A text of the checkout (LabeledTextContent's restart): bold when [isBold], at [size] sp when it names a size. */
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        fun LabeledText(text: String, isBold: Boolean, size: String, viewModel: app.checkout.CheckoutViewModel, composer: Composer, changed: Int) =
            runtime.inComposition(composer) {
                Text(
                    text, color = AppColors.textPrimary,
                    style = AppTypography.body.copy(
                        fontWeight = if (isBold) androidx.compose.ui.text.font.FontWeight.Bold else androidx.compose.ui.text.font.FontWeight.Normal,
                        fontSize = size.toFloatOrNull()?.let { androidx.compose.ui.unit.TextUnit(it, androidx.compose.ui.unit.TextUnitType.Sp) }
                            ?: AppTypography.body.fontSize,
                    ),
                )
            }

        /**
         * The order confirmation list's header (ComposableItemContent's call, in no file; written from it): the title, the
         * order's number and status (a tap on it shows the status tooltip while [tooltipShown] holds true).
         */
        @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
        @Composable
        @JvmStatic
        fun r(
            model: app.loyalty2.OrderConfirmationUIModel, checkoutViewModel: app.checkout.CheckoutViewModel,
            texts: app.dynamictext.AllDynamicTexts, content: Any?, status: app.glide.registry.OrderStatusUiModel,
            tooltipShown: androidx.compose.runtime.MutableState<*>, onDismiss: () -> Unit, onSelect: Function1<*, Unit>,
        ) {
            val shown = tooltipShown as androidx.compose.runtime.MutableState<Any?>
            Text(androidx.compose.ui.res.stringResource(com.welriro.welriro.android.app.R.string.analytics_order_confirmation), color = AppColors.textPrimary, style = AppTypography.title)
            Text(
                "#${model.orderId.orEmpty()}  ${status.statusCopy}",
                androidx.compose.ui.Modifier.clickable { shown.value = true }.padding(vertical = 8.dp), color = AppColors.textPrimary,
            )
            if (shown.value == true) {
                val tooltip = texts.orderDetailsText?.msgTooltipNoTrackingOrder
                    ?: androidx.compose.ui.res.stringResource(com.welriro.welriro.android.app.R.string.no_tracking_order_info_tooltip)
                app.checkout.compose.TooltipContentLambda(tooltipShown as androidx.compose.runtime.MutableState<Boolean>)
                    .invoke(androidx.compose.runtime.remember { runtime.TooltipScopes.unanchored() }, tooltip, androidx.compose.runtime.currentComposer, 0)
            }
        }

        /** The order confirmation's content (TooltipLayoutLambda's call), laid out by [OrderConfirmationContent]. */
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        fun orderConfirmationContent(
            checkoutViewModel: app.checkout.CheckoutViewModel, orderConfirmation: app.loyalty2.OrderConfirmationUIModel,
            dynamicText: app.dynamictext.RewardDynamicText, allDynamicTexts: app.dynamictext.AllDynamicTexts?,
            onCallRestaurantClick: (Int) -> Unit, onSeeMapClicked: (Double?, Double?, String) -> Unit,
            cartItems: List<app.loyalty2.UICartItem?>, onClickFaqSupport: () -> Unit, onClickStartEarningRewards: () -> Unit,
            onClickJoinNow: () -> Unit, needHelpDynamicText: app.dynamictext.NeedHelpDynamicText,
            onClickRewards: (app.loyalty2.LoyaltyRewardItem) -> Unit, rewardsData: rewards.RewardsData?,
            orderStatusUiModel: app.glide.registry.OrderStatusUiModel, favTracker: app.loyalty2.FavTracker,
            statusTooltipShown: androidx.compose.runtime.MutableState<Boolean>, onStatusInfo: app.ui.compose.OrderConfirmationAction,
            onClickTrackOrder: (String) -> Unit, orderConfirmationForRewards: app.loyalty2.OrderConfirmationUIModel?,
            onClick: (Any?) -> Unit, composer: Composer, changed: Int, changed1: Int,
        ) = runtime.inComposition(composer) {
            OrderConfirmationContent(
                checkoutViewModel, orderConfirmation, dynamicText, allDynamicTexts, onCallRestaurantClick, onSeeMapClicked,
                cartItems, onClickFaqSupport, onClickStartEarningRewards, onClickJoinNow, needHelpDynamicText, onClickRewards,
                rewardsData, orderStatusUiModel, favTracker, statusTooltipShown, onStatusInfo, onClickTrackOrder,
                orderConfirmationForRewards, onClick,
            )
        }

        /** The title [text] of a section of the checkout list. */
        @Composable
        fun B(text: String) {
            Text(text = text, color = AppColors.primary, style = AppTypography.sectionTitle)
        }

        @Composable
        fun iconPainter(id: Int): Painter = androidx.compose.ui.res.painterResource(id)

        @Composable
        fun get(id: Int): Painter = androidx.compose.ui.res.painterResource(id)
    }
}
