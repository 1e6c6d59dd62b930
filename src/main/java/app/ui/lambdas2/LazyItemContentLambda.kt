/*
 * Composable item body for a lazy list. Unless skipping is allowed, it builds a ToggleStateLambda
 * from five captured values, then renders MenuItemsCompose.ProductDetail with ten of them plus
 * that toggle lambda.
 */
package app.ui.lambdas2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import app.menu.compose.MenuItemsCompose
import menu.MenuBuilderUiModel
import app.navigation.MenuNavigator
import app.ui.callbacks3.CallbackDispatcher
import app.dynamictext.AllDynamicTexts
import app.ui.input.ValueChangeCallback

class LazyItemContentLambda(
    val state: MutableState<*>,
    val navigator: MenuNavigator,
    val uiState: MenuBuilderUiModel,
    val scrollState: MutableState<*>,
    val onAction: MenuActionLambda,
    val onSelect: MenuSelectLambda,
    val onItemClick: CallbackDispatcher,
    val onDismiss: MenuDismissLambda,
    val onValueChange: ValueChangeCallback,
    val strings: AllDynamicTexts,
    val colors: MutableState<*>,
    val listOptions: MutableState<*>,
) : (androidx.compose.foundation.lazy.LazyItemScope, Composer, Int) -> Unit {
    /**
     * Here index is used only in the mask test below, not as an item position.
     */
    override fun invoke(
        itemScope: androidx.compose.foundation.lazy.LazyItemScope,
        composer: Composer,
        index: Int
    ) {
        if ((index and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // colors and listOptions reach ProductDetail only through this lambda, while state,
            // uiState and strings are passed both here and directly. A fresh ToggleStateLambda is
            // created on each run that is not skipped.
            val toggleState = ToggleStateLambda(
                strings,
                state,
                uiState,
                colors,
                listOptions
            )

            // The argument order must match the ten captured values first, then the toggle lambda,
            // the composer and the two fixed trailing integers.
            MenuItemsCompose.ProductDetail(
                state,
                navigator,
                uiState,
                scrollState,
                onAction,
                onSelect,
                onItemClick,
                onDismiss,
                onValueChange,
                strings,
                toggleState,
                composer,
                1073745478,
                0
            )
        }
    }
}
