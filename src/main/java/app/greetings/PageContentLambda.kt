/*
 * A restart callback that runs CheckoutComposables.renderPageContent again with the captured
 * spacing, modifier, tile, click handler and view model.
 */
package app.greetings

import androidx.compose.runtime.Composer
import runtime.ComposeUtils.updateChangedFlags
import androidx.compose.ui.Modifier
import app.home.HomeReorderTileUIModel
import app.home2.HomeViewModel

internal class PageContentLambda(
    private val spacing: Float,
    private val changed: Int,
    private val modifier: Modifier,
    private val tile: HomeReorderTileUIModel,
    private val onClick: (Any) -> Unit,
    private val viewModel: HomeViewModel
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, ignoredFlags: Int) {
        // The flags the composer passes in are not used. The captured changed value gets its low
        // bit set and goes through updateChangedFlags.
        CheckoutComposables.renderPageContent(
            spacing,
            updateChangedFlags(changed or 1),
            composer,
            modifier,
            tile,
            onClick,
            viewModel
        )
    }
}
