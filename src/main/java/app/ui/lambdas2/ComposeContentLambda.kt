package app.ui.lambdas2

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

/**
 * kind picks what is drawn. Kind 0 draws a banner with head as text and number as painter id.
 * Kinds 1, 2 and 3 and above hand head to actionIcon, LocationSheet and StoreDetails.
 */
internal class ComposeContentLambda(
    private val number: Int,
    private val kind: Int,
    private val head: Any?
) : (Any?, Any?) -> Unit {

    /**
     * Text-only form for kind 0 with the full-menu drawable; the banner casts head to String, so
     * text must not be null when it is drawn.
     */
    constructor(text: String?) : this(R.drawable.ic_my_items_full_menu, 0, text)

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val composer = p1 as U.o_2
                // Only when the changed bits masked with 0xb equal 2 and A() is true is P() called
                // instead of drawing.
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as U.s_2).A()) {
                    composer.P()
                } else {
                    val adaText = Ib.K_2.d0(composer, R.string.ada_text_format)
                    val modifier = h0.m.b
                    val mergedModifier = N0.l.b(modifier, true, SemanticsLambdas.mergedBanner)
                    val composerImpl = composer as U.s_2
                    composerImpl.V(337162201)
                    val adaTextChanged = composerImpl.h(adaText)
                    val text = head as String
                    // The remembered ContentDescriptionLambda is rebuilt when adaText or the text
                    // changed, or when K() returns U.n_2.a; otherwise the stored one is reused.
                    val invalid = adaTextChanged or composerImpl.h(text)
                    var remembered = composerImpl.K()
                    if (invalid || remembered === U.n_2.a) {
                        remembered = ContentDescriptionLambda(1, adaText, text)
                        composerImpl.f0(remembered)
                    }
                    val describe = remembered as (Any?) -> Unit
                    composerImpl.s(false)
                    val describedModifier = N0.l.a(mergedModifier, describe)
                    val measurePolicy = E.v_2.e(h0.b_2.a, false)
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.o()
                    val materialized = dc.k_2.Q(composerImpl, describedModifier)
                    val constructor = G0.o_2.b
                    // composerImpl.a must be a U.f_2; any other value ends in A1.i_2.d0() and a
                    // NullPointerException before anything is emitted.
                    if (composerImpl.a !is U.f_2) {
                        A1.i_2.d0()
                        throw NullPointerException()
                    }
                    // Emits the box layout node and sets its measure policy, locals and modifier
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.n(constructor)
                    } else {
                        composerImpl.i0()
                    }
                    y0.c_2.x0(composerImpl, measurePolicy, G0.o_2.g)
                    y0.c_2.x0(composerImpl, localMap, G0.o_2.f)
                    val setKeyHash = G0.o_2.j
                    // A.G_2.q runs only when O is true or K() differs from keyHash.
                    if (composerImpl.O || composerImpl.K() != keyHash) {
                        A.G_2.q(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    y0.c_2.x0(composerImpl, materialized, G0.o_2.d)
                    val boxScope = androidx.compose.foundation.layout.c_2.a
                    val fillModifier = androidx.compose.foundation.layout.g_2.c
                    Y5.c_2.u(
                        painterFor(number, composerImpl, 0), null, fillModifier, null, E0.o_2.a, 0.0f, null,
                        composerImpl, 25016, 104
                    )
                    val textModifier = boxScope.a(
                        androidx.compose.foundation.layout.g_2.o(
                            androidx.compose.foundation.layout.f_2.j(
                                modifier, Dimens.current(composerImpl).bannerTextStartPadding, 0.0f, 0.0f, 0.0f, 14
                            ),
                            Dimens.current(composerImpl).bannerTextWidth
                        ),
                        h0.b_2.d
                    )
                    val style = AppTypography.bannerTextStyle
                    val lineHeight = Dimens.current(composerImpl).bannerLineHeight
                    val color = o0.w_2.f
                    P.G5_2.b(
                        head as String, textModifier, color, 0L, null, null, null, 0L, null, null, lineHeight, 0,
                        false, 0, 0, null, style, composerImpl, 384, 1572864, 64504
                    )
                    // Pairs with Z(); the image and text are emitted between the two calls, so
                    // moving them past this line takes them out of the box.
                    composerImpl.s(true)
                }
            }

            1 -> {
                val actionItem = head as ActionItem
                val composer = p1 as U.o_2
                // number or 1 sets the lowest bit before U.V_2.k, so 6 becomes 7; here number is
                // not a drawable id.
                actionIcon(actionItem, composer, U.V_2.k(number or 1))
            }

            2 -> {
                val locationBottomSheetContentDto = head as LocationBottomSheetContentDto
                val composer = p1 as U.o_2
                LocationSheet(locationBottomSheetContentDto, composer, U.V_2.k(number or 1))
            }

            else -> {
                val locationDetails = head as LocationDetails
                val composer = p1 as U.o_2
                StoreDetails(locationDetails, composer, U.V_2.k(number or 1))
            }
        }
    }
}
