/*
 * Renders one of four composable contents chosen by kind, and takes the Composer from p1. Kind 0
 * draws a banner: the image for the drawable id in number fills a box and is cropped to it, and
 * head is drawn as text on top of it. An accessibility description is remembered from that text.
 * Kinds 1 and 2 cast head to ActionItem or LocationBottomSheetContentDto and call actionIcon or
 * LocationSheet. Any other kind casts head to LocationDetails and calls StoreDetails. Only kind 0
 * reads p2.
 */
package app.ui.lambdas2

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import runtime.ComposeUtils.updateChangedFlags
import app.menu.ui.painterFor
import app.ui.actionmodels.ActionItem
import app.ui.actions.actionIcon
import app.ui.location.details.StoreDetails
import app.ui.location.sheet.LocationSheet
import app.dimens.AppTypography
import app.dimens.AppThemeDimens as Dimens
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.location.models.LocationBottomSheetContentDto
import com.welriro.welriro.android.app.ui.location.models.LocationDetails
import androidx.compose.ui.layout.ContentScale

/**
 * kind picks the branch in invoke. For kind 0, number is a drawable id; for the other kinds it is
 * the base of the changed flags. head is the banner text or the model passed on.
 */
internal class ComposeContentLambda(
    private val number: Int,
    private val kind: Int,
    private val head: Any?
) : (Any?, Any?) -> Unit {

    /**
     * Builds a kind 0 banner fixed to the ic_my_items_full_menu drawable. The text must be
     * non-null by the time invoke casts head to String.
     */
    constructor(text: String?) : this(R.drawable.ic_my_items_full_menu, 0, text)

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                // Skips only when the flags masked with 0xb equal 2 and the composer is skipping.
                // For example, 2 or 6 may skip, but 3 never does.
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val adaText = Ib.K_2.d0(composer, R.string.ada_text_format)
                    val modifier = Modifier
                    val mergedModifier = N0.l.b(modifier, true, SemanticsLambdas.mergedBanner)
                    val composerImpl = composer as Composer
                    // This group key is paired with the endReplaceGroup call below, so the
                    // remembered description keeps its own slot.
                    composerImpl.startReplaceGroup(337162201)
                    val adaTextChanged = composerImpl.changed(adaText)
                    val text = head as String
                    // The remembered ContentDescriptionLambda is rebuilt when adaText or the text
                    // changed, or when K() returns Composer.Empty; otherwise the stored one is reused.
                    val invalid = adaTextChanged or composerImpl.changed(text)
                    var remembered = composerImpl.rememberedValue()
                    if (invalid || remembered === Composer.Empty) {
                        remembered = ContentDescriptionLambda(1, adaText, text)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val describe = remembered as (Any?) -> Unit
                    composerImpl.endReplaceGroup()
                    // describedModifier combines the merged modifier with the remembered lambda,
                    // and it becomes the box's modifier below.
                    val describedModifier = N0.l.a(mergedModifier, describe)
                    val measurePolicy = E.v_2.e(Alignment.TopStart, false)
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = dc.k_2.Q(composerImpl, describedModifier)
                    val constructor = G0.o_2.b
                    // If the applier is not an Applier, emission stops with a NullPointerException
                    // before any node is started.
                    if (composerImpl.applier !is Applier<*>) {
                        A1.i_2.d0()
                        throw NullPointerException()
                    }
                    // Emits the box layout node and sets its measure policy, locals and modifier
                    composerImpl.startReusableNode()
                    // The first composition creates the node from constructor; later passes reuse
                    // the node already in the slot table.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    y0.c_2.x0(composerImpl, measurePolicy, G0.o_2.g)
                    y0.c_2.x0(composerImpl, localMap, G0.o_2.f)
                    val setKeyHash = G0.o_2.j
                    // The key hash is written only on insert or when it differs from the
                    // remembered value, so an unchanged hash is not applied again.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        composerImpl.updateRememberedValue(keyHash); composerImpl.apply(keyHash, setKeyHash)
                    }
                    y0.c_2.x0(composerImpl, materialized, G0.o_2.d)
                    val boxScope = androidx.compose.foundation.layout.c_2.a
                    val fillModifier = androidx.compose.foundation.layout.g_2.c
                    // The image is emitted before the text, so the text is drawn over the cropped
                    // image.
                    Y5.c_2.u(
                        painterFor(number, composerImpl, 0), null, fillModifier, null, ContentScale.Crop, 0.0f, null,
                        composerImpl, 25016, 104
                    )
                    // The text sits bannerTextStartPadding in from the start edge, is
                    // bannerTextWidth wide and is centred vertically.
                    val textModifier = boxScope.a(
                        androidx.compose.foundation.layout.g_2.o(
                            androidx.compose.foundation.layout.f_2.j(
                                modifier, Dimens.current(composerImpl).bannerTextStartPadding, 0.0f, 0.0f, 0.0f, 14
                            ),
                            Dimens.current(composerImpl).bannerTextWidth
                        ),
                        Alignment.CenterStart
                    )
                    val style = AppTypography.bannerTextStyle
                    val lineHeight = Dimens.current(composerImpl).bannerLineHeight
                    val color = o0.w_2.f
                    P.G5_2.b(
                        head as String, textModifier, color, 0L, null, null, null, 0L, null, null, lineHeight, 0,
                        false, 0, 0, null, style, composerImpl, 384, 1572864, 64504
                    )
                    // Closes the node opened by startReusableNode.
                    composerImpl.endNode()
                }
            }

            1 -> {
                val actionItem = head as ActionItem
                val composer = p1 as Composer
                // Kinds 1, 2 and 3 set the lowest bit of number before updateChangedFlags, so
                // number 6 becomes 7. These kinds ignore p2.
                actionIcon(actionItem, composer, updateChangedFlags(number or 1))
            }

            2 -> {
                val locationBottomSheetContentDto = head as LocationBottomSheetContentDto
                val composer = p1 as Composer
                LocationSheet(locationBottomSheetContentDto, composer, updateChangedFlags(number or 1))
            }

            else -> {
                // Any kind other than 0, 1 or 2 lands here, so head must be a LocationDetails.
                val locationDetails = head as LocationDetails
                val composer = p1 as Composer
                StoreDetails(locationDetails, composer, updateChangedFlags(number or 1))
            }
        }
    }
}
