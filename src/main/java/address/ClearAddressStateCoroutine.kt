/*
 * Clears the search text and loading flag, then hides the first sheet before showing the second,
 * so one sheet replaces the other.
 */
package address

import androidx.compose.material.ModalBottomSheetState as H2_2
import app.location.address.LocationViewModel

/** Like [ResetAddressStateCoroutine] but also resets the loading flag. */
internal class ClearAddressStateCoroutine(
    private val viewModel: LocationViewModel,
    private val firstStep: H2_2,
    private val secondStep: H2_2,
) {
    suspend operator fun invoke() {
        viewModel.searchText.value = ""
        viewModel.setAddressLoading(false)
        firstStep.hide()
        secondStep.show()
    }
}
