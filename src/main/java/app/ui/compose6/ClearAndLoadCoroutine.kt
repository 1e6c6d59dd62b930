/*
 * Suspending block that collects every interaction the source emits and hands each one to an
 * InteractionCollector built from the view model, the callback and the error flag.
 */
package app.ui.compose6

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import app.location.address.LocationViewModel
import kotlinx.coroutines.CoroutineScope

class ClearAndLoadCoroutine(
    private val holder: MutableInteractionSource,
    private val state: LocationViewModel,
    private val onDone: (String) -> Unit,
    private val errorState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // collect suspends while the flow keeps emitting, so this runs until its coroutine is
        // cancelled; the coroutineScope argument is not used.
        this.holder.interactions.collect(InteractionCollector(state, onDone, errorState))
    }

}
