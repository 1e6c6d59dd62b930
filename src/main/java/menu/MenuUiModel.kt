/*
 * Holds the menu's state: load state, categories, an error message, and running price and quantity
 * totals as Compose State. The totals are typed as read-only State here, though they are created
 * as mutable state.
 */
package menu

import app.constants.LoadState
import androidx.compose.runtime.State as p1_2
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.mutableStateOf

/**
 * uiState and both total holders are vars, so they can be replaced with new objects. The defaults
 * start at LOADING with no categories and zero totals.
 */
data class MenuUiModel(
                 var uiState: LoadState = LoadState.LOADING,
    val categories: List<MenuCategoryUiModel> = emptyList(),
                 var totalPrice: p1_2<Double> = mutableStateOf(0.00, structuralEqualityPolicy()),
                 var totalQty: p1_2<Int> = mutableStateOf(0, structuralEqualityPolicy()),
    val errorMsg: String = "",
)

/** The load state under the name the first commit's menu body reads. */
val MenuUiModel.status: LoadState get() = uiState
