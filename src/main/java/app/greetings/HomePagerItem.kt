/*
 * Draws one pager page from the order tile at its index.
 */
package app.greetings

import androidx.compose.runtime.Composer
import app.home.HomeReorderTileUIModel
import app.home2.HomeViewModel
import app.ui.checkout.CheckoutComposables
import com.google.accompanist.pager.PagerScope

/** Pager page content: shows the reorder tile at the page index, skipping when unchanged. */
class HomePagerItem(
    private val uiState: HomeViewModel,
    private val content: (Any?) -> Unit,
    private val spacing: Float
) : (PagerScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: PagerScope, index: Int, p3: Composer, bitmask: Int) {
        // If bits 4–6 of bitmask are empty, the index is checked with the Composer: 32 is added if
        // it changed, 16 if not.
        val dirty1 = if ((bitmask and 112) == 0) bitmask or (if (p3.changed(index)) 32 else 16) else bitmask
        // Skips only when the bits under mask 721 equal exactly 144 and the Composer is skipping;
        // bitmask 0 with an unchanged index gives 16, so the page still draws.
        if ((dirty1 and 721) != 144 || !p3.skipping) {
            val item = uiState.orderTiles.value[index]
            CheckoutComposables.OrderCard(spacing, 568, p3, androidx.compose.foundation.layout.g_2.c, item, content, uiState)
        } else {
            p3.skipToGroupEnd()
        }
    }
}
