/*
 * Works out which loyalty rewards a logged-in user can still apply while customizing a menu item,
 * and moves them between the item's contents. getActiveReward loads and tier-filters the rewards,
 * and collectRewardsIds needs those loaded rewards first. It turns them into RewardItem entries,
 * leaving out rewards already used by other cart items and restoring the selections of the item
 * being edited. applyBestReward, reassignReward and redistributeReward then change two shared
 * sides that must stay in step: each content's assignedRewardIds and each reward's isApplied,
 * selectedContentId and selectedSectionId. copyRewardsToPending and syncPendingRewards take a
 * snapshot of rewardItems and later put it back, refreshing the counters.
 */
package com.welriro.welriro.android.app.ui.menu.viewmodel

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cart3.CartItemUIModel as CartItemModel
import checkout.CartUseCase
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import loyalty.RewardItem
import loyalty.RewardOption
import menu.MenuItemContent
import menu.MenuSection
import settings.PreferencesKeys
import usecases.RewardsUseCase

class SharedMenuViewModel(
    private val rewardsUseCase: RewardsUseCase,
    private val dataStore: DataStore<Preferences>,
    private val cartUseCase: CartUseCase
) : ViewModel() {

    /**
     * Stays null until a successful load, so it is still null when the user is logged out or every
     * fetch has failed.
     */
    private val _rewards = mutableStateOf<List<RewardOption>?>(null)
    private val _activeRewards = mutableStateOf<List<RewardOption>?>(null)

    val rewards: State<List<RewardOption>?> = _rewards

    private val _isLoading = mutableStateOf<Boolean>(false)

    /**
     * Picks the content that a reward should land on, or returns null when nothing qualifies.
     */
    fun selectReward(
        rewards: ArrayList<MenuItemContent>,
        itemContent: MenuItemContent
    ): MenuItemContent? {

        // The local shadows the parameter. Contents whose assigned ids already reach their count
        // are dropped, and so are disabled or zero-quantity ones. The rest sort by fewest assigned
        // ids, then itemContent first, because false sorts before true. Example: A with 1 id, B
        // with 0 and itemContent C with 0 gives C, B, A.
        val rewards = rewards
            .filterNot { it.assignedRewardIds.isNotEmpty() && it.assignedRewardIds.size >= it.count.value }
            .filter { (it.quantity > 0) && it.enabled }
            .sortedWith(compareBy<MenuItemContent> { it.assignedRewardIds.size }.thenBy { it.id != itemContent.id })

        // an item that still has an unapplied reward of its own keeps it
        if (findUnselectedReward(itemContent) != null) return itemContent

        return rewards.firstOrNull()
    }

    /**
     * Does nothing when logged out and leaves the loading flag untouched in that case.
     */
    private suspend fun loadRewards() {
        if (isUserLogged().not()) return
        _isLoading.value = true
        val response = rewardsUseCase.getRewards()
        val account = rewardsUseCase.getAccount().data

        // rewards restricted to a tier are only kept for accounts of that tier
        val rewards = response.items?.filter { reward ->
            reward.attributes.all { attribute ->
                if (attribute.key == "tier_id") {
                    // With no account or tier, tierId.toString() gives "null", so a
                    // tier-restricted reward survives only if its values contain that text.
                    val tierId = account?.tier?.id
                    attribute.values.contains(tierId.toString())
                } else true
            }
        }

        // On a failed response the previously loaded lists are kept.
        if (response.isSuccessful && rewards != null) {
            _rewards.value = rewards
            _activeRewards.value = rewards
        }
        _isLoading.value = false

    }

    /**
     * Snapshot taken by copyRewardsToPending. Both directions use copy(), so edits to one list's
     * entries do not replace the other list's entries.
     */
    private var _pendingRewards = mutableListOf<RewardItem>()
    private val _rewardItems = mutableListOf<RewardItem>()
    val rewardItems: List<RewardItem> = _rewardItems

    /**
     * Replaces the live list with the snapshot. If no snapshot was taken, rewardItems ends up
     * empty.
     */
    fun syncPendingRewards() {
        _rewardItems.clear()
        _rewardItems.addAll(_pendingRewards.map { it.copy() })
        _pendingRewards.clear()
        updateCounts()
    }

    fun copyRewardsToPending() {
        _pendingRewards.clear()
        _pendingRewards.addAll(_rewardItems.map { it.copy() })
    }

    /**
     * Despite the name, it holds the number of rewards whose isApplied is false. It is null until
     * the first syncPendingRewards.
     */
    private val _appliedCount = mutableStateOf<Int?>(null)
    val appliedCount: State<Int?> = _appliedCount

    /**
     * Only written when exactly one reward is unapplied. Otherwise it keeps its earlier value.
     */
    private val _singleRewardName = mutableStateOf("")
    val singleRewardName: State<String> = _singleRewardName

    fun collectRewardsIds(
        sections: List<MenuSection>?,
        editingItem: CartItemModel?,
        onComplete: () -> Unit
    ) {
        viewModelScope.launch {
            // Cleared before the login check, so a logged-out user ends with no reward items.
            // onComplete runs on both paths, inside the coroutine.
            _rewardItems.clear()
            val isLogged = isUserLogged()
            if (!isLogged) {
                onComplete()
                return@launch
            }

            //cart items with rewards
            val listOfAppliedRewardIds: List<Int> = async {
                // first() takes the current cart snapshot. The edited item is excluded so that its
                // own rewards stay available for re-selection.
                cartUseCase.getCartItems().first()
                    .filter { it.id != editingItem?.id }
                    .flatMap { it.responses?.flatMap { it.itemIds.orEmpty() } ?: emptyList() }
            }.await()

            // rewards without cart items
            val rewardsWithoutCart: List<RewardOption>? =
                rewards.value?.filterNot {
                    listOfAppliedRewardIds.contains(it.id)
                }

            // map rewards to RewardItem and attributes
            rewardsWithoutCart?.forEach { reward ->
                val rewardItem = RewardItem(
                    name = reward.name,
                    id = reward.id,
                    priority = reward.priority
                )

                // extra_group_id values become group ids directly. extra_option_id values become
                // option ids and also add the id of every section holding a matching content.
                // Example: option "x" found in section "s1" gives optionIds [x] and groupIds [s1].
                // A section can be added more than once if several of its contents match.
                val groupIds = mutableListOf<String>()
                val optionIds = mutableListOf<String>()

                // map attributes to groupIds and optionIds
                reward.attributes.forEach { attribute ->
                    when (attribute.key) {
                        "extra_group_id" -> {
                            groupIds.addAll(attribute.values)
                        }

                        "extra_option_id" -> {
                            optionIds.addAll(attribute.values)
                            groupIds.addAll(
                                sections?.flatMap { section ->
                                    section.groups
                                        .flatMap { group ->
                                            group.contents
                                                .filter { content -> content.id in attribute.values }
                                                .map { section.id }
                                                .filter { it.isNotEmpty() }
                                        }
                                }.orEmpty()
                            )
                        }
                    }
                }
                rewardItem.optionIds = optionIds
                rewardItem.groupIds = groupIds

                // add if not exists
                val exists = rewardItems.any { it.id == rewardItem.id }
                if (!exists) _rewardItems.add(rewardItem)
            }

            // response id -> applied reward ids
            val rewardMap = mutableMapOf<String, List<Int>?>().apply {
                // Keys are the edited item's response ids. They are later treated as content ids
                // when restoring selections.
                editingItem?.responses?.forEach { response ->
                    response.id?.let { put(it, response.itemIds) }
                }
            }

            // apply cart item rewards
            rewardItems.forEach { rewardItem ->
                val cartKey = rewardMap.entries.firstOrNull { it.value?.contains(rewardItem.id) == true }?.key
                // The first response whose itemIds hold this reward's id becomes the selected
                // content. The section is the first one with a non-empty id containing that
                // content, or null.
                cartKey?.let {
                    rewardItem.selectedContentId.value = it
                    rewardItem.isApplied.value = true
                    rewardItem.selectedSectionId.value =
                        sections?.filter { section -> section.id.isNotEmpty() }
                            ?.firstOrNull { section ->
                                section.groups.any { group ->
                                    group.contents.any { content -> content.id == cartKey }
                                }
                            }
                            ?.id
                }
            }

            // remove applied rewards
            _rewardItems.removeIf { rewardItem ->
                rewardItem.isApplied.value && rewardItem.optionIds.isNullOrEmpty()
            }

            onComplete()
        }
    }

    /**
     * Moves a reward to another content or, failing that, clears its selection.
     */
    fun reassignReward(itemContent: MenuItemContent, reward: RewardItem, sections: List<MenuSection>?) {
        val hasOptions = reward.optionIds.isNullOrEmpty().not()

        // candidates in sections that still have room for rewards
        val target = if (sections != null) {
            // A section qualifies while its expanded count minus includedQuantity exceeds the
            // rewards already applied. Example: counts 2 and 1 with includedQuantity 1 give 2
            // slots, so it qualifies with 1 applied but not with 2. onEach writes sectionId onto
            // each candidate.
            val candidates = sections
                .filter { section -> section.expandItems().size - section.includedQuantity > section.appliedCount() }
                .flatMapTo(ArrayList()) { section ->
                    section.groups.flatMap { group ->
                        group.contents.filter { content ->
                            content.count.value > 0 &&
                                    content.quantity > 0 &&
                                    content.enabled &&
                                    (content.assignedRewardIds.isEmpty()
                                            || content.assignedRewardIds.size < content.count.value) &&
                                    reward.groupIds?.contains(section.id) == true &&
                                    (!hasOptions || reward.optionIds?.contains(content.id) == true)
                        }.onEach { it.sectionId = section.id }
                    }
                }
            // selectReward may still return itemContent itself through its unapplied-reward
            // shortcut.
            if (candidates.isNotEmpty()) selectReward(candidates, itemContent) else null
        } else null

        // Sets the content and section selection. isApplied is left as it was.
        if (target != null) {
            target.assignedRewardIds.add(reward.id)
            reward.selectedContentId.value = target.id
            reward.selectedSectionId.value = target.sectionId
        } else {
            // Clearing resets the reward but does not remove its id from any content's
            // assignedRewardIds.
            clearRewardById(reward.id, _rewardItems)
        }
    }

    /**
     * Orders rewards by the quantity of their selected content. Rewards whose content is missing
     * from contents compare as null, and compareBy puts nulls first, so those are returned before
     * any matched reward.
     */
    fun firstRewardByContents(
        rewards: List<RewardItem>,
        contents: ArrayList<MenuItemContent>
    ): RewardItem? {
        val contentsById = contents.associateBy { it.id }
        return rewards
            .sortedWith(compareBy { contentsById[it.selectedContentId.value]?.quantity })
            .firstOrNull()
    }

    /**
     * Candidates exclude itemContent and any content at capacity. They sort by fewest assigned
     * ids, then lowest quantity. The first candidate for which findRewardFor returns a reward
     * receives it, and the method stops there.
     */
    fun applyBestReward(itemContent: MenuItemContent, section: MenuSection) {
        val candidates = section.groups
            .map { group ->
                group.contents.filter { content ->
                    content.id != itemContent.id &&
                            content.count.value > 0 &&
                            content.quantity > 0 &&
                            content.enabled &&
                            content.assignedRewardIds.size < content.count.value
                }
            }.flatten()
            .sortedWith(compareBy({ it.assignedRewardIds.size }, { it.quantity }))

        for (content in candidates) {
            findRewardFor(
                optionId = content.id,
                sectionId = section.id
            )?.also { reward ->
                applyReward(reward, content, section)
                return
            }
        }
    }

    /**
     * Fire-and-forget. Callers reading rewards right after this may still see null.
     */
    fun getActiveReward() {
        viewModelScope.launch {
            loadRewards()
        }
    }


    /**
     * Optional items need count above 1 and keep one unit free of rewards. Required items can take
     * up to count rewards. A content matches when it is in the reward's option ids, or when the
     * reward has no option ids and lists the section as a group. The first option match wins,
     * otherwise the lowest quantity. Every candidate gets its sectionId overwritten.
     */
    private fun pickBestItem(
        sections: List<MenuSection>,
        content: RewardItem,
        excludeId: String
    ): MenuItemContent? {

        val candidates = sections.map { section ->
            section.groups.map { group ->
                group.contents.filter { item ->
                    item.id != excludeId
                            && item.quantity > 0
                            && item.count.value > 0
                            && item.enabled
                            && (!item.isOptional || item.count.value > 1)
                            && (item.assignedRewardIds.isEmpty()
                            || item.assignedRewardIds.size < item.count.value - (if (item.isOptional) 1 else 0))
                            && (content.optionIds?.contains(item.id) == true
                            || (content.optionIds.isNullOrEmpty() && content.groupIds?.contains(
                        section.id
                    ) == true))
                }.also { items -> items.forEach { it.sectionId = section.id } }
            }.flatten()
        }.flatten()

        return candidates.find { content.optionIds?.contains(it.id) == true }
            ?: candidates.minByOrNull { it.quantity }
    }

    /**
     * Returns the reset reward, or null when the id is not in the list.
     */
    private fun clearRewardById(
        rewardId: Int,
        rewards: List<RewardItem>
    ): RewardItem? {
        val content = rewards.find { it.id == rewardId } ?: return null

        with(content) {
            isApplied.value = false
            selectedContentId.value = null
            selectedSectionId.value = null
        }

        return content
    }

    fun redistributeReward(
        itemContent: MenuItemContent,
        section: MenuSection,
        sections: List<MenuSection>?
    ) {
        // A required item tolerates one reward more than its count before redistribution. Example:
        // count 2 allows 3, so nothing happens until it holds 3 ids.
        val maxAllowed = itemContent.count.value + if (itemContent.isOptional) 0 else 1

        if (itemContent.assignedRewardIds.isEmpty()) return
        if (itemContent.assignedRewardIds.size < maxAllowed) return

        val rewardIdsToProcess = mutableListOf<Int>()
        // An item reduced to zero with several rewards releases all of them. Otherwise only the
        // most recently added id is released.
        if (itemContent.count.value == 0 && itemContent.assignedRewardIds.size > 1) {
            rewardIdsToProcess.addAll(itemContent.assignedRewardIds)
        } else {
            rewardIdsToProcess.add(itemContent.assignedRewardIds.last())
        }

        rewardIdsToProcess.forEach { assignedId ->
            itemContent.assignedRewardIds.remove(assignedId)
            // Each released reward is cleared first and stays cleared if any later check bails
            // out.
            val content = clearRewardById(assignedId, _rewardItems) ?: return@forEach
            // When the section's reward cap covers its whole count, the released reward is not
            // moved anywhere.
            if (section.maxRewards >= section.totalQuantity()) return@forEach

            val rewardsList = sections ?: return@forEach
            ///Encontrar el mejor objetivo para redistribuir la recompensa, excluyendo el ítem actual.

            val best = pickBestItem(
                sections = rewardsList,
                content = content,
                excludeId = itemContent.id
            ) ?: return@forEach

            // Si ese mejor objetivo está en la misma sección que estaba retirando la recompensa,
            // volvemos a aplicar `applyBestReward(itemContent, section)` para ejecutar la lógica normal.
            if (best.sectionId != section.id) {
                // redistribuir en otra sección
                best.assignedRewardIds.add(content.id)
                // Applies directly in the other section and writes both sides of the link.
                with(content) {
                    isApplied.value = true
                    selectedContentId.value = best.id
                    selectedSectionId.value = best.sectionId
                }
            } else
                applyBestReward(itemContent, section)
        }
    }


    /**
     * Returns the last position in assignedRewardIds holding an applied option-bound reward, or
     * null. Example: ids [5, 7, 9] with 5 and 7 applied gives 1.
     */
    fun indexOfApplied(itemContent: MenuItemContent): Int? {
        var index: Int? = null
        itemContent.assignedRewardIds.forEachIndexed { position, rewardId ->
            val applied = rewardItems
                .filter { it.isApplied.value && it.optionIds.isNullOrEmpty().not() }
                .firstOrNull { rewardId == it.id }
            if (applied != null) index = position
        }
        return index
    }

    /**
     * An option-bound reward listing this content that is not applied yet.
     */
    private fun findUnselectedReward(itemContent: MenuItemContent): RewardItem? {
        return rewardItems
            .filter { it.optionIds?.contains(itemContent.id) == true }
            .firstOrNull { it.isApplied.value.not() }
    }

    /**
     * A reward bound to this exact option is preferred. Otherwise it falls back to an unapplied
     * group-only reward for the section.
     */
    private fun findRewardFor(optionId: String, sectionId: String): RewardItem? {
        return rewardItems
            .firstOrNull { optionId in it.optionIds.orEmpty() && !it.isApplied.value }
            ?: rewardItems.firstOrNull { reward ->
                reward.optionIds.isNullOrEmpty() &&
                        sectionId in reward.groupIds.orEmpty() &&
                        !reward.isApplied.value
            }
    }

    /**
     * Reads one DataStore snapshot. A missing key counts as logged out.
     */
    suspend fun isUserLogged(): Boolean {
        val preferences = dataStore.data.first()
        return preferences[PreferencesKeys.LOGGED] == true
    }

    private fun updateCounts() {
        val unappliedRewards = _rewardItems.filter { !it.isApplied.value }
        _appliedCount.value = unappliedRewards.size
        if (unappliedRewards.size == 1) {
            _singleRewardName.value = unappliedRewards[0].name
        }
    }

    companion object {

        /**
         * Does nothing when the content already holds the reward's id, so the call can be repeated
         * safely.
         */
        private fun applyReward(reward: RewardItem, content: MenuItemContent, section: MenuSection) {
            if (reward.id !in content.assignedRewardIds) {
                content.sectionId = section.id
                with(reward) {
                    isApplied.value = true
                    selectedContentId.value = content.id
                    selectedSectionId.value = section.id
                }
                content.assignedRewardIds.add(reward.id)
            }
        }

        /**
         * Lists each content once per unit of its count and skips non-positive counts. Example:
         * counts 2 and 0 give a list of 2.
         */
        private fun MenuSection.expandItems(): List<MenuItemContent> {
            return buildList {
                for (group in groups) {
                    for (content in group.contents) {
                        val n = content.count.value
                        if (n <= 0) continue
                        repeat(n) { add(content) }
                    }
                }
            }
        }

        /**
         * Adds counts as they are, unlike expandItems, so a negative count lowers the total.
         */
        private fun MenuSection.totalQuantity(): Int {
            var sum = 0
            for (group in groups) {
                for (content in group.contents) {
                    sum += content.count.value
                }
            }
            return sum
        }

        /**
         * Empty lists add zero anyway, so this equals the plain sum of list sizes.
         */
        private fun MenuSection.appliedCount(): Int {
            var sum = 0
            for (group in groups) {
                for (content in group.contents) {
                    // only count non-empty lists
                    content.assignedRewardIds.takeIf { it.isNotEmpty() }?.let { ids ->
                        sum += ids.size
                    }
                }
            }
            return sum
        }
    }

    /**
     * Finds the first section holding the id, then the first matching content in it. The groups
     * parameter holds sections.
     */
    fun findItemInGroups(id: String, groups: List<MenuSection>): MenuItemContent? {
        val section = groups.firstOrNull { section ->
            section.groups.any { group ->
                group.contents.any { it.id == id }
            }
        } ?: return null

        return section.groups.flatMap { group -> group.contents }
            .firstOrNull { it.id == id }
    }
}
