/**
 * Bridge: the shrunk name of an R8-merged class of library statics and one app composable: a = BorderStroke(width,
 * color), b = the lowered material Button, c = Channel(capacity) with its default mask, E = Flow.collect(collector),
 * R = materializerOf(modifier) (a layout's modifier materializer), j = the app's message sheet: a title, a message,
 * a confirming button and, when given, a dismissing one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package R4

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import runtime.inComposition
import runtime.loweredColor
import runtime.loweredDp

@Suppress("UNCHECKED_CAST")
object f_2 {
    /** TextOverflow's equals on its packed value (1 Clip, 2 Ellipsis, 3 Visible): a text cache asks whether its overflow ellipsizes (app/ui/lambdas2/UiCallback kind 3). */
    @JvmStatic
    fun I(overflow: androidx.compose.ui.text.style.TextOverflow, other: Int): Boolean = overflow == when (other) {
        1 -> androidx.compose.ui.text.style.TextOverflow.Clip
        2 -> androidx.compose.ui.text.style.TextOverflow.Ellipsis
        else -> androidx.compose.ui.text.style.TextOverflow.Visible
    }

    private fun given(default: Int, bit: Int) = default and (1 shl bit) == 0

    /** BorderStroke(width, color) */
    @JvmStatic
    fun a(width: Any?, color: Any?): BorderStroke = BorderStroke(loweredDp(width), loweredColor(color))

    /** Button(onClick, modifier, enabled, interactionSource, elevation, shape, border, colors, contentPadding, content) */
    @JvmStatic
    fun b(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, interactionSource: MutableInteractionSource?,
        elevation: ButtonElevation?, shape: Shape?, border: BorderStroke?, colors: ButtonColors?, contentPadding: PaddingValues?,
        content: Any?, composer: Composer, changed: Int, default: Int
    ) = inComposition(composer) {
        Button(
            onClick = { onClick() },
            modifier = if (given(default, 1) && modifier != null) modifier else Modifier,
            enabled = if (given(default, 2)) enabled else true,
            interactionSource = if (given(default, 3)) interactionSource else null,
            elevation = if (given(default, 4)) elevation else ButtonDefaults.elevation(),
            shape = if (given(default, 5) && shape != null) shape else MaterialTheme.shapes.small,
            border = if (given(default, 6)) border else null,
            colors = if (given(default, 7) && colors != null) colors else ButtonDefaults.buttonColors(),
            contentPadding = if (given(default, 8) && contentPadding != null) contentPadding else ButtonDefaults.ContentPadding
        ) { (content as (RowScope, Composer, Int) -> Unit)(this, currentComposer, 0) }
    }

    /** Channel(capacity) (mask 6: the overflow policy and the undelivered-element handler left to their defaults) */
    @JvmStatic
    fun c(capacity: Int, mask: Int, onUndeliveredElement: Function1<*, *>?): Channel<Any?> =
        Channel(capacity, onUndeliveredElement = onUndeliveredElement as ((Any?) -> Unit)?)

    /** flow.collect(collector) */
    @JvmStatic
    @JvmName("collectSuspending")
    suspend fun E(flow: Flow<*>, collector: FlowCollector<*>) = flow.collect(collector as FlowCollector<Any?>)

    /** flow.collectLatest(action), [action] a lowered suspend lambda over each value (MenuItemsEventCollector's handler) */
    @JvmStatic
    @JvmName("collectLatestSuspending")
    suspend fun E(flow: Flow<*>, action: Function2<*, *, *>) =
        flow.collectLatest(action as suspend (Any?) -> Unit)

    /** flow.collect(collector) as a lowered suspend call: the continuation handed in, COROUTINE_SUSPENDED while it waits. */
    @JvmStatic
    fun E(flow: Flow<*>, collector: FlowCollector<*>, continuation: Continuation<*>): Any? {
        val block: suspend () -> Unit = { E(flow, collector) }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    /** flow.collectLatest(action) as a lowered suspend call: the continuation handed in, COROUTINE_SUSPENDED while it waits. */
    @JvmStatic
    fun E(flow: Flow<*>, action: Function2<*, *, *>, continuation: Continuation<*>): Any? {
        val block: suspend () -> Unit = { E(flow, action) }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    /** materializerOf(modifier): the modifier set on a layout node that the lowered layout makes */
    @JvmStatic
    fun R(modifier: Modifier): Any = androidx.compose.ui.layout.materializerOf(modifier)

    /**
     * The app's message sheet: title, message (left out when empty), a button that confirms with confirmText, and,
     * unless left to its default, a text button that dismisses with dismissText. colors and the flag are the
     * sheet's look; onDismiss runs from the dismissing button.
     */
    @JvmStatic
    fun j(
        title: String, message: String, confirmText: String, dismissText: String?, colors: Any?, onConfirm: Function0<*>,
        flag: Boolean, onDismiss: Function0<*>?, composer: Composer, changed: Int, default: Int
    ) = inComposition(composer) {
        Column(
            Modifier.fillMaxWidth().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(title, style = MaterialTheme.typography.h6, textAlign = TextAlign.Center)
            if (message.isNotEmpty()) Text(message, style = MaterialTheme.typography.body1, textAlign = TextAlign.Center)
            Button(onClick = { onConfirm() }, modifier = Modifier.fillMaxWidth()) { Text(confirmText) }
            if (given(default, 3) && dismissText != null) {
                TextButton(onClick = { onDismiss?.invoke() }, modifier = Modifier.fillMaxWidth()) { Text(dismissText) }
            }
        }
    }

    /** flow.collect(action): the add-payment error messages, collected with an action */
    @JvmStatic
    @JvmName("collectWithAction")
    suspend fun <T> E(flow: Flow<T>, action: suspend (T) -> Unit) = flow.collect { action(it) }
}

/** BorderStroke's width and brush under their shrunk names (the my-items tab row reads border.a and border.b). */
val androidx.compose.foundation.BorderStroke.a: androidx.compose.ui.unit.Dp get() = width
val androidx.compose.foundation.BorderStroke.b: androidx.compose.ui.graphics.Brush get() = brush
