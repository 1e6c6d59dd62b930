/*
 * Refreshes the home screen each time it is invoked. It reloads home data and launches
 * CheckStripeUser. It then loads tiles from the activity's pending items, or, when there are none,
 * requests a Braze content card refresh and starts the greetings countdown. Addresses are loaded
 * only when delivery is paused and the internet is available.
 */
package app.greetings

import androidx.lifecycle.viewModelScope
import app.home2.CheckStripeUser
import app.home2.loadAddressList
import com.braze.Braze
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.ui.home.fragments.GreetingsFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.launch

class HomeTilesInitializer constructor(
    private val fragment: GreetingsFragment
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.reloadHome()
        val stripeViewModel = fragment.viewModel
        // launch returns at once, so the tile logic below does not wait for this check.
        stripeViewModel.viewModelScope.launch(
            block = { CheckStripeUser(stripeViewModel)() }
        )
        try {
            // requireActivity throws IllegalStateException when the fragment has no activity. The
            // catch then logs the failure and loads an empty tile list.
            val activity = fragment.requireActivity() as MainActivity
            val deepLinkMetadata = activity.pendingItems
            if (deepLinkMetadata != null && deepLinkMetadata.isNotEmpty()) {
                val cardResults = activity.pendingItems
                fragment.viewModel.loadTilesWithTimeout(
                    cardResults ?: ArrayList()
                )
            } else {
                Braze.getInstance(fragment.requireContext())
                    .requestContentCardsRefresh(true)
                GreetingsCountdownTimer(fragment).start()
            }
        } catch (ex: IllegalStateException) {
            FirebaseCrashlytics.getInstance()
                .log("Home tiles Activity null")
            fragment.viewModel.loadTilesWithTimeout(ArrayList())
        }
        // This runs after every branch above, including the catch path.
        if (fragment.viewModel.isDeliveryPaused.value &&
            (this.fragment.viewModel.isInternetAvailable.invoke())
        ) {
            val viewModel = fragment.viewModel
            viewModel.viewModelScope.launch(
                viewModel.dispatcher,
                block = { viewModel.loadAddressList() }
            )
        }
    }
}
