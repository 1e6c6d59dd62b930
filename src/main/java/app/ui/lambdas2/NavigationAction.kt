/*
 * Runs one of seventeen no-argument bodies, chosen by kind, against the single captured target,
 * which each branch casts to the type it needs, so a target of the wrong type for its kind fails
 * with ClassCastException. Most branches call into MainActivity or the target fragment, or set a
 * state value, and return Unit; kind 0 returns a ViewModelStore and kind 15 returns the target
 * itself as a Fragment. Any kind outside 0 to 15 falls to the OrderHistoryFragment back-press
 * branch, which is what ScreenContentLambda3 gets by passing 16.
 */
package app.ui.lambdas2

import androidx.compose.runtime.MutableState
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.ui.location.fragments.EditAddressFragment
import com.welriro.welriro.android.app.ui.location.fragments.LocationFragment
import com.welriro.welriro.android.app.ui.menu.fragments.MenuBuilderFragment
import com.welriro.welriro.android.app.ui.menu.fragments.MenuItemContentFragment
import com.welriro.welriro.android.app.ui.menu.fragments.MyItemsFragment
import com.welriro.welriro.android.app.ui.payment.fragments.detail.PaymentMethodDetailFragment
import com.welriro.welriro.android.app.ui.profile.fragments.AddAddressFragment
import com.welriro.welriro.android.app.ui.profile.fragments.ProfileFragment
import com.welriro.welriro.android.app.ui.profile.fragments.ViewDetailsFragment
import com.welriro.welriro.android.app.ui.reorder.fragments.OrderHistoryFragment
import com.welriro.welriro.android.app.ui.rewards.screens.MyRewardsFragment
import com.welriro.welriro.android.app.ui.splash.fragments.AdviceLoginFragment
import app.constants.CartNavigationEvent
import app.constants.NavigationData
import app.ui3.d
import O.f
import O.m

/**
 * No-argument navigation and UI actions; `kind` picks the body run on the captured [target].
 */
class NavigationAction(
  val target: Any?,
  val kind: Int,
) : Function0<Any> {
  override fun invoke(): Any {
    val i1 = target
    return when (kind) {
      // Reading value forces the Lazy, so its initializer runs on first use, and the store of the
      // ViewModelStoreOwner it yields is returned.
      0 -> ((i1 as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
      1 -> {
        val bundle = Bundle()
        val fragment = i1 as MenuBuilderFragment
        // The source type is "pickup" only when isPickup is exactly true; false or null both give
        // "delivery", e.g. isPickup = null sends "delivery" here and false for
        // navigate_from_pickup.
        bundle.putParcelable(
          "navigate_from",
          NavigationData(
            "navigate_from_menu_builder_to_location",
            if (fragment.viewModel.isPickup == true) "pickup" else "delivery",
            fragment.viewModel.storeId,
          ),
        )
        bundle.putBoolean("navigate_from_pickup", true == fragment.viewModel.isPickup)
        (fragment.activity as MainActivity).navigate(CartNavigationEvent.MENU_BUILDER_TO_LOCATION, bundle, fragment)
        Unit
      }
      2 -> {
        (i1 as MenuItemContentFragment).closeHandler.d()
        Unit
      }
      3 -> {
        (i1 as MyItemsFragment).onBackClick()
        Unit
      }
      4 -> {
        @Suppress("UNCHECKED_CAST")
        (i1 as MutableState<Any?>).value = false
        Unit
      }
      5 -> {
        val fragment = i1 as MyRewardsFragment
        (fragment.activity as MainActivity).navigate(CartNavigationEvent.MY_REWARDS_TO_MENU_FRAGMENT, null, fragment)
        Unit
      }
      6 -> {
        val lifecycleOwner = i1 as O.Y_2
        lifecycleOwner.f()
        lifecycleOwner.m()
        Unit
      }
      7 -> {
        val fragment = i1 as AdviceLoginFragment
        (fragment.activity as MainActivity).navigate(CartNavigationEvent.LOGIN, fragment.getArguments(), fragment)
        Unit
      }
      8 -> {
        ((i1 as PaymentMethodDetailFragment).activity as MainActivity).closePaymentDetail()
        Unit
      }
      9 -> {
        (i1 as app.ui3.C_2).d()
        Unit
      }
      10 -> {
        val fragment = i1 as AddAddressFragment
        (fragment.activity as MainActivity).navigate(CartNavigationEvent.ADD_ADDRESS_PROFILE_TO_LOCATION, null, fragment)
        Unit
      }
      11 -> {
        // This path always sends logged_in_faq_support as true.
        val bundle2 = Bundle()
        bundle2.putBoolean("logged_in_faq_support", true)
        val fragment = i1 as ProfileFragment
        (fragment.activity as MainActivity).navigate(CartNavigationEvent.PROFILE_TO_FAQ_SUPPORT, bundle2, fragment)
        Unit
      }
      12 -> {
        (i1 as ViewDetailsFragment).viewModel.uiState.isEditMode.value = true
        Unit
      }
      13 -> {
        ((i1 as EditAddressFragment).activity as MainActivity).onBackPressedDispatcher.d()
        Unit
      }
      14 -> {
        ((i1 as LocationFragment).activity as MainActivity).onBackPressedDispatcher.d()
        Unit
      }
      // Returns the captured target cast to Fragment rather than Unit, so the caller gets the
      // fragment itself.
      15 -> i1 as Fragment
      else -> {
        ((i1 as OrderHistoryFragment).activity as MainActivity).onBackPressedDispatcher.d()
        Unit
      }
    }
  }
}
