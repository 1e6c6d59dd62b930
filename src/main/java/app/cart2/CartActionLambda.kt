/*
 * Runs one of two no-argument actions, chosen by arg, and casts the three Any? fields differently
 * in each branch. Branch 0 launches a CartSheetCoroutine in the receiver's CoroutineScope, built
 * from the sheet state and a CartViewModel. Any other arg opens the URL of a LinkAnnotation taken
 * from an AnnotatedString range, using the UriHandler.
 */
package app.cart2

import androidx.compose.material.ModalBottomSheetState as H2_2
import app.cart7.CartViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString

class CartActionLambda(
    private val receiver: Any?,
    private val state: Any?,
    private val onErrorDialogDismiss: Any?,
    private val arg: Int
) : () -> Unit {
    override fun invoke() {
        when (arg) {
            0 -> {
                // If state is not a ModalBottomSheetState, or onErrorDialogDismiss is not a
                // CartViewModel, this line throws ClassCastException.
                val sheetCoroutine = CartSheetCoroutine(state as H2_2, onErrorDialogDismiss as CartViewModel)
                (receiver as CoroutineScope).launch(block = sheetCoroutine)
            }
            else -> {
                // The range's item must be a LinkAnnotation; any other item type throws at this
                // cast.
                val result = (state as AnnotatedString.Range<*>).item as LinkAnnotation
                val uriHandler = onErrorDialogDismiss as UriHandler
                when (result) {
                    is LinkAnnotation.Url -> {
                        // An IllegalArgumentException from uriHandler.openUri is caught, so that result
                        // does nothing. A LinkAnnotation.Clickable result also does nothing.
                        try {
                            uriHandler.openUri(result.url)
                        } catch (ignored: IllegalArgumentException) {
                        }
                    }
                    is LinkAnnotation.Clickable -> {
                    }
                }
            }
        }
    }
}
