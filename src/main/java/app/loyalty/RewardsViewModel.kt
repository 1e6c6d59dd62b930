package app.loyalty

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.model.EventBus
import app.cart6.RewardsManager
import app.constants.LoadState
import app.coroutines.flow.ProfileLoader
import app.datastore.DataStore
import app.location.routing.RewardsHistoryRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class RewardsViewModel(
    val dataStore: DataStore,
    private val getUserUseCase: ProfileLoader,
    val cartRewardsUseCase: RewardsManager,
    private val rewardsUseCase: RewardsHistoryRepository,
    val eventBus: EventBus
) : ViewModel() {

    private val _userState = mutableStateOf<UserModel?>(null)
    val user: State<UserModel?> = _userState
    private val _uiState = MutableStateFlow(LoyaltyRewardsUiState(0, null, null))
    val uiState: StateFlow<LoyaltyRewardsUiState> = _uiState;

    /**
     * Only reassigning the pair is private. Callers can still write both inner states. The flag
     * starts false and the load state starts at LOADING.
     */
    var rewardsLoadState = Pair(mutableStateOf(false), mutableStateOf(LoadState.LOADING))
        private set

    val hasRewards = mutableStateOf(false)

    val isRefreshing = mutableStateOf(false)

    /** Milliseconds until the loyalty card's QR code expires, after which it is renewed (null: not loaded). */
    val refreshDelay = mutableStateOf<Long?>(null)

    var onRefreshComplete: (String) -> Unit = {}

    /** The loyalty screen's Google Pay states: the same pair as rewardsLoadState. */
    var gPayStates: Pair<MutableState<Boolean>, MutableState<LoadState>>
        get() = rewardsLoadState
        set(value) { rewardsLoadState = value }
    var isReadyToPay: MutableState<Boolean>
        get() = rewardsLoadState.first
        set(value) { rewardsLoadState = Pair(value, rewardsLoadState.second) }
    var loadingState: MutableState<LoadState>
        get() = rewardsLoadState.second
        set(value) { rewardsLoadState = Pair(rewardsLoadState.first, value) }
    var callback: (String) -> Unit
        get() = onRefreshComplete
        set(value) { onRefreshComplete = value }
    var pendingAction: () -> Unit = {}
    var statusState: () -> Unit = {}

    private val _errorState = mutableStateOf<String?>(null)
    val error: State<String?> = _errorState

    /** The error message as a flow, as the loyalty screen's error collector reads it. */
    val errorMessage get() = snapshotFlow { error.value }

    /** A failed load's message, shown through the error above. */
    fun onError(message: String?) {
        _errorState.value = message
    }

    /**
     * Loads the user once, when the ViewModel is created. user stays null until the loader
     * returns, and the job is cancelled if the ViewModel is cleared first.
     */
    init {
        viewModelScope.launch {
            _userState.value = getUserUseCase()
            pointsLoadState.value = if (_userState.value != null) LoadState.DATA else LoadState.ERROR
        }
    }

    /** The card's QR code, once loaded (the loyalty info the first commit's card screen reads). */
    val loyaltyInfo = mutableStateOf<androidx.compose.ui.graphics.ImageBitmap?>(null)

    /** Set while the card the QR code pays with is being changed (the card screen's rewards state). */
    val rewardsState = mutableStateOf(false)

    /** The QR code's load (DATA or ERROR once fetched; LOADING is the first commit's offline screen, so it is not set). */
    val loadState = mutableStateOf<LoadState?>(null)

    /** The user's points' load (the profile loaded above). */
    val pointsLoadState = mutableStateOf<LoadState?>(null)

    /** The points balance the rewards loader last read (null: not loaded, or not a number). */
    val points = mutableStateOf<Long?>(null)

    /** Set by the rewards loader when its load answers that the session's token has expired. */
    val tokenExpired = mutableStateOf(false)

    /** True while the card waits for a network to load its code (the fragment's offline screen, `setLoading`). */
    val loading = mutableStateOf(false)

    /** The user loaded again (the loyalty screen's refresh, MultiActionFunction kind 10). */
    fun refresh() {
        viewModelScope.launch { _userState.value = getUserUseCase() }
    }

    /** The loyalty rewards state under the name CalculateRewardsCoroutine writes it. */
    val mutableUiState get() = _uiState

    /** The user repository behind the profile loader, under the names the loyalty steps read (the profile; the customer sync). */
    val userRepository get() = getUserUseCase.userRepository
    val customerRepository get() = userRepository
}
