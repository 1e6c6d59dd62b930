/*
 * Composable callable with three bodies chosen by kind, all behind one invoke that takes Any and
 * returns Any: the "ALL" tab label, a tab indicator modifier, and a loyalty status card. Kinds 0
 * and 2 draw content and return Unit. Kind 1 draws nothing; it returns a Modifier built on the
 * receiver, which the caller must cast back. captured and receiver are cast in each branch, so
 * every kind must be built with matching types.
 */
package app.rewards

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.TabPosition
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.dimens.AppColors
import app.dimens.AppTheme
import app.dimens.AppTypography
import app.model.LoyaltyCardUIModel
import app.ui.lambdas2.StateLambda
import app.ui.lambdas2.ViewModelActionLambda
import java.util.Locale

class RewardsItemsLambda(
    private val captured: Any,
    private val kind: Int
) {
    @Composable
    operator fun invoke(receiver: Any): Any {
        return when (kind) {
            0 -> {
                // "ALL" label, highlighted while the selected value is "0"
                val selected = captured as State<String>
                Text(
                    text = "ALL",
                    color = if (selected.value == "0") AppColors.onAccent else o0.w_2.d,
                    lineHeight = AppTheme.dimens.lineHeight,
                    style = AppTypography.button
                )
                // Unit is returned explicitly because each branch of the when supplies the
                // function's Any result.
                Unit
            }
            1 -> {
                // Indicator that animates to the position and width of the current tab
                val currentTabPosition = captured as TabPosition
                // Width and left offset both animate over 250 ms with the same easing. When the
                // selected tab changes, the indicator slides and resizes together toward the new
                // TabPosition.
                val currentTabWidth by animateDpAsState(
                    targetValue = currentTabPosition.width,
                    animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing)
                )
                // The offset is kept as a State object rather than delegated, so the State itself
                // can be handed to StateLambda.
                val indicatorOffset = animateDpAsState(
                    targetValue = currentTabPosition.left,
                    animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing)
                )
                // Keying remember on the State object reuses one StateLambda across
                // recompositions. offset(offset) gets a non-Dp argument, so it resolves to the
                // function-typed offset overload.
                val offset = remember(indicatorOffset) { StateLambda(indicatorOffset, 7) }
                (receiver as Modifier)
                    .fillMaxWidth()
                    .wrapContentSize(Alignment.BottomStart)
                    .offset(offset)
                    .width(currentTabWidth)
            }
            else -> {
                // Box draws its children in order, so the status label drawn second is layered
                // over the card where the two overlap; the card is centered and shifted down by
                // spacingMedium.
                val model = captured as LoyaltyCardUIModel
                Box(Modifier.padding(AppTheme.dimens.spacingSmall)) {
                    com.bumptech.glide.c_2.a(
                        Modifier.align(Alignment.Center)
                            .offset(y = AppTheme.dimens.spacingMedium)
                            .fillMaxWidth()
                            .padding(horizontal = AppTheme.dimens.cardHorizontalPadding),
                        RoundedCornerShape(AppTheme.dimens.cardCornerRadius),
                        AppColors.cardBackground
                    ) { ViewModelActionLambda(model, 4)() }
                    // For example, statusName "Gold" gives "GOLD STATUS EXCLUSIVES". Locale.ROOT
                    // keeps the uppercasing the same whatever the device locale is.
                    Text(
                        text = model.statusName.uppercase(Locale.ROOT) + " STATUS EXCLUSIVES",
                        modifier = Modifier.align(Alignment.TopCenter)
                            .background(AppColors.labelBackground, RoundedCornerShape(AppTheme.dimens.labelCornerRadius))
                            .padding(AppTheme.dimens.spacingSmall),
                        color = o0.w_2.f,
                        style = AppTypography.label
                    )
                }
                Unit
            }
        }
    }
}
