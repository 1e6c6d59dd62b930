/*
 * One class serves three arity-three callbacks. The type of captured depends on the variant: a
 * State for 0, a TierDataUIModel for 1 and an OrderHistoryFragment otherwise. The three parameters
 * are cast to whatever that branch needs, so a mismatched variant and captured pair throws
 * ClassCastException. Variant 1 builds its column node by hand: it opens a reusable node, creates
 * or reuses it, passes the measure policy, the composition locals and the modifier to y0.c_2.x0,
 * composes the children and closes the node with endNode.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.f_2
import androidx.compose.foundation.layout.g_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.common.MenuItem
import app.dimens.AppColors
import app.dimens.AppTheme
import app.dimens.AppTypography
import app.layout.Spacers
import app.location.LocationComposables
import rewards.TierDataUIModel
import app.ui.compose7.ComposeHelpers
import app.ui.state.ComposeNodeFactory
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.location.models.LocationDetails
import com.welriro.welriro.android.app.ui.reorder.fragments.OrderHistoryFragment
import com.welriro.welriro.android.app.util.ImageWithShimmerAndPlaceholder
import java.util.Locale
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.layout.ContentScale

/**
 * Shared body of three lambdas: [variant] 0 shows the confetti message, 1 renders a reward tier item
 * and any other value applies a location change to the order history fragment.
 */
