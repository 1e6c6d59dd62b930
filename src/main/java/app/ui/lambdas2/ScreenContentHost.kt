/*
 * Content lambda that takes no action of its own and passes its seven captured values to one
 * composable call along with the composer.
 */
package app.ui.lambdas2

import androidx.compose.runtime.Composer
import com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel
import app.cart5.MenuViewModel
import app.ui.actions.ScreenAction
import app.ui.callbacks.ContentStyle
import app.ui.callbacks.MultiCaseLambda
import app.dynamictext.AllDynamicTexts

// Content that forwards its captured values to the screen composable
class ScreenContentHost(
    private val uiState: MenuBuilderViewModel,
    private val navigator: AllDynamicTexts,
    private val actions: ScreenAction,
    private val onEvent: MultiCaseLambda,
    private val screenConfig: MenuViewModel,
    private val callback: (Any?) -> Any?,
    private val theme: ContentStyle
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // A fixed flags value is passed in place of the incoming changed argument, so
        // recomposition flags from the caller never reach this call.
        com.bumptech.glide.c_2.e(
            uiState,
            navigator,
            actions,
            onEvent,
            screenConfig,
            callback,
            theme,
            composer,
            32840
        )
    }
}
