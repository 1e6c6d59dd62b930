/*
 * Clears the address search text, hides firstStep, then shows secondStep; since hide suspends,
 * secondStep opens only after firstStep finishes hiding.
 */
package address

import androidx.compose.material.ModalBottomSheetState as H2_2
import app.location.address.LocationViewModel

suspend fun resetAndRefreshCoroutine(viewModel: LocationViewModel, firstStep: H2_2, secondStep: H2_2) {
    viewModel.addressSearchText.value = ""
    firstStep.hide()
    secondStep.show()
}
