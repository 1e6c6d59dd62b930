/*
 * Supplies composable bodies whose two arguments are the Composer and the changed flags, with
 * `kind` choosing the body. Each branch first tests the low two bits of the flags: when they equal
 * 2 and the composer is skipping, it calls skipToGroupEnd and runs nothing. Kind 0 remembers its
 * callbacks in replace groups with fixed keys, reads state from the activity's i(), and hands the
 * sheet state, dismiss callback and content to D_2.r. Kind 1 remembers one callback for a view
 * model. Other kinds call the wrapped content directly.
 */
package app.selmenix

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import com.stripe.android.customersheet.CustomerSheetActivity

// Composable bodies taking (composer, changed flags); `kind` selects the body.
class ComposeContentLambda(
    private val target: Any,
    private val kind: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        val empty = Composer.Empty
        val result = Unit
        when (kind) {
            0 -> {
                // Flags 6 have low bits 2, so a skipping composer jumps to the group end. Flags 1,
                // or any composer that is not skipping, run the body.
                if (((p1 as Number).toInt() and 3) != 2 || !(p0 as Composer).skipping) {
                    val composer = p0 as Composer
                    composer.startReplaceGroup(-1294835918)
                    val activity = target as CustomerSheetActivity
                    val changed = composer.changedInstance(activity)
                    var nothing = composer.rememberedValue()
                    // The callback is rebuilt only when j(activity) reports a change or K() gives
                    // back Composer.Empty. Otherwise the earlier instance is reused.
                    if (changed || nothing == empty) {
                        nothing = ValueChangeCallback(activity, 0)
                        composer.updateRememberedValue(nothing)
                    }
                    val callback = nothing as Function1<Any?, Any?>
                    composer.endReplaceGroup()
                    // sheetState comes from A0.r_2.Q with the remembered callback. It later serves
                    // as a key for the collector and as the first argument to D_2.r.
                    val sheetState = A0.r_2.Q(callback, composer, 1)
                    Y5.l.d0(activity.i().viewState, composer, 0)
                    val stateState = Y5.l.d0(activity.i().result, composer, 0)
                    val sheetResult = stateState.value as SelmeNixResult?
                    composer.startReplaceGroup(-1294821747)
                    // The non-short-circuit `or` runs all three changed checks on every pass, so
                    // each keeps its slot in the composer even when an earlier check is already
                    // true.
                    val shouldRecreate = composer.changed(stateState) or composer.changedInstance(sheetState) or composer.changedInstance(activity)
                    var nothing2 = composer.rememberedValue()
                    if (shouldRecreate || nothing2 == empty) {
                        // The collector is rebuilt when the result state, sheet state or activity
                        // changes, so it holds the current three.
                        nothing2 = SelmeNixStateCollector(stateState, sheetState, activity)
                        composer.updateRememberedValue(nothing2)
                    }
                    val stateCollector = nothing2 as suspend (kotlinx.coroutines.CoroutineScope) -> Unit
                    composer.endReplaceGroup()
                    // Passes the current result and the collector to U.V_2.e. The collector does
                    // nothing until the result state holds a non-null value.
                    U.V_2.e(composer, sheetResult, stateCollector)
                    composer.startReplaceGroup(-1294815040)
                    val shouldRecreate2 = composer.changedInstance(activity)
                    var nothing3 = composer.rememberedValue()
                    if (shouldRecreate2 || nothing3 == empty) {
                        nothing3 = BackCallback(activity, 0)
                        composer.updateRememberedValue(nothing3)
                    }
                    val onBack = nothing3 as Function0<Unit>
                    composer.endReplaceGroup()
                    kotlin.jvm.internal.D_2.e(false, onBack, composer, 0, 1)
                    composer.startReplaceGroup(-1294807742)
                    val shouldRecreate3 = composer.changedInstance(activity)
                    var nothing4 = composer.rememberedValue()
                    if (shouldRecreate3 || nothing4 == empty) {
                        // Kind 0 of ActionThunk sends DismissAction through the activity's i()
                        // when invoked.
                        nothing4 = ActionThunk(activity, 0)
                        composer.updateRememberedValue(nothing4)
                    }
                    val onDismiss = nothing4 as Function0<Unit>
                    composer.endReplaceGroup()
                    kotlin.jvm.internal.D_2.r(
                        sheetState, null, onDismiss,
                        composableLambda(composer, 1927642793, true, SelmeNixContent(activity)),
                        composer, 3080
                    )
                    return result
                }
                (p0 as Composer).skipToGroupEnd()
                return result
            }
            1 -> {
                if (((p1 as Number).toInt() and 3) != 2 || !(p0 as Composer).skipping) {
                    val composer = p0 as Composer
                    composer.startReplaceGroup(-1598003644)
                    val viewModel = target as M9.V_2
                    val changed = composer.changedInstance(viewModel)
                    var nothing = composer.rememberedValue()
                    if (changed || nothing == empty) {
                        // K8.a_2 is built with the view model and 1. It is rebuilt only when the
                        // view model instance changes or nothing was stored yet.
                        nothing = K8.a_2(viewModel, 1)
                        composer.updateRememberedValue(nothing)
                    }
                    val callback = nothing as Function0<Unit>
                    composer.endReplaceGroup()
                    u6.i_2.a(false, callback, composer, 6)
                    return result
                }
                (p0 as Composer).skipToGroupEnd()
                return result
            }
            else -> {
                if (((p1 as Number).toInt() and 3) != 2 || !(p0 as Composer).skipping) {
                    val content = target as Function2<Any?, Any?, Any?>
                    // Forwards the same composer but passes changed flags 0 instead of p1.
                    content.invoke(p0, 0)
                    return result
                }
                (p0 as Composer).skipToGroupEnd()
                return result
            }
        }
    }
}
