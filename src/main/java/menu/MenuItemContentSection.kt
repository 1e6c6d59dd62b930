/*
 * Describes one option section of a menu item, grouping subsections of MenuItemContent with
 * selection limits, pricing and applied rewards, some of them kept as Compose state that the UI
 * observes. snapshot makes a copy that is detached down to each item, so one version can be edited
 * while the other keeps its values.
 */
package menu

import androidx.compose.runtime.MutableState as m0_2
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList as s_2
import rewards.AppliedRewards

data class MenuItemContentSection(
	val id : String,
	val title : String,
	val hint: m0_2<String>,
	val menuItemContentSubSections : List<MenuItemContentSubSection>,
	val hasIngredients : Boolean = false,
	val canAddItems : m0_2<Boolean> = mutableStateOf(false, structuralEqualityPolicy()),
	val subTitle: String = "",
	val minQty: Int = 0,
	val maxQty: Int = Int.MAX_VALUE,
	val hintType: m0_2<Any?> = mutableStateOf(RequirementState.NONE, structuralEqualityPolicy()),
	val freeItemsCnt: Int = 0,
	var price: Int = 0,
	val freeDollars: Int = 0,
	@JvmField val sortOrder : Int? = null,
	val required : Boolean = false,
	val hasAvgCalories : Boolean = false,
	val preModifier: List<MenuPreModifier>? = null,
	val preCheckedCount : Int = 0,
	val rewards: s_2<AppliedRewards> = s_2()
) {

	// Copy whose state holders and lists are fresh, so later changes don't reach this instance
	fun snapshot(): MenuItemContentSection {
		// Fields not listed, such as title, limits and price, are immutable values or primitives
		// and are carried over by copy unchanged.
		return copy(
			hint = mutableStateOf(hint.value, structuralEqualityPolicy()),
			canAddItems = mutableStateOf(canAddItems.value, structuralEqualityPolicy()),
			hintType = mutableStateOf(hintType.value, structuralEqualityPolicy()),
			menuItemContentSubSections = menuItemContentSubSections.map { subSection ->
				subSection.copy(menuItemContents = s_2<MenuItemContent>().apply {
					// Each subsection gets a new SnapshotStateList, so adding or removing items in
					// the copy leaves the original's list alone.
					addAll(subSection.menuItemContents.map {
						// Plain reference fields such as dressingPlacements and maxDollarValueMap
						// still point to the same lists and maps; only the state holders and
						// appliedRewardsIds are rebuilt.
						it.copy(
							actionType = mutableStateOf(it.actionType.value, structuralEqualityPolicy()),
							qty = mutableStateOf(it.qty.value, structuralEqualityPolicy()),
							isEnabled = mutableStateOf(it.isEnabled.value, structuralEqualityPolicy()),
							isMaxQtyReached = mutableStateOf(it.isMaxQtyReached.value, structuralEqualityPolicy()),
							canShowPrice = mutableStateOf(it.canShowPrice.value, structuralEqualityPolicy()),
							canDisplay = mutableStateOf(it.canDisplay.value, structuralEqualityPolicy()),
							canShowPriceInSummary = mutableStateOf(it.canShowPriceInSummary.value, structuralEqualityPolicy()),
							displayPrice = mutableStateOf(it.displayPrice.value, structuralEqualityPolicy()),
							appliedRewardsIds = s_2<Int>().apply { addAll(it.appliedRewardsIds) },
						)
					})
				})
			},
			preModifier = preModifier?.map {
				it.copy()
			},
			rewards = s_2<AppliedRewards>().apply {
				// The copy gets a new list of copied rewards, so changing the copy's rewards list
				// leaves this section's list unchanged.
				addAll(rewards.map { it.copy() })
			}
		)
	}
}
