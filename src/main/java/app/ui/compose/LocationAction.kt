package app.ui.compose

import P.G5_2
import U.W0_2
import androidx.compose.ui.CompositionLocalMapInjectionElement
import config.AppConfig
import app.dimens.AppColors
import app.dimens.AppTypography

class LocationAction(val target: Any?, val id: Int) : (Any?, Any?, Any?) -> Any? {
    
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (id) {
            0 -> {
                val erroneousCoordinate = (p1 as W0_2).a
                val corruptedOrderList = p2 as U.o_2
                (p3 as Number).toInt()
                val originalCoordinate = corruptedOrderList as U.s_2
                val newValue = originalCoordinate.P
                var composable = target as h0.p_2
                // Identity check: only a modifier other than h0.m.b is wrapped, together with the
                // map from o().
                if (composable !== h0.m.b) {
                    composable = dc.k_2.Q(
                        corruptedOrderList,
                        CompositionLocalMapInjectionElement(originalCoordinate.o()).then(composable)
                    )
                }
                val updater = erroneousCoordinate as U.s_2
                updater.W(509942095)
                y0.c_2.x0(updater, composable, G0.o_2.d)
                val setHash = G0.o_2.j
                // Same conditional hash write as in OrderUser: only when O is set or the stored
                // value differs.
                if (updater.O || updater.K() != newValue) {
                    A.G_2.q(newValue, updater, newValue, setHash)
                }
                updater.s(false)
                return Unit
            }
            1 -> {
                p1 as F.d_2
                val odsItemHandler = p2 as U.o_2
                val subAction = (p3 as Number).toInt()
                // When bits 0x51 of p3 equal 16 and A() is true, only P() runs and no text is
                // emitted.
                if ((subAction and 0x51) == 16 && (odsItemHandler as U.s_2).A()) {
                    (odsItemHandler as U.s_2).P()
                } else {
                    // Unlike ContentAddType, target must be non-null here or the cast throws.
                    val errorMessage = (target as AppConfig).header.title
                    val p = AppTypography.header
                    G5_2.b(errorMessage, null, AppColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, p, odsItemHandler, 384, 1572864, 65530)
                }
                return Unit
            }
            else -> {
                p1 as z.s0_2
                val baseItem = p2 as U.o_2
                (p3 as Number).toInt()
                val composer = baseItem as U.s_2
                // Opens and immediately closes an empty V group before returning.
                composer.V(438406499)
                composer.s(false)
                // This is the only branch that returns something other than Unit; target must be a
                // z.D_2.
                return target as z.D_2
            }
        }
    }
}
