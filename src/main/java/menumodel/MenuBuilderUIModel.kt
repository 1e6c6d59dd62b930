package menumodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import menucommon.LoadingState

/**
 * What the menu builder shows for one item: its texts, its display sections and its running
 * totals. price, discount, note and selectedSide change in place; calories, quantity and
 * addedCount through their state holders.
 */
data class MenuBuilderUIModel(
    val loadingState: LoadingState = LoadingState.LOADING,
    var selectedSide: String = "",
    val name: String = "",
    val description: String = "",
    val alternateImage: String = "",
    val imageUrl: String = "",
    val productId: String = "",
    val basePrice: Int = 0,
    val calories: MutableState<Int> = mutableStateOf(0),
    val categoryName: String = "",
    val displaySections: MutableList<MenuSection> = mutableListOf(),
    var price: Int = 0,
    val sideOff: String = "",
    val sideOn: String = "",
    val tags: List<String> = emptyList(),
    val categoryId: String = "",
    val productType: String = "",
    val alternateName: String = "",
    val slug: String? = null,
    var note: String = "",
    val quantity: MutableState<Int> = mutableStateOf(1),
    var discount: Int = 0,
    val addedCount: MutableState<Int> = mutableStateOf(0),
) {

    /** The quantity under the name the first commit's counter reads it (app.menu.ui.QuantitySelector). */
    val count: MutableState<Int> get() = quantity

    /** A copy with new state holders and copied sections, so the saved model stays as it was. */
    fun deepCopy(): MenuBuilderUIModel {
        return copy(
            calories = mutableStateOf(calories.value),
            displaySections = displaySections.map { it.deepCopy() }.toMutableList(),
            quantity = mutableStateOf(quantity.value),
            addedCount = mutableStateOf(addedCount.value),
        )
    }
}
