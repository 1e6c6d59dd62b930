package app.checkout.compose

/**
 * The checkout body's remembered callback for a code the user confirms (CheckoutContentLambda:
 * `ApplyRewardsContinuation(0, rewardsCallback)`, handed to the sheet as a Function1); written from that call:
 * kind 0 hands the value on to the callback it wraps (UiCallback kind 4, the confirmation).
 */
class ApplyRewardsContinuation(private val kind: Int, private val callback: Function1<*, *>) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            else -> (callback as (Any?) -> Any?).invoke(value)
        }
    }
}
