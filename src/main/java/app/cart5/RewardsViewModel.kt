/*
 * Keeps the logged-in user's reward offers and a working set of reward entries, and assigns those
 * entries to priced, in-stock menu items in a customization flow. Loading runs only when the
 * stored preferences mark the user as logged in, keeps only offers whose tier_id criterion
 * includes the profile's current-year tier level, and publishes the result as Compose state.
 * Reward entries are edited through a pending copy: loadPending snapshots localRewards, and
 * applyPending writes the snapshot back and recounts the unapplied entries. The assignment methods
 * update the item's appliedRewardsIds and the reward's isApplied, appliedTo and appliedGroupId
 * together, so both sides keep pointing at each other.
 */
package app.cart5

import app.cart6.CartInteractor
import app.constants.PreferenceKeys
import app.location.routing.RewardsHistoryRepository
import app.model2.RegistrationApiResponse
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import menu.MenuItemContent
import menu.MenuItemContentSection
import rewards.AppliedRewards
import rewards.PercentOffOptionRewardUiModel

class RewardsViewModel(
    private val rewardsUseCase: RewardsHistoryRepository,
    val dataStore: DataStore<Preferences>,
    val cartUseCase: CartInteractor
) : ViewModel() {
    /**
     * Null until the first successful load; a failed or skipped load leaves the previous list in
     * place.
     */
    private val _appliedRewardsState = mutableStateOf<List<PercentOffOptionRewardUiModel>?>(null)
    private val _availableRewardsState =
        mutableStateOf<List<PercentOffOptionRewardUiModel>?>(null)
    /**
     * Exposes the same state object that loadRewards fills, so readers of availableRewards see
     * each successful load.
     */
    val availableRewards = _appliedRewardsState

    private val _isLoading = mutableStateOf(false)
    /**
     * The working reward entries; assignment methods change these objects in place rather than
     * replacing them.
     */
    private val _localRewards = mutableListOf<AppliedRewards>()
    /**
     * Copies made by loadPending; edits to them reach _localRewards only when applyPending runs.
     */
    private val _pendingRewards = mutableListOf<AppliedRewards>()
    val localRewards = _localRewards
    /**
     * Stays null until applyPending first calls recalcUnselectedCount.
     */
    private val _unselectedCount = mutableStateOf<Int?>(null)
    val unselectedCount = _unselectedCount
    /**
     * Written only when exactly one entry is unapplied; otherwise it keeps its earlier title.
     */
    private val _singleItemName = mutableStateOf("")
    val singleItemName = _singleItemName

    suspend fun isPremiumUser(): Boolean {
        // Suspends until the current preferences snapshot is available; a missing or false key
        // makes the result false.
        val store = dataStore.data.first()
        return store[PreferenceKeys.isLoggedInKey] == true
    }

    /** The rewards loaded again (the cart screen's name). */
    fun launchRefresh() = getRewards()

    /** Loads the rewards in the caller's coroutine (the reload step, ReloadSuspendAction, awaits it). */
    suspend fun fetchRewards() = loadRewards()

    fun getRewards() {
        // Fire-and-forget on viewModelScope, so it is cancelled when the ViewModel is cleared;
        // callers that must wait use fetchRewards instead.
        viewModelScope.launch {
            loadRewards()
        }
    }

    /** Whether the user is signed in, under the name UpdateContinuation and FilterOptionsLoader call. */
    suspend fun checkPremiumStatus(): Boolean = isPremiumUser()

    private suspend fun loadRewards() {
        // A logged-out user returns before any state changes, so both reward lists keep their
        // previous values.
        if (isPremiumUser().not()) return
        _isLoading.value = true
        val addrRes = rewardsUseCase.fetchAddresses()
        val profileRes = rewardsUseCase.fetchProfile().data as RegistrationApiResponse?

        // Drop rewards whose tier criterion does not match the user's current tier
        val finalFiltered = addrRes.listData?.filter { baseReward ->
            baseReward.criteria.all { cr ->
                when (cr.field) {
                    "tier_id" -> {
                        // A missing profile or tier turns into the string "null", so a tier_id
                        // criterion then passes only if its values contain "null"; level 2 gives
                        // "2". Criteria with any other field always pass, and a reward with no
                        // criteria passes because all() on an empty list is true.
                        val tV = profileRes?.currentYearTier?.level.toString()
                        cr.values.contains(tV)
                    }

                    else -> true
                }
            }
        }

        // finalFiltered is null when listData is null, so both checks are needed before the state
        // is overwritten.
        if (addrRes.isSuccessful && finalFiltered != null) {
            _appliedRewardsState.value = finalFiltered
            val immutableList: List<PercentOffOptionRewardUiModel> = finalFiltered
            _availableRewardsState.value = immutableList
        }
        _isLoading.value = false
    }

    fun loadPending() {
        // Clearing first keeps repeated calls from stacking duplicate copies.
        _pendingRewards.clear()
        _localRewards.forEach { reward ->
            _pendingRewards.add(reward.copy())
        }
    }

    fun applyPending() {
        _localRewards.clear()
        _pendingRewards.forEach { reward ->
            _localRewards.add(reward.copy())
        }
        // Emptying pending means loadPending must run again before the next applyPending;
        // otherwise localRewards would be cleared to nothing.
        _pendingRewards.clear()
        recalcUnselectedCount()
    }

    private fun recalcUnselectedCount() {
        // Example: three entries with one unapplied give a count of 1, and singleItemName takes
        // that entry's title.
        val unselected = _localRewards.filter { !it.isApplied.value }
        _unselectedCount.value = unselected.size
        if (unselected.size == 1) {
            _singleItemName.value = unselected[0].title
        }
    }

    // Index of the last applied reward id that belongs to an applied group-wide reward
    fun findRewardIndexForItem(item: MenuItemContent): Int? {
        var index: Int? = null
        item.appliedRewardsIds.forEachIndexed { idx, idVal ->
            val found = _localRewards
                .filter { it.isApplied.value && it.optionIds.isNullOrEmpty() }
                .find { it.rewardId == idVal }
            // Later matches overwrite earlier ones, so the result is the last matching position,
            // or null when none match.
            if (found != null) index = idx
        }
        return index
    }

    fun clearPrevAssignments(
        item: MenuItemContent,
        section: MenuItemContentSection,
        queuedGroup: List<MenuItemContentSection>?
    ) {
        val itemQty = (item.qty.value as Number).toInt()
        // An item's reward ids are capped at its quantity plus one extra slot, unless it is a
        // default item. Example: a non-default item with qty 2 has a cap of 3, so a fourth
        // assignment first needs one id cleared.
        val bonusCap = if (item.isDefault) 0 else 1
        if (item.appliedRewardsIds.isNotEmpty() && item.appliedRewardsIds.size >= itemQty + bonusCap) {
            val clearIds = mutableListOf<Int>()
            // When qty has dropped to 0 and more than one id is attached, all of them are cleared;
            // otherwise only the most recent id is cleared.
            if ((item.qty.value as Number).toInt() != 0 || item.appliedRewardsIds.size <= 1) {
                clearIds.add(item.appliedRewardsIds.last())
            } else {
                clearIds.addAll(item.appliedRewardsIds)
            }
            clearIds.forEach { clrId ->
                item.appliedRewardsIds.remove(clrId)
                // freeApplied marks the entry unapplied and returns it so it can be placed again;
                // it is null when no local entry has that id.
                val unassigned = freeApplied(clrId, _localRewards)
                if (unassigned != null) {
                    // The freed reward is placed again only while the section's preCheckedCount is
                    // below the total quantity of its items and a queue was supplied.
                    if (section.preCheckedCount < getSectionRewardQuantity(section) && queuedGroup != null) {
                        val nextCandidate = chooseBestNewBlock(queuedGroup, unassigned, item.id)
                        if (nextCandidate != null) {
                            // When the best candidate is in the same section, redeployExtras
                            // chooses its own item and entry there instead of using this
                            // candidate.
                            if (nextCandidate.grpId == section.id) {
                                redeployExtras(item, section)
                            } else {
                                nextCandidate.appliedRewardsIds.add(unassigned.rewardId)
                                unassigned.isApplied.value = true
                                unassigned.appliedTo.value = nextCandidate.id.toIntOrNull()
                                unassigned.appliedGroupId.value = nextCandidate.grpId?.toIntOrNull()
                            }
                        }
                    }
                }
            }
        }
    }

    fun attemptAssignReward(
        rw: AppliedRewards,
        queuedGroup: List<MenuItemContentSection>?,
        selected: MenuItemContent
    ) {
        val isOptionBased = !rw.optionIds.isNullOrEmpty()
        val list = mutableListOf<MenuItemContent>()
        (queuedGroup ?: emptyList()).forEach { queueSection ->
            // Skip sections with no selected item left to cover
            if (expandByQuantity(queueSection).size - queueSection.freeItemsCnt <= appliedRewardCountForSection(
                    queueSection
                )
            ) {
                // Example: a section that expands to 3 units with freeItemsCnt 1 and 2 applied ids
                // gives 3 - 1 = 2 <= 2, so it is skipped.
                return@forEach
            }
            queueSection.menuItemContentSubSections.forEach { subSection ->
                subSection.menuItemContents
                    .filter {
                        val qval = (it.qty.value as Number).toInt()
                        // Items whose attached ids already cover their quantity can take no more
                        // rewards.
                        qval > 0 && it.price > 0 && it.inStock && !(it.appliedRewardsIds.isNotEmpty() && it.appliedRewardsIds.size >= qval)
                    }
                    .forEach {
                        if (rw.grpIds?.contains(queueSection.id.toIntOrNull()) == true) {
                            // Option-based rewards match only the item ids they list; group-wide
                            // rewards match any item in a listed section.
                            if (!isOptionBased || rw.optionIds?.contains(it.id.toIntOrNull()) == true) {
                                // The item is tagged with its section so appliedGroupId can be set
                                // from it if this item is chosen.
                                it.grpId = queueSection.id
                                list.add(it)
                            }
                        }
                    }
            }
        }

        var bestOne: MenuItemContent? = null
        if (list.isNotEmpty()) {
            // pickRewardTarget can return the selected item even when it is not in this list.
            bestOne = pickRewardTarget(list, selected)
        }

        if (bestOne != null) {
            bestOne.appliedRewardsIds.add(rw.rewardId)
            rw.appliedTo.value = bestOne.id.toIntOrNull()
            rw.appliedGroupId.value = bestOne.grpId?.toIntOrNull()
        } else {
            // freeApplied looks the entry up by id in _localRewards, so the entry reset there is
            // the one with rw's id.
            freeApplied(rw.rewardId, _localRewards)
        }
    }

    fun pickRewardTarget(
        candidates: List<MenuItemContent>,
        selected: MenuItemContent
    ): MenuItemContent? {
        // Candidates that are already full, unpriced or out of stock are dropped.
        val eligible = candidates.filter {
            !(it.appliedRewardsIds.isNotEmpty() && it.appliedRewardsIds.size >= (it.qty.value as Number).toInt() ||
                it.price <= 0 || !it.inStock)
        }
        val byPrice = compareBy<MenuItemContent> { it.price }
        // Cheapest first; on equal price the selected item sorts ahead, because false orders
        // before true.
        val sortedList = eligible.sortedWith(byPrice.thenBy { it.id != selected.id })
        if (findUnappliedOptionReward(selected) != null) {
            // If the selected item still has an unapplied option reward, it is returned whatever
            // its price or eligibility.
            return selected
        }
        return sortedList.firstOrNull()
    }

    // Every selected item repeated once per unit of quantity
    private fun expandByQuantity(section: MenuItemContentSection): ArrayList<MenuItemContent> {
        val expanded = ArrayList<MenuItemContent>()
        section.menuItemContentSubSections.forEach { sub ->
            sub.menuItemContents.forEach { m ->
                if ((m.qty.value as Number).toInt() > 0) {
                    val qval = (m.qty.value as Number).toInt()
                    // Example: qty 3 adds the same object three times, so the list size equals the
                    // section's total positive quantity.
                    expanded.addAll(List(qval) { m })
                }
            }
        }
        return expanded
    }

    private fun appliedRewardCountForSection(section: MenuItemContentSection): Int {
        var cnt = 0
        section.menuItemContentSubSections.forEach { sub ->
            sub.menuItemContents.forEach { mc ->
                if (mc.appliedRewardsIds.isNotEmpty()) {
                    // Counts every attached id, whatever the item's quantity.
                    cnt += mc.appliedRewardsIds.size
                }
            }
        }
        return cnt
    }

    private fun chooseBestNewBlock(
        secList: List<MenuItemContentSection>,
        rewardObj: AppliedRewards,
        excludeId: String
    ): MenuItemContent? {
        val possible = mutableListOf<MenuItemContent>()
        secList.forEach { sc ->
            sc.menuItemContentSubSections.forEach { sb ->
                sb.menuItemContents.forEach { mcItem ->
                    if (excludeId != mcItem.id && mcItem.price > 0) {
                        val qval = (mcItem.qty.value as Number).toInt()
                        // A default item must have qty of at least 2, because one of its units is
                        // never counted as room for a reward.
                        if (qval > 0 && mcItem.inStock && !(mcItem.isDefault && qval <= 1)
                        ) {
                            // Example: a default item with qty 3 and one attached id leaves 3 - 1
                            // - 1 = 1, so it stays eligible.
                            val leftover =
                                qval - (if (mcItem.isDefault) 1 else 0) -
                                    (if (mcItem.appliedRewardsIds.isNotEmpty()) mcItem.appliedRewardsIds.size else 0)
                            if (leftover > 0) {
                                val sameOpt = rewardObj.optionIds?.contains(mcItem.id.toIntOrNull()) == true
                                val sameGrp = rewardObj.grpIds?.contains(sc.id.toIntOrNull()) == true
                                // && binds tighter than ||, so this is a direct option match, or a
                                // group-wide reward whose group list includes this section.
                                if (sameOpt || rewardObj.optionIds.isNullOrEmpty() && sameGrp) {
                                    mcItem.grpId = sc.id
                                    possible.add(mcItem)
                                }
                            }
                        }
                    }
                }
            }
        }

        // if there's a direct link, pick it; else pick the cheapest
        val direct = possible.find { rewardObj.optionIds?.contains(it.id.toIntOrNull()) == true }
        if (direct != null) return direct
        if (possible.isEmpty()) return null
        var bestIt = possible.first()
        possible.forEach {
            // Strict less-than keeps the earliest item when prices tie.
            if (it.price < bestIt.price) bestIt = it
        }
        return bestIt
    }

    private fun freeApplied(
        rewardVal: Int,
        rewards: List<AppliedRewards>
    ): AppliedRewards? {
        // Only the reward side is reset; callers remove the id from the item's appliedRewardsIds
        // themselves.
        val found = rewards.find { it.rewardId == rewardVal }
        if (found != null) {
            found.isApplied.value = false
            found.appliedTo.value = null
            found.appliedGroupId.value = null
        }
        return found
    }

    private fun redeployExtras(item: MenuItemContent, parentSection: MenuItemContentSection) {
        val cands = mutableListOf<MenuItemContent>()
        parentSection.menuItemContentSubSections.forEach { sub ->
            sub.menuItemContents.filter { it.id != item.id }
                .filter {
                    val qval = (it.qty.value as Number).toInt()
                    qval > 0 && it.price > 0 && it.inStock && it.appliedRewardsIds.size < qval
                }
                .forEach { cands.add(it) }
        }

        // Items with the fewest attached ids come first, then the cheaper ones.
        val sortedList = cands.sortedWith(
            compareBy<MenuItemContent>({ it.appliedRewardsIds.size }, { it.price })
        )
        for (candidate in sortedList) {
            // Prefers an unapplied entry listing the candidate's id, else an unapplied group-wide
            // entry for this section.
            val slot = findRewardSlot(candidate.id, parentSection.id)
            if (slot != null) {
                applyOffer(slot, candidate, parentSection)
                // Stops at the first item that gets an entry, so one call places at most one
                // reward.
                break
            }
        }
    }

    fun findUnappliedOptionReward(item: MenuItemContent): AppliedRewards? {
        return _localRewards
            .filter { it.optionIds?.contains(item.id.toIntOrNull()) == true }
            .firstOrNull { !it.isApplied.value }
    }

    private fun findRewardSlot(candId: String, grpId: String): AppliedRewards? {
        val direct = _localRewards.filter {
            it.optionIds?.contains(candId.toIntOrNull()) == true && !it.isApplied.value
        }.firstOrNull()
        if (direct != null) return direct
        return _localRewards
            .filter {
                it.optionIds.isNullOrEmpty() && it.grpIds?.contains(grpId.toIntOrNull()) == true && !it.isApplied.value
            }
            .firstOrNull()
    }

    /** The builder's reward entries (the local rewards), under the name the first commit's ingredient handler reads. */
    val rewardItems: MutableList<AppliedRewards> get() = _localRewards

    companion object {

        /** [viewModel]'s rewards loaded, the static form that LoadDataContinuation resumes. */
        @JvmStatic
        suspend fun fetchRewards(viewModel: RewardsViewModel) = viewModel.loadRewards()

        /**
         * Frees the reward entry [rewardId] of [rewards] (no longer applied, to no item or group), as the first
         * commit's ingredient handler calls it for each reward of an item taken out; no entry of that id changes nothing.
         */
        @JvmStatic
        fun clearItemById(rewardId: Int, rewards: List<AppliedRewards>) {
            rewards.find { it.rewardId == rewardId }?.let {
                it.isApplied.value = false
                it.appliedTo.value = null
                it.appliedGroupId.value = null
            }
        }

        private fun applyOffer(
            reward: AppliedRewards,
            target: MenuItemContent,
            section: MenuItemContentSection
        ) {
            val rid = reward.rewardId
            // The guard keeps a repeated call from adding a duplicate id or rewriting the reward's
            // links.
            if (!target.appliedRewardsIds.contains(rid)) {
                target.grpId = section.id
                reward.isApplied.value = true
                reward.appliedTo.value = target.id.toIntOrNull()
                reward.appliedGroupId.value = section.id.toIntOrNull()
                target.appliedRewardsIds.add(rid)
            }
        }

        fun getSectionRewardQuantity(sec: MenuItemContentSection): Int {
            // Sums the quantity of every item, default ones included; clearPrevAssignments
            // compares preCheckedCount with this total.
            var total = 0
            sec.menuItemContentSubSections.forEach { subSec ->
                subSec.menuItemContents.forEach { mci ->
                    total += (mci.qty.value as Number).toInt()
                }
            }
            return total
        }

        fun findItemById(
            itemId: String,
            grouped: List<MenuItemContentSection>
        ): MenuItemContent? {
            // Finds the first section holding the id, then the first matching item inside it; null
            // when no section has it.
            val secWithItem = grouped.find { sec ->
                sec.menuItemContentSubSections.any { sub ->
                    sub.menuItemContents.any { mc -> mc.id == itemId }
                }
            } ?: return null
            val ret = secWithItem.menuItemContentSubSections.flatMap { it.menuItemContents }
                .find { it.id == itemId }
            return ret
        }

        fun findNextMatchingSlot(
            currentApplied: List<AppliedRewards>,
            itemRef: ArrayList<MenuItemContent>
        ): AppliedRewards? {
            // associateBy keeps the last item per id; the expanded lists repeat the same object,
            // so duplicates map to one item.
            val dictMap = itemRef.associateBy { it.id }
            // Order rewards by the price of the item they are applied to
            val sortedList = currentApplied.sortedWith(
                compareBy<AppliedRewards> { dictMap[it.appliedTo.value?.toString()]?.price }
            )
            // Null only when currentApplied is empty.
            return sortedList.firstOrNull()
        }
    }
}
