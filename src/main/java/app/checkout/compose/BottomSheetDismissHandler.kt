package app.checkout.compose

import androidx.compose.runtime.MutableState
import app.model.BottomSheetData

/**
 * Calls the optional controller, stores the given bottom sheet data and then runs [onDone].
 */
class BottomSheetDismissHandler(
	val bottomSheetState: androidx.compose.ui.platform.SoftwareKeyboardController?,
	val onDone: () -> Unit,
	val dataState: MutableState<BottomSheetData?>
) : (BottomSheetData) -> Unit {

	override fun invoke(bottomSheetData: BottomSheetData) {
		bottomSheetState?.hide()
		// The data is stored before [onDone] runs, so the callback already sees the new value.
		dataState.value = bottomSheetData
		onDone.invoke()
	}
}
