/*
 * Loads a user's rewards, the full reward catalog, reward categories, challenges and a free menu
 * item, and holds them as Compose state for a rewards screen. refreshAllRewardData is the main
 * entry: it starts the catalog, category and free-item loads as separate coroutines, then fetches
 * the user's rewards and challenges one after the other. Fetched data is mapped into Reward
 * models, and the newest creation time is compared with a last-seen time read from DataStore to
 * decide notification badges and which tab opens. One-shot actions go out as RewardsVmEvent values
 * on a shared flow. isInternetAvailable and onNoInternetCallback must be assigned before any
 * rewards fetch can fail.
 */
package com.welriro.welriro.android.app.ui.rewards.viewmodel

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cart.CartUseCase
import com.braze.support.ifNonEmpty
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import com.welriro.welriro.android.app.util.DateTimeUtil
import com.welriro.welriro.android.app.util.LogUtil
import events.RewardsVmEvent
import formatting.formatPrice
import freeitem.FreeItemState
import java.io.IOException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import location.LocationPreferences
import mapper.ComposeRewardMapper
import menu.MenuFreeSimpleItemUseCase
import models.Challenge
import models.FilterOptions
import models.RedemptionState
import models.Reward
import models.RewardCategory
import models.RewardSelection
import models.RewardTypeCategories
import models.RewardsLimitState
import models.RewardsResponse
import models.RewardsResult
import models.RewardsUiState
import preferences.PreferenceKeys
import price.PriceConverter
import selection.SelectedReward
import usecase.RewardsUseCase

