/*
 * Keeps a Compose state in step with location permission grants by rechecking them each time the
 * observed lifecycle reaches ON_START, as when the screen returns to the foreground.
 */
package app.ui.choptdrop

import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.constants.LocationPermissions

class LocationPermissionObserver(
    private val context: Context,
    private val hasLocationPermissions: MutableState<Boolean>
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // When the lifecycle starts, refresh whether any
        // location permission has been granted.
        if (event == Lifecycle.Event.ON_START) {
            // True if at least one listed permission is granted; an empty list gives false, and
            // other lifecycle events leave the value unchanged.
            hasLocationPermissions.value = LocationPermissions.permissions.any {
                ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
            }
        }
    }
}
