package app.menu.ui

import E.P0_2
import Ib.K_2
import N4.C1_2
import N4.L2_2
import P.G5_2
import U.s_2
import android.graphics.PorterDuffColorFilter
import android.os.Build
import com.welriro.welriro.android.app.R
import app.ui.composables.M_2
import H0.a
import U.A
import U.a
import U.s
import U.K
import U.O
import U.P
import U.V
import U.X
import U.Z
import U.f
import U.f0
import U.h
import U.i
import U.i0
import U.j
import U.m
import U.n
import U.o
import U.u
import U.d

/** The state types the moved rows name (the merged file aliases MutableState as u0_2). */
private typealias u0_2 = androidx.compose.runtime.MutableState<*>

/**
 * The payment detail screen's rows, moved here from the merged companion of `CheckoutComposables.kt`
 * (which stays out of the build) so that they build: the default-payment option and the delete row.
 */
object PaymentDetailComposables {

    @JvmStatic
    fun DefaultPaymentOption(
        showCheckbox: Boolean,
        isDefaultState: u0_2,
        onDefaultCheckedChange: B.f_2?,
        composer: U.o_2,
        changed: Int
    ) {
        val composerImpl = composer as s_2
        composerImpl.X(-470318276)
        var dirty: Int
        // A caller that already set bits in this slot is trusted, and the composer is asked
        // only when the slot is 0. The same holds for every slot below.
        if ((changed and 0xe) == 0) {
            dirty = (if (composerImpl.i(showCheckbox)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or if (composerImpl.h(isDefaultState)) 32 else 16
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or if (composerImpl.j(onDefaultCheckedChange)) 256 else 128
        }
        // Each parameter owns a three-bit slot in dirty: 4 when the composer reports a change,
        // 2 when it does not. 146 is 2 + 16 + 128, so body skipping happens only when all
        // three parameters are unchanged and the composer allows it.
        if ((dirty and 0x2db) == 146 && composerImpl.A()) {
            composerImpl.P()
        } else {
            val modifier = h0.m.b
            // When showCheckbox is true the checkbox with its label is shown; otherwise only
            // an informational message appears.
            if (showCheckbox) {
                composerImpl.V(1871276125)
                val label = K_2.d0(composerImpl, R.string.label_default_payment)
                val checked = isDefaultState.value as Boolean
                val textStyle = Z6.h_2.q
                // Shifting left by 6 moves the onDefaultCheckedChange slot from 0x380 to
                // 0xe000, the slot that parameter occupies in the called function.
                android.support.v4.media.session.a_2.n(
                    label, checked,
                    androidx.compose.foundation.layout.f_2.j(modifier, Z6.c_2.a(composerImpl).n, 0f, 0f, 0f, 14),
                    textStyle, onDefaultCheckedChange, composerImpl, ((dirty shl 6) and 0xe000) or 0xc00, 0
                )
                composerImpl.s(false)
            } else {
                composerImpl.V(1871806969)
                val message = K_2.d0(composerImpl, R.string.label_default_payment_message)
                val textStyle = Z6.h_2.q
                val verticalPadding = Z6.c_2.a(composerImpl).n
                G5_2.b(
                    message,
                    androidx.compose.foundation.layout.f_2.g(modifier, Z6.c_2.a(composerImpl).v, verticalPadding),
                    Z6.d_2.l, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                    composerImpl, 384, 1572864, 65528
                )
                composerImpl.s(false)
            }
        }
        val scope = composerImpl.u()
        if (scope != null) {
            scope.d = T5.h_2(showCheckbox, isDefaultState, onDefaultCheckedChange, changed)
        }
    }

    @JvmStatic
    fun DeletePaymentRow(deleteAction: A5.z_2?, composer: U.o_2, changed: Int) {
        val composerImpl = composer as s_2
        composerImpl.X(-149251601)
        val dirty: Int
        if ((changed and 0xe) == 0) {
            dirty = (if (composerImpl.j(deleteAction)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // With one parameter, 2 in slot 0 means deleteAction is unchanged.
        if ((dirty and 0xb) == 2 && composerImpl.A()) {
            composerImpl.P()
        } else {
            val modifier = h0.m.b
            composerImpl.V(-1029667290)
            // The click lambda is rebuilt only when deleteAction's slot reads 4; otherwise the
            // stored lambda is reused.
            val actionChanged = (dirty and 0xe) == 4
            var onClickValue = composerImpl.K()
            if (actionChanged || onClickValue === U.n_2.a) {
                onClickValue = C1_2(2, deleteAction)
                composerImpl.f0(onClickValue)
            }
            val onClick = onClickValue as kotlin.Function0<*>
            composerImpl.s(false)
            val clickableRow = androidx.compose.foundation.layout.g_2.c(
                androidx.compose.foundation.c_2.c(modifier, false, null, null, onClick, 7), 1f
            )
            val verticalPadding = Z6.c_2.a(composerImpl).r
            val rowModifier = androidx.compose.foundation.layout.f_2.g(clickableRow, Z6.c_2.a(composerImpl).v, verticalPadding)
            val centerVertically = h0.b_2.k
            val rowMeasurePolicy = P0_2.b(E.p_2.a, centerVertically, composerImpl, 48)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.o()
            val materializedModifier = dc.k_2.Q(composerImpl, rowModifier)
            val nodeFactory = G0.o_2.b
            if (composerImpl.a !is androidx.compose.runtime.Applier<*>) {
                A1.i_2.d0()
                throw NullPointerException()
            }
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.i0()
            }
            y0.c_2.x0(composerImpl, rowMeasurePolicy, G0.o_2.g)
            y0.c_2.x0(composerImpl, localMap, G0.o_2.f)
            val setCompositeKeyHash = G0.o_2.j
            if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                A.G_2.q(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            y0.c_2.x0(composerImpl, materializedModifier, G0.o_2.d)
            val deleteIcon = Utils.loadPainter(R.drawable.ic_delete, composerImpl, 0)
            val iconDescription = K_2.d0(composerImpl, R.string.label_delete_icon)
            val tint = Z6.d_2.j
            // API 29 and later build the filter through o0.o_2; older versions fall back to a
            // PorterDuffColorFilter with the same colour and mode value.
            val colorFilter = o0.n_2(
                tint, 5,
                if (Build.VERSION.SDK_INT >= 29) o0.o_2.a.a(tint, 5)
                else PorterDuffColorFilter(M_2.Q(tint), dc.g_2.M(5))
            )
            Y5.c_2.u(
                deleteIcon, iconDescription,
                androidx.compose.foundation.layout.g_2.l(modifier, Z6.c_2.a(composerImpl).v), null, null, 0f,
                colorFilter, composerImpl, 1572872, 56
            )
            val deleteLabel = K_2.d0(composerImpl, R.string.label_delete_payment)
            val labelStyle = Z6.h_2.p
            G5_2.b(
                deleteLabel,
                androidx.compose.foundation.layout.f_2.j(modifier, Z6.c_2.a(composerImpl).q, 0f, 0f, 0f, 14),
                tint, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composerImpl,
                384, 1572864, 65528
            )
            composerImpl.s(true)
        }
        val scope = composerImpl.u()
        if (scope != null) {
            scope.d = L2_2(deleteAction, changed, 1)
        }
    }
}
