/*
 * Shows the not-serviceable sheet. It sets the shared sheet type first, so the sheet body already
 * draws that dialog as the sheet slides in.
 */
package address

import androidx.compose.runtime.MutableState
import androidx.compose.material.ModalBottomSheetState as BottomSheetState
import com.welriro.welriro.android.app.ui.location.models.AddressBottomSheetType

suspend fun NotServiceableSheetCoroutine(sheetState: BottomSheetState, bottomSheetTypeState: MutableState<AddressBottomSheetType>) {
    bottomSheetTypeState.value = AddressBottomSheetType.NOT_SERVICEABLE
    sheetState.show()
}
