/*
 * Holds four unrelated callbacks behind one two-argument function; kind selects the callback, and
 * owner is cast to a different type in each branch. Kinds 0, 2 and the default read the arguments
 * as a composer and changed flags and skip when nothing changed. Kind 0 draws an uppercase
 * continue label in the disabled color with semantics taken from owner as text. Kind 2 draws an
 * add-to-cart label colored by stock. The default sets the FAQ screen's system bar color and
 * content. Kind 1 forwards a campaign id and checked flag to the rewards callbacks. An owner of
 * the wrong type fails its cast.
 */
@file:Suppress("DEPRECATION_ERROR")

package app.cart2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import app.compose.ComposableLambdas
import app.dimens.AppColors
import app.dimens.AppTheme
import app.dimens.AppTypography
import app.loyalty2.CheckoutRewardItemUiModel
import app.loyalty2.RewardsCallbacks
import app.support.FaqFragmentLambda
import app.ui.helpers.UiHelpers
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.support.fragment.FaqFragment
import java.util.Locale

class CartUiLambda(
    private val owner: Any,
    private val kind: Int,
) : Function2<Any?, Any?, Unit> {

    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> {
                val composer = first as Composer
                // The mask keeps bits 0, 1 and 3. Only a result of exactly 2 with a skipping
                // composer skips the group; for example, changed = 3 masks to 3 and recomposes.
                if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Locale.ROOT makes the uppercase result independent of the device's locale
                    // casing rules.
                    val label = UiHelpers.getStringResource(composer, R.string.label_continue).toUpperCase(Locale.ROOT)
                    val style = AppTypography.button
                    val textSize = AppTheme.dimens(composer).buttonTextSize
                    val letterSpacing = AppTheme.dimens(composer).buttonLetterSpacing
                    val lineHeight = AppTheme.dimens(composer).buttonLineHeight
                    val color = AppColors.disabled

                    // The semantics block is remembered per text value.
                    composer.startReplaceableGroup(-1418794182)
                    // For this kind, owner must be the String used as the semantics text.
                    val semanticsText = owner as String
                    val textChanged = composer.changed(semanticsText)
                    var semanticsBlock = composer.rememberedValue()
                    // The block is rebuilt only when the text changed or nothing is remembered
                    // yet, so recompositions with the same text reuse the same lambda instance.
                    if (textChanged || semanticsBlock === Composer.Empty) {
                        semanticsBlock = LabelSemanticsLambda(semanticsText, 0)
                        composer.updateRememberedValue(semanticsBlock)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val semanticsProperties = semanticsBlock as (SemanticsPropertyReceiver) -> Unit
                    composer.endReplaceableGroup()

                    Text(
                        label,
                        Modifier.semantics(false, semanticsProperties),
                        color,
                        textSize,
                        null, null, null,
                        letterSpacing,
                        null,
                        TextAlign.Center,
                        lineHeight,
                        0, false, 0, 0, null,
                        style,
                        composer, 384, 1572864, 63856
                    )
                }
            }
            1 -> {
                val campaignID = first as String
                // This kind expects a String campaign id first and a Boolean second.
                val checked = second as Boolean
                (owner as RewardsCallbacks).onCampaignChecked.invoke(campaignID, checked)
            }
            2 -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val label = UiHelpers.getStringResource(composer, R.string.add_to_cart)
                    val button = AppTypography.body
                    // The label uses the primary color when the reward is in stock and the
                    // disabled color otherwise.
                    val color = when  { (owner as CheckoutRewardItemUiModel).inStock -> AppColors.primary
                        else -> AppColors.disabled
                    }
                    val lineHeight = AppTheme.dimens(composer).labelLineHeight
                    Text(
                        label, null,
                        color, 0L,
                        null, null, null,
                        0L, null,
                        TextAlign.Center,
                        lineHeight,
                        0, false, 0, 0, null,
                        button,
                        composer, 0, 1572864, 63994
                    )
                }
            }
            else -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (owner as FaqFragment).SystemBarsColor(
                        AppColors.surface,
                        false,
                        composer,
                        566
                    )
                    // owner is a stable val, so after the cast above it is smart-cast to
                    // FaqFragment. ScreenContent then receives content built from
                    // FaqFragmentLambda with kind 2.
                    owner.ScreenContent(
                        ComposableLambdas.create(
                            2052750949,
                            composer,
                            FaqFragmentLambda(owner, 2)
                        ),
                        composer, 70
                    )
                }
            }
        }
    }

}
