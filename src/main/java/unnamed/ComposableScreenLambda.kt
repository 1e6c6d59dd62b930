/*
 * Bundles six composable bodies into one function object, with the constructor's type code
 * choosing the body and the untyped value field holding its input. Code 0 and the fallback draw
 * text through G5_2.b; codes 1, 2 and 4 pass a fresh ComposeContentLambda2 to a fragment's
 * composeContent; code 3 only sets a fragment flag; code 5 forwards a composable lambda to g0_2.p.
 * The skip check runs before dispatch, so it covers every code.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import app.ui.callbacks2.ComposeContentLambda2
import androidx.compose.runtime.internal.ComposableLambda as c_2
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.base.BaseFragment
import com.welriro.welriro.android.app.ui.chopt_drop.ChoptDropFragment
import com.welriro.welriro.android.app.ui.payment.fragments.detail.PaymentMethodDetailFragment
import com.welriro.welriro.android.app.ui.rewards.screens.MyRewardsFragment
import com.welriro.welriro.android.app.ui.splash.fragments.AdviceLoginFragment
import app.ui.helpers.UiHelpers
import H0.g0_2
import app.onboarding.AccessibilityLabelMapper
import P.G5_2
import androidx.compose.material.SnackbarData as O3_2
import app.dimens.AppColors
import theme.AppPalette
import theme.AppShapes
import app.dimens.AppTheme
import app.dimens.AppTypography
import androidx.compose.runtime.internal.composableLambda

class ComposableScreenLambda(
    val value: Any?,
    val type: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed since the last composition: skip the content
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        when (type) {
            0 -> {
                // The value must match the code, here a snackbar data object; any other type makes
                // the cast throw ClassCastException.
                val data = value as O3_2
                val message = data.a
                // Start padding uses the theme's horizontal spacing and both vertical sides use
                // its vertical spacing, while end padding stays zero.
                val modifier = Modifier
                    .padding(start = AppTheme.getCurrent(composer).horizontalSpacing)
                    .padding(vertical = AppTheme.getCurrent(composer).verticalSpacing)
                val lineHeight = AppTheme.getCurrent(composer).bodyLineHeight
                val style = AppTypography.bodyText

                G5_2.b(
                    message, modifier, AppColors.contentColor, 0L, null, null, null, 0L, null, null,
                    lineHeight, 0, false, 0, 0, null, style, composer,
                    384, 1572864, 64504
                )
            }

            1 -> {
                val fragment: BaseFragment = value as MyRewardsFragment
                // The key passed to composableLambda is fixed for this call site and must stay
                // distinct from the other branches; the inner 2 is ComposeContentLambda2's own
                // selector, not this class's type.
                fragment.composeContent(composableLambda(composer, 1137417257, true, ComposeContentLambda2(fragment, 2)), composer, 70)
            }

            2 -> {
                val fragment: BaseFragment = value as AdviceLoginFragment
                fragment.composeContent(composableLambda(composer, -1059704046, true, ComposeContentLambda2(fragment, 3)), composer, 70)
            }

            3 -> {
                val v = value as PaymentMethodDetailFragment
                // Runs as a side effect on every composition that is not skipped, setting the
                // overlay visible again each time; nothing is drawn.
                v.setOverlayVisible(true)
            }

            4 -> {
                val fragment: BaseFragment = value as ChoptDropFragment
                fragment.composeContent(composableLambda(composer, 476881686, true, ComposeContentLambda2(fragment, 5)), composer, 70)
            }

            5 -> {
                g0_2.p(AppPalette.colors, null, AppShapes.shapes, value as c_2, composer, 390, 2)
            }

            else -> {
                val text = UiHelpers.getStringResource(composer, R.string.label_location_access_requirement)
                val color = AppColors.contentColor
                // The fallback expects a Context, which AccessibilityLabelMapper code 2 uses to
                // build the semantics for the location-access text; mergeDescendants false leaves
                // child semantics unmerged.
                val context = value as Context

                G5_2.b(
                    text,
                    Modifier.semantics(mergeDescendants = false, properties = AccessibilityLabelMapper(context, 2)),
                    color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    384, 0, 131064
                )
            }
        }

    }
}
