/*
 * Shows the user's saved addresses in a Compose view and opens the edit screen for any address the
 * view model emits. onCreate wires the navigation hooks, requests the addresses, and reloads them
 * whenever an AddressEvent.Update arrives on the event bus. onViewCreated turns each userAddress
 * emission into a navigation to the edit destination. Both the screen's own actions and
 * openEditAddress go through navigate on this fragment, so the hooks set in onCreate must exist
 * before any emission arrives.
 */
package com.welriro.welriro.android.app.ui.profile.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.location.models.UserAddressesUiModel
import dagger.hilt.android.AndroidEntryPoint
import api.model.EventBus
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.location.address.LocationViewModel

@AndroidEntryPoint
class AddressesFragment : Hilt_AddressesFragment(){

    @Inject
    lateinit var eventBus: EventBus

    val viewModel: LocationViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every userAddress emission leads to openEditAddress, including the latest value that
        // LiveData replays when a recreated view starts observing.
        viewModel.userAddress.observe(viewLifecycleOwner, Observer(::openEditAddress))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // true keeps the content inside the system bars, while the profile screen draws behind
        // them.
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(requireActivity().window, true)
        val view = ComposeView(requireContext())
        view.setContent {
            ButtonStyle {
                ScreenComposables {
                    AddressesScreen()
                }
            }
        }
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logScreenView(R.string.analytics_addresses)
        viewModel.run {
            onNavigationActionRequested = { action: NavigationAction ->
                action.run { navigate() }
            }
        }

        viewModel.run {
            onInterceptNavigationRequest = { requestLambda -> requestLambda() }
        }

        // This is the first load; later reloads come from the bus collector below.
        requireNetworkThen { viewModel.getUserAddress() }

        // Runs on the IO dispatcher within the fragment's lifecycle scope
        lifecycleScope.launch(Dispatchers.IO) {
            // Each update event starts a fresh address load. Collection ends when the lifecycle
            // scope is cancelled on destroy.
            eventBus.popEvents<AddressEvent.Update>().collect {
                viewModel.getUserAddress()
            }
        }

        viewModel.run {
            // Address actions use the same navigate path as ordinary navigation requests.
            onAddressAction = { action: NavigationAction ->
                action.run { navigate() }
            }
        }
    }

    /** The system-bar colour call of the first commit's body (MultiActionLambda's last branch). */
    fun setStatusBarColor(color: androidx.compose.ui.graphics.Color, darkIcons: Boolean, composer: androidx.compose.runtime.Composer, changed: Int) =
        applySystemBarsColor(color, darkIcons, composer, changed)

    private fun openEditAddress(useAddress:UserAddressesUiModel){
        // launchWhenResumed holds the navigation back while the fragment is paused and runs it
        // once the fragment resumes.
        lifecycleScope.launchWhenResumed {
            // The emitted address is passed to the edit destination as its argument.
            val action = AddressesFragmentDirections.actionAddressesFragmentToEditAddressFragment(useAddress)
            // The safe call skips navigation without error when no hook has been set.
            viewModel.onNavigationActionRequested?.run {
                invoke(NavigationAction(navDirections = action))
            }
        }
    }
}
