package app.flow

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.CoroutineScope

// Runs [block] with a produce-state scope bound to the launching coroutine's context.
class StateScopedRunner(
    val block: suspend (ProduceStateScope<Any?>) -> Unit,
    val fallback: MutableState<Any?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Reads and writes go to fallback; awaitDispose and the context come from the launching
        // scope.
        val scoped: ProduceStateScope<Any?> = ContextualState(fallback, scope.coroutineContext)
        block(scoped)
    }
}
