/*
 * Works as a flow collector whose branch is chosen by tag. Tag 0 reads the emitted value as a cart
 * item list and totals it through MenuViewModel's cart use case. It turns that total into a fee
 * with FeeCalculator and emits the fee to the wrapped collector. Any other tag copies a back
 * gesture event into Compose state.
 */
package app.cart5

import androidx.activity.BackEventCompat
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import app.constants.FeeCalculator
import kotlinx.coroutines.flow.FlowCollector

class AdapterCollector(
    private val tag: Int,
    private val flow: Any,
    private val owner: Any,
) : FlowCollector<Any?> {

    /** [emit] under its compiled name, as ReduceContinuation resumes it. */
    suspend fun a(value: Any?) = emit(value)

    override suspend fun emit(value: Any?) {
        if (tag == 0) {
            val irElement = value as List<*>
            val cartUseCase = (owner as MenuViewModel).cartUseCase
            val collector = flow as FlowCollector<Double>
            val products = owner.menuFreeSimpleItemUseCase.fetch()
            val reward = cartUseCase.calculateCartTotal(irElement, products)
            val inputStream = FeeCalculator.calculateFee(reward)
            collector.emit(inputStream)
            return Unit
        }
        // Every nonzero tag reaches this branch, so flow must be a MutableState<Boolean> and owner
        // a MutableFloatState, or the casts throw ClassCastException. Each event sets the flag to
        // true and stores the event's progress.
        val backEvent = value as BackEventCompat
        val baselineProvider = flow
        (baselineProvider as MutableState<Boolean>).value = true
        (owner as MutableFloatState).floatValue = backEvent.progress
        return Unit
    }
}

/** The cart's total over the emitted list, as tag 0 hands it on (the flow emits the cart's items). */
@Suppress("UNCHECKED_CAST")
private fun app.cart6.CartInteractor.calculateCartTotal(items: List<*>, rewards: List<rewards.Rewards>) =
    calculateCartTotal(items as List<app.cart3.CartItemUIModel>, rewards)
