/*
 * Suspending block that scrolls a ScrollState to offsetState rounded to the nearest Int. For
 * example, 12.5f becomes 13, and a NaN offset makes roundToInt throw.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.foundation.ScrollState as ContentStyle
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope

internal class FetchLocationCoroutine(
    private val contentStyle: ContentStyle,
    private val offsetState: MutableState<Float>
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val offset: Int = offsetState.value.roundToInt()
        contentStyle.scrollTo(offset)
    }
}
