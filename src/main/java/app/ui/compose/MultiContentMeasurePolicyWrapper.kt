/*
 * Adapts a MultiContentMeasurePolicy to the MeasurePolicy interface. Each of the five measuring
 * methods disregards the measurables it receives. Instead it passes the wrapped policy the lists
 * from PaymentSheetUi.getChildMeasurables for the receiver scope, with constraints or size
 * unchanged.
 */
package app.ui.compose

import app.paymentsheet.PaymentSheetUi

class MultiContentMeasurePolicyWrapper(
    val measurePolicy: MultiContentMeasurePolicy
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        with(measurePolicy) { this@measure.measure(PaymentSheetUi.getChildMeasurables(this@measure), constraints) }

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int =
        with(measurePolicy) { maxIntrinsicWidth(PaymentSheetUi.getChildMeasurables(this@maxIntrinsicWidth), height) }

    override fun IntrinsicMeasureScope.minIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int =
        with(measurePolicy) { minIntrinsicWidth(PaymentSheetUi.getChildMeasurables(this@minIntrinsicWidth), height) }

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int =
        with(measurePolicy) { maxIntrinsicHeight(PaymentSheetUi.getChildMeasurables(this@maxIntrinsicHeight), width) }

    override fun IntrinsicMeasureScope.minIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int =
        with(measurePolicy) { minIntrinsicHeight(PaymentSheetUi.getChildMeasurables(this@minIntrinsicHeight), width) }

    /**
     * Two wrappers are equal when their wrapped policies are equal, and hashCode uses that same
     * policy, so equal wrappers hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MultiContentMeasurePolicyWrapper) return false
        if (measurePolicy != other.measurePolicy) return false
        return true
    }

    override fun hashCode(): Int {
        return measurePolicy.hashCode()
    }

    override fun toString(): String {
        return "MultiContentMeasurePolicyImpl(measurePolicy=$measurePolicy)"
    }
}
