package app.ui.screens

import androidx.compose.runtime.MutableState

class ToggleFlagAction(
    private val kind: Int,
    private val consumed: MutableState<Any?>,
) : () -> Unit {
    /** The order in which the order details' status tooltip (app/reorder/details/TooltipContentLambda) hands them. */
    @Suppress("UNCHECKED_CAST")
    constructor(consumed: MutableState<Boolean>, kind: Int) : this(kind, consumed as MutableState<Any?>)

    /**
     * Kind 0 needs a non-null Boolean in the state, so it must run before any clear.
     */
    override fun invoke() {
        when (kind) {
            // Sets the flag once; later calls leave it as it is.
            0 -> if (!(consumed.value as Boolean)) consumed.value = true
            // Clears the state.
            else -> consumed.value = null
        }
    }
}
