package app.location.compose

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
    @JvmField val first: Any? = first
    @JvmField val callback: Function<*> = callback
    @JvmField val second: Any? = second

    /**
     * Every variant takes the same argument shapes. Each one casts first, callback and second to
     * its own types, so the wrong variant throws ClassCastException.
     */
    override operator fun invoke(composerObject: Any?, changedFlags: Any?): Any? {
        when (this.variant) {
            0 -> {
                val composer = composerObject as U.o_2
                // The body is skipped only when the low two bits equal 2 and A() is true. Flags 6
                // give 2 and can skip; flags 3 give 3 and always run the body.
                if (((changedFlags as Number).toInt() and 3) == 2 && (composer as U.s_2).A()) {
                    composer.P()
                } else {
                    val modifier = androidx.compose.foundation.layout.g_2.c(h0.m.b, 1.0f)
                    val composerImpl = composer as U.s_2
                    val content = this.first as Function2<*, *, *>
                    val contentChanged = composerImpl.h(content)
                    val action = this.callback as Function2<*, *, *>
                    // This uses non-short-circuit or, so h() runs for all three inputs even after
                    // one reports a change. Using || would skip the later calls.
                    val actionChanged = contentChanged or composerImpl.h(action)
                    val scopedContent = this.second as Function3<*, *, *, *>
                    val anyChanged = actionChanged or composerImpl.h(scopedContent)
                    var remembered = composerImpl.K()
                    // The value is rebuilt when any input changed or the stored value is the
                    // U.n_2.a sentinel. It is then stored back with f0.
                    if (anyChanged || remembered == U.n_2.a) {
                        remembered = P.R4_2(content as c0.c_2, action, scopedContent, 0)
                        composerImpl.f0(remembered)
                    }
                    E0.v0_2.b(modifier, remembered as Function2<*, *, *>, composerImpl, 6, 0)
                }
                return Unit
            }
            1 -> {
                val composer = composerObject as U.o_2
                // Mask 0xb also tests bit 3. Flags 2 can skip, but flags 10 give 10 and always run
                // the body.
                if (((changedFlags as Number).toInt() and 0xb) == 2 && (composer as U.s_2).A()) {
                    composer.P()
                } else {
                    val colors = this.first as AddressTopBarColors
                    val topBarBgColor = colors.topBarBgColor.value.toLong()
                    val elevation = AppDimensions.current(composer).topBarElevation
                    P.S.c(
                        androidx.compose.foundation.layout.g_2.d(h0.m.b, AppDimensions.current(composer).topBarHeight),
                        topBarBgColor, 0L, elevation, null,
                        c0.d_2.c(-1052304277, composer, TopBarContentLambda(colors, this.callback as Function0<*>, this.second as Context)),
                        composer, 196608, 20
                    )
                }
                return Unit
            }
            else -> {
                val composer = composerObject as U.o_2
                if (((changedFlags as Number).toInt() and 0xb) == 2 && (composer as U.s_2).A()) {
                    composer.P()
                } else {
                    val composerImpl = composer as U.s_2
                    composerImpl.V(83371607)
                    var remembered = composerImpl.K()
                    // The lambda is built only when the sentinel is read. Later values of first or
                    // callback do not replace the stored lambda.
                    if (remembered == U.n_2.a) {
                        remembered = StateActionLambda(this.first as U.m0_2, this.callback as Function0<*>, 6)
                        composerImpl.f0(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    // This closes the group opened by V(83371607), so the pair stays balanced on
                    // every path.
                    composerImpl.s(false)
                    SectionRenderer.renderSurfaceOverload(
                        onClick, null, false, null, null, null,
                        c0.d_2.c(-996844638, composerImpl, ContextLabelLambda(this.second as Context, 2)),
                        composerImpl, 805306374, 510
                    )
                }
                return Unit
            }
        }
    }
}
