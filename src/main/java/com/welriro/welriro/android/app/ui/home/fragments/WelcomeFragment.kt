/*
 * Shows the welcome screen in Compose and, when the user continues, sends them into the home flow
 * with the default address text. onCreate wires the HomeViewModel's network callbacks before
 * requireNetworkThen runs. Those callbacks tie the loading indicator to showLoading and offer a
 * retry that also continues home. The screen's continue action and the no-internet retry both end
 * in continueUserToHome, which does nothing while navigationHelper is null.
 */
package com.welriro.welriro.android.app.ui.home.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.Surface
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.welriro.welriro.android.app.R
import dagger.hilt.android.AndroidEntryPoint
import app.home2.HomeViewModel
import navigation.NavigationHelper
import com.welriro.welriro.android.app.ui.location.fragments.EatsMasterTheme
import com.welriro.welriro.android.app.ui.location.fragments.WhiteColor
import com.welriro.welriro.android.app.ui.location.fragments.handleLoading
import com.welriro.welriro.android.app.ui.location.fragments.handleNoInternetError
import javax.inject.Inject
import app.data.DataStore as AppDataStore

@AndroidEntryPoint
class WelcomeFragment : Hilt_WelcomeFragment() {
    /**
     * Created lazily on first access and scoped to this fragment, so onCreate and the composed
     * screen share one instance.
     */
    private val viewModel: HomeViewModel by viewModels()

    var navigationHelper: NavigationHelper? = null

    @Inject
    lateinit var dataStore: AppDataStore

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A null showLoading value counts as false, so the loading indicator stays hidden until
        // the view model sets it to true.
        viewModel.isInternetAvailable = {
            handleLoading(viewModel.showLoading.value == true)
        }

        viewModel.onNoInternetCallback = {
            handleNoInternetError {
                continueUserToHome()
            }
        }

        requireNetworkThen {
            handleLoading(viewModel.showLoading.value == true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Passing true keeps the content inside the system bars instead of drawing edge to edge.
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(requireActivity().window, true)

        return ComposeView(requireContext()).apply {
            setContent {
                EatsMasterTheme {
                    Surface(color = WhiteColor) {
                        WelcomeScreen(viewModel = viewModel) {
                            continueUserToHome()
                        }
                    }
                }
            }
        }
    }

    private fun continueUserToHome() {
        // The argument is the localized default full address from resources, used as the fallback
        // when the user has chosen no location.
        navigationHelper?.onUserLocationNotSelected(requireContext().getString(R.string.location_default_full_address))
    }
}
