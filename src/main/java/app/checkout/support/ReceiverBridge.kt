/*
 * Passes the density to the receiver's measure and returns its result unchanged.
 */
package app.checkout.support

import androidx.compose.ui.unit.Density

object ReceiverBridge : (DensityMeasure, Density) -> Any? {
    override fun invoke(
        p: DensityMeasure,
        density: Density
    ): Any? {
        return p.measure(density)
    }
}
