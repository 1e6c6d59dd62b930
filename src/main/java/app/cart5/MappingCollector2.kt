package app.cart5

import app.cart3.CartItemUIModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Kind 0 needs a List value and a MenuViewModel transform; other kinds need a function, or the
 * cast throws before anything is emitted.
 */
class MappingCollector2(
    private val downstream: FlowCollector<Any?>,
    private val transform: Any, // type depends on kind
    private val kind: Int // 0 = emit the price sum of a cart list, otherwise emit transform(value)
) : FlowCollector<Any?> {
    /** [emit] under its compiled name, as its continuation resumes it. */
    suspend fun a(value: Any?) = emit(value)

    override suspend fun emit(value: Any?) {
        when (kind) {

            0 -> {
                val items = value as List<CartItemUIModel>
                val vm = transform as MenuViewModel
                val sum = vm.cartUseCase.sumItemPrices(items)
                downstream.emit(sum)
            }

            else -> {
                val fn = transform as (Any?) -> Any?
                downstream.emit(fn(value))
            }
        }
    }

    /** Collects [flow] into this collector, mapping each value as emit does (its resume frame: MappingCollectContinuation). */
    suspend fun collect(flow: kotlinx.coroutines.flow.Flow<Any?>) = flow.collect(this)
}