class RewardSectionLambda(
    val captured: Any?,
    val variant: Int
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (variant) {
            // Only p2 is used here, and it must be the Composer.
            0 -> {
                val composer = p2 as Composer
                // The current value of the State becomes the single format argument. Uppercasing
                // with Locale.ROOT keeps the result independent of the device locale's casing
                // rules.
                val confettiMessage = Ib.K_2.c0(
                    R.string.reward_user_confetti,
                    arrayOf((captured as State<*>).value),
                    composer
                ).uppercase(Locale.ROOT)
                val labelStyle = AppTypography.labelStyle
                // The primary text colour, TextAlign.Center and labelStyle are passed along with
                // the text; the trailing integers are passed as given.
                P.G5_2.b(
                    confettiMessage, null, AppColors.primaryText, 0L, null, null, null, 0L, null, TextAlign.Center,
                    0L, 0, false, 0, 0, null, labelStyle, composer, 384, 1572864, 65018
                )
            }
            1 -> {
                val composer = p2 as Composer
                // In this variant p3 carries the change mask as a Number. Masked by 0x51 it must
                // be 16, for example 16 or 18, to take the skip path.
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Every modifier chain below starts from the empty Modifier companion.
                    val modifier = Modifier
                    val columnModifier = f_2.f(modifier, AppTheme.getDimens(composer).contentPadding)
                    val horizontalAlignment = Alignment.CenterHorizontally
                    val measurePolicy = E.E_2.a(Arrangement.Top, horizontalAlignment, composer, 48)
                    val composerImpl = composer as Composer
                    val compositeKeyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materializedModifier = ComposeHelpers.materializeModifier(composer, columnModifier)
                    val nodeFactory = G0.o_2.b
                    // When the applier is not an Applier, invalidApplier is called, and then the
                    // node is opened anyway.
                    if (composerImpl.applier !is Applier<*>) {
                        LocationComposables.invalidApplier()
                    }
                    // This call pairs with the endNode at the end of the branch; the children
                    // composed in between belong to this node.
                    composerImpl.startReusableNode()
                    // A node is created from nodeFactory during insertion; on recomposition the
                    // existing node is reused instead.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    y0.c_2.x0(composer, measurePolicy, G0.o_2.g)
                    y0.c_2.x0(composer, localMap, G0.o_2.f)
                    val setCompositeKeyHash = G0.o_2.j
                    // The key hash is reapplied when the node is new or when the remembered value
                    // differs from the current compoundKeyHash.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        ComposeNodeFactory.updateCompositeKeyHash(
                            compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash
                        )
                    }
                    y0.c_2.x0(composer, materializedModifier, G0.o_2.d)
                    Spacers.ColumnSpacer(composer, g_2.d(modifier, AppTheme.getDimens(composer).sectionSpacing))
                    // In this variant captured must be a TierDataUIModel.
                    val tierData = captured as TierDataUIModel
                    val heading = tierData.heading
                    // The optional heading is wrapped in a replace group with a fixed key, which
                    // keeps its conditional call inside its own group.
                    composerImpl.startReplaceGroup(1903740816)
                    if (heading != null) {
                        val headingStyle = AppTypography.headingStyle
                        val accentColor = AppColors.accentText
                        P.G5_2.b(
                            heading, f_2.f(modifier, AppTheme.getDimens(composer).textPadding), accentColor, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headingStyle, composer,
                            384, 1572864, 65528
                        )
                    }
                    composerImpl.endReplaceGroup()
                    // label has no null check and is uppercased with Locale.ROOT, just like the
                    // confetti text.
                    val label = tierData.label.uppercase(Locale.ROOT)
                    val labelStyle = AppTypography.labelStyle
                    val accentColor = AppColors.accentText
                    P.G5_2.b(
                        label, f_2.f(modifier, AppTheme.getDimens(composer).textPadding), accentColor, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 384, 1572864,
                        65528
                    )
                    val imageModifier = g_2.l(modifier, AppTheme.getDimens(composer).rewardImageSize)
                    val contentScale = ContentScale.Crop
                    // The image gets imageUrl, a modifier sized from rewardImageSize,
                    // ContentScale.Crop and ic_reward_placeholder.
                    ImageWithShimmerAndPlaceholder(
                        tierData.imageUrl, imageModifier, contentScale, R.drawable.ic_reward_placeholder, composer,
                        384, 0
                    )
                    val bodyStyle = AppTypography.bodyStyle
                    val primaryColor = AppColors.primaryText
                    val descriptionModifier = f_2.f(modifier, AppTheme.getDimens(composer).contentPadding)
                    // Unlike the other text calls, this one passes 3 instead of 0 and different
                    // trailing masks (1575936, 56824).
                    P.G5_2.b(
                        tierData.description, descriptionModifier, primaryColor, 0L, null, null, null, 0L, null,
                        TextAlign.Center, 0L, 0, false, 3, 0, null, bodyStyle, composer, 384, 1575936, 56824
                    )
                    // The optional footnote gets its own replace group, just as the heading does.
                    composerImpl.startReplaceGroup(1903780636)
                    val footnote = tierData.footnote
                    if (footnote != null) {
                        P.G5_2.b(
                            footnote, null, AppColors.secondaryText, 0L, null, null, null, 0L, null,
                            TextAlign.Center, 0L, 0, false, 0, 0, null, bodyStyle, composer, 384, 1572864, 65018
                        )
                    }
                    composerImpl.endReplaceGroup()
                    // The column ends with a dividerSpacing spacer, a MenuItem.Separator and a
                    // sectionSpacing spacer, and endNode then closes the node opened above.
                    Spacers.ColumnSpacer(composer, g_2.d(modifier, AppTheme.getDimens(composer).dividerSpacing))
                    MenuItem.Separator(g_2.c(g_2.d(modifier, 1f), 1.0f), 0L, 0.0f, 0.0f, composer, 6, 14)
                    Spacers.ColumnSpacer(composer, g_2.d(modifier, AppTheme.getDimens(composer).sectionSpacing))
                    composerImpl.endNode()
                }
            }
            else -> {
                // This location branch reads p1 as a LocationDetails that may be null, p2 as the
                // delivery mode and p3 as the address-changed flag.
                val details = p1 as LocationDetails?
                val deliveryMode = p2 as Boolean
                val addressChanged = p3 as Boolean
                val fragment = captured as OrderHistoryFragment
                // The mode and the address flag are set before the location, and the sheet is
                // hidden last, after all three values are in place.
                fragment.viewModel.setDeliveryMode(deliveryMode)
                fragment.viewModel.setAddressChanged(addressChanged)
                fragment.viewModel.setSelectedLocation(details)
                fragment.setLocationSheetVisible(false)
            }
        }
    }
}
