/*
 * Shows the sign-in advice screen in Compose and reacts to events from outside it. onCreate reads
 * whether the user arrived after an account deletion and subscribes to the event bus: a RESET
 * event sends the user home and removes this screen from the back stack. onViewCreated makes a
 * result from the greetings screen close the activity, picks an image loader, and starts three
 * view-scoped coroutines, each handed this fragment: a datastore observer, the snackbar runner
 * (once the dynamic texts are ready), and an event bus subscriber. The screen itself only
 * navigates to the learn-more web view or the terms screen. Edge-to-edge layout is switched on in
 * onCreateView and undone in onDestroy.
 */
package com.welriro.welriro.android.app.ui.splash.fragments

import androidx.compose.material.SnackbarHostState as Q3_2
import app.data.DataStore as g_2
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.fragment.app.viewModels
import login.LoginViewModel
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import app.ui.splash.DatastoreObserver
import app.ui.splash.EventBusSubscriber
import app.ui.splash.SnackbarOnRetry
import app.dynamictext.AllDynamicTexts
import com.bumptech.glide.RequestManager as c_2
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.home.fragments.GreetingsFragment
import com.welriro.welriro.android.app.ui.support.fragment.WelriRoTypography
import com.welriro.welriro.android.app.ui.webview.WebViewFragment as WebviewFragment
import com.welriro.welriro.android.app.ui.webview.WebViewFragment.Companion.ENUM_WEBVIEW_FRAGMENT
import dagger.hilt.android.AndroidEntryPoint
import api.model.EventBus
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class AdviceLoginFragment : Hilt_AdviceLoginFragment() {
    /**
     * Assigned in onViewCreated: the activity's shared loader when there is one, else one from
     * Glide for this context.
     */
    private var glideManager: c_2? = null

    /**
     * Whatever snackbar it is showing is dismissed in onDestroyView.
     */
    val snackbarHostState = Q3_2()

    /**
     * False unless the navigation arguments carry the account-deletion flag set to true.
     */
    var fromAccountDeletion = false

    /** The dynamic texts MainActivity loaded (else loaded with the view): its snackbars' messages (account deleted, support ticket sent). */
    lateinit var dynamicVariables: AllDynamicTexts

    /**
     * Hilt fills this field when the fragment is attached, so it is ready by the time onCreate
     * runs.
     */
    @Inject
    lateinit var dataStore: g_2

    /**
     * Injected before onCreate, which subscribes to it right away.
     */
    @Inject
    lateinit var eventBus: EventBus

    // Only opens the link when an app able to handle web links is installed
    fun openUrl(url: String) {
        // The real target is parsed first; it is only used if the resolve check below succeeds.
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://"))
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            // The real address replaces the probe URI only after the check passes; if no activity
            // resolves, the method returns with nothing shown.
            intent.data = uri
            startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing bundle or missing key both give false.
        fromAccountDeletion = arguments?.getBoolean("nav_acc_deletion_to_advice_login") ?: false
        // Launched in the fragment's scope rather than the view's, so the subscription lasts from
        // onCreate until onDestroy, even while the view is gone.
        lifecycleScope.launch(Dispatchers.Main) {
            eventBus.observeEvents<NavManagerEvent> {
                when (it) {
                    NavManagerEvent.RESET -> {
                        // Switches to the main thread before navigating, whatever dispatcher the
                        // event bus calls this handler on.
                        withContext(Dispatchers.Main) {
                            // launchSingleTop avoids stacking a second home screen, and the
                            // inclusive popUpTo removes this fragment, so Back from home does not
                            // return here.
                            findNavController().navigate(
                                R.id.home_fragment, null, navOptions {
                                    launchSingleTop = true
                                    popUpTo(R.id.advice_login_fragment) { inclusive = true }
                                }
                            )
                        }
                    }
                    else -> { /* no-op */
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Turns on edge-to-edge drawing; the window stays that way until onDestroy sets it back to
        // true.
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
        return ComposeView(requireContext()).apply {
            setContent {
                WelriRoTypography {
                    AdviceLoginScreen(
                        openLearnMore = {
                            findNavController().navigate(
                                R.id.webview_fragment, bundleOf(
                                    ENUM_WEBVIEW_FRAGMENT to WebviewFragment.ENUM_LEARN_MORE
                                )
                            )
                        },
                        openTermsAndPrivacy = {
                            findNavController().navigate(
                                R.id.action_criteria_to_termos_fragment
                            )
                        }
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        // Restores the inset behaviour before super.onDestroy so later screens start from the
        // default; requireActivity still succeeds here because the fragment is not yet detached.
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(requireActivity().window, true)
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Null when no snackbar is showing; otherwise the visible one is closed so it does not
        // outlive the view.
        snackbarHostState.currentSnackbarData?.dismiss()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launch {
            // When GreetingsFragment posts a result under ON_GREETINGS_BACK, the whole activity
            // finishes instead of returning to this screen.
            setFragmentResultListener(
                GreetingsFragment.ON_GREETINGS_BACK
            ) { _, _ ->
                requireActivity().finish()
            }
        }
        // Same loader choice as in the rewards screen: the activity's shared loader first, with
        // Glide.with as fallback.
        glideManager = (activity as MainActivity).glideManager ?: com.bumptech.glide.Glide.with(requireContext())
        viewLifecycleOwner.lifecycleScope.launch {
            // All three coroutines below run in the view's scope, so they are cancelled in
            // onDestroyView and started again if the view is recreated.
            DatastoreObserver(this@AdviceLoginFragment).run()
        }
        // The screen's snackbars: the account just deleted, and a support ticket sent from here.
        viewLifecycleOwner.lifecycleScope.launch {
            // Must run before SnackbarOnRetry in this coroutine, because reading the lateinit
            // field before it is assigned throws. Cached texts are used when present, otherwise
            // they are mapped through the activity's use case.
            dynamicVariables = (activity as MainActivity).dynamicTexts ?: (activity as MainActivity).useCase.map()
            SnackbarOnRetry(this@AdviceLoginFragment).run()
        }
        // Launched separately, so the subscriber does not wait for the dynamic texts.
        viewLifecycleOwner.lifecycleScope.launch { EventBusSubscriber(this@AdviceLoginFragment).run() }
    }

    /** The sign-in view model the first commit's body (`ComposeContentLambda2` kind 3) hands its screen. */
    val loginViewModel: LoginViewModel by viewModels()

    /** The system bars' colour, as the first commit's body sets it. */
    fun ApplySystemBarColor(color: Color, darkIcons: Boolean, composer: Composer, changed: Int) =
        applySystemBarsColor(color.value.toLong(), darkIcons, composer, changed)

    /**
     * Static form that only forwards to the given fragment's openUrl.
     */
    companion object {
        /** [openUrl] as the first commit's merged lambdas call it (`NavigationActionRunner` kind 5, `ActionRunner` kind 8). */
        @JvmStatic
        fun openUrl(fragment: AdviceLoginFragment, url: String) = fragment.openUrl(url)
    }
}
