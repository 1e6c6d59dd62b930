package app.ui.callbacks2

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.dimens.AppThemeDimens
import app.dynamictext.LoyaltyDynamicText
import app.loyalty.LoyaltyRewardsUIState

/*
 * What the rewards QR screen (RewardsScreenContent) reads under names the running models hold
 * otherwise: the dynamic texts' QR header, the loyalty rewards state's count, the rewards that
 * can't be combined and the gift card balance, and the screen's measures.
 */

/** The QR screen's header text. */
val LoyaltyDynamicText.title get() = headerQrScan

val LoyaltyRewardsUIState.rewardCount get() = rewardsCount

val LoyaltyRewardsUIState.nonCombinableRewards get() = canNotBeCombined

val LoyaltyRewardsUIState.digitalCardBalance get() = giftCardBalance

val AppThemeDimens.screenTopPadding: Dp get() = 72.dp
val AppThemeDimens.screenBottomPadding: Dp get() = 160.dp
val AppThemeDimens.mediumPadding: Dp get() = 16.dp
val AppThemeDimens.qrCodeSize: Dp get() = 220.dp
val AppThemeDimens.bottomSectionHeight: Dp get() = 120.dp
val AppThemeDimens.iconButtonHorizontalPadding: Dp get() = 8.dp
val AppThemeDimens.iconButtonTopPadding: Dp get() = 24.dp
