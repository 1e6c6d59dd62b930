package menu

import app.constants.LoadState
import U.p1_2
import U.s1_2
import U.z_2

/**
 * Starts as LOADING with no categories and zero totals. uiState and both totals can be reassigned
 * in place.
 */
data class MenuUiModel(
                 var uiState: LoadState = LoadState.LOADING,
    val categories: List<MenuItemContentSubSection> = emptyList(),
                 var totalPrice: p1_2<Double> = z_2.e(0.00, s1_2.a),
                 var totalQty: p1_2<Int> = z_2.e(0, s1_2.a),
    val errorMsg: String = "",
)
