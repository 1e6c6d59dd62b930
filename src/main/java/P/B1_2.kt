/** Bridge: the shrunk name of the coroutine that closes a modal drawer (DrawerState.close, launched). */
package P

import androidx.compose.material.DrawerState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class B1_2(
    private val drawerState: DrawerState,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = drawerState.close()
}
