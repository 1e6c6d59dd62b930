/*
 * Composes the cart footer by passing the view model, list state, text scope and both callbacks to
 * CartFooter.render.
 */
package app.cart2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import app.cart7.CartViewModel
import app.dynamictext.AllDynamicTexts
import app.ui.cart.CartFooter

class CartListItemContent(
    private val cartViewModel: CartViewModel,
    private val lazyState: LazyListState,
    private val scope: AllDynamicTexts,
    private val content: (Int) -> Unit,
    private val onAction: () -> Unit
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        // Skip when the caller reports no changes
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            CartFooter.render(cartViewModel, lazyState, scope, content, onAction, composer, 520)
        }
    }
}
