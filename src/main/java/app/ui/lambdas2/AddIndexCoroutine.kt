/*
 * Suspending callable that passes zero to the e method of its repository.
 */
package app.ui.lambdas2

import P.e

internal class AddIndexCoroutine(
    private val repository: P.A4_2,
) {
    suspend operator fun invoke() {
        repository.e(0)
    }
}
