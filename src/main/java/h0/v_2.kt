/** Bridge: the shrunk name of androidx.compose.ui.ZIndexNode, the zIndex modifier's node (o = its zIndex). */
package h0

import androidx.compose.ui.Modifier


typealias v_2 = Modifier.Node

val Modifier.Node.o: Float get() = runtime.ComposeUtils.zIndexOf(this)
