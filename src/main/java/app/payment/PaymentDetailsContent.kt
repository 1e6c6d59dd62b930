package app.payment

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.welriro.welriro.android.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import toolbar.BackTitleBar

/** Top bar of the details screen: the title with a back action. */
@Composable
fun PaymentDetailsTopBar(
    hasChanges: State<Boolean>,
    sheetAction: MutableState<SheetAction>,
    scope: CoroutineScope,
    onBack: () -> Unit,
    sheetState: ModalBottomSheetState,
) {
    TopAppBar {
        BackTitleBar(
            stringResource(R.string.title_payment_details),
            {
                // Unsaved changes open the sheet instead of leaving the screen
                if (hasChanges.value) {
                    // ModalBottomSheetState.show() suspends until the sheet finishes opening, so
                    // it runs in the given scope, not in the click handler.
                    scope.launch { sheetState.show() }
                } else {
                    // Only reached with no unsaved changes, so leaving here drops nothing.
                    onBack()
                }
            },
        )
    }
}
