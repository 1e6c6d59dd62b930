/*
 * Acts as a Boolean callback: true launches an expansion of the scaffold's bottom sheet, false
 * hides the software keyboard if a controller exists.
 */
package address

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.location.address.LocationViewModel

class BottomSheetVisibilityHandler(private val coroutineScope: CoroutineScope, private val scaffoldState: BottomSheetScaffoldState, private val onHideCallback: SoftwareKeyboardController?, private val viewModel: LocationViewModel) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        if (value) {
            coroutineScope.launch { scaffoldState.bottomSheetState.expand() }
        } else {
            onHideCallback?.hide()
        }
        // Runs for both values, right after the expand is launched rather than after it finishes.
        viewModel.bottomSheetVisible.value = false
    }
}
