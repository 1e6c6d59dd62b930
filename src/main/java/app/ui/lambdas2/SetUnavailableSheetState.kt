/*
 * Switches the sheet type to the unavailable variant before showing the modal sheet, so the sheet
 * opens with that content. show keeps the caller suspended until showing finishes.
 */
package app.ui.lambdas2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import com.welriro.welriro.android.app.ui.location.models.LocationBottomSheetType as BottomSheetType

class SetUnavailableSheetState(
	val repository: androidx.compose.material.ModalBottomSheetState,
	val sheetState: MutableState<BottomSheetType>
) : suspend (CoroutineScope) -> Unit {
	override suspend operator fun invoke(scope: CoroutineScope) {
		sheetState.value = BottomSheetType.UNAVAILABLE_BOTTOM_SHEET
		repository.show()
	}
}
