/*
 * Runs one of seventeen unrelated no-argument actions chosen by kind, treating the single stored
 * object as whatever type that branch casts it to: a fragment, a state holder, a UI model, an
 * activity or a config. Kinds 0 to 15 each have their own branch, and every other value, negative
 * ones included, reaches the order details reorder branch. Most branches perform a side effect
 * such as navigation, a refresh or a back press and return Unit. Kinds 5, 6, 11 and 15 return a
 * computed value instead. Pairing a kind with an object of another type fails with
 * ClassCastException at the cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.callbacks3

import F.C_2
import G0.v0_2
import I.d_2
import android.database.sqlite.SQLiteOpenHelper
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope
import app.cart3.CartItemUIModel
import app.home2.HomeViewModel
import app.loyalty2.OrderConfirmationScreenDto
import app.ui.lambdas2.MyItemsFavoriteCoroutine
import app.constants.CartNavigationEvent
import app.ui.callbacks6.FragmentActionLambda
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.ui.cart.fragments.CartFragment
import com.welriro.welriro.android.app.ui.checkout.fragment.CheckoutFragment
import com.welriro.welriro.android.app.ui.checkout.fragment.OrderConfirmationFragment
import com.welriro.welriro.android.app.ui.home.fragments.WelcomeFragment
import com.welriro.welriro.android.app.ui.location.fragments.EditAddressFragment
import com.welriro.welriro.android.app.ui.location.fragments.LocationDetailsFragment
import com.welriro.welriro.android.app.ui.menu.fragments.MyItemsFragment
import com.welriro.welriro.android.app.ui.reorder.fragments.OrderDetailsFragment
import com.welriro.welriro.android.app.ui.reorder.models.Order
import com.welriro.welriro.android.app.ui.resetpassword.fragments.PasswordSentFragment
import com.welriro.welriro.android.app.util.isNetworkAvailable
import app.navigation.A_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import w2.f_2
import w2.g_2
import java.io.File
import java.util.ArrayList
import G0.d1
import G0.p
import I.I
import I.J
import P.a
import P.b
import P.p
import w2.b
import w2.c
import w2.d
import w2.e
import w2.g

/** Shared no-argument action whose behaviour is chosen by [kind]. */
class FragmentActionRunner(
    val passwordSentFragment: Any?,
    val kind: Int
) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): Any? {
        when (kind) {
            // Passes NoOpAction as onComplete, so nothing extra runs after the back navigation
            // finishes.
            0 -> {
                (passwordSentFragment as PasswordSentFragment).navigateBack(onComplete = NoOpAction)
                return Unit
            }
            // Setting the state to null makes every composable that reads it recompose with no
            // value.
            1 -> {
                (passwordSentFragment as MutableState<Any?>).value = null
                return Unit
            }
            // The coroutine runs on the main dispatcher in the fragment's lifecycleScope, so it is
            // cancelled when that lifecycle is destroyed.
            2 -> {
                val fragment = passwordSentFragment as MyItemsFragment
                fragment.lifecycleScope.launch(Dispatchers.Main, block = MyItemsFavoriteCoroutine(fragment, null))
                return Unit
            }
            // Calls d1 only when p is non-null; a null p makes this branch a no-op that still
            // returns Unit.
            3 -> {
                val wrapper = (passwordSentFragment as v0_2).p
                if (wrapper != null) {
                    wrapper.d1()
                }
                return Unit
            }
            4 -> {
                (passwordSentFragment as CartFragment).refreshCart()
                return Unit
            }
            // Returns the applied rewards count itself rather than Unit.
            5 -> {
                return (passwordSentFragment as CartItemUIModel).appliedRewardsCount
            }
            // Returns the activity's default view model creation extras.
            6 -> {
                return (passwordSentFragment as ComponentActivity).defaultViewModelCreationExtras
            }
            // Calls J with the negation of I, so a current value of true sends false, and the
            // reverse.
            7 -> {
                val toggleNode = passwordSentFragment as d_2
                toggleNode.J.invoke(!toggleNode.I)
                return Unit
            }
            // needsLocationRefresh is set before navigating away, and the bundle carries
            // destination_tab = 0 to the rewards destination.
            8 -> {
                val fragment = passwordSentFragment as CheckoutFragment
                fragment.needsLocationRefresh = true
                val activity = fragment.activity as MainActivity
                val bundle = Bundle()
                bundle.putInt("destination_tab", 0)
                activity.navigate(CartNavigationEvent.CHECKOUT_TO_REWARDS, bundle, fragment)
                return Unit
            }
            // The guest check is read into the bundle before resetOrder() runs. The FAQ/support
            // navigation then also records that it came from order confirmation.
            9 -> {
                val bundle = Bundle()
                val fragment = passwordSentFragment as OrderConfirmationFragment
                bundle.putBoolean("logged_in_faq_support", !fragment.checkoutViewModel.isGuest())
                bundle.putBoolean("navigation_from_order_confirmation", true)
                fragment.resetOrder()
                val activity = fragment.activity as MainActivity
                activity.navigate(
                    CartNavigationEvent.CONFIRM_ORDER_TO_FAQ_SUPPORT,
                    bundle,
                    fragment
                )
                return Unit
            }
            // Calls dismiss only when currentData() returns non-null; otherwise nothing happens.
            10 -> {
                val tracker = (passwordSentFragment as OrderConfirmationScreenDto).favTracker.hostState.currentData()
                if (tracker != null) {
                    tracker.dismiss()
                }
                return Unit
            }
            // Returns null when the link is null or has no fragment part after '#'. Otherwise
            // A_2.a fills the list and the builder from that fragment, and the branch returns a
            // Pair of the list and the built string.
            11 -> {
                val link = (passwordSentFragment as A_2).a
                if (link != null && Uri.parse(link).fragment != null) {
                    val list = ArrayList<String>()
                    val fragment = Uri.parse(link).fragment
                    val fragRegex = StringBuilder()
                    A_2.a(fragment!!, list, fragRegex)
                    return Pair(list, fragRegex.toString())
                }
                return null
            }
            12 -> {
                val welcomeFragment = passwordSentFragment as WelcomeFragment
                welcomeFragment.viewModel.value.reloadHome()
                return Unit
            }
            13 -> {
                val activity = (passwordSentFragment as EditAddressFragment).activity as MainActivity
                activity.onBackPressedDispatcher.onBackPressed()
                return Unit
            }
            14 -> {
                val activity = (passwordSentFragment as LocationDetailsFragment).activity as MainActivity
                activity.onBackPressedDispatcher.onBackPressed()
                return Unit
            }
            // When name is non-null and config.e is true, the database file goes under
            // noBackupFilesDir as an absolute path; otherwise name is passed unchanged, including
            // a null name. Write-ahead logging is then set from config.g before the helper is
            // returned.
            15 -> {
                val config = passwordSentFragment as g_2
                val name = config.c
                val callback = config.d
                val context = config.b
                val helper: SQLiteOpenHelper
                if (name != null && config.e) {
                    val noBackupFilesDir = context.noBackupFilesDir
                    val databasePath = File(noBackupFilesDir, name).absolutePath
                    helper = f_2(context, databasePath, C_2(6), callback)
                } else {
                    helper = f_2(context, name, C_2(6), callback)
                }
                helper.setWriteAheadLoggingEnabled(config.g)
                return helper
            }
            else -> {
                // With a network connection, this shows loading and stores the current order as
                // reOrderData in both the view model and its savedStateHandle. It then starts
                // reorder with the location's internalId, or -1001 when the location or its id is
                // null. Without a network connection, only onNoInternetCallback runs.
                val orderDetailsFragment = passwordSentFragment as OrderDetailsFragment
                val requireContext = orderDetailsFragment.requireContext()
                if (orderDetailsFragment.isNetworkAvailable(requireContext)) {
                    orderDetailsFragment.showLoading(true)
                    val reorderViewModel = orderDetailsFragment.reorderViewModel
                    val orderInfo = orderDetailsFragment.reorderViewModel.orderState.value
                    reorderViewModel.reOrderData = orderInfo
                    reorderViewModel.savedStateHandle.save(orderInfo, "reOrderData")
                    val reorderViewModel2 = orderDetailsFragment.reorderViewModel
                    val location = orderDetailsFragment.reorderViewModel.orderState.value.location
                    val locationId = location?.internalId ?: -1001
                    val requireContext2 = orderDetailsFragment.requireContext()
                    reorderViewModel2.reorder(
                        locationId,
                        requireContext2,
                        orderDetailsFragment.reorderViewModel.orderState.value,
                        FragmentActionLambda(
                            orderDetailsFragment,
                            3
                        )
                    )
                } else {
                    orderDetailsFragment.reorderViewModel.onNoInternetCallback.invoke()
                }
                return Unit
            }
        }
    }
}
