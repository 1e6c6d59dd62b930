/**
 * Bridge: the shrunk name of androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher; c is the scope it
 * dispatches in (internal to the library: read through its public coroutineScope, null while it has none).
 */
package z0

import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import kotlinx.coroutines.CoroutineScope

typealias d_2 = NestedScrollDispatcher

val NestedScrollDispatcher.c: CoroutineScope? get() = runCatching { coroutineScope }.getOrNull()