class MyRewardsViewModel(
    val application: Application,
    private val dateTimeUtil: DateTimeUtil,
    private val useCase: RewardsUseCase,
    val dataStore: DataStore<Preferences>,
    private val rewardMapper: ComposeRewardMapper,
    private val cartUseCase: CartUseCase,
    private val menuFreeSimpleItemUseCase: MenuFreeSimpleItemUseCase
) : ViewModel() {

    var currentPage = 0
    var isRewardNotificationShown = false
    var isChallengeNotificationShown = false
    /**
     * Set to true when checkForNewRewardsNotification finds a reward newer than the last-seen
     * time, and reset to false when it finds none.
     */
    var hasNewRewards = false
    var hasNewChallenges = false

    /**
     * Read only by handleFetchFailure; if it is still unassigned when a fetch fails, Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var isInternetAvailable: () -> Boolean
    lateinit var onNoInternetCallback: () -> Unit

    var selectedReward: SelectedReward? = null

    val logTag = "MyRewardsViewModel"

    // Called with the error message when fetching rewards fails
    var onFetchError: (String) -> Unit = {}

    private val _rewardsLimit = mutableStateOf(RewardsLimitState())
    private val rewards = mutableStateOf(RewardsResult())
    private val _redemptionState = mutableStateOf(RedemptionState())
    private val _allRewards = mutableStateOf(RewardsResult())
    private val _visibleRewards = mutableStateOf(RewardsResult())
    private val _rewardCategory = mutableStateOf<List<RewardTypeCategories>>(emptyList())
    private val _challenges = mutableStateOf<List<Challenge>>(emptyList())
    /**
     * "0" is the value filterByCategory treats as "all categories".
     */
    private val _selectedCategoryId = mutableStateOf("0")
    private val _isLoading = mutableStateOf(false)
    private val _selectedTab = mutableStateOf(0)
    private val _showRewardsBanner = mutableStateOf(false)
    private val _showFirstNotice = mutableStateOf(false)
    private val _showSecondNotice = mutableStateOf(false)
    private val _filterOptions = mutableStateOf(FilterOptions())
    private val _rewardSelection = mutableStateOf(RewardSelection())
    private val _uiState = MutableStateFlow(RewardsUiState())
    private val _rewardsNotificationVisible = mutableStateOf(false)
    private val _challengesNotificationVisible = mutableStateOf(false)

    /**
     * Each public property below is the same state object as its private backing field, so callers
     * can both read and write it.
     */
    val rewardsNotificationFlow = _rewardsNotificationVisible
    val challengesNotificationFlow = _challengesNotificationVisible
    val isLoadingFlow = _isLoading
    val selectedTabFlow = _selectedTab
    val showRewardsBannerFlow = _showRewardsBanner
    val showFirstNoticeFlow = _showFirstNotice
    val showSecondNoticeFlow = _showSecondNotice
    val filterOptionsFlow = _filterOptions
    val rewardSelectionFlow = _rewardSelection
    val isRedeemingReward = mutableStateOf(false)
    val isLoadingChallenges = mutableStateOf(false)
    val selectedCategoryIdFlow = _selectedCategoryId
    val rewardsLimitFlow = _rewardsLimit
    val rewardsFlow = rewards
    val redemptionStateFlow = _redemptionState
    val challengesFlow = _challenges
    val visibleRewardsFlow = _visibleRewards
    val allRewardsFlow = _allRewards
    val rewardCategoryFlow = _rewardCategory

    /**
     * Created with no replay and no buffer, so an event emitted while nothing is collecting is not
     * kept.
     */
    private val _vmEvent = MutableSharedFlow<RewardsVmEvent>()
    val vmEvent = _vmEvent
    val uiState = _uiState

    val pendingActions = mutableListOf<() -> Unit>()

    var freeItemState by mutableStateOf(FreeItemState())
        private set

    /**
     * Stored in RewardsLimitState by handleFetchFailure, so a failed load can be retried from the
     * UI.
     */
    val retryAction: () -> Unit = { emitVmEvent(RewardsVmEvent.Retry) }
    val showFirstNoticeAction: () -> Unit = { _showFirstNotice.value = true }
    val showChallengesAction: () -> Unit = { emitVmEvent(RewardsVmEvent.ShowChallenges) }
    /**
     * A count of 1 or more shows the rewards banner. A count of 0 or less sends DismissChallenges
     * instead.
     */
    val onRewardCountChanged: (Long) -> Unit = { count ->
        if (count > 0L) {
            _showRewardsBanner.value = true
        } else {
            emitVmEvent(RewardsVmEvent.DismissChallenges)
        }
    }
    val showSecondNoticeAction: () -> Unit = { _showSecondNotice.value = true }

    /**
     * Returns true only when the fetch succeeds and at least one challenge is newer than the
     * last-seen time. On failure it clears the loading flag and leaves the current challenge list
     * unchanged.
     */
    private suspend fun fetchChallenges(): Boolean {
        _isLoading.value = true
        val challengeResponse = useCase.getChallenges()
        val challengeList = challengeResponse.data
        if (!challengeResponse.isSuccess() || challengeList == null) {
            _isLoading.value = false
            return false
        }
        // Clearing the list and waiting 50 ms makes readers see an empty list before the new one
        // arrives. This way a fetched list equal to the old one is still delivered as a change.
        _challenges.value = emptyList()
        delay(50)
        _challenges.value = challengeList
        return checkForNewChallengesNotification(_challenges.value)
    }

    private fun emitVmEvent(event: RewardsVmEvent) {
        // Launched so callers need not suspend. Each call starts its own coroutine, so the order
        // in which two quick events arrive is not fixed by this code.
        viewModelScope.launch { _vmEvent.emit(event) }
    }

    private fun updateNotificationBadge() {
        // Emits a fresh RewardsUiState, so every field other than hasNotifications goes back to
        // its default.
        viewModelScope.launch { _uiState.emit(RewardsUiState(hasNotifications = true)) }
    }

    /**
     * Marks challenges as new when they were created after the stored last-seen time, then
     * republishes the list. An empty list returns false and leaves the notification flag as it
     * was.
     */
    private suspend fun checkForNewChallengesNotification(
        challengesList: List<Challenge>
    ): Boolean {
        val challengeList = challengesList.toMutableList()
        // Last seen time is stored in milliseconds, challenges carry seconds
        var lastSeen = 0
        try {
            val lastSeenMillis = dataStore.data.first()[PreferenceKeys.lastSeenChallengesKey]
            // Example: a stored 90_500 ms becomes 90 s, so a challenge with createdAt 91 counts as
            // new and one with 90 does not. A missing key gives 0, so any positive createdAt
            // counts as new.
            lastSeen = ((lastSeenMillis ?: 0L) / 1000L).toInt()
        } catch (e: IOException) {
            LogUtil.d(logTag, "Data store getting last seen challenges failed")
        }

        if (challengeList.isNotEmpty()) {
            if (challengeList.sortedByDescending { it.createdAt }.first().createdAt > lastSeen) {
                updateNotificationBadge()
                // Only challenges newer than lastSeen are flagged, and completed ones stay not
                // new. The flags are set on the Challenge objects themselves.
                challengeList.filter { it.createdAt > lastSeen }.forEach { it.isNew = !it.isCompleted }
                // Clearing first means the following write is a real change, so readers update
                // even though only the isNew flags inside the items changed.
                _challenges.value = emptyList()
                _challenges.value = challengeList
                _challengesNotificationVisible.value = true
                hasNewChallenges = true
                return true
            }
            // Nothing is newer than lastSeen, so every flag left over from an earlier check is
            // cleared.
            challengeList.forEach { it.isNew = false }
            _challenges.value = emptyList()
            _challenges.value = challengeList
            _challengesNotificationVisible.value = false
        }
        return false
    }

    /**
     * Same seconds-against-milliseconds comparison as for challenges, but it only sets the badge
     * and flags, not any per-item marker. An empty list returns false before DataStore is read.
     */
    private suspend fun checkForNewRewardsNotification(
        rewardList: RewardsResult
    ): Boolean {
        val sortedRewards = rewardList.rewards.sortedByDescending { it.createdAt }
        if (sortedRewards.isEmpty()) {
            return false
        }
        // Last seen time is stored in milliseconds, rewards carry seconds
        val lastSeen = try {
            val lastSeenMillis = dataStore.data.first()[PreferenceKeys.lastSeenRewardsKey]
            ((lastSeenMillis ?: 0L) / 1000L).toInt()
        } catch (e: IOException) {
            LogUtil.d(logTag, "Data store getting last seen rewards failed")
            0
        }

        if (sortedRewards.first().createdAt > lastSeen) {
            updateNotificationBadge()
            _rewardsNotificationVisible.value = true
            hasNewRewards = true
            return true
        }

        _rewardsNotificationVisible.value = false
        hasNewRewards = false
        return false
    }

    fun filterByCategory(id: String) {
        _selectedCategoryId.value = id
        // Example: id "3" keeps only rewards whose category id is the string "3". A reward mapped
        // with no category has the id string "null", so it matches no ordinary category id.
        if (id != "0") {
            val filtered = _allRewards.value.rewards.filter { it.category.id == id }
            _visibleRewards.value = RewardsResult(filtered)
        } else {
            _visibleRewards.value = _allRewards.value
        }
    }

    /**
     * With forAccessCheck false, all rewards are fetched. With true, the fetch is limited to the
     * current location and service type. Returns true only when the fetch succeeds and contains a
     * reward newer than the last-seen time.
     */
    suspend fun getMyRewards(forAccessCheck: Boolean): Boolean {
        val rewardResponse = if (!forAccessCheck) {
            useCase.getRewards()
        } else {
            // Get location info for rewards fetch
            val locationInfo = LocationPreferences.getCurrentLocationInfo(dataStore)
            // When no location is stored, the fetch uses DELIVERY and a null location id.
            val serviceType = if (locationInfo != null && locationInfo.isPickup) {
                ServiceType.PICKUP
            } else {
                ServiceType.DELIVERY
            }
            useCase.getRewardsFor(locationInfo?.locationId, serviceType)
        }

        val response = rewardResponse.data
        if (!rewardResponse.isSuccess() || response == null) {
            handleFetchFailure(rewardResponse.message)
            return false
        }

        rewards.value = RewardsResult()
        delay(50)
        // An empty mapped list also shows the rewards banner.
        rewards.value = RewardsResult(mapRewards(response))

        if (rewards.value.rewards.isEmpty()) {
            _showRewardsBanner.value = true
        }

        return checkForNewRewardsNotification(rewards.value)
    }

    /**
     * Builds one list with the plain rewards from the response first, followed by the issued
     * rewards. Missing fields become empty strings, zero or true. The expiry label is used unless
     * the formatted expiry date is non-empty.
     */
    private fun mapRewards(response: RewardsResponse): List<Reward> {
        val dateUtil = rewardMapper.dateTimeUtil
        val mappedRewards = ArrayList<Reward>()

        mappedRewards.addAll(response.rewards.map { dto ->
            var expiryText = dto.expiryLabel ?: ""
            dateUtil.getExpiryFormattedDateTime(dto.expiresAt).ifNonEmpty { expiryText = it }
            // Plain rewards use the same id in both id positions, are never marked applied, and
            // end with a true flag that issued rewards leave to the constructor.
            Reward(
                dto.id.toString(),
                dto.name ?: "",
                dto.description ?: "",
                expiryText,
                dto.terms ?: "",
                false,
                dateUtil.convertSecondsToUTCDateTime((dto.expiresAt ?: 0).toLong()),
                dto.id.toString(),
                dto.type ?: "",
                dto.points ?: 0,
                dto.discountAmount ?: 0,
                dto.discountPercentage ?: 0,
                dto.minimumOrderAmount ?: 0,
                dto.maximumDiscountAmount ?: 0,
                dto.availableForPickup ?: true,
                dto.availableForDelivery ?: true,
                dto.availableInStore ?: true,
                dto.availableOnline ?: true,
                dto.isEnabled ?: true,
                dto.isVisible ?: true,
                dto.isApplicable ?: true,
                RewardCategory(
                    dto.category?.id.toString(),
                    dto.category?.sortOrder ?: 0,
                    dto.category?.name ?: "",
                    dto.category?.icon ?: ""
                ),
                dto.image?.url ?: dto.thumbnail?.url ?: "",
                dto.createdAt ?: 0,
                true
            )
        })

        // Credit and gift card rewards show their amount before the name
        for (issued in response.issuedRewards) {
            // For credit and gift_card types, the issued amount goes through centsToDollars and
            // formatPrice and is placed before the name with a dollar sign. A missing amount
            // becomes 0.
            val name = if (issued.reward?.type == "credit" || issued.reward?.type == "gift_card") {
                val amount = issued.amount?.toInt() ?: 0
                "\$${formatPrice(PriceConverter.centsToDollars(amount))} ${issued.reward?.name ?: ""}"
            } else {
                issued.reward?.name ?: ""
            }
            var expiryText = issued.reward?.expiryLabel ?: ""
            dateUtil.getExpiryFormattedDateTime(issued.expiresAt).ifNonEmpty { expiryText = it }
            // Issued entries take their own id, isApplied state, expiry and createdAt, but the
            // reward id and all descriptive fields come from the nested reward.
            mappedRewards.add(
                Reward(
                    issued.id.toString(),
                    name,
                    issued.reward?.description ?: "",
                    expiryText,
                    issued.reward?.terms ?: "",
                    issued.isApplied ?: false,
                    dateUtil.convertSecondsToUTCDateTime((issued.expiresAt ?: 0).toLong()),
                    issued.reward?.id?.toString() ?: "",
                    issued.reward?.type ?: "",
                    issued.reward?.points ?: 0,
                    issued.reward?.discountAmount ?: 0,
                    issued.reward?.discountPercentage ?: 0,
                    issued.reward?.minimumOrderAmount ?: 0,
                    issued.reward?.maximumDiscountAmount ?: 0,
                    issued.reward?.availableForPickup ?: true,
                    issued.reward?.availableForDelivery ?: true,
                    issued.reward?.availableInStore ?: true,
                    issued.reward?.availableOnline ?: true,
                    issued.reward?.isEnabled ?: true,
                    issued.reward?.isVisible ?: true,
                    issued.reward?.isApplicable ?: true,
                    RewardCategory(
                        issued.reward?.category?.id.toString(),
                        issued.reward?.category?.sortOrder ?: 0,
                        issued.reward?.category?.name ?: "",
                        issued.reward?.category?.icon ?: ""
                    ),
                    issued.reward?.image?.url ?: issued.reward?.thumbnail?.url ?: "",
                    issued.createdAt ?: 0
                )
            )
        }
        return mappedRewards
    }

    private fun handleFetchFailure(error: String) {
        // Runs the no-internet callback when offline, then still sets the retry state and passes
        // the error message on.
        if (!isInternetAvailable()) {
            onNoInternetCallback()
        }
        _rewardsLimit.value = RewardsLimitState(onRetry = retryAction)
        onFetchError(error)
    }

    private fun getRewardCategories() {
        viewModelScope.launch {
            val result = useCase.getRewardCategories()
            val categories = result.data
            // A failed or empty category response leaves the previous categories in place.
            if (result.isSuccess() && categories != null) {
                _rewardCategory.value = categories
            }
        }
    }

    private fun getAllRewards() {
        viewModelScope.launch {
            val result = useCase.getRewards()
            val response = result.data
            if (result.isSuccess() && response != null) {
                _allRewards.value = RewardsResult(mapRewards(response))
                // Reapplies the current category, so the visible list follows the newly loaded
                // catalog.
                filterByCategory(_selectedCategoryId.value)
            }
        }
    }

    private fun getFreeMenuItem() {
        viewModelScope.launch {
            freeItemState = menuFreeSimpleItemUseCase.getFreeItem()
        }
    }

    fun refreshAllRewardData() {
        viewModelScope.launch {
            // These three only launch their own coroutines and return at once, so they run
            // alongside the fetches below and may finish in any order.
            getRewardCategories()
            getAllRewards()
            getFreeMenuItem()
            _isLoading.value = true

            // Rewards are fetched before challenges. If both have something new, tab 0 wins over
            // tab 2. If neither does, the selected tab stays as it is.
            val newRewards = getMyRewards(forAccessCheck = false)
            val newChallenges = fetchChallenges()
            // Open the tab that has something new
            if (newRewards) {
                _selectedTab.value = 0
            } else if (newChallenges) {
                _selectedTab.value = 2
            }

            // Also ends the loading state that a successful fetchChallenges left set.
            _isLoading.value = false
        }
    }

    fun dismissAllNotices() {
        _showFirstNotice.value = false
        _showSecondNotice.value = false
    }

    fun resetRewardSelection() {
        // Replaces the whole selection with a default RewardSelection, not only its visibility.
        _rewardSelection.value = RewardSelection(isVisible = false)
    }

    fun resetFilterOptions() {
        // Replaces every filter option with its default, not only the visibility flag.
        _filterOptions.value = FilterOptions(isVisible = false)
    }
}
