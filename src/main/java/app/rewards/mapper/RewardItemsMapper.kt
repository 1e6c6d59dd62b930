/*
 * Builds an AppliedRewards from a percent-off reward, holding its name, id and the numeric option
 * and group ids that its criteria target. Each "extra_option_id" criterion also adds the id of
 * every section with a matching item, once per match, so group ids can repeat.
 */
package app.rewards.mapper

import menu.MenuItemContentSection
import rewards.AppliedRewards
import rewards.CriteriaUiModel
import rewards.PercentOffOptionRewardUiModel

class RewardItemsMapper {

	fun fromReward(reward: PercentOffOptionRewardUiModel, sections : List<MenuItemContentSection>) : AppliedRewards {
		val rewardItems = AppliedRewards(
			title = reward.displayName,
			rewardId = reward.id
		)

		val grpIds = ArrayList<String>()
		val menuOptionIds = ArrayList<String>()

		reward.criteria.filterIsInstance<CriteriaUiModel>().forEach { criterion ->
			when (criterion.field) {
				"extra_group_id" -> {
					grpIds.addAll(criterion.values.filterNotNull())
				}

				"extra_option_id" -> {
					menuOptionIds.addAll(criterion.values.filterNotNull())

					// ids of the sections holding any of the matched options
					sections.map { section ->
						section.menuItemContentSubSections.map { subSection ->
							subSection.menuItemContents.filter { item ->
								criterion.values.contains(item.id)
							}.mapNotNull {
								// A section with an empty id adds nothing here.
								section.id.ifEmpty { null }
							}
						}.flatten()
					}.flatten().let { uIds ->
						grpIds.addAll(uIds)
					}
				}
			}
		}

		// Ids that don't parse as Int, such as "abc", are dropped without error.
		rewardItems.optionIds = menuOptionIds.mapNotNull { it.toIntOrNull() }
		rewardItems.grpIds = grpIds.mapNotNull { it.toIntOrNull() }
		return rewardItems
	}

}
