/*
 * Runs the profile screen. onCreate loads the dynamic texts, wires the snackbar and navigation
 * hooks, and asks for rewards and a profile refresh. It also starts event-bus collectors that push
 * loaded profiles into the view model and reload the addresses. The Compose content reads
 * profileState, which gathers the view model's user, loading flag, states and events with the
 * signOut callback. The fragment draws behind the system bars while resumed and goes back to
 * fitting inside them on pause.
 */
package com.welriro.welriro.android.app.ui.profile.fragments

import app.account.AccountViewModel
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.R
import dagger.hilt.android.AndroidEntryPoint
import app.dynamictext.AllDynamicTexts
import app.dynamictext.ProfileDynamicText
import api.model.EventBus
import app.inject.BaseMainActivity
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import profilescreen.ProfileState
import app.constants.CartNavigationEvent
import app.ui.lambdas2.ComposeScreenContent

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment() {

    val viewModel: AccountViewModel by viewModels()

    /**
     * Passed to the profile composable as its editing flag, and starts as true.
     */
    private val editingState = mutableStateOf(true)

    val resultCallbacks = SnackbarHostState()

    val selectionCallbacks = SnackbarHostState()

    @Inject
    lateinit var eventBus: EventBus

    /**
     * Assigned only inside the coroutine in onCreate. Like any lateinit, reading it before that
     * assignment throws.
     */
    lateinit var dynamicVariables: AllDynamicTexts

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to texts built from the context when the activity has none
        // (loaded off a main-thread wait when it has none yet; the screen reads the view model's texts meanwhile)
        lifecycleScope.launch {
            // Both casts need the host to be MainActivity, or a ClassCastException is thrown.
            dynamicVariables = (activity as MainActivity).dynamicTexts ?: (activity as MainActivity).useCase.map()
            // Only the profile part of the texts reaches the view model.
            viewModel.setProfileDynamicText(dynamicVariables.profileDynamicText)
        }
        logScreenView(R.string.analytics_profile)
        viewModel.run {
            // These snackbars carry no action block, unlike the change-password screen's.
            someAction = { action ->
                action.run {
                    showSnackbar(
                        message = snackbarMessage(),
                        actionLabel = snackbarLabel()
                    )
                }
            }
            onNavigationActionRequested = { action ->
                action.run { navigate() }
            }
        }
        // Address-list events are collected only while the fragment is at least STARTED.
        lifecycleScope.launchWhenStarted { loadEvents() }
        // Rewards and the profile are requested on every fragment creation, before the view
        // exists.
        viewModel.checkRewards()
        viewModel.refreshProfile()
        lifecycleScope.launch(Dispatchers.Main) {
            eventBus.popEvents<LoadedProfileEvent.PopulateProfile>().collect {
                // When the popped event is null, null data is posted.
                viewModel.postResultValue(it.event?.data)
            }
        }

        // This collector is bound to lifecycleScope and is cancelled when the fragment is
        // destroyed, like the one above.
        lifecycleScope.launch(Dispatchers.Main) {
            eventBus.popEvents<AddressEvent.Add>().collect {
                // Every AddressEvent.Add reloads the addresses.
                viewModel?.getUserAddress()
            }
        }


    }

    private suspend fun loadEvents() {
        eventBus.popEvent<LoadAddressList>().collect {
            // Messages show only when the list is non-null and non-empty, but the reload that
            // follows runs for every event.
            if (!it.messages.isNullOrEmpty()) showSnackbar(it.messages)
            viewModel.getUserAddress()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The points value itself is ignored. Any emission while optInSmsStatus is non-null
        // restarts the main activity and finishes this one.
        viewModel.userPoints.observe(viewLifecycleOwner, Observer { points ->
            viewModel.optInSmsStatus?.run {
                (activity as? AuthActivity)?.startActivity<BaseMainActivity> {
                    // CLEAR_TOP with SINGLE_TOP reuses an existing main activity instance in the
                    // task instead of stacking a new one.
                    flag(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }
                requireActivity().finish()
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // false lets the content draw behind the system bars. onResume applies this again and
        // onPause reverses it.
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
        val view = ComposeView(requireContext())
        // Disposes the composition when the view tree's lifecycle is destroyed, so composition
        // state does not outlive the view.
        view.setViewCompositionStrategy(
          ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        view.setContent {
            ButtonStyle {
                ScreenComposables {
                    Profile()
                }
            }
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
        navigationState.value = isInternetAvailable
    }

    override fun onPause() {
        super.onPause()
        // Fitting is restored here so that the next screen is laid out inside the bars again.
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(requireActivity().window, true)
    }

    @Composable
    internal fun Profile() {
        ComposeScreenContent(this, 5).invoke(currentComposer, 0)
    }

    /** The profile screen's snackbar host (the one the view model's messages show in). */
    val snackbarState get() = resultCallbacks

    /** Whether the device is online, read again each time the screen comes back. */
    val navigationState = mutableStateOf(true)

    /** Whether the sign-out sheet shows. */
    val sheetState = mutableStateOf(false)

    /** The profile as the screen shows it, from the view model's states. */
    fun profileState() = ProfileState(viewModel.user.value, viewModel.isLoading.value,
        viewModel.states.value, viewModel.event.value ?: viewModel.otherEvents.value, ::signOut)

    /** The sign-out sheet's answer: the sheet closes, and on yes the user is signed out and the profile goes to the sign-in advice screen. */
    private fun signOut(confirmed: Boolean) {
        // The sheet closes for either answer, before any sign-out starts.
        sheetState.value = false
        // The route change is handed to signOut as its callback, so it runs whenever the view
        // model invokes it, not at this line.
        if (confirmed) viewModel.signOut { (activity as MainActivity).navigateToRoute(CartNavigationEvent.PROFILE_TO_ADVICE_LOGIN, null, this) }
    }

    /**
     * Passes the colour's packed value, converted to Long, rather than the Color itself.
     */
    fun SetSystemBarColor(color: Color, darkIcons: Boolean, composer: Composer, changed: Int) =
        applySystemBarsColor(color.value.toLong(), darkIcons, composer, changed)

    @Composable
    private fun ProfileStateObserver(dynamicText: ProfileDynamicText)
            = profile(viewModel.user, viewModel.states,viewModel.isLoading , viewModel.event,dynamicText,editingState, viewModel.otherEvents) { action: NavigationAction ->
        action.run {
            navigate()
        }
    }

    override fun onDestroyView() {
        // Dismisses any snackbar still showing on selectionCallbacks so that it does not stay up
        // after the view is gone.
        selectionCallbacks.currentSnackbarData?.dismiss()
        super.onDestroyView()
    }
}
