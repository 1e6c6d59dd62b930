/*
 * Suspending block, launched by AddressConfirmObserver, that scrolls contentStyle to offsetState
 * rounded to an Int. For example, -3.6f becomes -4. The value is read once, when the block starts.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import app.ui.callbacks.ContentStyle
import app.ui.callbacks.scrollTo
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope

internal class RefreshLocationCoroutine(
    private val contentStyle: ContentStyle,
    private val offsetState: MutableState<Float>
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val offset: Int = offsetState.value.roundToInt()
        ContentStyle.scrollTo(contentStyle, offset)
    }
}
