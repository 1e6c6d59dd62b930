package menu

import U.m0_2
import U.s1_2
import U.z_2
import f0.s_2
import rewards.AppliedRewards

data class MenuItemContentSection(
	val id : String,
	val title : String,
	val hint: m0_2<Any?>,
	val menuItemContentSubSections : List<MenuItemContentSubSection>,
	val hasIngredients : Boolean = false,
	val canAddItems : m0_2<Any?> = z_2.e(false, s1_2.a),
	val subTitle: String = "",
	val minQty: Int = 0,
	val maxQty: Int = Int.MAX_VALUE,
	val hintType: m0_2<Any?> = z_2.e(RequirementState.NONE, s1_2.a),
	val freeItemsCnt: Int = 0,
	var price: Int = 0,
	val freeDollars: Int = 0,
	val sortOrder : Int? = null,
	val required : Boolean = false,
	val hasAvgCalories : Boolean = false,
	val preModifier: List<MenuPreModifier>? = null,
	val preCheckedCount : Int = 0,
	val rewards: s_2<AppliedRewards> = s_2()
) {

	// Copy whose state holders and lists are fresh, so later changes don't reach this instance
	fun snapshot(): MenuItemContentSection {
		return copy(
			hint = z_2.e(hint.value, s1_2.a),
			canAddItems = z_2.e(canAddItems.value, s1_2.a),
			hintType = z_2.e(hintType.value, s1_2.a),
			menuItemContentSubSections = menuItemContentSubSections.map { subSection ->
				subSection.copy(menuItemContents = s_2<MenuItemContent>().apply {
					addAll(subSection.menuItemContents.map {
						// dressingPlacements, dressingAmounts and maxDollarValueMap are not
						// rebuilt, so the copy shares those lists and maps with the source item.
						it.copy(
							actionType = z_2.e(it.actionType.value, s1_2.a),
							qty = z_2.e(it.qty.value, s1_2.a),
							isEnabled = z_2.e(it.isEnabled.value, s1_2.a),
							isMaxQtyReached = z_2.e(it.isMaxQtyReached.value, s1_2.a),
							canShowPrice = z_2.e(it.canShowPrice.value, s1_2.a),
							canDisplay = z_2.e(it.canDisplay.value, s1_2.a),
							canShowPriceInSummary = z_2.e(it.canShowPriceInSummary.value, s1_2.a),
							displayPrice = z_2.e(it.displayPrice.value, s1_2.a),
							appliedRewardsIds = s_2<String>().apply { addAll(it.appliedRewardsIds) },
						)
					})
				})
			},
			preModifier = preModifier?.map {
				// The list is new; each element comes from its own copy().
				it.copy()
			},
			rewards = s_2<AppliedRewards>().apply {
				// Each reward is copied through its own snapshot() rather than shared.
				addAll(rewards.map { it.snapshot() })
			}
		)
	}
}
