package app.ui.lambdas2

import P.e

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
