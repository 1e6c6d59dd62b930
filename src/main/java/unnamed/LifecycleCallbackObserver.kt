/*
 * Reacts to lifecycle events in one of two ways chosen by kind, with payload and owner cast to the
 * types that branch needs. Kind 0 re-reads location permission on every ON_START and stores the
 * answer in a Compose state. Any other kind, on ON_CREATE, hands the activity's
 * OnBackInvokedDispatcher to a BackDispatcher. Every other event is ignored.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.window.OnBackInvokedDispatcher
import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.ui3.BackDispatcher
import app.ui3.BackDispatcherApi
import app.constants.LocationPermissions
import permissions.PermissionCheck

class LifecycleCallbackObserver(
    val kind: Int,
    val payload: Any,
    val owner: Any,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                val context = payload as Context
                val permissionGranted = owner as MutableState<Boolean>
                if (event == Lifecycle.Event.ON_START) {
                    var granted = false
                    // Only the first two entries of LocationPermissions.permissions are checked,
                    // so the list must hold at least two; the loop stops at the first grant, so
                    // denied then granted gives true.
                    for (idx in 0 until 2) {
                        val p = LocationPermissions.permissions[idx]
                        granted = (PermissionCheck.checkSelfPermission(context, p) == PackageManager.PERMISSION_GRANTED)
                        if (granted) break
                    }
                    permissionGranted.value = granted
                }
            }
            else -> {
                val dispatcher = payload as BackDispatcher
                val dispatcherOwner = owner as ComponentActivity
                if (event == Lifecycle.Event.ON_CREATE) {
                    val backDispatcher: OnBackInvokedDispatcher =
                        BackDispatcherApi.instance.invokedDispatcherOf(dispatcherOwner)
                    dispatcher.invoker = backDispatcher
                    // This runs after the assignment, so the update sees the new invoker.
                    dispatcher.updateInvokerCallback(dispatcher.invokerCallbackState)
                }
            }
        }
    }
}
