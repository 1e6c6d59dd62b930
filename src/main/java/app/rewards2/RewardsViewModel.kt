package app.rewards2

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.RequestManager
import cart.CartUseCase
import com.braze.support.ifNonEmpty
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import com.welriro.welriro.android.app.util.DateTimeUtil
import com.welriro.welriro.android.app.util.LogUtil
import com.google.firebase.crashlytics.FirebaseCrashlytics
import detail.DetailState
import domain.RewardsUseCase
import event.RewardEvent
import format.formatPrice
import java.io.IOException
import java.math.BigDecimal
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import location.CurrentLocationStore
import app.clip.PayloadHolder as RewardsMapper
import menu.MenuFreeSimpleItemUseCase
import model.Category
import model.Challenge
import model.DialogState
import model.HistoryList
import model.Reward
import model.RewardList
import model.RewardsUiState
import model.ScreenState
import model.SheetState
import app.constants.PreferenceKeys
import session.SessionCallback
import rewards.ChallengeDetailsUiModel
import rewards.PointTransactionItem
import rewards.PointsTransactionUIModel
import rewards.RewardCategoryUiModel
import runtime.MutableState2

class RewardsViewModel(
    private val application: Application,
    private val dateTimeUtil: DateTimeUtil,
    private val useCase: RewardsUseCase,
    val dataStore: DataStore<Preferences>,
    private val mapper: RewardsMapper,
    val cartUseCase: CartUseCase,
    private val menuFreeSimpleItemUseCase: MenuFreeSimpleItemUseCase
) : ViewModel() {
    /**
     * Both callbacks must be assigned before handleError runs, or reading them throws.
     */
    lateinit var isInternetAvailable: () -> Boolean
    lateinit var onNoInternetCallback: () -> Unit
    var sessionCallback: SessionCallback? = null
    var selectedPage: Int = 0
    var hasNewRewards = false
    var hasNewChallenges = false

    val logTag = RewardsViewModel::class.java.simpleName
    var onError: (String?) -> Unit = {}

    private val _screenState = mutableStateOf(ScreenState())
    private val _rewards = mutableStateOf(RewardList())
    private val _history = mutableStateOf(HistoryList(emptyList()))
    private val _allRewards = mutableStateOf(RewardList())
    private val _filteredRewards = mutableStateOf(RewardList())
    private val _featured = mutableStateOf<List<Any>>(emptyList())
    private val _challenges = mutableStateOf<List<Challenge>>(emptyList())
    /**
     * "0" is the filter id that shows every reward.
     */
    private val _selectedFilterId = mutableStateOf("0")
    private val _showChallenges = mutableStateOf(false)
    private val _selectedTab = mutableStateOf(0)
    private val _isRewardsEmpty = mutableStateOf(false)
    private val _isSheetOpen = mutableStateOf(false)
    private val _isDialogOpen = mutableStateOf(false)
    private val _dialogState = mutableStateOf(DialogState())
    private val _sheetState = mutableStateOf(SheetState())
    private val _uiState = MutableStateFlow(RewardsUiState())
    private val _showRewardsBadge = mutableStateOf(false)
    private val _showChallengesBadge = mutableStateOf(false)
    val showRewardsBadge: MutableState<Boolean> = _showRewardsBadge
    val showChallengesBadge: MutableState<Boolean> = _showChallengesBadge
    val showChallenges: MutableState<Boolean> = _showChallenges
    val selectedTab: MutableState<Int> = _selectedTab
    val isRewardsEmpty: MutableState<Boolean> = _isRewardsEmpty
    val isSheetOpen: MutableState<Boolean> = _isSheetOpen
    val isDialogOpen: MutableState<Boolean> = _isDialogOpen
    val dialogState: MutableState<DialogState> = _dialogState
    val sheetState: MutableState<SheetState> = _sheetState
    /** A load or a claim in progress (the progress the screen shows). */
    val isLoadingState = mutableStateOf(false)
    val showNewItemsHighlight = mutableStateOf(false)
    val selectedFilterId: MutableState<String> = _selectedFilterId
    val screenState: MutableState<ScreenState> = _screenState
    val rewards: MutableState<RewardList> = _rewards
    val history: MutableState<HistoryList> = _history
    val challenges: MutableState<List<Challenge>> = _challenges
    /** The challenge opened in the challenge details sheet (none while its showModel is false). */
    val challengeDetails = mutableStateOf(ChallengeDetailsUiModel())
    val filteredRewards: MutableState<RewardList> = _filteredRewards
    val allRewards: MutableState<RewardList> = _allRewards
    val featured: MutableState<List<Any>> = _featured
    private val _events = MutableSharedFlow<RewardEvent>()
    val events: MutableSharedFlow<RewardEvent> = _events
    val uiState = _uiState
    val cachedItems = ArrayList<Any>()
    private val detail = mutableStateOf(DetailState())
    val onRetry: () -> Unit = { refresh() }
    val onFilterSelected: (String) -> Unit = { id -> setSelectedId(id) }
    val onOverlaysDismissed: () -> Unit = { closeOverlays() }
    val onSheetDismissed: () -> Unit = { resetSheetState() }
    val onDialogDismissed: () -> Unit = { resetDialogState() }

    suspend fun loadChallenges(): Boolean {
        // The challenges section is shown while the request runs and is hidden again if the
        // request fails or returns no data.
        _showChallenges.value = true
        val result = useCase.getChallenges()
        val challenges = result.data
        if (!result.isSuccess() || challenges == null) {
            _showChallenges.value = false
            return false
        }
        // Clear first so the list is recomposed even when the content is equal
        _challenges.value = emptyList()
        // The pause lets observers see the empty list before the new one arrives, so the clear is
        // not merged into the next assignment.
        delay(50L)
        _challenges.value = challenges
        return markNewChallenges(_challenges.value)
    }

    fun sendEvent(event: RewardEvent) {
        viewModelScope.launch {
            _events.emit(event)
        }
    }

    suspend fun markNewChallenges(list: List<Challenge>): Boolean {
        // This copies the list but not the Challenge objects, so the isNew changes below also
        // change the objects already held in _challenges.
        val challenges = list.toMutableList()
        val lastSeenSeconds = try {
            // The stored value is in milliseconds and is divided down to seconds to match
            // createdAt. For example, 1_700_000_000_000 ms becomes 1_700_000_000 s. A missing key
            // or a failed read gives 0, so any challenge with createdAt above 0 counts as new.
            val preferences = dataStore.data.first()
            ((preferences[PreferenceKeys.LAST_SEEN_CHALLENGES] ?: 0L) / 1000L).toInt()
        } catch (exception: IOException) {
            LogUtil.d(logTag, "Data store getting last seen challenges failed")
            0
        }
        if (challenges.isNotEmpty()) {
            if (challenges.sortedByDescending { it.createdAt }.first().createdAt > lastSeenSeconds) {
                viewModelScope.launch {
                    showNewItemsHighlight.value = true
                }
                // Only challenges newer than the last-seen time are flagged, and a completed one
                // is never flagged as new.
                challenges.filter { it.createdAt > lastSeenSeconds }.forEach { challenge ->
                    challenge.isNew = !challenge.isCompleted
                }
                _challenges.value = emptyList()
                _challenges.value = challenges
                _showChallengesBadge.value = true
                hasNewChallenges = true
                return true
            }
            // Nothing is newer than the last-seen time, so every flag is cleared. The list is
            // emptied and set again so observers pick up the changed flags even though the list
            // content is equal.
            challenges.forEach { it.isNew = false }
            _challenges.value = emptyList()
            _challenges.value = challenges
            _showChallengesBadge.value = false
        }
        return false
    }

    /** A resumed step re-enters without its list (ContinuationHelper): the challenges held are marked. */
    suspend fun markNewChallenges(@Suppress("UNUSED_PARAMETER") list: Nothing?): Boolean = markNewChallenges(_challenges.value)

    suspend fun markNewRewards(rewardList: RewardList): Boolean {
        val sorted = rewardList.items.sortedByDescending { it.createdAt }
        // An empty list returns before the store is read, so the badge and hasNewRewards keep
        // their previous values.
        if (sorted.isEmpty()) {
            return false
        }
        val lastSeenSeconds = try {
            val preferences = dataStore.data.first()
            ((preferences[PreferenceKeys.LAST_SEEN_REWARDS] ?: 0L) / 1000L).toInt()
        } catch (exception: IOException) {
            LogUtil.d(logTag, "Data store getting last seen rewards failed")
            0
        }
        // Only the newest reward is compared, because the list is sorted by createdAt in
        // descending order.
        if (sorted.first().createdAt > lastSeenSeconds) {
            viewModelScope.launch {
                showNewItemsHighlight.value = true
            }
            _showRewardsBadge.value = true
            hasNewRewards = true
            return true
        }
        _showRewardsBadge.value = false
        hasNewRewards = false
        return false
    }

    fun setSelectedId(id: String) {
        _selectedFilterId.value = id
        // Category ids come from toString() on a nullable id, so a reward with no category has id
        // "null" and only appears under "0".
        if (id != "0") {
            _filteredRewards.value = RewardList(_allRewards.value.items.filter { it.category.id == id })
        } else {
            _filteredRewards.value = _allRewards.value
        }
    }

    fun currentDetail(): DetailState {
        return detail.value
    }

    /** The latest rewards request: an older one answering after it (a reload begun before a claim, apply or switch) is dropped. */
    private var rewardsRequest = 0

    suspend fun loadRewards(useCurrentLocation: Boolean): Boolean {
        val request = ++rewardsRequest
        val result = if (useCurrentLocation) {
            // With no stored location, the request sends a null location id and falls back to
            // delivery.
            val locationInfo = CurrentLocationStore.getCurrentLocation(dataStore)
            useCase.getRewardsForLocation(
                locationInfo?.locationId,
                if (locationInfo != null && locationInfo.isPickup) ServiceType.PICKUP else ServiceType.DELIVERY
            )
        } else {
            useCase.getRewards()
        }
        val response = result.data
        if (request != rewardsRequest) return false
        // On failure the current rewards are kept and only the error path runs.
        if (!result.isSuccess() || response == null) {
            handleError(result.errorMessage)
            return false
        }
        // Clearing and pausing forces observers to see a change even when the new list is equal to
        // the old one.
        _rewards.value = RewardList()
        delay(50L)
        if (request != rewardsRequest) return false

        val mapperDateTimeUtil = mapper.dateTimeUtil
        val rewardItems = ArrayList<Reward>()
        rewardItems.addAll(response.offers.map { offer ->
            var description = offer.description ?: ""
            // The formatted expiry replaces the description, but only when that text is non-empty.
            mapperDateTimeUtil.getExpiryFormattedDateTime(offer.expiresAt).ifNonEmpty { expiry ->
                description = expiry
            }
            Reward(
                offer.id.toString(),
                offer.title ?: "",
                offer.subtitle ?: "",
                description,
                offer.details ?: "",
                false,
                mapperDateTimeUtil.convertSecondsToUTCDateTime((offer.expiresAt ?: 0).toLong()),
                offer.id.toString(),
                offer.type ?: "",
                offer.pointsRequired ?: 0,
                offer.discountValue ?: 0,
                offer.discountPercentage ?: 0,
                offer.maxDiscount ?: 0,
                offer.minimumOrder ?: 0,
                offer.availableForPickup ?: true,
                offer.availableForDelivery ?: true,
                offer.availableOnline ?: true,
                offer.availableInStore ?: true,
                offer.isCombinable ?: true,
                offer.isRedeemable ?: true,
                offer.isVisible ?: true,
                Category(
                    offer.category?.id.toString(),
                    offer.category?.position ?: 0,
                    offer.category?.name ?: "",
                    offer.category?.iconUrl ?: ""
                ),
                offer.image?.url ?: offer.fallbackImage?.url ?: "",
                offer.createdAt ?: 0,
                // Offers are flagged; account rewards keep the default
                true
            )
        })
        // Account rewards are added after all offers, so offers come first in the list.
        for (accountReward in response.accountRewards) {
            // Credits and gift cards show their dollar amount in front of the title
            val title = if (accountReward.reward?.type == "credit" || accountReward.reward?.type == "gift_card") {
                val amount = accountReward.amount
                // The amount is in cents. For example, "1250" becomes 12.5 dollars after
                // movePointLeft(2), and the title reads "$" plus the formatted price, a space and
                // the reward title.
                val cents = try { if (amount != null) Integer.parseInt(amount) else 0 } catch (exception: NumberFormatException) { 0 }
                val dollars = try {
                    BigDecimal(cents).movePointLeft(2).toDouble()
                } catch (exception: NumberFormatException) {
                    FirebaseCrashlytics.getInstance().log("convertCentToDollars($cents)")
                    0.0
                }
                StringBuilder("\$").append(formatPrice(dollars)).append(' ')
                    .append(accountReward.reward?.title ?: "").toString()
            } else {
                accountReward.reward?.title ?: ""
            }
            var description = accountReward.reward?.description ?: ""
            mapperDateTimeUtil.getExpiryFormattedDateTime(accountReward.expiresAt).ifNonEmpty { expiry ->
                description = expiry
            }
            rewardItems.add(
                Reward(
                    accountReward.id.toString(),
                    title,
                    accountReward.reward?.subtitle ?: "",
                    description,
                    accountReward.reward?.details ?: "",
                    accountReward.isSelected ?: false,
                    mapperDateTimeUtil.convertSecondsToUTCDateTime((accountReward.expiresAt ?: 0).toLong()),
                    accountReward.reward?.id?.toString() ?: "",
                    accountReward.reward?.type ?: "",
                    accountReward.reward?.pointsRequired ?: 0,
                    accountReward.reward?.discountValue ?: 0,
                    accountReward.reward?.discountPercentage ?: 0,
                    accountReward.reward?.maxDiscount ?: 0,
                    accountReward.reward?.minimumOrder ?: 0,
                    accountReward.reward?.availableForPickup ?: true,
                    accountReward.reward?.availableForDelivery ?: true,
                    accountReward.reward?.availableOnline ?: true,
                    accountReward.reward?.availableInStore ?: true,
                    accountReward.reward?.isCombinable ?: true,
                    accountReward.reward?.isRedeemable ?: true,
                    accountReward.reward?.isVisible ?: true,
                    Category(
                        accountReward.reward?.category?.id.toString(),
                        accountReward.reward?.category?.position ?: 0,
                        accountReward.reward?.category?.name ?: "",
                        accountReward.reward?.category?.iconUrl ?: ""
                    ),
                    accountReward.reward?.image?.url ?: accountReward.reward?.fallbackImage?.url ?: "",
                    accountReward.createdAt ?: 0
                )
            )
        }
        _rewards.value = RewardList(rewardItems)
        _isRewardsEmpty.value = _rewards.value.items.isEmpty()
        // The result of this call drives the rewards badge and the new-items highlight.
        return markNewRewards(_rewards.value)
    }

    fun handleError(message: String?) {
        // The offline callback runs in addition to setting the retry screen state and calling
        // onError, not instead of them.
        if (!isInternetAvailable()) {
            onNoInternetCallback()
        }
        _screenState.value = ScreenState(onRetry = onRetry)
        onError(message)
    }

    fun refresh() {
        viewModelScope.launch {
            // Rewards and challenges load one after the other in the same coroutine. Challenges
            // still load when the rewards load fails.
            loadRewards(true)
            loadChallenges()
            loadLoyaltySummary()
        }
    }

    fun closeOverlays() {
        _isSheetOpen.value = false
        _isDialogOpen.value = false
    }

    fun resetSheetState() {
        _sheetState.value = SheetState(false)
    }

    fun resetDialogState() {
        _dialogState.value = DialogState(false)
    }

    /** The rewards use case under the name the claim and apply steps read. */
    val loyaltyUseCase: RewardsUseCase get() = useCase

    /** The promotions use case, read by the cart-fee collector (CountingFlowCollector) as menuFreeSimpleItemUseCase. */
    val promotions: MenuFreeSimpleItemUseCase get() = menuFreeSimpleItemUseCase

    /** A claimed reward that is redeemed at once (sortOrderState) or kept in my rewards (sortState). */
    val sortOrderState = mutableStateOf(false)
    val sortState = mutableStateOf(false)

    /** A refused claim or apply: the server's message in the screen's dialog. */
    fun selectLocation(message: String?) {
        _dialogState.value = DialogState(true, message)
        _isDialogOpen.value = true
    }

    fun resetPageState() {
        selectedPage = 0
    }

    /** The rewards again after a claim or apply; with items in the cart, those of the cart's location. */
    fun loadOrders(includeFees: Boolean) {
        viewModelScope.launch { loadRewards(includeFees) }
        viewModelScope.launch { loadLoyaltySummary() }
    }

    /** The user's points and tier, as the loyalty summary row shows them (RewardScreenLambda kind 3). */
    val loyaltySummary = mutableStateOf<app.model.ProfileRewardUIModel?>(null)

    /** The user's points and tier again, from the profile (the use case's fetchProfile); kept as they were if it fails. */
    suspend fun loadLoyaltySummary() {
        val profile = useCase.fetchProfile().data as? app.model2.RegistrationApiResponse ?: return
        val tier = profile.currentYearTier
        loyaltySummary.value = app.model.ProfileRewardUIModel(profile.pointBalance.toString(), tier?.displayName?.uppercase() ?: "", "", tier?.image?.link ?: "")
    }

    /** The screen's image loader, the activity's when it has one. */
    var glideManager: RequestManager? = null

    /** Loads the rewards and the challenges again. */
    fun reload() = refresh()

    /** Follows the screen's events for as long as the scope it is collected in (the my-rewards fragment's) lives. */
    suspend fun collectViewModelState() {
        _events.collect { event ->
            when (event) {
                RewardEvent.Reload -> refresh()
                is RewardEvent.OpenTab -> _selectedTab.value = event.tab
            }
        }
    }

    /*
     * The pager's flags under the names the first commit's My Rewards steps read (app/rewards:
     * PagerPageChangeCollector, ViewModelInitCoroutine, HiddenVisibilityCoroutine; app/rewards2
     * ComputeFlagsCoroutine), on this view model's own state.
     */

    /** The rewards page was seen (the pager's first page), which the visited flag reads. */
    @JvmField
    var isFilterActive = false

    /** The challenges page was seen (the pager's third page), which the visited flag reads. */
    @JvmField
    var isRefreshing = false

    /** The new-items highlight, cleared when the offers page shows. */
    @JvmField
    val isEmptyState: MutableState<Boolean> = showNewItemsHighlight

    /** The rewards tab's new-rewards badge, cleared when the rewards page is left. */
    @JvmField
    val hasRewardsState: MutableState<Boolean> = showRewardsBadge

    /** The challenges, whose isNew marks are cleared when the challenges page is left. */
    @JvmField
    val challengeListState: MutableState2<List<Challenge>> = MutableState2(challenges)

    /** The challenges tab's new-challenges badge, cleared when the challenges page is left. */
    @JvmField
    val hasChallengesState: MutableState<Boolean> = showChallengesBadge

    /** A tab was picked for this visit (the move's destination_tab): the pages seen are kept (ViewModelInitCoroutine). */
    @JvmField
    val selectedFlagState = mutableStateOf(false)

    /** The screen's UI state as it starts (the screen opened without a tab picked, or its sheet put away). */
    fun resetUiState() {
        _uiState.value = RewardsUiState()
    }

    /** Forgets which pages were seen (the sheet closed, or the screen opened without a tab picked). */
    fun resetFilterFlags() {
        isFilterActive = false
        isRefreshing = false
    }

    /** Reload requests of the screen's retry (the body's refresh effect follows it; 0: none yet). */
    val refreshKey = mutableStateOf(0)

    /** Raised while the screen is being refreshed (UiEventDispatcher kind 8 raises it; it starts no load). */
    val isRefreshingState = mutableStateOf(false)

    /** The way out of the screen that its back button asks for (the fragment's, set by its body). */
    var navigationCallback: (() -> Unit)? = null

    /** Whether this visit's start effect ran: the screen made anew (a rotation) keeps the tab shown. */
    var visitStarted = false

    /** Back to the state before a load: no failed load's retry, no dialog or sheet. */
    fun resetState() {
        _screenState.value = ScreenState()
        closeOverlays()
        resetSheetState()
        resetDialogState()
    }

    /** Set once the user is known to have challenges (CallbackDispatcher kind 7): the challenges are shown. */
    val refreshFlagState: MutableState<Boolean> get() = showChallenges

    /** An action asked of the rewards screen: a rewards event is sent on; any other asks nothing. */
    fun launchAction(action: Any?) {
        if (action is RewardEvent) sendEvent(action)
    }

    /** The points history so far (its pages' transactions), the last page loaded, and the history as shown. */
    val pendingChallenges = ArrayList<PointTransactionItem>()
    var visibleRewardCount = 1
    val sideEffectsFlow = MutableStateFlow<Any>(PointsTransactionUIModel())

    /** The rewards catalog (ProfileStatusUpdater) and the reward categories (RewardItemsLoader), as loaded. */
    val allRewardsState = mutableStateOf<Any?>(null)
    val selectedRewardState = mutableStateOf<List<RewardCategoryUiModel>>(emptyList())

    companion object {
        /** The static form the lowered handlers call (CallbackDispatcher kind 7). */
        @JvmStatic
        fun launchAction(viewModel: RewardsViewModel, action: Any?) = viewModel.launchAction(action)
    }
}
