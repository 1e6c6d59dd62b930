/*
 * Resets the repository index to 0, then clears the loading flag, so loading stays true until
 * updateIndex returns.
 */
package app.ui.lambdas2

import androidx.compose.runtime.MutableState
import app.location.compose.IndexRepository
import kotlinx.coroutines.CoroutineScope

class LoadingStateCoroutine(
    private val source: IndexRepository,
    private val loading: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        source.updateIndex(0)
        loading.value = false
    }
}
