/**
 * Bridge: the shrunk name of androidx.compose.ui.input.nestedscroll.NestedScrollNode (internal: typed by its public
 * base Modifier.Node). L0 = its private nestedCoroutineScope (the scope its dispatcher hands nested scrolls; the
 * lambda of ScreenEventLambda kind 28); no served API opens it, so reflection.
 */
package z0

import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

typealias g_2 = Modifier.Node

private val nestedCoroutineScope by lazy {
    Class.forName("androidx.compose.ui.input.nestedscroll.NestedScrollNode")
        .getDeclaredMethod("getNestedCoroutineScope").apply { isAccessible = true }
}

fun Modifier.Node.L0(): CoroutineScope = nestedCoroutineScope.invoke(this) as CoroutineScope
