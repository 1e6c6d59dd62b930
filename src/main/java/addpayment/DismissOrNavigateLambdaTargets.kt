package addpayment

import android.content.Context
import app.home2.HomeViewModel
import com.welriro.welriro.android.app.ui.home.fragments.GreetingsFragment
import com.welriro.welriro.android.app.ui.location.models.LocationDetails

/*
 * Members that DismissOrNavigateLambda's home branch reads under names the running home classes hold
 * under others: each hands on to the running member.
 */

/** Home's orders loading flag. */
val HomeViewModel.isOrdersLoading get() = ordersLoading

/** Home's loading overlay. */
fun GreetingsFragment.setLoadingVisible(visible: Boolean) = setOverlayVisible(visible)

/** The no-network message. */
fun GreetingsFragment.showNetworkError() = showInternetDialog()

/** Opens the order tile's location; once home holds it, [onSelected] gets it with home's delivery flags. */
fun HomeViewModel.openTile(locationId: Int, context: Context, onSelected: (LocationDetails, Boolean, Boolean) -> Unit) =
    openTile(locationId, context) { locationDetails.value?.let { onSelected(it, isDeliveryEnabled, isDeliveryPaused.value) } }
