package app.account

import androidx.compose.runtime.mutableStateOf
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.model.EventBus
import app.constants.CartEvent
import app.coroutines.flow.ProfileLoader
import app.dynamictext.ProfileDynamicText
import app.loyalty2.LoyaltyCardUIModel
import app.model.UpdateUserPasswordRequest
import app.model.ProfileRewardUIModel
import app.model.UserUIModel
import app.network3.ResultStatus
import com.welriro.welriro.android.app.ui.profile.fragments.ChangePasswordModel
import com.welriro.welriro.android.app.ui.profile.fragments.LoadedProfileEvent
import com.welriro.welriro.android.app.ui.profile.fragments.NavigationAction
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import verificationdomain.PhoneVerificationUseCase

/**
 * The signed-in user's account: the profile page, the account details and the password change.
 * isInternetAvailable and onNoInternetCallback are set by the screens that check connectivity.
 */
class AccountViewModel(
    private val profileLoader: ProfileLoader,
    private val phoneVerificationUseCase: PhoneVerificationUseCase,
    val dataStore: DataStore<Preferences>,
    val eventBus: EventBus,
) : ViewModel() {

    enum class Navigation { BACK_TO_PROFILE, TO_RESET_PASSWORD }

    /** A message for the screen's snackbar, with the label of its action if it has one. */
    class SnackbarAction(private val message: String, private val label: String? = null) {
        fun snackbarMessage() = message
        fun snackbarLabel() = label
    }

    var someAction: ((SnackbarAction) -> Unit)? = null
    var onNavigationActionRequested: ((NavigationAction) -> Unit)? = null
    var navigation: ((Navigation) -> Unit)? = null
    var isInternetAvailable: () -> Boolean = { true }
    var onNoInternetCallback: () -> Unit = {}
    /** A password change that got no answer (the connection dropped): the screen tells its generic error. */
    var onNoAnswer: () -> Unit = {}

    /** The user shown on the profile and details screens; null until loaded. */
    val user = mutableStateOf<UserUIModel?>(null)
    val isLoading = mutableStateOf(false)

    /** Texts of the profile header, from the dynamic texts. */
    val states = mutableStateOf<ProfileDynamicText?>(null)

    /** The last error message of a profile request, shown once. */
    val event = mutableStateOf<String?>(null)
    val otherEvents = mutableStateOf<String?>(null)

    private val _userPoints = MutableLiveData<String>()
    val userPoints: LiveData<String> = _userPoints
    private val _loyaltyCards = MutableLiveData<LoyaltyCardUIModel>()
    /** The user's loyalty card (tier and points), for the screens that listen for it. */
    val loyaltyCards: LiveData<LoyaltyCardUIModel> = _loyaltyCards
    var optInSmsStatus: Boolean? = null

    val profileFields: LiveData<UserUIModel?> = MutableLiveData()
    val profileStateView = MutableLiveData<UserUIModel?>()
    /** The rewards screen shows once the user (with their points and tier) is loaded. */
    val fetchRewards: LiveData<UserUIModel?> get() = profileStateView

    // The password change: events carries the outcome, passwordEvents a refusal, uiState the progress.
    val events = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val passwordUpdate = mutableStateOf(false)
    val passwordEvents = mutableStateOf<String?>(null)
    val uiState = mutableStateOf(false)

    /** The details screen's dialog asked for (UiEventDispatcher kind 17: the delete confirmation); none while null. */
    val verificationState = mutableStateOf<app.model.DetailsDialogType?>(null)

    /** What the first commit's details body reads: the details being edited, the last check's message, a save running. */
    val inputState get() = user
    val validationState get() = event
    val submitState get() = isLoading
    private val _onSnackbarShowRequested = MutableLiveData<SnackbarAction>()
    val onSnackbarShowRequested: LiveData<SnackbarAction> = _onSnackbarShowRequested

    fun setProfileDynamicText(text: ProfileDynamicText) {
        states.value = text
    }

    /** Loads the user from the server; the details screen gets the same user. */
    fun refreshProfile() {
        if (!isInternetAvailable()) {
            onNoInternetCallback()
            return
        }
        isLoading.value = true
        viewModelScope.launch {
            val response = profileLoader.fetchUserProfile()
            isLoading.value = false
            if (response.status == ResultStatus.SUCCESS) {
                postResultValue(response.data)
            } else {
                event.value = response.message
                someAction?.invoke(SnackbarAction(response.message ?: ""))
            }
        }
    }

    /** Takes a loaded user, from the server or from an event of another screen. */
    fun postResultValue(data: Any?) {
        val loaded = data as? UserUIModel ?: return
        user.value = loaded
        profileStateView.value = loaded
        (profileFields as MutableLiveData).value = loaded
        _userPoints.value = loaded.profileRewardUIModel?.pointsBalance ?: ""
        loaded.profileRewardUIModel?.let { _loyaltyCards.value = loyaltyCard(it) }
    }

    /** The points shown in the profile header come with the user. */
    fun checkRewards() {
        // The rewards screen opened on its own loads the user first.
        if (user.value == null) return refreshProfile()
        user.value?.profileRewardUIModel?.let {
            _userPoints.value = it.pointsBalance
            _loyaltyCards.value = loyaltyCard(it)
        }
    }

    private fun loyaltyCard(rewards: ProfileRewardUIModel) = LoyaltyCardUIModel(
        memberStatusExpanded = rewards.tierStatus,
        memberStatusCollapsed = rewards.tierStatus,
        tierImageUrl = rewards.tierImageUrl,
        pointsBalance = rewards.pointsBalance
    )

    /** Set once the points were handed on to the screen that listens for them. */
    var isPointUpdateSuccess = false
    /** Runs a navigation the screen may hold back (it is given the move to make). */
    var onInterceptNavigationRequest: ((() -> Unit) -> Unit)? = null

    /** Saved addresses are listed by their own screen; the profile only reloads the user. */
    fun getUserAddress() {
        refreshProfile()
    }

    /** Sends the new password; the outcome arrives on events and as a snackbar. */
    /**
     * Saves the account details changed in the details' edit mode (uiState, entered by the first commit's NavigationAction
     * kind 12): the edit mode left and the profile loaded again, or the server's refusal told.
     */
    fun updateProfile(request: app.model.UpdateUserApiRequest) {
        isLoading.value = true
        viewModelScope.launch {
            val response = profileLoader.userRepository.updateProfile(request)
            isLoading.value = false
            // A refusal (422: the email taken) also arrives as SUCCESS, carrying the server's message.
            if (response.status != ResultStatus.SUCCESS || response.code != 200) { event.value = response.message ?: ""; return@launch }
            uiState.value = false
            // The profile below takes the changed user from the first commit's PopulateProfile event, which nothing sent.
            val loaded = profileLoader.fetchUserProfile().takeIf { it.status == ResultStatus.SUCCESS } ?: return@launch refreshProfile()
            postResultValue(loaded.data)
            eventBus.send(LoadedProfileEvent.PopulateProfile(loaded.data as? UserUIModel))
        }
    }

    fun changePassword(model: ChangePasswordModel) {
        passwordEvents.value = null
        uiState.value = true
        viewModelScope.launch {
            val response = profileLoader.changePassword(
                UpdateUserPasswordRequest(password = model.password, confirmPassword = model.confirmPassword)
            )
            uiState.value = false
            if (response.status != ResultStatus.SUCCESS) return@launch onNoAnswer()
            // A refused change (422) also arrives as SUCCESS, carrying the server's message.
            if (response.status == ResultStatus.SUCCESS && response.code == 200) {
                passwordUpdate.value = true
                events.emit(CartEvent.CHANGE_PASSWORD_SUCCESS.name)
                _onSnackbarShowRequested.value = SnackbarAction("Password updated")
            } else {
                passwordEvents.value = response.message
                _onSnackbarShowRequested.value = SnackbarAction(response.message ?: "")
            }
        }
    }

    /** Leaves the details screen once the password is changed: the first commit's collector (app/ui/screens/ViewDetailsFlowCollector). */
    suspend fun observeViewDetailsEvent(owner: Any) = kotlinx.coroutines.coroutineScope {
        app.ui.screens.ViewDetailsFlowCollector(owner as com.welriro.welriro.android.app.ui.profile.fragments.ViewDetailsFragment).invoke(this)
    }

    /** The details' events under the name that collector reads. */
    val uiEvents get() = events

    /** Signs the user out (the server's logout, then the stored session and local data cleared), then [then]. */
    fun signOut(then: () -> Unit) {
        viewModelScope.launch {
            kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
                profileLoader.userRepository.run { loadCustomer(); clearPersistentData() }
            }
            // A load refused between the server's logout and the clearing told home the session ended: it is this
            // sign-out, and home, next shown after a new sign-in, is not to end that one.
            eventBus.events.resetReplayCache()
            then()
        }
    }
}
