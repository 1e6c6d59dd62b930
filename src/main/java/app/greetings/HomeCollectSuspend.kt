package app.greetings

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

/** Coroutine block that shows the given bottom sheet. */
@OptIn(ExperimentalMaterialApi::class)
fun showHomeSheet(sheetState: ModalBottomSheetState): suspend CoroutineScope.() -> Unit = {
    sheetState.show()
}
