package app.ui.components

import androidx.compose.runtime.Composer
import app.reorder.details.EmptyOrderHistoryContent
import runtime.inComposition

/** The order screens' composables that lowered code calls on this name (written from their calls). */
object OrderComposables {
    /** The empty order history (image and title), as its restart lambda (app.ui.lambdas2.ChangedLambda) runs it again. */
    @JvmStatic
    fun EmptyOrdersState(composer: Composer, changed: Int) {
        inComposition(composer) { EmptyOrderHistoryContent() }
    }
}
