/*
 * Turns pointer Enter and Exit events into HoverInteraction Enter and Exit emissions on an
 * interaction source. It keeps the one outstanding Enter so that the matching Exit can reference
 * it. Events are handled only on the Main pass, and cancel or reset release any outstanding Enter.
 */
package app.ui.callbacks

import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.launch

private class PressGestureNode(
    private var interactionSource: MutableInteractionSource
) : Modifier.Node(), PointerInputModifierNode {

    private var pressInteraction: HoverInteraction.Enter? = null

    private suspend fun emitPress() {
        // Repeated Enter events emit nothing while an Enter is outstanding, so at most one is open
        // at a time.
        if (pressInteraction == null) {
            val interaction = HoverInteraction.Enter()
            interactionSource.emit(interaction)
            pressInteraction = interaction
        }
    }

    private suspend fun emitRelease() {
        val interaction = pressInteraction ?: return
        interactionSource.emit(HoverInteraction.Exit(interaction))
        pressInteraction = null
    }

    override fun onPointerEvent(
        pointerEvent: PointerEvent,
        pass: PointerEventPass,
        bounds: IntSize,
    ) {
        if (pass != PointerEventPass.Main) return
        when (pointerEvent.type) {
            PointerEventType.Enter -> coroutineScope.launch { emitPress() }
            PointerEventType.Exit -> coroutineScope.launch { emitRelease() }
        }
    }

    override fun onCancelPointerInput() {
        releasePress()
    }

    override fun onReset() {
        releasePress()
    }

    private fun releasePress() {
        // tryEmit is used because cancel and reset are not suspend functions. The field is cleared
        // whether or not the emit succeeded.
        pressInteraction?.let { interaction ->
            interactionSource.tryEmit(HoverInteraction.Exit(interaction))
        }
        pressInteraction = null
    }
}
