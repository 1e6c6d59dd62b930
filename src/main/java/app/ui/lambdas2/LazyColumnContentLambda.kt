/*
 * Content block for a lazy list. Each call wraps all twelve captured menu values in a
 * LazyItemContentLambda, turns it into a tracked composable lambda under a fixed key, and hands
 * that lambda with the list scope to F.y_2.a.
 */
package app.ui.lambdas2

import androidx.compose.runtime.MutableState
import menu.MenuBuilderUiModel
import app.navigation.MenuNavigator
import app.ui.callbacks3.CallbackDispatcher
import app.dynamictext.AllDynamicTexts
import app.ui.input.ValueChangeCallback
import androidx.compose.foundation.lazy.LazyListScope

class LazyColumnContentLambda(
    private val state: MutableState<*>,
    private val navigator: MenuNavigator,
    private val uiState: MenuBuilderUiModel,
    private val scrollState: MutableState<*>,
    private val onAction: MenuActionLambda,
    private val onSelect: MenuSelectLambda,
    private val onItemClick: CallbackDispatcher,
    private val onDismiss: MenuDismissLambda,
    private val onValueChange: ValueChangeCallback,
    private val strings: AllDynamicTexts,
    private val colors: MutableState<*>,
    private val listOptions: MutableState<*>,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {

        // A new item lambda and wrapper are built on every invocation. The MutableState fields are
        // passed on as holders and are not read here, so the item content sees their values at the
        // time it runs.
        F.y_2.a(
            scope,
            androidx.compose.runtime.internal.composableLambdaInstance(-1581363281, true, LazyItemContentLambda(
                    state = state,
                    navigator = navigator,
                    uiState = uiState,
                    scrollState = scrollState,
                    onAction = onAction,

                    onSelect = onSelect,
                    onItemClick = onItemClick,
                    onDismiss = onDismiss,
                    onValueChange = onValueChange,
                    strings = strings,
                    colors = colors,
                    listOptions = listOptions
                ))
        )

    }
}
