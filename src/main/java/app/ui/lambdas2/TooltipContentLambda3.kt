/*
 * Fills a tooltip scope with the menu builder list, then an AdaptiveLabel. The list goes through
 * d_2.f with padding taken from the theme dimens. Its content is built by MenuBuilderListContent
 * from the held states and callbacks. The label receives the same LazyListState and selectedItem
 * as the list, so both read one scroll position and one selection. onDismiss goes only to the
 * label.
 */
package app.ui.lambdas2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.actions.CustomizeAction
import app.dimens.AppTheme
import app.dynamictext.AllDynamicTexts
import app.checkout.support.TooltipScope
import menu.MenuBuilderUiModel
import com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel
import app.ui.components.AdaptiveLabel
import app.welriro.functions.ComposeLambdaWrapper

class TooltipContentLambda3(
    private val layoutState: LazyListState,
    private val selectedItem: MutableState<Any?>,
    private val onDismiss: DiscardSheetAction,
    private val tooltipState: AllDynamicTexts,
    private val dataSource: MenuBuilderUiModel,
    private val uiState: MutableState<Any?>,
    private val onItemClick: ItemClickContent,
    private val header: MenuFragmentLambda,
    private val footer: ComposeLambdaWrapper,
    private val onRetry: RetryAction,
    private val onCustomize: CustomizeAction,
    private val imageLoader: MenuBuilderViewModel,
    private val pendingState: MutableState<Any?>,
    private val expandedState: MutableState<Any?>
) : @Composable TooltipScope.() -> Unit {
    @Composable
    override fun TooltipScope.invoke() {
        // Every held value except layoutState and onDismiss is passed to MenuBuilderListContent,
        // in constructor order. layoutState reaches the list separately as listState.
        com.bumptech.glide.d_2.f(modifier = Modifier.padding(bottom = AppTheme.dimens.listBottomPadding),
            listState = layoutState,
            contentPadding = PaddingValues(top = AppTheme.dimens.listTopPadding),
            content = MenuBuilderListContent(
                selectedItem,
                tooltipState,
                dataSource,
                uiState,
                onItemClick,
                header,
                footer,
                onRetry,
                onCustomize,
                imageLoader,
                pendingState,
                expandedState
            ))
        AdaptiveLabel(
            layoutState, selectedItem, onDismiss
        )
    }
}
