/*
 * Shows the street-missing sheet. It sets the shared sheet type before the suspending show, so the
 * body renders the matching dialog as it appears.
 */
package address

import androidx.compose.runtime.MutableState
import androidx.compose.material.ModalBottomSheetState as BottomSheetState
import com.welriro.welriro.android.app.ui.location.models.AddressBottomSheetType

suspend fun StreetMissingSheetCoroutine(sheetState: BottomSheetState, bottomSheetTypeState: MutableState<AddressBottomSheetType>) {
    bottomSheetTypeState.value = AddressBottomSheetType.STREET_MISSING
    sheetState.show()
}
