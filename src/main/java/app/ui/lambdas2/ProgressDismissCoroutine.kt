package app.ui.lambdas2

import app.cart5.MenuViewModel2

/**
 * The finishing steps run only after loadSource.c() returns.
 */
class ProgressDismissCoroutine(
    val loadSource: P.H2_2,
    val onComplete: () -> Unit,
    val loadingState: MenuViewModel2
) {
    suspend fun run() {
        loadSource.c()
        onComplete()
        loadingState.isSearchActive.value = false
    }
}
