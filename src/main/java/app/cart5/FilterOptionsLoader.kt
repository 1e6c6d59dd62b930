/*
 * Rebuilds the rewards view model's list of rewards that can be offered for a cart selection. It
 * clears the list and stops early when the premium check fails. Otherwise it drops rewards
 * excluded by ItemFilterCoroutine and turns the rest into AppliedRewards carrying ids taken from
 * their criteria. It then marks those already applied to the selection's ingredient options.
 * onComplete is called on both exits.
 */
package app.cart5

import app.cart3.CartItemUIModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import menu.MenuItemContentSection
import rewards.AppliedRewards
import rewards.PercentOffOptionRewardUiModel

class FilterOptionsLoader(
    private val store: RewardsViewModel,
    private val onComplete: () -> Unit,
    private val selection: CartItemUIModel?,
    private val selectedOptionIds: List<MenuItemContentSection>?
) {
    suspend fun CoroutineScope.load() {
        store.rewardItems.clear()
        if (!store.checkPremiumStatus()) {
            onComplete()
            return
        }
        // Reward ids that must not be offered for the current selection
        val excluded = async { ItemFilterCoroutine(store, selection).invoke() }.await()
        val selectables = store.appliedRewardsState.value as List<PercentOffOptionRewardUiModel>?
        val selector = store.rewardItems
        if (selectables != null) {
            val activeSelectables = selectables.filter { it.rewardId !in excluded }
            for (item in activeSelectables) {
                val quality = AppliedRewards(item.displayName, item.rewardId, item.maxDollarValue)
                val grpIds = mutableListOf<String>()
                val optionIds = mutableListOf<String>()
                for (criterion in item.criteria) {
                    // Values of an extra_group_id criterion become group ids. Values of an
                    // extra_option_id criterion become option ids and also add group ids taken
                    // from the selected sections, described below. Criteria with any other field
                    // are ignored.
                    if (criterion.field == "extra_group_id") {
                        grpIds.addAll(criterion.values)
                    } else if (criterion.field == "extra_option_id") {
                        optionIds.addAll(criterion.values)
                        val contents = selectedOptionIds
                        val subsections: List<String>? = contents?.let {
                            buildList {
                                for (optionItem in contents) {
                                    val filteredContents = mutableListOf<String>()
                                    for (section in optionItem.menuItemContentSubSections) {
                                        val matchingContents = section.menuItemContents.filter { criterion.values.contains(it.id) }
                                        // A matching content yields its section's id, not its own,
                                        // and a section with an empty id yields nothing; for
                                        // example, two matches in section S add S twice.
                                        val contentIds = matchingContents.mapNotNull { optionItem.id.takeIf { id -> id.isNotEmpty() } }
                                        filteredContents.addAll(contentIds)
                                    }
                                    addAll(filteredContents)
                                }
                            }
                        }
                        if (subsections != null) {
                            grpIds.addAll(subsections)
                        }
                    }
                }
                quality.optionIds = optionIds
                quality.grpIds = grpIds
                // Only the first reward with a given rewardId is kept, so duplicates in the state
                // list are added once.
                if (selector.firstOrNull { it.rewardId == quality.rewardId } == null) {
                    selector.add(quality)
                }
            }
        }
        // Maps each ingredient option id to its applied reward ids; options with a null id are
        // skipped, and a repeated id keeps the later entry.
        val existingRewards = mutableMapOf<String, List<Int>?>()
        val selectedItem = selection
        if (selectedItem != null) {
            val ingredientOptions = selectedItem.ingredientOptionList
            if (ingredientOptions != null) {
                for (option in ingredientOptions) {
                    option.id?.let { id ->
                        existingRewards[id] = option.appliedRewardsIds
                    }
                }
            }
        }
        // For each reward, the first option whose applied ids contain its rewardId becomes
        // appliedTo, and isApplied is set to true. appliedGroupId becomes the first selected
        // section with a non-empty id that holds that option, or null. Rewards with no match keep
        // their state.
        val result = selector.map { selectable ->
            existingRewards.entries.firstOrNull { entry ->
                entry.value?.contains(selectable.rewardId) == true
            }?.key?.let { matchingKey ->
                selectable.appliedTo.value = matchingKey
                selectable.isApplied.value = true
                val matchingOption = selectedOptionIds?.firstOrNull { option ->
                    option.id.isNotEmpty() && option.menuItemContentSubSections.any { section ->
                        section.menuItemContents.any { it.id == matchingKey }
                    }
                }
                selectable.appliedGroupId.value = matchingOption?.id
            }
            selectable
        }
        selector.removeIf { it.isEmpty() }
        onComplete()
    }
}
