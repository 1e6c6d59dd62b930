/*
 * Packs two click actions into one Function0 and reads four untyped constructor slots differently
 * per kind: kind 0 reads an editor flag, a scope and two modal sheet states, and other kinds read
 * details, a bundle, a selection handler and a listener.
 */
package address

import androidx.compose.material.ModalBottomSheetState as H2_2
import android.os.Bundle
import androidx.compose.runtime.MutableState
import com.welriro.welriro.android.app.ui.location.models.LocationDetails
import handlers.SelectionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import listeners.SelectionListener
import app.location.address.LocationViewModel

/**
 * Click action picked by [kind]: 0 clears the selected address, sets the state flag,
 * hides the confirmation and launches [ClearAddressStateCoroutine]; any other kind
 * passes the captured values to [LocationViewModel.selectDetails].
 */
class LocationActionLambda(
    private val kind: Int,
    private val viewModel: LocationViewModel,
    private val stateOrDetails: Any?,
    private val scopeOrExtras: Any?,
    private val repositoryOrCallback: Any?,
    private val callbackOrListener: Any?,
) : Function0<Unit> {
    override fun invoke() {
        // A slot of the wrong type throws a cast exception when the lambda is invoked, not when it
        // is constructed.
        when (kind) {
            // Clearing the selection, raising the flag and hiding the confirmation happen at once
            // on the click, before the launched coroutine swaps the sheets.
            0 -> {
                viewModel.selectedAddress.value = null
                @Suppress("UNCHECKED_CAST")
                val editorVisible = stateOrDetails as MutableState<Boolean>
                editorVisible.value = true
                viewModel.isConfirmVisible.value = false
                // repositoryOrCallback is the sheet hidden first and callbackOrListener the sheet
                // shown after it.
                val clearState = ClearAddressStateCoroutine(
                    viewModel,
                    repositoryOrCallback as H2_2,
                    callbackOrListener as H2_2,
                )
                (scopeOrExtras as CoroutineScope).launch {
                    clearState()
                }
            }

            else -> viewModel.selectDetails(
                stateOrDetails as LocationDetails,
                scopeOrExtras as Bundle,
                repositoryOrCallback as SelectionHandler,
                callbackOrListener as SelectionListener,
            )
        }
    }
}
