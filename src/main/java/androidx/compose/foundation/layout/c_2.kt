/** Bridge: the shrunk name of androidx.compose.foundation.layout.BoxScopeInstance (a = the instance: a = align, b = matchParentSize). */
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object c_2 {
    /** BoxScopeInstance is internal to foundation-layout: its INSTANCE is read by name. */
    @JvmField val a: Scope = Scope(
        Class.forName("androidx.compose.foundation.layout.BoxScopeInstance").getField("INSTANCE").get(null) as BoxScope)

    class Scope(private val scope: BoxScope) : BoxScope by scope {
        fun a(modifier: Modifier, alignment: Alignment): Modifier = with(scope) { modifier.align(alignment) }

        fun b(modifier: Modifier): Modifier = with(scope) { modifier.matchParentSize() }
    }
}
