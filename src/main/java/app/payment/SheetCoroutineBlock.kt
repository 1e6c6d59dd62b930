// In no file: written from its call (FragmentActionLambda2 kind 2: the delete-payment-method picker set, then its
// sheet shown).
package app.payment

import androidx.compose.material.ModalBottomSheetState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Shows [sheetState]'s sheet, launched as a coroutine block. */
class SheetCoroutineBlock(
    private val sheetState: ModalBottomSheetState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sheetState.show()
}
