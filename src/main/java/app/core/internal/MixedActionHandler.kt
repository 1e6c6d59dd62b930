/*
 * Dispatches by kind among three callbacks: moving focus in direction 1, storing a measured height
 * as dp, and sending an Auth3ds2Start analytics request. Any kind above 1 sends the request.
 */
package app.core.internal

import android.content.res.Resources
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import com.stripe.android.networking.PaymentAnalyticsEvent
import focus.FocusController
import movement.FocusMoves
import receipts.ReceiptUpdater

class MixedActionHandler(
    private val target: Any?,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? = when (kind) {
        0 -> {
            FocusMoves.move(target as FocusController, 1)
            Unit
        }
        1 -> {
            val size = p as IntSize
            // Divides the pixel height by the system density: 120 px at density 3.0 stores 40 dp.
            val floatDp = size.height / Resources.getSystem().displayMetrics.density
            val dp = Dp(floatDp)
            (target as MutableState<Dp>).value = dp
            Unit
        }
        else -> {
            val updater: ReceiptUpdater = target as ReceiptUpdater
            val request = updater.requestFactory.createRequest(PaymentAnalyticsEvent.Auth3ds2Start)
            updater.executor.executeAsync(request)
            Unit
        }
    }
}
