/*
 * Composable body that renders MenuBuilderScreen for the captured MenuBuilderViewModel. It reads a
 * fresh UI model on every composition and passes the captured texts, actions, cart item, dismiss
 * callback and lazy list state in a fixed positional order. When the masked change flags equal 2
 * and the composer is skipping, the whole group is skipped instead.
 */
package app.ui.lambdas2

import androidx.compose.runtime.Composer
import app.cart3.CartItemUIModel
import com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel
import app.menu.MenuBuilderScreen
import app.dynamictext.AllDynamicTexts
import app.ui.callbacks3.CallbackDispatcher
import app.welriro.functions.ComposeLambdaWrapper
import app.ui.handlers.CloseActionLambda

class ScreenContentLambda5(
    private val state: MenuBuilderViewModel,
    private val theme: AllDynamicTexts,
    private val onSelect: DiscardSheetAction,
    private val navigator: AddIngredientsNavigation,
    private val onBack: ComposeLambdaWrapper,
    private val onRefresh: MultiActionLambda,
    private val onOpen: CallbackDispatcher,
    private val onClose: CloseActionLambda,
    private val onRetry: CartItemUIModel,
    private val onDismiss: Function1<Any?, Unit>,
    private val modifier: androidx.compose.foundation.lazy.LazyListState
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
        } else {
            val viewModel = state
            val uiModel = viewModel.getMenuUiModel()
            // A new MenuFragmentLambda with branch 1, the view model and the navigator is created
            // on every composition and passed just before the composer.
            val fragmentLambda = MenuFragmentLambda(1, viewModel, navigator)
            MenuBuilderScreen(
                viewModel,
                theme,
                uiModel,
                onSelect,
                navigator,
                onBack,
                onRefresh,
                onOpen,
                onClose,
                onRetry,
                onDismiss,
                modifier,
                fragmentLambda,
                composer,
                1073742408,
                0
            )
        }
    }
}
