package app.ui.actions

import app.platform.KeyboardHandle
import com.welriro.welriro.android.app.ui.location.models.AddressApiRequest

/**
 * The address screen's confirm (app/ui/screens/AddressConfirmButton builds it as kind 3; no file holds
 * it, so it is written from that call): the keyboard is hidden, then [onConfirm] gets the address request.
 */
class ConfirmAddressAction(
    private val keyboard: KeyboardHandle?,
    private val onConfirm: Function1<*, *>,
    private val request: AddressApiRequest,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        keyboard?.hide()
        (onConfirm as (AddressApiRequest) -> Any?).invoke(request)
    }
}
