/*
 * Measures at the given constraints through measureAt and ignores the middle Int argument.
 */
package app.checkout.support

import app.ui.compose.LayoutMeasurer

val MeasureLambda = { measurer: LayoutMeasurer, _: Int, constraints: Int ->
    measurer.measureAt(constraints)
}
