@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.checkout.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

/**
 * A coroutine scope remembered in the composition (rememberCoroutineScope as the checkout body lowers it:
 * `ScopeFactory.rememberScope(RuntimeHelpers.scopeContext(composer), composer)`, then `.coroutineScope`); it is
 * cancelled when the composition forgets it. Written from those calls.
 */
class ScopeHolder(val coroutineScope: CoroutineScope) : RememberObserver {
    override fun onRemembered() {}
    override fun onForgotten() = coroutineScope.cancel()
    override fun onAbandoned() = coroutineScope.cancel()
}

/** Makes the [ScopeHolder] of the current composition and remembers it in the slot the caller found empty. */
object ScopeFactory {
    @JvmStatic
    fun rememberScope(context: CoroutineContext, composer: Composer): ScopeHolder {
        val parent = composer.applyCoroutineContext
        val holder = ScopeHolder(CoroutineScope(parent + Job(parent[Job]) + context))
        composer.updateRememberedValue(holder)
        return holder
    }
}
