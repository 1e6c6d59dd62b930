/*
 * Calls MenuBuilderScreen again with the exact arguments and changed-flag words captured at
 * construction, packaged as a (Composer, Int) composable call.
 */
package app.ui.lambdas2

import androidx.compose.runtime.Composer
import runtime.ComposeUtils.updateChangedFlags
import app.cart3.CartItemUIModel
import menu.MenuBuilderUiModel
import com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel
import app.ui3.MenuBuilderScreen

/**
 * The fields follow MenuBuilderScreen's parameters in order, and changedFlags and changedFlags1
 * are the two flag words captured along with them.
 */
class ScreenContentLambda11(private val viewModel: MenuBuilderViewModel,
                            private val requestManager: b7.c_2,
                            private val uiModel: MenuBuilderUiModel,
                            private val discardSheetAction: () -> Unit,
                            private val sheetContent: (Any?, Composer, Int) -> Unit,
                            private val content: (Composer, Int) -> Unit,
                            private val secondaryContent: (Composer, Int) -> Unit,
                            private val callbackDispatcher: (Any?) -> Unit,
                            private val onItemAction: (Any?) -> Unit,
                            private val cartItem: CartItemUIModel,
                            private val onChange: (Any?) -> Unit,
                            private val scrollState: androidx.compose.foundation.lazy.LazyListState,
                            private val trailingContent: (Composer, Int) -> Unit,
                            private val changedFlags: Int,
                            private val changedFlags1: Int): (Composer, Int) -> Unit {
   /**
    * The changed argument passed in is ignored.
    */
   override fun invoke(composer: Composer, changed: Int) {
      // Only the first word gets its lowest bit set before going through updateChangedFlags, so
      // changedFlags = 6 becomes 7; the second word goes through as it is.
      val updatedFlags = updateChangedFlags(changedFlags or 1)
      val updatedFlags1 = updateChangedFlags(changedFlags1)
      MenuBuilderScreen(
         viewModel, requestManager, uiModel, discardSheetAction, sheetContent, content, secondaryContent,
         callbackDispatcher, onItemAction, cartItem, onChange, scrollState, trailingContent,
         composer, updatedFlags, updatedFlags1
      )
   }
}
