/*
 * Packs two unrelated callbacks into one function object; the public constructor used fixes the
 * mode and decides how the untyped first, second and third slots are read at invoke time. Mode 0
 * runs as a DisposableEffect body: it creates a fused location client, registers a
 * LocationObserver on the lifecycle and returns a CategoryItem carrying those pieces. Mode 1
 * handles a submitted string.
 */
package unnamed

import android.content.Context
import android.location.Location
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import app.bridge.DispatchLambda
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationServices
import input.TextSubmitter
import J9.f_2
import network.NetworkStatusProvider

/**
 * Mode 0 starts location updates for a DisposableEffect, mode 1 handles a submitted text
 * and refreshes the internet availability state.
 */
class LocationUpdatesEffect private constructor(
    val mode: Int,
    val state: MutableState<Any?>,
    val first: Any,
    val second: Any,
    val third: Any,
) : (Any?) -> Any {

    /**
     * Slot order for mode 1: the submitter goes to first, the internet state to second and the
     * status provider to third.
     */
    constructor(
        loadingState: MutableState<Any?>,
        submitter: TextSubmitter,
        internetState: MutableState<Any?>,
        statusProvider: NetworkStatusProvider,
    ) : this(1, loadingState, submitter, internetState, statusProvider)

    /**
     * Slot order for mode 0: context, lifecycle owner, then the location callback in third.
     */
    constructor(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        locationState: MutableState<Any?>,
        onRequestLocationUpdates: DispatchLambda,
    ) : this(0, locationState, context, lifecycleOwner, onRequestLocationUpdates)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any {
        return when (mode) {
            0 -> {
                argument as DisposableEffectScope
                val context = first as Context
                // A new client is built on every run of the effect, bound to the captured context.
                val locationProvider = FusedLocationProviderClient(context, LocationServices.API, f_2())
                val locationObserver = LocationObserver(
                    state as MutableState<LocationCallback?>,
                    context,
                    locationProvider,
                    third as (Location) -> Unit
                )
                val lifecycleOwner = second as LifecycleOwner

                lifecycleOwner.lifecycle.addObserver(locationObserver)

                CategoryItem(
                    locationProvider,
                    state,
                    lifecycleOwner,
                    locationObserver
                )
            }

            else -> {
                val text = argument as String
                // The loading state is cleared before submitting, then the internet state is set
                // from the provider's function, called at this point so it reflects the moment of
                // submission.
                state.value = false
                (first as TextSubmitter).submit(text)
                val isInternetAvailable = (third as NetworkStatusProvider).isInternetAvailable
                (second as MutableState<Any?>).value = isInternetAvailable()
                Unit
            }
        }
    }
}
