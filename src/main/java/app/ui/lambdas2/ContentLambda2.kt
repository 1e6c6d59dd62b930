package app.ui.lambdas2

import androidx.compose.runtime.Composer
import app.flow.ext.SwipeDragCallback
import app.dynamictext.AllDynamicTexts
import menu.MenuCategoryUiModel

/**
 * Content lambda that renders a menu category item.
 *
 * @property state The category to display.
 * @property params The dynamic texts shown with the category.
 * @property onAction Invoked with [state] when the item is clicked.
 */
class ContentLambda2(
    val state: MenuCategoryUiModel,
    val params: AllDynamicTexts,
    val onAction: (MenuCategoryUiModel) -> Unit,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The category is drawn only when the flags report a change or the composer cannot skip.
        // Each draw builds a new DispatchLambda2 with tag 0, so a click passes state to onAction.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            SwipeDragCallback.renderCategoryItem(
                state,
                params,
                DispatchLambda2(0, onAction, state),
                composer,
                72,
            )
        }
    }
}
