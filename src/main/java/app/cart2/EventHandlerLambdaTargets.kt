package app.cart2

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.navigation.NavigationEvent
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.home.fragments.GreetingsFragment
import com.welriro.welriro.android.app.ui.support.fragment.ContactSupportFragment
import kotlinx.coroutines.launch

// What EventHandlerLambda calls, under the names it calls: kind 4 (the contact-support screen's back, by where it was
// opened from) and kind 6 (home's new order at the restaurant chosen, DispatchAction kind 4).

/** Opened from an order's confirmation. */
val ContactSupportFragment.s get() = arguments?.getBoolean("navigation_from_order_confirmation") == true

/** Opened from an order's details. */
val ContactSupportFragment.t get() = arguments?.getBoolean("navigation_from_order_details") == true

/** Opened from home. */
val ContactSupportFragment.u get() = arguments?.getBoolean("navigation_from_home") == true

/** Home's view scope: its e runs an action there, on the main thread, while home is shown. */
fun GreetingsFragment.B() = viewLifecycleOwner.lifecycleScope

fun LifecycleCoroutineScope.e(action: () -> Unit) = launch { action() }

/** The menu opened from a fragment as MainActivity's routes open it (the other events by their route): only while that fragment is shown. */
fun MainActivity.navigateToRoute(event: NavigationEvent, bundle: Bundle?, fragment: Fragment) {
    if (fragment.isVisible) when (event) {
        NavigationEvent.HOME_TO_MENU -> fragment.findNavController().navigate(R.id.menuFragment, bundle)
        else -> event.route?.let { navigateToRoute(it, bundle, fragment) }
    }
}
