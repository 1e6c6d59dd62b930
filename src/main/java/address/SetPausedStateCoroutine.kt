package address

import androidx.compose.material.ModalBottomSheetState as H2_2
import androidx.compose.runtime.MutableState
import com.welriro.welriro.android.app.ui.location.models.AddressBottomSheetType

suspend fun setPausedState(s: H2_2, state: MutableState<AddressBottomSheetType>) {
    // The paused type is stored before s.show() runs, not after.
    state.value = AddressBottomSheetType.CURRENTLY_PAUSED
    s.show()
}
