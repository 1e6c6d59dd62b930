package app.ui.callbacks

import app.model.DetailsScreenState

/**
 * The calculation that FragmentActionLambda kind 11 hands to derivedStateOf (in no file, written from that call):
 * kind 17 gives the details screen's state as the derived value.
 */
class StateValueLambda(@JvmField val state: DetailsScreenState, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state
}
