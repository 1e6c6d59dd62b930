/*
 * Suspending block that reads offsetState once and rounds it to an Int, for example 40.4f to 40.
 * It then scrolls contentStyle there through ContentStyle.scrollTo.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import app.ui.callbacks.ContentStyle
import app.ui.callbacks.scrollTo
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope

internal class ObserveAddressCoroutine(
    private val contentStyle: ContentStyle,
    private val offsetState: MutableState<Float>
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val offset: Int = offsetState.value.roundToInt()
        ContentStyle.scrollTo(contentStyle, offset)
    }
}
