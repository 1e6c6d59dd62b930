package address

import androidx.compose.material.ModalBottomSheetState as H2_2
import androidx.compose.runtime.MutableState
import com.welriro.welriro.android.app.ui.location.models.AddressBottomSheetType

/** Sets the sheet type to "street missing", then updates the sheet state. */
internal class ShowStreetMissingSheetCoroutine(
    private val sheetState: H2_2,
    private val sheetType: MutableState<AddressBottomSheetType>,
) {
    suspend operator fun invoke() {
        // The type is set before e() so the sheet update sees the street-missing type.
        sheetType.value = AddressBottomSheetType.STREET_MISSING
        sheetState.show()
    }
}
