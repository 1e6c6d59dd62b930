package bag

import androidx.compose.runtime.snapshots.SnapshotStateList
import menumodel.MenuBuilderUIModel
import menumodel.MenuItemContent
import menumodel.MenuSection

/** A snapshot of what the builder holds for one item when it goes to the bag. */
data class MenuItemSummary(
    val productId: String?,
    val uiModel: MenuBuilderUIModel,
    val sections: List<MenuSection>?,
    val removedIngredients: List<Pair<String, Any?>>,
    val note: String,
    val isRewardSelected: Boolean,
    val includesSide: Boolean,
    val dressings: Map<String, SnapshotStateList<MenuItemContent>>,
    val menuItemName: String,
    val slug: String?,
    val rewardPoints: Int,
)
