package app.reorder.details

import androidx.compose.material.ModalBottomSheetState as H2_2
import kotlinx.coroutines.CoroutineScope

/**
 * Wraps a single suspending e() call so it can be launched in a coroutine scope.
 */
internal class DataLoadCoroutine(
    private val loader: H2_2
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        loader.show()
    }

    /** The same show, as a launched block calls it (FlowRowContentLambda's location choice). */
    suspend fun run() = loader.show()
}
