/*
 * Shows the contact-support form in Compose and passes it the context the screen was opened from.
 * onCreate logs the screen, reads four boolean arguments (logged-in state and three origin flags)
 * and gives SupportViewModel its connectivity hooks. It also starts observeOrdersSuspend in the
 * fragment's lifecycleScope and, only for logged-in users, loads user info in the view model's
 * scope. onCreateView hands the origin flags to ContactSupportComposable, forwards them under the
 * FAQ hub's keys when the FAQ link is used, and routes other navigation events through
 * MainActivity.
 */
package com.welriro.welriro.android.app.ui.support.fragment

import androidx.compose.material.SnackbarHostState as Q3_2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.util.LogUtil
import dagger.hilt.android.AndroidEntryPoint
import api.model.EventBus
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.support.SupportViewModel
import app.support.loadUserInfo
import app.account.ui.observeOrdersSuspend

@AndroidEntryPoint
class ContactSupportFragment : Hilt_ContactSupportFragment() {

    /**
     * Fragment-scoped and created lazily; onCreate configures it before the composition uses it.
     */
    val viewModel: SupportViewModel by viewModels()

    val onResultListeners = Q3_2()
    /**
     * Decides whether user info is loaded, and is forwarded to the FAQ hub under a different key.
     */
    var isLoggedIn = false

    /** The screen's focus, cleared when a request is sent (app/bridge/LambdaDispatcher kind 9); the body sets it. */
    lateinit var focusManager: androidx.compose.ui.focus.FocusManager
    /**
     * These three flags are set once in onCreate and read by both the composable and the FAQ
     * bundle.
     */
    private var fromOrderConfirmation = false
    private var fromOrderDetails = false
    private var fromHome = false

    @Inject
    lateinit var eventBus: EventBus

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logScreenView(R.string.analytics_contact_support)
        // Every flag falls back to false when the arguments or the key are missing.
        isLoggedIn = arguments?.getBoolean("logged_in_contact_support") ?: false
        fromOrderConfirmation = arguments?.getBoolean("navigation_from_order_confirmation") ?: false
        fromOrderDetails = arguments?.getBoolean("navigation_from_order_details") ?: false
        fromHome = arguments?.getBoolean("navigation_from_home") ?: false
        viewModel.apply {
            isInternetAvailable = {
                this@ContactSupportFragment.isInternetAvailable()
            }
            onNoInternetCallback = {
                onNoInternetAvailable()
            }
        }
        // Runs until the fragment is destroyed, not just until its view goes away.
        lifecycleScope.launch {
            observeOrdersSuspend(this@ContactSupportFragment)
        }

        if (isLoggedIn) {
            viewModel.apply {
                // The view model's scope outlives this fragment's view, so the load continues
                // across view recreation.
                viewModelScope.launch {
                    try {
                        loadUserInfo()
                    } catch (e: IOException) {
                        LogUtil.d(TAG, "Data store getting user id failed")
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Lays the form inside the system bars, undoing an edge-to-edge setting left by an earlier
        // screen.
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(requireActivity().window, true)
        return ComposeView(requireContext()).apply {
            setContent {
                WelriRoTypography {
                    ContactSupportComposable(
                        supportViewModel = viewModel,
                        fromOrderConfirmation = fromOrderConfirmation,
                        fromOrderDetails = fromOrderDetails,
                        fromHome = fromHome,
                        openFaqs = {
                            findNavController().navigate(
                                R.id.navigate_support_to_faq_and_support,
                                bundleOf(
                                    "logged_in_faq_support" to isLoggedIn,
                                    "navigation_from_order_confirmation" to fromOrderConfirmation,
                                    "navigation_from_order_details" to fromOrderDetails,
                                    "navigation_from_home" to fromHome
                                )
                            )
                        },
                        navigationEvent = { navEvent, bundle ->
                            (activity as? MainActivity)?.navigateToRoute(navEvent, bundle, this@ContactSupportFragment)
                        }
                    )
                }
            }
        }
    }
}
