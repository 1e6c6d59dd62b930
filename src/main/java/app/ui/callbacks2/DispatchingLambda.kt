/*
 * Dispatches one of eighteen actions, picked by caseId, against a single untyped target that each
 * branch casts to its own type, so a caseId paired with the wrong target throws
 * ClassCastException. Most branches drive fragments and MainActivity: payment sheets, navigation
 * routes, back presses, cart refresh and startup. A few return values instead of Unit: case 2
 * returns the network check result, case 11 a map from query parameter name to argument pattern,
 * and the else branch a Boolean. Case 4 and case 11 carry the least obvious logic.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.callbacks2

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope
import app.constants.CartNavigationEvent
import app.ui.actions.ActionCallbackHolder
import app.ui.lambdas2.MultiCaseHandler
import app.home2.HomeViewModel
import app.flow.ext.CheckoutComposables
import app.checkout.compose.isPaymentDisabled
import app.location.delivery.FragmentActionLambda
import app.inject.AppStartupCoroutine
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.ui.cart.fragments.CartFragment
import com.welriro.welriro.android.app.ui.checkout.fragment.CheckoutFragment
import com.welriro.welriro.android.app.ui.home.fragments.GreetingsFragment
import com.welriro.welriro.android.app.ui.loyalty.fragments.LoyaltyFragment
import com.welriro.welriro.android.app.ui.menu.fragments.AddIngredientsFragment
import com.welriro.welriro.android.app.ui.menu.fragments.CustomerCraftSummaryFragment
import com.welriro.welriro.android.app.ui.menu.fragments.MenuFragment
import com.welriro.welriro.android.app.ui.payment.fragments.PaymentFragment
import com.welriro.welriro.android.app.ui.profile.fragments.ProfileFragment
import com.welriro.welriro.android.app.ui.stripe.StripePaymentSheetActivity
import com.welriro.welriro.android.app.util.isNetworkAvailable
import kotlinx.coroutines.launch
import G0.C0
import G0.G0
import G0.I
import G0.L
import G0.a
import G0.b
import G0.d
import G0.e
import G0.h
import G0.i
import G0.k
import G0.l_2
import G0.n
import G0.r
import G0.t
import G0.u
import G0.v
import G0.y
import s3.c
import s3.d
import s3.e
import s3.j
import androidx.compose.material.ripple.AndroidRippleNode

class DispatchingLambda(
    private val target: Any?,
    private val caseId: Int
) : () -> Any? {
    override fun invoke(): Any? = when (caseId) {
        0 -> {
            val fragment = target as LoyaltyFragment
            val paymentViewModel = fragment.featureFlagsViewModel
            // A ready payment opens the Stripe payment sheet activity through the fragment's
            // result launcher. Otherwise the user is routed to add a payment, with purpose QR_CODE
            // in the bundle.
            if (paymentViewModel.isPaymentReady()) {
                val context = fragment.requireContext()
                fragment.activityResultLauncher.launch(Intent(context, StripePaymentSheetActivity::class.java), null)
            } else {
                val args = Bundle().apply {
                    putString("key_loyalty_payment_purpose", "QR_CODE")
                }
                (fragment.activity as MainActivity).navigateToRoute(CartNavigationEvent.LOYALTY_TO_ADD_PAYMENT, args, fragment)
            }
            Unit
        }
        1 -> {
            ((target as AddIngredientsFragment).activity as MainActivity).onBackPressedDispatcher.onBackPressed()
            Unit
        }
        2 -> {
            val fragment = target as CustomerCraftSummaryFragment
            val context = fragment.requireContext()
            // Unlike most branches, this returns the value of isNetworkAvailable, so the caller
            // receives it rather than Unit.
            fragment.isNetworkAvailable(context)
        }
        3 -> {
            val fragment = target as MenuFragment
            fragment.runAction(forceNeverLocationGranted = FragmentActionLambda(fragment, 2))
            Unit
        }
        4 -> {
            // Runs in a fixed order. The first pass over the list from v() moves each i into h and
            // resets i to Int.MAX_VALUE. The second pass clears v.d, then comes the call chain on
            // root.k(). The third pass compares the saved h with t(), and a final pass copies d
            // into e.
            val root = target as G0.X_2
            val layoutDelegate = root.I
            layoutDelegate.k = 0
            val children = layoutDelegate.a.v()
            val childCount = children.d
            if (childCount > 0) {
                val childArray = children.b
                var index = 0
                while (index < childCount) {
                    val child = childArray[index] as G0.Q
                    val metadata = child.y.r
                    metadata.h = metadata.i
                    metadata.i = Int.MAX_VALUE
                    metadata.u = false
                    // Only the value 2 is moved to 3; every other value is kept.
                    if (metadata.l_2 == 2) {
                        metadata.l_2 = 3
                    }
                    index++
                }
            }
            val arrays = root.I.a.v()
            val arrayCount = arrays.d
            if (arrayCount > 0) {
                val arrasy = arrays.b
                var arrayIndex = 0
                while (arrayIndex < arrayCount) {
                    (arrasy[arrayIndex] as G0.Q).y.r.v.d = false
                    arrayIndex++
                }
            }
            // This call sits between the reset passes and the comparison pass, so t() below is
            // read after it while h still holds the value saved before it.
            root.k().G0().n()
            val tree = root.I.a
            val rootChildren = tree.v()
            val rootChildCount = rootChildren.d
            if (rootChildCount > 0) {
                val childrenArray = rootChildren.b
                var childIndex = 0
                while (childIndex < rootChildCount) {
                    val child = childrenArray[childIndex] as G0.Q
                    val metadata = child.y.r
                    // A child whose t() differs from its saved h triggers the two tree calls. When
                    // the new t() is Int.MAX_VALUE, C0() also runs on that child.
                    if (metadata.h != child.t()) {
                        tree.L()
                        tree.y()
                        if (child.t() == Int.MAX_VALUE) {
                            child.y.r.C0()
                        }
                    }
                    childIndex++
                }
            }
            val measuredChildren = tree.v()
            val measuredCount = measuredChildren.d
            if (measuredCount > 0) {
                val measured = measuredChildren.b
                var measuredIndex = 0
                // A do-while runs its body before testing, so the measuredCount > 0 guard is what
                // keeps an empty list from reading index 0.
                do {
                    val metadata = (measured[measuredIndex] as G0.Q).y.r.v
                    metadata.e = metadata.d
                } while (++measuredIndex < measuredCount)
            }
            Unit
        }
        5 -> {
            CartFragment.refreshCart(target as CartFragment)
            Unit
        }
        6 -> {
            val fragment = target as CheckoutFragment
            // There are three outcomes. A ready payment opens the Stripe sheet. A disabled payment
            // submits the order at once, with a MultiCaseHandler holding the current order.
            // Otherwise the user is sent to choose or add a payment.
            if (fragment.paymentViewModel.isPaymentReady()) {
                val context = fragment.requireContext()
                fragment.activityResultLauncher.launch(Intent(context, StripePaymentSheetActivity::class.java), null)
            } else if (fragment.paymentViewModel.isPaymentDisabled()) {
                val order = fragment.checkoutViewModel.currentOrder()
                fragment.checkoutViewModel.submitOrder(
                    fragment.checkoutViewModel.orderRequest,
                    fragment.checkoutViewModel.priceInfo.value,
                    MultiCaseHandler(4, fragment, order)
                )
            } else {
                val selection = fragment.checkoutViewModel
                // If hasPaymentMethods is true and isNewPaymentRequired is false, the result is
                // SELECT and CHECKOUT_TO_PAYMENTS. If both are false, it is CHANGE and
                // CHECKOUT_TO_ADD_PAYMENT. If isNewPaymentRequired is true, it is SELECT and
                // CHECKOUT_TO_ADD_PAYMENT.
                val selected = selection.hasPaymentMethods.value || selection.isNewPaymentRequired()
                val purpose = if (selected) "SELECT" else "CHANGE"
                val args = Bundle().apply {
                    putString("PaymentPurpose", purpose)
                }
                val search = fragment.checkoutViewModel
                val selected2 = search.hasPaymentMethods.value
                val next = if (selected2 && !search.isNewPaymentRequired()) CartNavigationEvent.CHECKOUT_TO_PAYMENTS else CartNavigationEvent.CHECKOUT_TO_ADD_PAYMENT
                (fragment.activity as MainActivity).navigateToRoute(next, args, fragment)
            }
            Unit
        }
        7 -> {
            (target as androidx.compose.material.SnackbarData).performAction()
            Unit
        }
        8 -> {
            val fragment = target as PaymentFragment
            fragment.runAction()
            // The overlay is hidden only after runAction returns.
            fragment.setOverlayVisible(false)
            Unit
        }
        9 -> {
            (target as ActionCallbackHolder).onAction.invoke()
            Unit
        }
        10 -> {
            CheckoutComposables.scheduleRemeasure(target as AndroidRippleNode)
            Unit
        }
        11 -> {
            // Builds one argument regex per query parameter of the URI pattern
            val deepLink = target as app.navigation.A_2
            // LinkedHashMap keeps entries in the order queryParameterNames yields them.
            val result = LinkedHashMap<String, i2.z_2>()
            // When g holds false, the loop is skipped and an empty map is returned.
            val flag = deepLink.g.value as Boolean
            if (flag) {
                val uriText = deepLink.a
                val uri = Uri.parse(uriText)
                val names = uri.queryParameterNames
                for (name in names) {
                    val template = java.lang.StringBuilder()
                    val values = uri.getQueryParameters(name)
                    // A repeated parameter such as a=1&a=2 is rejected with
                    // IllegalArgumentException.
                    if (values.size > 1) {
                        val message = "Query parameter $name must only be present once in $uriText. To support repeated query parameters, use an array type for your argument and the pattern provided in your URI will be used to parse each query parameter instance."
                        throw IllegalArgumentException(message.toString())
                    }
                    // When the parameter has no value, its name becomes the pattern and deepLink.i
                    // is set to true.
                    var patternText = values.firstOrNull() ?: name.also {
                        deepLink.i = true
                    }
                    val matcher = app.navigation.A_2.r.matcher(patternText)
                    val route = i2.z_2()
                    var cursor = 0
                    // Each match records group 1 as an argument name and puts the optional lazy
                    // group (.+?)? in place of the matched span, while the text between matches is
                    // quoted. For example, literal x before a match and y after it give
                    // \Qx\E(.+?)?\Qy\E.
                    while (matcher.find()) {
                        val arg = matcher.group(1) as String
                        route.b.add(arg)
                        val part = patternText.substring(cursor, matcher.start())
                        template.append(java.util.regex.Pattern.quote(part))
                        template.append("(.+?)?")
                        cursor = matcher.end()
                    }
                    if (cursor < patternText.length) {
                        val tail = patternText.substring(cursor)
                        template.append(java.util.regex.Pattern.quote(tail))
                    }
                    patternText = template.toString()
                    // This is a plain string replace, not a regex one: quoted text such as
                    // \Qa.*b\E becomes \Qa\E.*\Qb\E, which turns .* back into a wildcard.
                    route.a = patternText.replace(".*", "\\E.*\\Q", false)
                    result[name] = route
                }
            }
            result
        }
        12 -> {
            (target as GreetingsFragment).onGreetingAction()
            Unit
        }
        13 -> {
            (target as HomeViewModel).isFetching.value = false
            Unit
        }
        14 -> {
            val fragment = target as ProfileFragment
            val main = fragment.activity as MainActivity
            val route = MainActivity.defaultCode
            main.navigateToRoute(CartNavigationEvent.PROFILE_TO_ACCOUNT_DETAILS, null, fragment)
            Unit
        }
        15 -> {
            A1.i_2.L(target as MutableState<*>, false)
            Unit
        }
        16 -> {
            val activity = target as MainActivity
            // The flag is set before the launch, so it is already true when AppStartupCoroutine
            // runs on the activity's lifecycleScope.
            activity.startupHandled = true
            activity.lifecycleScope.launch(block = AppStartupCoroutine(activity))
            Unit
        }
        else -> {
            val state = target as s3.g_2
            // Returns true only when both comparisons hold. The stored values are cast to Int and
            // Float, so any other stored type throws ClassCastException.
            state.d.value as Int == state.e.value as Int && state.c() == state.j.value as Float
        }
    }
}
