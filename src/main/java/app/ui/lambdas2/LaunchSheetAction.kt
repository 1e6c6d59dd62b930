/*
 * Closes the current view through onDismiss, then starts a MenuBuilder coroutine in scope with the
 * section, skip flag, style, view model and list state. invoke returns once the coroutine is
 * launched and does not wait for it.
 */
package app.ui.lambdas2

import androidx.compose.foundation.lazy.LazyListState
import menu.MenuItemContentSection
import app.ui.callbacks.ContentStyle
import com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchSheetAction(val onDismiss: () -> Unit, val scope: CoroutineScope, val sheetType: MenuItemContentSection, val canSkip: Boolean, val themeState: ContentStyle?, val navigator: MenuBuilderViewModel, val repository: LazyListState) : () -> Unit {
	override operator fun invoke() {
		onDismiss()
		scope.launch(block = MenuBuilder(
			sheetType,
			canSkip,
			themeState,
			navigator,
			repository
		))
	}
}
