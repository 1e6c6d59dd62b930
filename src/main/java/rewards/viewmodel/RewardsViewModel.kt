/*
 * Holds the rewards screen state and loads an order's rewards in two stages. loadOrderRewards
 * checks connectivity and fetches the current reward into rewardsState. On success it launches a
 * second coroutine that fetches the reward history and publishes the same data to
 * cartRewardsState, rewardsFlow and orderDetails. Both stages share loadingState, and each exit
 * path sets it to false. isInternetAvailable and onNoInternetCallback are lateinit, so both must
 * be assigned before any load.
 */
package rewards.viewmodel

import app.data.DataStore as g_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cart6.CartInteractor
import app.continuations.RewardHistoryMapper
import app.coroutines.flow.ProfileLoader
import app.network3.ResultStatus
import app.promotion2.RepositoryMapper
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class RewardsViewModel(
    private val useCase: RewardHistoryMapper,
    profileUserUseCase: ProfileLoader,
    cartUseCase: CartInteractor,
    dataStore: g_2,
    favouriteUseCase: RepositoryMapper,
) : ViewModel() {


    /**
     * This is checked before each stage; calling a load before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var isInternetAvailable: () -> Boolean
    lateinit var onNoInternetCallback: () -> Unit

    /**
     * This stays null until the first stage succeeds, and a failed load leaves the earlier value
     * in place.
     */
    val rewardsState: MutableLiveData<NodeAdapter?> = MutableLiveData(null)

    private val rewardFamilyTabSelected = mutableStateOf("")

    val cartRewardsState: MutableState<NodeAdapter?> = mutableStateOf(null)

    val loadingState: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * This is the same LiveData instance as loadingState, so observing either one sees every
     * update.
     */
    val loadingObservable = loadingState

    /** Told when a load starts, when the order's rewards failed to load, and when they arrived. */
    var onLoading: () -> Unit = {}
    var onError: () -> Unit = {}
    var onOrderDetailsLoaded: () -> Unit = {}

    /** The rewards the order used, for the screen's observers. */
    val rewardsFlow = MutableStateFlow<NodeAdapter?>(null)
    val orderDetails: MutableLiveData<NodeAdapter?> = MutableLiveData(null)

    /** The connection dropped while the order's rewards loaded. */
    val contactSupportEvents = MutableSharedFlow<Unit>()

    /** The order confirmation's: which order's rewards it shows, the reward named, and its callbacks. */
    val searchParams: MutableLiveData<search.RewardSearchParams?> = MutableLiveData(null)
    val rewardName: MutableLiveData<String?> = MutableLiveData(null)
    var updateViewHeightCallBack: (Int) -> Unit = {}
    var submitRewardClaimCallback: (String, Int) -> Unit = { _, _ -> }

    // Loads the order's rewards first, then its cart rewards
    fun loadOrderRewards(orderId: String, showLoading: Boolean) {
        if (isInternetAvailable()) {
            viewModelScope.launch {
                // Only a load that asks for it shows loading and fires onLoading; the second stage
                // sets loading to true either way.
                if (showLoading) loadingState.value = true
                if (showLoading) onLoading()
                val result = useCase.mapCurrentReward(orderId)
                if (result.status == ResultStatus.SUCCESS) {
                    rewardsState.value = result.data
                    if (isInternetAvailable()) {
                        // The history load runs in its own coroutine, so the outer coroutine
                        // finishes while the history is still loading.
                        viewModelScope.launch {
                            loadingState.value = true
                            val cartRewards = useCase.mapRewardHistory(orderId)
                            if (cartRewards.status == ResultStatus.SUCCESS) {
                                cartRewardsState.value = cartRewards.data
                                rewardsFlow.value = cartRewards.data
                                orderDetails.value = cartRewards.data
                                onOrderDetailsLoaded()
                            }
                            // Loading is cleared whether or not the history succeeded; a failed
                            // history load calls neither onError nor onOrderDetailsLoaded.
                            loadingState.value = false
                        }
                    } else {
                        loadingState.value = false
                        onNoInternetCallback()
                        // The flow has no replay or buffer, so if nothing is collecting it, this
                        // event is dropped.
                        contactSupportEvents.emit(Unit)
                    }
                } else {
                    loadingState.value = false
                    onError()
                }
            }
        } else {
            // No coroutine starts on this path, and onError is not called.
            loadingState.value = false
            onNoInternetCallback()
        }
    }
}
