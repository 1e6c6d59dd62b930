/**
 * Bridge: the renamed AbstractComposeView, as ActionLambda kind 8 tears its composition down:
 * pendingAction = the view's installed composition-strategy disposer (a private field, reached by reflection).
 */
package host

import androidx.compose.ui.platform.AbstractComposeView

typealias ComposeHost = AbstractComposeView

private val strategyField by lazy {
    AbstractComposeView::class.java.getDeclaredField("disposeViewCompositionStrategy").apply { isAccessible = true }
}

@Suppress("UNCHECKED_CAST")
var AbstractComposeView.pendingAction: (() -> Unit)?
    get() = strategyField.get(this) as (() -> Unit)?
    set(value) = strategyField.set(this, value)
