package app.cart2

import androidx.compose.material.ModalBottomSheetState as H2_2
import kotlinx.coroutines.CoroutineScope

/**
 * Same body as RefreshSuspendCoroutine: calls context.hide() and ignores the scope.
 */
class ReloadSuspendCoroutine(
    private val context: H2_2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        context.hide()
    }
}
