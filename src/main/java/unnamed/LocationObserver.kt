/*
 * Turns a lifecycle's ON_CREATE event into a stream of location fixes from the fused location
 * client, passing each one to lastKnownLocationUpdate. On that event it builds the request and a
 * fresh callback. It publishes the callback through the shared MutableState so other code can
 * reach the current instance. It registers the callback only when a location permission is held.
 * Every other lifecycle event is ignored.
 */
package unnamed

import androidx.compose.runtime.MutableState
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.constants.LocationPermissions
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import androidx.core.content.PermissionChecker

class LocationObserver(
    val locationCallback: MutableState<LocationCallback?>,
    val context: Context,
    val locationClient: FusedLocationProviderClient,
    val lastKnownLocationUpdate: (Location) -> Unit
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            val locationRequest = LocationRequest().apply {
                // Updates are requested every 10000 ms, but they may arrive as often as every 5000
                // ms when other requests produce fixes.
                interval = 10000
                fastestInterval = 5000
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            }
            locationCallback.value = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    locationResult.locations.forEach { location ->
                        if (location != null) {
                            lastKnownLocationUpdate(location)
                        }
                    }
                }
            }
            // Any single granted permission from LocationPermissions.permissions is enough. If
            // none is granted, the callback is still stored in the state but never registered.
            val isPermissionsGranted =
                LocationPermissions.permissions.any { permission: String ->
                    PermissionChecker.checkSelfPermission(
                        context,
                        permission
                    ) == PackageManager.PERMISSION_GRANTED
                }
            if (isPermissionsGranted) {
                locationCallback.value?.let { locationClient.removeLocationUpdates(it) }
                locationCallback.value?.let {
                    // Results are delivered on the main looper, so lastKnownLocationUpdate runs on
                    // the main thread.
                    locationClient.requestLocationUpdates(
                        locationRequest,
                        it,
                        Looper.getMainLooper()
                    )
                }
            }
        }
    }
}
