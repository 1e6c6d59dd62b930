package app.ui.lambdas

import androidx.compose.foundation.lazy.LazyListScope
import app.cart2.unavailableHeader
import app.dynamictext.AllDynamicTexts

/**
 * A lazy list's content over the screen's dynamic texts, in no file of the first commit and written from its one call
 * (app/cart2/CartComposeLambda kind 1, the unavailable lines' sheet): kind 6 lists the sheet's title and message.
 */
class ContentLambda(private val texts: AllDynamicTexts?, private val kind: Int) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item { unavailableHeader(texts, false) }
    }
}
