/*
 * Produces a composable lambda for a loyalty QR screen that layers a gradient background, a
 * centered column of code and reward details, a payment strip pinned to the bottom, and two corner
 * buttons in one Box. The caller supplies the data as State and MutableState holders, and their
 * values are read inside the lambda, so later changes to the rewards state or the code bitmap
 * appear when the lambda recomposes. Both onViewRewards entry points, the link text and the star
 * button, lead to the same callback. The payment strip gets the bottom-bar flag holder and the
 * dismiss callback passed straight through.
 */
package app.ui.callbacks2

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import app.dynamictext.LoyaltyDynamicText
import app.loyalty.LoyaltyRewardsUiState
import app.payment.model.CardPaymentUIModel
import app.payment.ui.CardPaymentSection
import app.ui.components.InfoBanner
import app.ui.theme.BodyTextStyle
import app.ui.theme.CardBackgroundColor
import app.ui.theme.LinkTextStyle
import app.ui.theme.TitleColor
import app.ui.theme.TitleTextStyle
import app.dimens.AppTheme.dimens
import com.welriro.welriro.android.app.R

/**
 * Builds the content of the rewards QR screen: the header, the code card, the reward
 * summary with its alerts, the payment section at the bottom and the two top buttons.
 */
fun RewardsScreenContent(
    onClose: () -> Unit,
    onViewRewards: () -> Unit,
    cardInfo: LoyaltyDynamicText,
    context: Context,
    footerSlot: MutableState<ImageBitmap?>,
    rewardsState: State<LoyaltyRewardsUiState>,
    navigator: CardPaymentUIModel,
    bottomBarSlot: MutableState<Boolean>,
    onDismissAction: () -> Unit
): @Composable () -> Unit = {
    Box(Modifier.fillMaxSize()) {
        // Box draws its children in order, so this image is the backmost layer and the icon
        // buttons added last sit on top of everything.
        Image(
            painter = painterResource(R.drawable.qr_screen_gradient),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillWidth
        )
        // The interop connection lets scrolling inside this Compose content cooperate with a
        // View-based nested-scrolling parent that hosts it.
        Column(
            modifier = Modifier.fillMaxSize().nestedScroll(rememberNestedScrollInteropConnection()),
            verticalArrangement = Arrangement.Center
        ) {
            Box(Modifier.fillMaxSize()) {
                // The top and bottom padding come from the theme dimens, so the content stays
                // clear of the screen edges and does not touch them.
                Column(
                    modifier = Modifier.fillMaxSize()
                        .padding(top = dimens().screenTopPadding, bottom = dimens().screenBottomPadding),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The title text is also set as the semantics description, so screen readers
                    // announce it directly.
                    Text(
                        text = cardInfo.title,
                        modifier = Modifier.padding(horizontal = dimens().horizontalPadding)
                            .padding(bottom = dimens().mediumPadding)
                            .semantics { contentDescription = cardInfo.title },
                        color = TitleColor,
                        textAlign = TextAlign.Center,
                        style = TitleTextStyle
                    )
                    // The accessibility description sits on the card rather than on the inner
                    // image, which has a null description, so the code is announced once.
                    Card(
                        modifier = Modifier.size(dimens().qrCodeSize)
                            .semantics { contentDescription = context.getString(R.string.qr_code_content_description) },
                        shape = RoundedCornerShape(dimens().cardCornerRadius),
                        backgroundColor = CardBackgroundColor
                    ) {
                        // While the bitmap holder is null, the card shows only its background
                        // colour; setting a bitmap later fills the card on the next recomposition.
                        footerSlot.value?.let {
                            Image(bitmap = it, contentDescription = null, modifier = Modifier.fillMaxSize())
                        }
                    }
                    // The count is inserted into the resource's format pattern with String.format,
                    // so the pattern must contain a placeholder matching the count's type.
                    Text(
                        text = String.format(
                            context.getString(R.string.reward_count_label_txt),
                            rewardsState.value.rewardCount
                        ),
                        modifier = Modifier.padding(top = dimens().mediumPadding),
                        style = BodyTextStyle
                    )
                    // Tapping this link calls the same handler as the star button at the top end.
                    Text(
                        text = context.getString(R.string.view_rewards_link_txt),
                        modifier = Modifier.padding(top = dimens().smallPadding).clickable { onViewRewards() },
                        style = LinkTextStyle
                    )
                    Spacer(Modifier.height(dimens().sectionSpacing))
                    // A null list and an empty list are handled the same way, and neither shows a
                    // banner.
                    val nonCombinableRewards = rewardsState.value.nonCombinableRewards
                    if (nonCombinableRewards != null) {
                        if (nonCombinableRewards.isNotEmpty()) {
                            // Only the size decides the wording: with exactly one entry its value
                            // is put into the singular message, and with two or more the generic
                            // message names none of them.
                            val message = if (nonCombinableRewards.size > 1) {
                                context.getString(R.string.alert_rewards_cant_be_combined_txt)
                            } else {
                                String.format(
                                    context.getString(R.string.alert_reward_cant_be_combined_txt),
                                    nonCombinableRewards.first()
                                )
                            }
                            InfoBanner(
                                modifier = Modifier.padding(horizontal = dimens().horizontalPadding)
                                    .padding(top = dimens().smallPadding),
                                message = message
                            )
                        }
                    }
                    // A null balance or one of 0.0 or less hides the banner, so 0.0 shows nothing
                    // while 5.5 is formatted into the balance message.
                    val balance = rewardsState.value.digitalCardBalance
                    if (balance != null) {
                        if (balance > 0.0) {
                            // Unlike the combinability banner, this one pads both vertically and
                            // horizontally and adds a card icon.
                            InfoBanner(
                                modifier = Modifier.padding(
                                    horizontal = dimens().horizontalPadding,
                                    vertical = dimens().smallPadding
                                ),
                                message = String.format(context.getString(R.string.digital_card_balance_txt), balance),
                                icon = painterResource(R.drawable.ic_card)
                            )
                        }
                    }
                }
            }
        }
        // This strip is aligned to the bottom of the outer Box and drawn after the column, so it
        // covers any column content at that height.
        Box(
            Modifier.fillMaxWidth()
                .height(dimens().bottomSectionHeight)
                .background(CardBackgroundColor)
                .align(Alignment.BottomCenter)
        ) {
            // The flag is passed as its mutable holder rather than as its current value, so the
            // section works on the same state object the caller owns.
            CardPaymentSection(navigator, bottomBarSlot, onDismissAction)
        }
        // The close button is placed at the top start; it is drawn after the content, so it stays
        // tappable above it.
        IconButton(
            onClick = onClose,
            modifier = Modifier.align(Alignment.TopStart)
                .padding(start = dimens().iconButtonHorizontalPadding, top = dimens().iconButtonTopPadding)
        ) {
            // The icon has no description of its own, so nothing here gives the button a spoken
            // label.
            Icon(Icons.Default.Close, contentDescription = null)
        }
        IconButton(
            onClick = onViewRewards,
            modifier = Modifier.align(Alignment.TopEnd)
                .padding(top = dimens().iconButtonTopPadding, end = dimens().iconButtonHorizontalPadding)
        ) {
            Icon(Icons.Default.Star, contentDescription = null)
        }
    }
}
