/*
 * Either mirrors focus changes into a shared Boolean state and an owner's flow, or sends analytics
 * events through a ReceiptUpdater. The public constructor used fixes which of the two a handler
 * does for its whole life.
 */
package app.core.internal

import androidx.compose.runtime.MutableState
import com.stripe.android.networking.PaymentAnalyticsEvent
import focus.ActionDetail
import focus.ActionState
import receipts.ReceiptUpdater

class StateSyncHandler private constructor(
    private val kind: Int,
    private val owner: Any?,
    private val target: Any?,
) : (Any?) -> Any? {

    /**
     * Kind 0 keeps the owner and the state it updates on each action state.
     */
    constructor(owner: StateAccessorOwner, focusedState: MutableState<Boolean>) : this(0, owner, focusedState)

    /**
     * Kind 1 has no owner; the updater sends each event passed in.
     */
    constructor(updater: ReceiptUpdater) : this(1, null, updater)

    override fun invoke(p: Any?): Any? = when (kind) {
        0 -> {
            val a = p as ActionState
            val ctx = target as MutableState<Boolean>
            // The old value is read before the write below, so the owner's flow changes only when
            // focus actually flips, such as false to true, and not on a repeated true.
            val wasFocused = ctx.value
            val detail = a as ActionDetail
            if (wasFocused != detail.hasFocus()) {
                (owner as StateAccessorOwner).focusedFlow.value = detail.hasFocus()
            }
            // The state is written on every call, so it always matches the latest focus.
            ctx.value = detail.hasFocus()
            Unit
        }
        else -> {
            // The event comes from the argument; a null argument sends nothing.
            val event = p as PaymentAnalyticsEvent?
            if (event != null) {
                val ctx = target as ReceiptUpdater
                val request = ctx.requestFactory.createRequest(event)
                ctx.executor.executeAsync(request)
            }
            Unit
        }
    }
}
