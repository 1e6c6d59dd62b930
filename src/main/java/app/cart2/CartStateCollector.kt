/*
 * Wraps a modal bottom sheet state as a suspend function that hides the sheet when invoked.
 */
package app.cart2

import androidx.compose.material.ModalBottomSheetState as H2_2
import kotlinx.coroutines.CoroutineScope

@Suppress("unused")
class CartStateCollector(
    val flow: H2_2,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        flow.hide()
    }
}
