package addpayment

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

/** refreshCoroutine as the block DiscardSheetAction mode 2 launches: shows the discard sheet. */
class RefreshCoroutine(private val state: ModalBottomSheetState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = refreshCoroutine(state)
}
