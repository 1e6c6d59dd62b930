/*
 * Undoes a registration when a Compose DisposableEffect leaves composition, with kind deciding
 * what target and observer hold.
 */
package app.ui.choptdrop

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.subscription.Subscription
import app.ui.screen.ScreenActions
import app.ui.screen.ScreenEvent
import app.ui.screen.ScreenViewModel

class DisposableEffectHandle(
    private val kind: Int,
    private val target: Any,
    private val observer: Any?
) : DisposableEffectResult {
    override fun dispose() {
        // Kind 0 and any value other than 1 both remove an observer from the target's lifecycle;
        // each cast throws ClassCastException if the arguments do not match the kind.
        when (kind) {
            0 -> (target as LifecycleOwner).lifecycle.removeObserver(observer as LifecycleEventObserver)
            1 -> {
                val context = target as ScreenActions
                val flowCoroutineHolder = observer as ScreenViewModel
                context.onEvent(ScreenEvent.Dispose)
                // Only a stored Boolean true resets the selection; a missing key or any other
                // value keeps it.
                if (flowCoroutineHolder.savedStateHandle.get<Any>("should_reset") == true) {
                    flowCoroutineHolder.setSelection(null)
                }
                val subscription: Subscription? = flowCoroutineHolder.subscription
                subscription?.cancel()
                // With the field cleared, a repeated dispose finds null and skips the cancel.
                flowCoroutineHolder.subscription = null
            }
            else -> (target as LifecycleOwner).lifecycle.removeObserver(observer as LifecycleObserver)
        }
    }

}
