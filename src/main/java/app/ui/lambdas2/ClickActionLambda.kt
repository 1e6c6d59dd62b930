/*
 * Runs one of several click or screen actions, picked by kind, against an untyped target. Each
 * kind casts the target to the type it expects, so a target of the wrong type throws
 * ClassCastException when invoked. Most kinds act on a fragment's view model or its hosting
 * MainActivity and return Unit. Kind 4 returns a map, and kind 7 returns what h3.d_2 builds from
 * the two caches it picks. The RUN_ACTION path from the secondary constructor runs a plain
 * function and returns true. Nothing is kept between calls, so each invoke works only from target
 * and kind.
 */
package app.ui.lambdas2

import android.app.ActivityManager
import android.content.Context
import androidx.lifecycle.viewModelScope
import cart.CartCheckoutCallback
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.base.BaseFragment
import com.welriro.welriro.android.app.ui.cart.fragments.CartFragment
import com.welriro.welriro.android.app.ui.checkout.fragment.OrderConfirmationFragment
import com.welriro.welriro.android.app.ui.menu.fragments.MenuItemContentFragment
import com.welriro.welriro.android.app.ui.payment.fragments.detail.PaymentMethodDetailFragment
import com.welriro.welriro.android.app.ui.profile.fragments.AddAddressFragment
import com.welriro.welriro.android.app.ui.profile.fragments.ProfileFragment
import com.welriro.welriro.android.app.ui.rewards.screens.MyRewardsFragment
import com.welriro.welriro.android.app.ui.splash.fragments.AdviceLoginFragment
import com.welriro.welriro.android.app.util.openSocialMediaLink
import common.DismissHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation.NavigationEvent
import orderconfirmation.OrderConfirmationJob
import payment.SubmitPaymentMethodJob
import rewards.LoadRewardsJob
import P.i
import app.ui3.d
import m0.L0

class ClickActionLambda(
    private val target: Any?,
    private val kind: Int
) : () -> Any? {

    /** The semantics click of DispatchLambda kind 2: runs [action] and reports the click handled. */
    constructor(kind: Int, action: Function0<Unit>) : this(action, RUN_ACTION)

    /**
     * This value is outside the kinds 0 to 11, which have their own branches, so it cannot take
     * over one of them.
     */
    private companion object { const val RUN_ACTION = -1 }

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                (target as MenuItemContentFragment).viewModel.onCloseClicked()
                Unit
            }
            1 -> {
                val fragment = target as CartFragment
                fragment.viewModel.checkout(CartCheckoutCallback(fragment))
                Unit
            }
            2 -> {
                val fragment = target as OrderConfirmationFragment
                val order = fragment.order
                // The confirmation job is launched only when the fragment has an order. The
                // navigation to home below runs either way.
                if (order != null) {
                    // A new scope on the main dispatcher is not tied to the fragment, so the job
                    // keeps running after the navigation below leaves the fragment.
                    CoroutineScope(Dispatchers.Main).launch(block = OrderConfirmationJob(fragment, order, null))
                }
                val activity = fragment.activity as MainActivity
                activity.navigate(NavigationEvent.CONFIRM_ORDER_TO_HOME, null, fragment)
                Unit
            }
            3 -> {
                val viewModel = (target as MyRewardsFragment).viewModel
                // The state is reset before the load job is launched, so the job starts from the
                // cleared state rather than from the previous one.
                viewModel.resetState()
                viewModel.viewModelScope.launch(block = LoadRewardsJob(viewModel, null))
                Unit
            }
            4 -> {
                (target as P.A4_2).i.value as Map<*, *>
            }
            5 -> {
                val activity = (target as AdviceLoginFragment).activity as MainActivity
                activity.onBackPressedDispatcher.d()
                Unit
            }
            6 -> {
                val fragment = target as PaymentMethodDetailFragment
                val viewModel = fragment.viewModel
                // This is built even when nothing gets submitted, and it is only handed on to the
                // submit job.
                val onSuccess = FragmentActionLambda(fragment, 8)
                // Nothing happens while canSubmit is false. When it is true, the connectivity
                // check decides between launching the submit job and calling the no-internet
                // callback.
                if (viewModel.canSubmit.value) {
                    if (viewModel.isInternetAvailable()) {
                        viewModel.viewModelScope.launch(block = SubmitPaymentMethodJob(viewModel, onSuccess, null))
                    } else {
                        viewModel.onNoInternetCallback()
                    }
                }
                Unit
            }
            7 -> {
                val context = (target as B9.d_2).a as Context
                val builder = h3.a_2(context)
                // Builder flag c picks which weak cache is made, and every strong cache choice
                // below is given that same weak cache.
                val weakCache: h3.j_2 = if (builder.c) h3.h_2() else E0.k_2(6)
                val strongCache: h3.i_2
                if (builder.b) {
                    val percent = builder.a
                    val maxSize: Int
                    // A builder.a of zero or below gives maxSize 0, which falls through to the
                    // O8.n0_2 cache below.
                    if (percent > 0.0) {
                        // This is the default memory class in megabytes, kept when the lookup
                        // below fails.
                        var memoryClass = 256
                        // Any failure in the lookup, including the !! on a missing
                        // ActivityManager, leaves memoryClass at 256.
                        try {
                            val manager = androidx.core.content.ContextCompat.getSystemService(context, ActivityManager::class.java)!!
                            // 0x100000 is the large heap application flag
                            memoryClass = if ((context.applicationInfo.flags and 0x100000) != 0) {
                                manager.largeMemoryClass
                            } else {
                                manager.memoryClass
                            }
                        } catch (e: Exception) {
                            // keeps the default memory class
                        }
                        val kilobyte = 1024.0
                        // This converts a fraction of the memory class from megabytes to bytes.
                        // For example, builder.a 0.25 with a 256 MB class gives 0.25 * 256 * 1024
                        // * 1024 = 67,108,864. A product above Int.MAX_VALUE becomes Int.MAX_VALUE
                        // through toInt.
                        maxSize = (percent * memoryClass * kilobyte * kilobyte).toInt()
                    } else {
                        maxSize = 0
                    }
                    // Only a positive size gets the sized S2.j_2 cache. A size of 0, or one that
                    // truncates to 0 or below, uses O8.n0_2.
                    strongCache = if (maxSize > 0) S2.j_2(maxSize, weakCache) else O8.n0_2(weakCache)
                } else {
                    strongCache = O8.n0_2(weakCache)
                }
                h3.d_2(strongCache, weakCache)
            }
            8 -> {
                (target as DismissHandler).dismiss()
                Unit
            }
            9 -> {
                val activity = (target as AddAddressFragment).activity as MainActivity
                activity.onBackPressedDispatcher.d()
                Unit
            }
            10 -> {
                // Opens a fixed social media page through the profile fragment.
                openSocialMediaLink(target as ProfileFragment, "https://www.facebook.com/examplerestaurant/")
                Unit
            }
            11 -> {
                (target as m0.E_2).L0()
                Unit
            }
            // Runs the wrapped function, discards whatever it returns and reports true.
            RUN_ACTION -> (target as () -> Any?).invoke().let { true }
            else -> {
                val fragment = target as BaseFragment
                // The pending action is cleared before it runs, so an action that sets a new
                // pending action keeps it instead of having it wiped afterwards.
                val action = fragment.pendingAction.value
                if (action != null) {
                    fragment.pendingAction.value = null
                    action()
                }
                A1.i_2.a0(fragment.dialogState)
                Unit
            }
        }
    }
}
