/*
 * Runs one of two actions chosen by kind, casting the four untyped arguments to what that branch
 * needs. Kind 0 selects in-store pickup on the checkout view model and launches a
 * BottomSheetDismissAnnouncer. Any other kind forwards the arguments to LocationViewModel.G.
 */
package app.checkout.compose

import android.content.Context
import android.os.Bundle
import app.checkout.CheckoutViewModel
import app.ui.helpers.CoroutineLauncher
import androidx.compose.material.ModalBottomSheetState as BottomSheetState
import app.location.address.LocationViewModel
import app.location.LocationListener
import app.location.LocationNavigator
import app.checkout.PickupType
import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import com.welriro.welriro.android.app.ui.location.models.LocationDetails
import kotlinx.coroutines.CoroutineScope

/**
 * Because the arguments are Any, what scope, context, bundle and callbacks hold depends on kind.
 * An argument that does not match its branch throws ClassCastException on invoke.
 */
class LaunchActionOrShowDetails (
    private val store: ViewModel,
    private val scope: Any,
    private val context: Any,
    private val bundle: Any,
    private val callbacks: Any,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                val store1 = store as CheckoutViewModel
                // The pickup type is set synchronously before the announcer is launched, so the
                // selection stands even if that coroutine never completes.
                store1.selectPickupType(PickupType.IN_STORE_PICKUP)
                CoroutineLauncher.b(
                    scope as CoroutineScope,
                    b = BottomSheetDismissAnnouncer(
                        context as Context,
                        bundle as BottomSheetState,
                        callbacks as MutableState<LocationItem?>
                    )
                )
            }
            else -> {
                // Here scope is the LocationDetails, context the Bundle, bundle the
                // LocationListener and callbacks the LocationNavigator, whatever their parameter
                // names suggest.
                val storeFein = (store as LocationViewModel)
                storeFein.G(
                    scope as LocationDetails,
                    context as Bundle,
                    bundle as LocationListener,
                    callbacks as LocationNavigator
                )
            }
        }
    }
}
