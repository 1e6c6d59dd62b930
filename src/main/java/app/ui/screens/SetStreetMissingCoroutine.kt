package app.ui.screens

import kotlinx.coroutines.CoroutineScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.welriro.welriro.android.app.ui.location.models.AddressBottomSheetType

class SetStreetMissingCoroutine(
    private val sheetState: ModalBottomSheetState,
    private val bottomSheetType: MutableState<AddressBottomSheetType>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The type is set before sheetState.show(), so that call already sees STREET_MISSING.
        bottomSheetType.value = AddressBottomSheetType.STREET_MISSING
        sheetState.show()
    }
}
