/*
 * Composable content whose body is chosen by variant, with first, callback and second read as
 * different types per variant. Variant 0 remembers a P.R4_2 built from a content lambda, an action
 * and a scoped content lambda and hands it to E0.v0_2.b. Variant 1 draws a top bar through P.S.c
 * from AddressTopBarColors and a TopBarContentLambda. Any other variant remembers a
 * StateActionLambda as the click handler for SectionRenderer.renderSurfaceOverload with a
 * ContextLabelLambda label, and every variant may skip when Compose reports nothing changed.
 */
package app.location.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import android.content.Context
import com.welriro.welriro.android.app.ui.location.models.AddressTopBarColors
import handlers.StateActionLambda
import kotlin.jvm.internal.Lambda
import labels.ContextLabelLambda
import app.ui.compose.SectionRenderer
import app.dimens.AppThemeDimens as AppDimensions
import topbar.TopBarContentLambda

// Several composable content lambdas share this class; variant selects which body runs
class LocationContentLambda(
    @JvmField val variant: Int,
    callback: Function<*>,
    first: Any?,
    second: Any?
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Variant 0 reads this as a Function2, variant 1 as AddressTopBarColors, other variants as a
     * MutableState; a value of the wrong type for the variant throws ClassCastException on cast.
     */
    @JvmField val first: Any? = first
    /**
     * Cast to Function2 in variant 0 and to Function0 in the others.
     */
    @JvmField val callback: Function<*> = callback
    /**
     * A Function3 in variant 0, a Context in the others.
     */
    @JvmField val second: Any? = second

    override operator fun invoke(composerObject: Any?, changedFlags: Any?): Any? {
        when (this.variant) {
            0 -> {
                val composer = composerObject as Composer
                if (((changedFlags as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.layout.g_2.c(Modifier, 1.0f)
                    val composerImpl = composer as Composer
                    val content = this.first as Function2<*, *, *>
                    // The checks are joined with the non-lazy or, so changed runs for all three
                    // inputs on every pass and the composer's slot use stays the same each time.
                    val contentChanged = composerImpl.changed(content)
                    val action = this.callback as Function2<*, *, *>
                    val actionChanged = contentChanged or composerImpl.changed(action)
                    val scopedContent = this.second as Function3<*, *, *, *>
                    val anyChanged = actionChanged or composerImpl.changed(scopedContent)
                    var remembered = composerImpl.rememberedValue()
                    // The value is rebuilt when any input changed or the stored value is the
                    // Composer.Empty sentinel. It is then stored back with f0.
                    if (anyChanged || remembered == Composer.Empty) {
                        remembered = P.R4_2(content as ComposableLambda, action, scopedContent, 0)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    E0.v0_2.b(modifier, remembered as Function2<*, *, *>, composerImpl, 6, 0)
                }
                return Unit
            }
            1 -> {
                val composer = composerObject as Composer
                // This variant and the last test changedFlags with mask 0xb instead of 3; e.g.
                // flags 10 gives 2 under mask 3 but 10 under 0xb, so here it does not skip.
                if (((changedFlags as Number).toInt() and 0xb) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val colors = this.first as AddressTopBarColors
                    val topBarBgColor = colors.topBarBgColor.value.toLong()
                    val elevation = AppDimensions.current(composer).topBarElevation
                    // The top bar's inner content is a TopBarContentLambda over the same colors,
                    // with callback as its Function0 and second as its Context.
                    P.S.c(
                        androidx.compose.foundation.layout.g_2.d(Modifier, AppDimensions.current(composer).topBarHeight),
                        topBarBgColor, 0L, elevation, null,
                        composableLambda(composer, -1052304277, true, TopBarContentLambda(colors, this.callback as Function0<*>, this.second as Context)),
                        composer, 196608, 20
                    )
                }
                return Unit
            }
            else -> {
                val composer = composerObject as Composer
                if (((changedFlags as Number).toInt() and 0xb) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(83371607)
                    var remembered = composerImpl.rememberedValue()
                    // Created only when the slot is empty and never rebuilt, so a different
                    // MutableState or callback passed later is not seen while this group stays in
                    // composition.
                    if (remembered == Composer.Empty) {
                        remembered = StateActionLambda(this.first as MutableState, this.callback as Function0<*>, 6)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composerImpl.endReplaceGroup()
                    SectionRenderer.renderSurfaceOverload(
                        onClick, null, false, null, null, null,
                        composableLambda(composerImpl, -996844638, true, ContextLabelLambda(this.second as Context, 2)),
                        composerImpl, 805306374, 510
                    )
                }
                return Unit
            }
        }
    }
}
