/*
 * Runs one no-argument action picked by kind against the untyped target, casting target to the
 * type that branch expects and calling into it. The when expression is the return value: most
 * branches give Unit, branches 6, 8, 13 and 16 give a Boolean, branch 7 gives a new
 * BaseInputConnection and branch 4 passes back whatever its call returns. Any kind outside 0 to
 * 16, negatives included, reaches the else branch, which turns off progress on a BaseFragment. A
 * target of the wrong type for its kind fails at the cast with an exception. The file-level
 * suppression lets the code reach members Kotlin would otherwise reject as invisible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.callbacks

import androidx.compose.runtime.State
import android.view.inputmethod.BaseInputConnection
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import app.constants.CartNavigationEvent
import app.state.FlagStateHolder
import app.ui.handlers.ConditionCallback
import app.ui.lazylist.ShowProgressSnackbarCoroutine
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.base.BaseFragment
import com.welriro.welriro.android.app.ui.checkout.fragment.OrderConfirmationFragment
import com.welriro.welriro.android.app.ui.location.fragments.AddressFragment
import com.welriro.welriro.android.app.ui.menu.fragments.JoinChoptFragment
import com.welriro.welriro.android.app.ui.menu.fragments.MenuBuilderFragment
import com.welriro.welriro.android.app.ui.menu.fragments.MyItemsFragment
import com.welriro.welriro.android.app.ui.payment.fragments.list.PaymentMethodListFragment
import com.welriro.welriro.android.app.ui.profile.fragments.ChangePasswordFragment
import com.welriro.welriro.android.app.ui.profile.fragments.ViewDetailsFragment
import com.welriro.welriro.android.app.ui.registration.fragments.RegistrationFragment
import com.welriro.welriro.android.app.ui.splash.fragments.AdviceLoginFragment
import com.welriro.welriro.android.app.util.isNetworkAvailable
import kotlinx.coroutines.launch
import A.N0
import A0.r
import M.a
import androidx.compose.foundation.text.TextLinkScope

/** Zero-argument callback shared by several screens; [kind] selects the action run on [target]. */
class ActionCallback(val target: Any?, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            (target as A.Q0_2).N0()
            Unit
        }
        1 -> {
            val fragment = target as JoinChoptFragment
            // If the fragment is detached, activity is null and this cast throws. The back press
            // goes through the activity's dispatcher, so enabled registered callbacks receive it
            // before the default handling.
            val activity = fragment.activity as MainActivity
            activity.onBackPressedDispatcher.onBackPressed()
            Unit
        }
        2 -> {
            (target as MenuBuilderFragment).loadMenuBuilder()
            Unit
        }
        3 -> {
            (target as MyItemsFragment).loadMenuBuilder()
            Unit
        }
        // The State is read at call time, so the function it holds at that moment is the one used.
        // The cast to Function1 is unchecked for its type arguments.
        4 -> F.k_2((target as State<*>).value as Function1<Any?, Unit>)
        5 -> {
            A0.r_2.y(target as ComposeView).r()
            Unit
        }
        6 -> {
            // A null target gives false without running anything. Otherwise ConditionCallback kind
            // 8 runs on the scope, and its result must be a Boolean.
            val state = target as TextLinkScope?
            if (state != null) ConditionCallback(state, 8).invoke() as Boolean else false
        }
        // The false second argument builds a connection that is not a full editor.
        7 -> BaseInputConnection((target as M.K_2).a, false)
        8 -> {
            val fragment = target as OrderConfirmationFragment
            val context = fragment.requireContext()
            // The network check result is the return value. Branches 13 and 16 do the same for
            // their own fragment types.
            isNetworkAvailable(fragment, context)
        }
        9 -> {
            (target as FlagStateHolder).flag.value = true
            Unit
        }
        10 -> {
            A1.i_2.a0(target as androidx.compose.material.SnackbarHostState)
            Unit
        }
        11 -> {
            AdviceLoginFragment.openUrl(target as AdviceLoginFragment, "https://www.instagram.com/sample_brand/")
            Unit
        }
        12 -> {
            val fragment = target as PaymentMethodListFragment
            fragment.lifecycleScope.launch(block = ShowProgressSnackbarCoroutine(fragment, null))
            // launch returns without waiting for the coroutine, so the overlay is hidden straight
            // away rather than when the coroutine ends.
            fragment.setOverlayVisible(false)
            Unit
        }
        13 -> {
            val fragment = target as ChangePasswordFragment
            val context = fragment.requireContext()
            isNetworkAvailable(fragment, context)
        }
        14 -> {
            val fragment = target as ViewDetailsFragment
            val activity = fragment.activity as MainActivity
            activity.navigateToRoute(
                navigationEvent = CartNavigationEvent.ACCOUNT_DETAILS_TO_PROFILE,
                bundle = null,
                fragment = fragment
            )
            // Runs after navigateToRoute has been asked to move from account details to the
            // profile route.
            fragment.onNavigatedAway()
            Unit
        }
        15 -> {
            val fragment: BaseFragment = target as AddressFragment
            // The callback registered is FragmentCallback kind 12, bound to this same fragment.
            fragment.registerCallback(FragmentCallback(fragment, 12))
            Unit
        }
        16 -> {
            val fragment = target as RegistrationFragment
            val context = fragment.requireContext()
            isNetworkAvailable(fragment, context)
        }
        else -> {
            (target as BaseFragment).showProgress(false)
            Unit
        }
    }
}
