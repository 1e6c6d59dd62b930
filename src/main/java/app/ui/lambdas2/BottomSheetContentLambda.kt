/*
 * Holds every argument that BottomSheetHost needs and passes them back in when invoked as
 * composable content, so the host can be composed again with the same captured values. The
 * composer comes from the call, and both captured flag sets go through updateChangedFlags.
 */
package app.ui.lambdas2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import runtime.ComposeUtils.updateChangedFlags
import app.compose2.BottomSheetHost
import app.ui.callbacks.ContentStyle
import menu.MenuBottomSheetData
import app.ui.common.MenuSheetContent
import com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel
import app.dynamictext.AllDynamicTexts
import kotlinx.coroutines.CoroutineScope

class BottomSheetContentLambda(
	val dressingState: MenuSheetContent?,
	val onDismiss: (() -> Unit)?,
	val sheetData: MenuBottomSheetData,
	val onConfirm: () -> Unit,
	val modifierState: MenuBuilderViewModel,
	val onValueChange: ((Any?) -> Unit)?,
	val navigator: AllDynamicTexts,
	val onClose: () -> Unit,
	val coroutineContext: CoroutineScope,
	val viewModel: androidx.compose.material.ModalBottomSheetState,
	val repository: LazyListState,
	val isEditable: Boolean,
	val themeState: ContentStyle?,
	val changedFlags: Int,
	val changedFlags2: Int,
	val defaultFlags: Int
) : (Composer, Int) -> Unit {
	@Composable
	override operator fun invoke(composer: Composer, changed: Int) {
		// The first flag set is ORed with 1 before updateChangedFlags. The second set gets no such
		// change, and defaultFlags is passed as it is.
		BottomSheetHost(dressingState, onDismiss, sheetData, onConfirm, modifierState, onValueChange, navigator, onClose, coroutineContext, viewModel, repository, isEditable, themeState, composer, updateChangedFlags(changedFlags or 1), updateChangedFlags(changedFlags2), defaultFlags)
	}
}
