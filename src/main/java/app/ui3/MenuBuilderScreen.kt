package app.ui3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.cart3.CartItemUIModel
import com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel
import menu.MenuBuilderUiModel
import runtime.inComposition

/**
 * The builder screen as ScreenContentLambda11 calls it, in its plainest form: [content] (the top), [secondaryContent]
 * (the item's sections, taking the room left) and [trailingContent] (the bottom bar) in a column, under a bottom sheet
 * showing [sheetContent]. The other arguments are those the lambdas already hold; the screen reads none of them.
 */
@OptIn(ExperimentalMaterialApi::class)
fun MenuBuilderScreen(
    viewModel: MenuBuilderViewModel, requestManager: b7.c_2, uiModel: MenuBuilderUiModel, discardSheetAction: () -> Unit,
    sheetContent: (Any?, Composer, Int) -> Unit, content: (Composer, Int) -> Unit, secondaryContent: (Composer, Int) -> Unit,
    callbackDispatcher: (Any?) -> Unit, onItemAction: (Any?) -> Unit, cartItem: CartItemUIModel, onChange: (Any?) -> Unit,
    scrollState: LazyListState, trailingContent: (Composer, Int) -> Unit, composer: Composer, changed: Int, changed1: Int,
) = inComposition(composer) {
    ModalBottomSheetLayout(
        sheetContent = { sheetContent(this, currentComposer, 0) },
        sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden),
    ) {
        Column(Modifier.fillMaxSize()) {
            content(currentComposer, 0)
            Box(Modifier.weight(1f)) { secondaryContent(currentComposer, 0) }
            trailingContent(currentComposer, 0)
        }
    }
}
