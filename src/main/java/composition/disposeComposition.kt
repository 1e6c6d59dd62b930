/** Bridge: AbstractComposeView.disposeComposition() in the static form the app calls. */
package composition

import androidx.compose.ui.platform.AbstractComposeView

fun disposeComposition(view: AbstractComposeView) = view.disposeComposition()
