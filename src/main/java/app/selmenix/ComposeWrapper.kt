package app.selmenix

import U.W0_2
import com.stripe.android.customersheet.CustomerSheetActivity

// Composable wrappers taking (composer, changed flags); `kind` selects the wrapper.
class ComposeWrapper(
    private val target: Any,
    private val kind: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p0 as U.o_2
                // The skip test matches ComposeContentLambda: low bits equal to 2 together with
                // A() skip the body.
                if (((p1 as Number).toInt() and 3) == 2 && (composer as U.s_2).A()) {
                    (composer as U.s_2).P()
                    return Unit
                }
                Fa.t_2.a(
                    null, null, null,
                    c0.d_2.c(-295136510, composer, ComposeContentLambda(target as CustomerSheetActivity, 0)),
                    composer, 3072, 7
                )
                return Unit
            }
            1 -> {
                val composer = p0 as U.o_2
                if (((p1 as Number).toInt() and 3) == 2 && (composer as U.s_2).A()) {
                    (composer as U.s_2).P()
                    return Unit
                }
                val composerImpl = composer as U.s_2
                composerImpl.W(-483455358)
                val modifier = h0.m.b
                val policy = E.E_2.a(E.p_2.c, h0.b_2.m, composerImpl, 0)
                composerImpl.W(-1323940314)
                val keyHash = composerImpl.P
                val localMap = composerImpl.o()
                val factory = G0.o_2.b
                val materialized = R4.f_2.R(modifier)
                // Throws after A1.i_2.d0() when the composer's applier is not a U.f_2, so the node
                // is never created on another applier.
                if (composerImpl.a !is U.f_2) {
                    A1.i_2.d0()
                    throw NullPointerException()
                }
                composerImpl.Z()
                // When O is true a new node is made with the factory. Otherwise i0() is used.
                if (composerImpl.O) {
                    composerImpl.n(factory)
                } else {
                    composerImpl.i0()
                }
                y0.c_2.x0(composerImpl, policy, G0.o_2.g)
                y0.c_2.x0(composerImpl, localMap, G0.o_2.f)
                val keySetter = G0.o_2.j
                // The key hash is written only when O is true or K() differs from keyHash.
                if (composerImpl.O || composerImpl.K() != keyHash) {
                    A.G_2.q(keyHash, composerImpl, keyHash, keySetter)
                }
                A.D_2.l(0, materialized, W0_2(composerImpl), composerImpl, 2058660585)
                val content = target as Function2<Any?, Any?, Any?>
                content.invoke(composerImpl, 0)
                // These four calls close what was opened above, so keep their order and count in
                // step with any change to the openings.
                composerImpl.s(false)
                composerImpl.s(true)
                composerImpl.s(false)
                composerImpl.s(false)
                return Unit
            }
            else -> {
                val composer = p0 as U.o_2
                if (((p1 as Number).toInt() and 3) == 2 && (composer as U.s_2).A()) {
                    (composer as U.s_2).P()
                    return Unit
                }
                // Builds the modifier from h0.m.b with 8.0f as the only explicit non-zero value.
                val modifier = androidx.compose.foundation.layout.f_2.j(h0.m.b, 0.0f, 0.0f, 0.0f, 8.0f, 7)
                (target as V9.w_2).D(composer, modifier)
                return Unit
            }
        }
    }
}
