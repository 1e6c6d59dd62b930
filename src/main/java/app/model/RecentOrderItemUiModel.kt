package app.model

import androidx.compose.runtime.MutableState as m0_2
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.mutableStateOf
import rewards.Rewards as Reward

/**
 * Defaults to -1 and, being a var, can be reassigned after construction.
 */
data class RecentOrderItemUiModel(
    val internalID: String,
    val name: String,
    val price: Double,
    val calories: Int?,
    val image: String,
    val specialInstruction: String,
    val options: List<OptionsUiModel>,
    val isOptionsExpanded: m0_2<Boolean> = mutableStateOf(false, structuralEqualityPolicy()),
    val qty: m0_2<Int> = mutableStateOf(0, structuralEqualityPolicy()),
    val animateCard: m0_2<Boolean> = mutableStateOf(false, structuralEqualityPolicy()),
    val isFavorite: m0_2<Boolean> = mutableStateOf(false, structuralEqualityPolicy()),
    var favoriteId: Int = -1,
    val isFreeItem: m0_2<Boolean> = mutableStateOf(false, structuralEqualityPolicy()),
    val applicableRewardIDs: MutableList<String> = mutableListOf(),
    val applicableReward: m0_2<Reward?> = mutableStateOf(null, structuralEqualityPolicy()),
) {
    // The cart's promotions read the item's id under this name.
    val internalId: String get() = internalID

    // The added-to-cart snackbar (AddedToCartSnackbarCoroutine) names the item by this name.
    val itemName: String get() = name

    // The item's row shows a progress in place of its price while this holds true.
    val isLoading: m0_2<Boolean> = mutableStateOf(false, structuralEqualityPolicy())
}
