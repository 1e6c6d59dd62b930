package address

import androidx.compose.material.ModalBottomSheetState as H2_2
import app.location.address.LocationViewModel

/** Clears the search text, then updates the first and the second sheet state in turn. */
internal class ResetAddressStateCoroutine(
    private val viewModel: LocationViewModel,
    private val firstStep: H2_2,
    private val secondStep: H2_2,
) {
    /**
     * Search text is cleared before the suspending calls, so it stays empty even if they are
     * cancelled.
     */
    suspend operator fun invoke() {
        viewModel.searchText.value = ""
        firstStep.hide()
        secondStep.show()
    }
}
