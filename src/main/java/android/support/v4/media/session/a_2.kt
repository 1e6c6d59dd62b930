/**
 * Bridge: the shrunk name of an R8-merged class of library statics (q = the lowered material Surface call,
 * H = isSystemInDarkTheme(), Q(message) = compose-ui's throwIllegalStateException(message), K = WindowCompat.setDecorFitsSystemWindows, B = okio's buffer, p = the cart row's quantity picker), and the
 * app's own composables written from their callers (h = a payment detail's fine print, g = a profile section's divider).
 */
package android.support.v4.media.session

import android.view.Window
import okio.buffer
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.selection.toggleable
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import runtime.inComposition
import runtime.loweredColor
import runtime.loweredDp
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.welriro.welriro.android.app.R

object a_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun q(modifier: Modifier?, shape: Shape?, color: Any?, contentColor: Any?, border: BorderStroke?, elevation: Any?,
          content: Any, composer: Composer, changed: Int, default: Int) {
        fun given(bit: Int) = default and (1 shl bit) == 0
        inComposition(composer) {
            val background = if (given(2)) loweredColor(color) else MaterialTheme.colors.surface
            Surface(
                if (given(0) && modifier != null) modifier else Modifier,
                if (given(1) && shape != null) shape else RectangleShape,
                background,
                if (given(3)) loweredColor(contentColor) else contentColorFor(background),
                if (given(4)) border else null,
                if (given(5)) loweredDp(elevation) else 0.dp,
                content as @Composable () -> Unit)
        }
    }

    @JvmStatic
    fun Q(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun H(composer: Composer): Boolean = inComposition(composer) { isSystemInDarkTheme() }

    @JvmStatic
    fun K(window: Window, decorFitsSystemWindows: Boolean) = WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)

    /** B = okio's buffer(source) (ActionDispatcher2 kind 14, the GIF decode). */
    @JvmStatic
    fun B(source: okio.Source): okio.BufferedSource = source.buffer()

    /**
     * The quantity of a cart row: tapped, it opens to offer 0 (remove) to [maxQuantity]; the pick goes to
     * [onQtyUpdate] as text.
     */
    @Composable
    fun p(quantity: MutableState<*>, maxQuantity: Int, expanded: MutableState<Boolean>, modifier: Modifier, onQtyUpdate: (String) -> Unit) {
        Column(modifier) {
            Text("${quantity.value} \u25BE", Modifier.clickable { expanded.value = !expanded.value }.padding(8.dp))
            if (expanded.value) {
                for (count in 0..maxQuantity) {
                    Text(
                        if (count == 0) stringResource(R.string.label_remove) else count.toString(),
                        Modifier.clickable { expanded.value = false; onQtyUpdate(count.toString()) }.padding(8.dp),
                    )
                }
            }
        }
    }

    /** The app's labelled checkbox (the default-payment option): a checkbox and its label in a row that toggles as one. */
    @JvmStatic
    fun n(
        label: String, checked: Boolean, modifier: Modifier?, style: androidx.compose.ui.text.TextStyle?,
        onCheckedChange: ((Boolean) -> Unit)?, composer: Composer, changed: Int, defaults: Int
    ) = inComposition(composer) {
        val toggle = if (onCheckedChange != null) Modifier.toggleable(checked, onValueChange = onCheckedChange) else Modifier
        androidx.compose.foundation.layout.Row(
            (modifier ?: Modifier).then(toggle), verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
        ) {
            androidx.compose.material.Checkbox(checked, null)
            androidx.compose.material.Text(label, style = style ?: androidx.compose.ui.text.TextStyle.Default)
        }
    }

    /**
     * The fine print under a payment method's detail (the payment detail screen calls it last, with false, after the
     * delete row; app/ui/compose3/ContentWrapper re-runs it): the loyalty payments' message when [loyalty], else the
     * card processor's, as the payment list's last row (app.ui.lazylist.ScrollItemContent) picks them.
     */
    @Composable
    @JvmStatic
    fun h(loyalty: Boolean, texts: app.dynamictext.PaymentDetailsDynamicText) {
        Text(
            if (loyalty) texts.msgPaymentsLevelUp else texts.msgPaymentsBrainTree,
            androidx.compose.ui.Modifier.fillMaxWidth().padding(bottom = app.dimens.AppTheme.dimens.listBottomPadding),
            style = app.dimens.AppTypography.caption
        )
    }

    /** h as the lowered payment detail (`PaymentCardDetails`) calls it, with its composer. */
    @JvmStatic
    @JvmName("hLowered")
    fun h(loyalty: Boolean, texts: app.dynamictext.PaymentDetailsDynamicText, composer: Composer, changed: Int) =
        runtime.inComposition(composer) { h(loyalty, texts) }

    /** A section of the profile screen closes with it (ProfileSectionComposable takes no values): a divider. */
    @Composable
    @JvmStatic
    fun g() {
        androidx.compose.material.Divider(Modifier.padding(vertical = 8.dp))
    }

    /**
     * My Rewards' challenges page (`HorizontalPagerContent` page 2; in no file, written from its call): each
     * challenge as the first commit's row (`ListItemComposable` mode 0), or the empty page's `ChallengesFooter`.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun e(viewModel: app.rewards2.RewardsViewModel, texts: app.dynamictext.RewardDynamicText, composer: Composer, changed: Int) =
        inComposition(composer) {
            Column(Modifier.fillMaxWidth()) {
                val challenges = viewModel.challenges.value
                if (challenges.isEmpty()) app.ui.compose4.ChallengesFooter()
                challenges.forEach { challenge -> app.rewards.ListItemComposable(challenge, texts, viewModel, 0).invoke(this) }
            }
        }
}
