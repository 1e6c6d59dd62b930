package app.ui.lambdas2

import P.e
import kotlinx.coroutines.launch

internal class ResetIndexCoroutine(
    private val repository: P.A4_2,
) {
    /**
     * Always passes 0, exactly like AddIndexCoroutine.
     */
    suspend operator fun invoke() {
        repository.e(0)
    }
}

/** Runs the reset as a coroutine's body (ToggleSwapAction launches it in its scope). */
internal fun kotlinx.coroutines.CoroutineScope.launch(block: ResetIndexCoroutine): kotlinx.coroutines.Job =
    launch { block() }
