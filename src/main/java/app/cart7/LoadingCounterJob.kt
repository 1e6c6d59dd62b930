/*
 * Increments pendingCount, runs ItemOption and then IngredientPreModifier one after the other,
 * syncs the cart, and decrements the counter.
 */
package app.cart7

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class LoadingCounterJob(private val viewModel: CartViewModel) {

    suspend fun run(scope: CoroutineScope) {
        viewModel.pendingCount.value = viewModel.pendingCount.value + 1
        val increaseJob = scope.async { ItemOption(viewModel).proceed() }
        // Awaiting here keeps IngredientPreModifier from starting before ItemOption finishes.
        increaseJob.await()
        val dropJob = scope.async { IngredientPreModifier(viewModel).proceed() }
        dropJob.await()
        viewModel.syncCart()
        viewModel.pendingCount.value = viewModel.pendingCount.value - 1
    }
}
