/*
 * Decides what a payment action does from one snapshot of the current state. It does nothing while
 * either load state is LOADING, or when there is no saved card and Google Pay is not both enabled
 * and selected. Otherwise it hands the selected card to the callback, or shows the bottom sheet
 * when no card is selected. A later state change needs another invoke.
 */
package app.ui.callbacks2

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.State
import app.constants.LoadState
import app.payment.model.CardPaymentUIModel
import app.payment.model.FilterKind
import app.payment.model.ListItem
import app.payment.model.WalletPaymentUIModel

class PaymentSelectionCollector(
    private val stateFlow: State<LoadState>,
    private val loadingFlow: State<LoadState>,
    private val itemsFlow: State<List<ListItem>>,
    private val gPayEnabledFlow: State<Boolean>,
    private val selectedMethodFlow: State<WalletPaymentUIModel?>,
    private val selectedItemFlow: State<CardPaymentUIModel?>,
    private val paymentRepository: ModalBottomSheetState,
    private val onItemSelected: (CardPaymentUIModel) -> Unit,
) {
    suspend operator fun invoke() {
        val state = stateFlow.value
        val paymentState = loadingFlow.value

        if (state == LoadState.LOADING || paymentState == LoadState.LOADING) return

        // Without saved cards, only continue when Google Pay is enabled and selected.
        val paymentList = itemsFlow.value.filterIsInstance<CardPaymentUIModel>()
        // Example: no cards, Google Pay enabled and selected method GPAY goes on; a null selected
        // method stops here because its type is null.
        if (paymentList.isEmpty() &&
            (!gPayEnabledFlow.value || selectedMethodFlow.value?.type != FilterKind.GPAY)
        ) return

        val selectedCard = selectedItemFlow.value
        if (selectedCard != null) {
            onItemSelected.invoke(selectedCard)
        } else {
            paymentRepository.show()
        }
    }
}
