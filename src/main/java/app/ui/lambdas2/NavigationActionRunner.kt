/*
 * A zero-argument action whose kind selects one of seventeen branches, each casting target to the
 * type that branch expects. Pairing a target with the wrong kind therefore fails only when the
 * action runs. Most branches perform one UI step and return Unit: popping or going back, launching
 * a fragment coroutine, dismissing a snackbar, or resetting state. Kinds 2, 10 and 14 return a
 * Boolean, and kind 4 returns the result of D_2.A0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.lambdas2

import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope
import app.checkout.ConfirmationLoadCoroutine
import app.constants.CartNavigationEvent
import app.profile.ChangePasswordCoroutine
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.ui.checkout.fragment.OrderConfirmationFragment
import com.welriro.welriro.android.app.ui.location.fragments.AddressFragment
import com.welriro.welriro.android.app.ui.location.fragments.LocationFragment
import com.welriro.welriro.android.app.ui.menu.fragments.MenuFilterFragment
import com.welriro.welriro.android.app.ui.profile.fragments.AddressesFragment
import com.welriro.welriro.android.app.ui.profile.fragments.ChangePasswordFragment
import com.welriro.welriro.android.app.ui.profile.fragments.RewardsFragment
import com.welriro.welriro.android.app.ui.profile.fragments.ViewDetailsFragment
import com.welriro.welriro.android.app.ui.registration.fragments.RegistrationFragment
import com.welriro.welriro.android.app.ui.splash.fragments.AdviceLoginFragment
import com.welriro.welriro.android.app.util.isNetworkAvailable
import kotlinx.coroutines.launch
import app.ui3.d
import app.ui.callbacks.showProgress
import O.a
import androidx.compose.foundation.lazy.layout.j
import z.e
import z.f
import z.m_2
import androidx.compose.foundation.text.TextLinkScope
import android.view.ViewGroup
import androidx.compose.ui.node.invalidateDraw

class NavigationActionRunner(
    val target: Any?,
    val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val fragment = target as MenuFilterFragment
                val navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
                navController.popBackStack()
                return Unit
            }
            1 -> {
                val layoutItem = target as androidx.compose.foundation.lazy.layout.a_2
                val node = layoutItem.j
                // When j is null nothing is invalidated, and the branch still returns Unit.
                if (node != null) {
                    node.invalidateDraw()
                }
                return Unit
            }
            2 -> {
                val textState = target as TextLinkScope?
                return if (textState != null) app.ui.handlers.ConditionCallback(textState, 8).invoke() as Boolean else false
            }
            3 -> {
                val fragment = target as OrderConfirmationFragment
                // launch returns without waiting for ConfirmationLoadCoroutine to complete, so
                // progress is hidden whether or not that work has finished.
                fragment.lifecycleScope.launch { ConfirmationLoadCoroutine(fragment).run() }
                fragment.showProgress(false)
                return Unit
            }
            4 -> {
                val item = target as O.l
                return kotlin.jvm.internal.D_2.A0(item.a())
            }
            5 -> {
                val fragment = target as AdviceLoginFragment
                // Opens a fixed external URL through the fragment's openUrl helper.
                val twitterUrl = "https://twitter.com/example"
                AdviceLoginFragment.openUrl(fragment, twitterUrl)
                return Unit
            }
            6 -> {
                val host = target as ViewGroup
                host.getLayoutNode().y()
                return Unit
            }
            7 -> {
                val hostState = target as androidx.compose.material.SnackbarHostState
                val handler = hostState.currentSnackbarData
                // With no snackbar showing, currentSnackbarData is null and nothing happens.
                handler?.dismiss()
                return Unit
            }
            8 -> {
                val fragment = target as AddressesFragment
                val activity = fragment.activity
                val main = activity as MainActivity
                // Kinds 8 and 12 differ only in the fragment type. Both require the activity to be
                // MainActivity and call d() on its OnBackPressedDispatcher.
                main.onBackPressedDispatcher.d()
                return Unit
            }
            9 -> {
                val fragment = target as ChangePasswordFragment
                // As in kind 3, launch does not wait for ChangePasswordCoroutine, so progress is
                // hidden right after the coroutine is started.
                fragment.lifecycleScope.launch { ChangePasswordCoroutine(fragment).run() }
                fragment.showProgress(false)
                return Unit
            }
            10 -> {
                val fragment = target as RewardsFragment
                val resultContext = fragment.requireContext()
                // Kinds 10 and 14 return the network check's Boolean for the fragment's context.
                // requireContext throws if the fragment is not attached.
                return fragment.isNetworkAvailable(resultContext)
            }
            11 -> {
                val fragment = target as ViewDetailsFragment
                val activity = fragment.activity
                val main = activity as MainActivity
                val nav = CartNavigationEvent.ACCOUNT_DETAILS_TO_CHANGE_PASSWORD
                // Navigation to the change password screen is requested first, and the fragment's
                // state is reset after it.
                main.navigate(nav, null, fragment)
                fragment.resetState()
                return Unit
            }
            12 -> {
                val fragment = target as AddressFragment
                val activity = fragment.activity
                val main = activity as MainActivity
                // Same steps as kind 8, for AddressFragment.
                main.onBackPressedDispatcher.d()
                return Unit
            }
            13 -> {
                val searchState = target as MutableState<String>
                searchState.value = ""
                return Unit
            }
            14 -> {
                val fragment = target as LocationFragment
                val outputContext = fragment.requireContext()
                return fragment.isNetworkAvailable(outputContext)
            }
            15 -> {
                val fragment = target as RegistrationFragment
                val vm = fragment.viewModel
                vm.isDialogShown.value = false
                return Unit
            }
            else -> {
                val animation = target as z.f0_2
                // With e null, f becomes 0. Otherwise f takes the value of e.m_2 as a Long, so a
                // value of 250.7 stores 250L.
                val running = animation.e
                val outputLong = if (running != null) (running.m_2.value as Number).toLong() else 0L
                animation.f = outputLong
                return Unit
            }
        }
    }
}
