/** Bridge: the shrunk name of foundation's BringIntoViewRequesterKt (a = Modifier.bringIntoViewRequester). */
package androidx.compose.foundation.relocation

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    fun a(modifier: Modifier, requester: BringIntoViewRequester): Modifier = modifier.bringIntoViewRequester(requester)
}
