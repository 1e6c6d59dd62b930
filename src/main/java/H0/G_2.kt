/** Bridge: the shrunk name of androidx.compose.ui.platform.AndroidComposeView (internal), read as the layout's Owner. */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package H0

import androidx.compose.ui.node.OwnerSnapshotObserver
import androidx.compose.ui.platform.AndroidComposeView

typealias G_2 = AndroidComposeView

fun AndroidComposeView.getSnapshotObserver(): OwnerSnapshotObserver = snapshotObserver

/** a = the snapshot observer's observeReads(target, onChanged, block). */
@Suppress("UNCHECKED_CAST")
fun <T : androidx.compose.ui.node.OwnerScope> OwnerSnapshotObserver.a(target: T, onChanged: Function1<*, *>, block: Function0<*>) =
    observeReads(target, onChanged as (T) -> Unit) { block() }
