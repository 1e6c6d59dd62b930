/*
 * A restart callback that calls CheckoutComposables.fillViewState again with the captured enabled
 * flag, text and view model.
 */
package app.greetings

import androidx.compose.runtime.Composer
import runtime.ComposeUtils.updateChangedFlags
import app.home2.HomeViewModel

internal class ViewStateLambda(
    private val enabled: Boolean,
    private val text: String,
    private val viewModel: HomeViewModel,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, ignoredFlags: Int) {
        // The composer's own flags are ignored. The captured changed value gets its low bit set
        // first.
        CheckoutComposables.fillViewState(enabled, text, viewModel, composer, updateChangedFlags(changed or 1))
    }
}
