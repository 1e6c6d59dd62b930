package app.cart2

import androidx.compose.material.ModalBottomSheetState as H2_2
import kotlinx.coroutines.CoroutineScope

/**
 * A coroutine body that only calls context.hide() and ignores the launching scope.
 */
class RefreshSuspendCoroutine(
    private val context: H2_2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        context.hide()
    }
}
