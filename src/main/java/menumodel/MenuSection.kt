package menumodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import rewards.RewardOption

/** One section of the menu builder: its item groups, its limits and the mark it shows. */
data class MenuSection(
    val id: String,
    val title: String,
    val statusText: MutableState<String>,
    val itemGroups: List<MenuItemGroup>,
    val canAddMore: MutableState<Boolean> = mutableStateOf(false),
    val minSelection: Int = 0,
    val maxSelection: Int = 0,
    val status: MutableState<SectionStatus> = mutableStateOf(SectionStatus.NONE),
    val allowsCustomization: Boolean = false,
    val isIngredient: Boolean = false,
    val sortOrder: Int? = null,
    val subtitle: String = "",
    val freeItemCount: Int = 0,
    val includedValue: Int = 0,
    val usesAverageCalories: Boolean = false,
    var extraCost: Int = 0,
    val code: String? = null,
    val rewardOptions: SnapshotStateList<RewardOption> = SnapshotStateList(),
) {

    /** A copy whose state holders, groups and items are all new, so changing it leaves this one as it is. */
    fun deepCopy(): MenuSection {
        return copy(
            statusText = mutableStateOf(statusText.value),
            canAddMore = mutableStateOf(canAddMore.value),
            status = mutableStateOf(status.value),
            itemGroups = itemGroups.map { group ->
                MenuItemGroup(SnapshotStateList<MenuItemContent>().apply { addAll(group.items.map { it.deepCopy() }) })
            },
            rewardOptions = SnapshotStateList<RewardOption>().apply { addAll(rewardOptions) },
        )
    }
}

/** A copy of an item with its own state holders and modifier lists. */
fun MenuItemContent.deepCopy(): MenuItemContent {
    return copy(
        controlType = mutableStateOf(controlType.value),
        quantity = mutableStateOf(quantity.value),
        modifiers = modifiers?.map { it.copy(selection = mutableStateOf(it.selection.value)) },
        extraModifiers = extraModifiers?.map { it.copy(selection = mutableStateOf(it.selection.value)) },
        isSelectable = mutableStateOf(isSelectable.value),
        isMaxReached = mutableStateOf(isMaxReached.value),
        isAddable = mutableStateOf(isAddable.value),
        isFreeLimitReached = mutableStateOf(isFreeLimitReached.value),
        isFreeLimitExceeded = mutableStateOf(isFreeLimitExceeded.value),
        displayedPrice = mutableStateOf(displayedPrice.value),
    )
}
