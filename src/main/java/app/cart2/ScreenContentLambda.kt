package app.cart2

import androidx.compose.material.SnackbarHostState as Q3_2

/**
 * Dispatches on kind: 0 emits a Box holding two host states, and any other value shows two
 * optional strings.
 */
class ScreenContentLambda(
    val kind: Int,
    val firstArg: Any?,
    val secondArg: Any?,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val composer = p1 as U.o_2
                // The mask 0xb keeps the bits that are checked; a result of 2 with A() true calls
                // P() and emits nothing.
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as U.s_2).A()) {
                    (composer as U.s_2).P()
                } else {
                    val modifier = h0.m.b
                    val boxMeasurePolicy = E.v_2.e(h0.b_2.a, false)
                    val composerImpl = composer as U.s_2
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.o()
                    val materializedModifier = dc.k_2.Q(composer, modifier)
                    val nodeFactory = G0.o_2.b
                    // Emits the Box layout node
                    if (composerImpl.a !is U.f_2) {
                        A1.i_2.d0()
                        throw NullPointerException()
                    }
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.n(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    y0.c_2.x0(composer, boxMeasurePolicy, G0.o_2.g)
                    y0.c_2.x0(composer, localMap, G0.o_2.f)
                    val setCompositeKeyHash = G0.o_2.j
                    // The key hash is written only for a new node (O set) or when the stored K()
                    // differs from compositeKeyHash.
                    if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                        A.G_2.q(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    y0.c_2.x0(composer, materializedModifier, G0.o_2.d)
                    composerImpl.V(312562195)
                    val hostState = firstArg as Q3_2
                    val changed = composerImpl.h(hostState)
                    var onDismiss = composerImpl.K()
                    // onDismiss is rebuilt only if hostState changed or the slot still holds
                    // U.n_2.a; otherwise the cached one is reused.
                    if (changed || onDismiss === U.n_2.a) {
                        onDismiss = A.s1_2(hostState, 8)
                        composerImpl.f0(onDismiss)
                    }
                    composerImpl.s(false)
                    u6.f_2.m(hostState, null, null, onDismiss as () -> Unit, composer, 0, 6)
                    val secondHostState = secondArg as Q3_2
                    ld.a_2.s(
                        secondHostState,
                        null,
                        c0.d_2.c(-1859713828, composer, SnackbarContentLambda(secondHostState)),
                        composer,
                        384,
                        2,
                    )
                    // Closes the node that Z() opened above.
                    composerImpl.s(true)
                }
            }
            else -> {
                val composer = p1 as U.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as U.s_2).A()) {
                    (composer as U.s_2).P()
                } else {
                    val firstText = firstArg as String?
                    if (firstText != null) {
                        val secondText = secondArg as String?
                        if (secondText != null) {
                            dc.g_2.t(firstText, secondText, composer, 0)
                        }
                    }
                }
            }
        }
    }
}
