package app.model

import U.p1_2
import U.s1_2
import U.z_2
import app.constants.LoadState

data class RecentOrderUiModel(
    val uiState: LoadState = LoadState.LOADING,
    val items: List<RecentOrderItemUiModel> = emptyList(),
    var totalPrice: p1_2<Double> = z_2.e(0.0, s1_2.a),
    var totalQty: p1_2<Int> = z_2.e(0, s1_2.a),
){
    /**
     * Returns a new instance; uiState, totalPrice and totalQty carry over unchanged.
     */
    fun withItems(items: List<RecentOrderItemUiModel>): RecentOrderUiModel{
        return this.copy(items = items)
    }
}
