package app.selmenix

import com.stripe.android.customersheet.CustomerSheetActivity

// Composable bodies taking (composer, changed flags); `kind` selects the body.
class ComposeContentLambda(
    private val target: Any,
    private val kind: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        val empty = U.n_2.a
        val result = Unit
        when (kind) {
            0 -> {
                // The body is skipped via P() only when the low two bits of the flags equal 2 and
                // A() also returns true. Otherwise the full body runs.
                if (((p1 as Number).toInt() and 3) != 2 || !(p0 as U.s_2).A()) {
                    val composer = p0 as U.s_2
                    // Every V call below is followed by s(false) before the next V, so keep them
                    // paired when adding steps.
                    composer.V(-1294835918)
                    val activity = target as CustomerSheetActivity
                    val changed = composer.j(activity)
                    var nothing = composer.K()
                    // The callback is rebuilt only when j(activity) reports a change or K() gives
                    // back U.n_2.a. Otherwise the earlier instance is reused.
                    if (changed || nothing == empty) {
                        nothing = ValueChangeCallback(activity, 0)
                        composer.f0(nothing)
                    }
                    val callback = nothing as Function1<Any?, Any?>
                    composer.s(false)
                    val sheetState = A0.r_2.Q(callback, composer, 1)
                    // Both flows are passed to the same helper. Only the result's state is read
                    // below.
                    Y5.l.d0(activity.i().viewState, composer, 0)
                    val stateState = Y5.l.d0(activity.i().result, composer, 0)
                    val sheetResult = stateState.value as SelmeNixResult?
                    composer.V(-1294821747)
                    // Uses non-short-circuit or, so all three checks run on every pass.
                    val shouldRecreate = composer.h(stateState) or composer.j(sheetState) or composer.j(activity)
                    var nothing2 = composer.K()
                    if (shouldRecreate || nothing2 == empty) {
                        // The collector holds the state object rather than a snapshot, so it reads
                        // the latest value when it runs.
                        nothing2 = SelmeNixStateCollector(stateState, sheetState, activity)
                        composer.f0(nothing2)
                    }
                    val stateCollector = nothing2 as suspend (kotlinx.coroutines.CoroutineScope) -> Unit
                    composer.s(false)
                    U.V_2.e(composer, sheetResult, stateCollector)
                    composer.V(-1294815040)
                    val shouldRecreate2 = composer.j(activity)
                    var nothing3 = composer.K()
                    if (shouldRecreate2 || nothing3 == empty) {
                        nothing3 = BackCallback(activity, 0)
                        composer.f0(nothing3)
                    }
                    val onBack = nothing3 as Function0<Unit>
                    composer.s(false)
                    // Back handling is routed to BackCallback, while dismissal uses ActionThunk
                    // kind 0.
                    kotlin.jvm.internal.D_2.e(false, onBack, composer, 0, 1)
                    composer.V(-1294807742)
                    val shouldRecreate3 = composer.j(activity)
                    var nothing4 = composer.K()
                    if (shouldRecreate3 || nothing4 == empty) {
                        nothing4 = ActionThunk(activity, 0)
                        composer.f0(nothing4)
                    }
                    val onDismiss = nothing4 as Function0<Unit>
                    composer.s(false)
                    // Sheet content is wrapped with its own key, so the content's lambda is kept
                    // apart from this body.
                    kotlin.jvm.internal.D_2.r(
                        sheetState, null, onDismiss,
                        c0.d_2.c(1927642793, composer, SelmeNixContent(activity)),
                        composer, 3080
                    )
                    return result
                }
                (p0 as U.s_2).P()
                return result
            }
            1 -> {
                if (((p1 as Number).toInt() and 3) != 2 || !(p0 as U.s_2).A()) {
                    val composer = p0 as U.s_2
                    composer.V(-1598003644)
                    // Kind 1 expects an M9.V_2 target, and a different type fails the cast.
                    val viewModel = target as M9.V_2
                    val changed = composer.j(viewModel)
                    var nothing = composer.K()
                    if (changed || nothing == empty) {
                        nothing = K8.a_2(viewModel, 1)
                        composer.f0(nothing)
                    }
                    val callback = nothing as Function0<Unit>
                    composer.s(false)
                    u6.i_2.a(false, callback, composer, 6)
                    return result
                }
                (p0 as U.s_2).P()
                return result
            }
            else -> {
                if (((p1 as Number).toInt() and 3) != 2 || !(p0 as U.s_2).A()) {
                    val content = target as Function2<Any?, Any?, Any?>
                    // The wrapped content is called with flags 0, not with p1.
                    content.invoke(p0, 0)
                    return result
                }
                (p0 as U.s_2).P()
                return result
            }
        }
    }
}
