package app.checkout.actions

import androidx.compose.runtime.MutableState

/**
 * A tip choice's click (in no file of the first commit, written from TipPercentageRow's call): the
 * choice's amount (percentage.third) becomes the selected tip amount, then the caller's update runs.
 */
class SelectTipAction(
    private val select: MutableState<Double>,
    private val percentage: Triple<Any?, String, MutableState<Double>>,
    private val updateTip: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        select.value = percentage.third.value
        updateTip()
    }
}
