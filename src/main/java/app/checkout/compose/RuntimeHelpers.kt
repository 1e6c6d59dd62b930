package app.checkout.compose

import androidx.compose.runtime.Composer
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The runtime helpers the checkout's lowered code calls under this name (in no file; written from the calls of
 * CheckoutContentLambda and RenderLambda).
 */
object RuntimeHelpers {
    /** The extra context of a remembered coroutine scope (rememberCoroutineScope's default: none). */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun scopeContext(composer: Composer): CoroutineContext = EmptyCoroutineContext

    /** The change flags handed on by a restart lambda (Compose's updateChangedFlags). */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = runtime.ComposeUtils.updateChangedFlags(flags)
}
