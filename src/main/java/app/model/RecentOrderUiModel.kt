/*
 * Holds a recent order's load state and its items, with the totals kept as Compose State so that
 * any composable reading them recomposes when they change.
 */
package app.model

import androidx.compose.runtime.State as p1_2
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.mutableStateOf
import app.constants.LoadState

data class RecentOrderUiModel(
    val uiState: LoadState = LoadState.LOADING,
    val items: List<RecentOrderItemUiModel> = emptyList(),
    var totalPrice: p1_2<Double> = mutableStateOf(0.0, structuralEqualityPolicy()),
    var totalQty: p1_2<Int> = mutableStateOf(0, structuralEqualityPolicy()),
){
    /**
     * copy() is shallow, so the returned model shares this one's totalPrice and totalQty State
     * objects and the same item instances.
     */
    fun withItems(items: List<RecentOrderItemUiModel>): RecentOrderUiModel{
        return this.copy(items = items)
    }
}
