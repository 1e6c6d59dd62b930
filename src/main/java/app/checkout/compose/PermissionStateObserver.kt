/*
 * On every ON_START event, rechecks the location permissions and writes into the shared
 * MutableState whether any of them is granted; other lifecycle events leave the state unchanged.
 */
package app.checkout.compose

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.constants.LocationPermissions

internal class PermissionStateObserver(
    private val context: Context,
    private val state: MutableState<Boolean>
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

        if (event == Lifecycle.Event.ON_START) {

            // 0 is PackageManager.PERMISSION_GRANTED. One granted permission is enough to set
            // true, and an empty permission list gives false.
            state.value =
                LocationPermissions.permissions.any { perm ->

                    androidx.core.content.ContextCompat.checkSelfPermission(
                        context,
                        perm
                    ) == 0
                }
        }
    }
}
