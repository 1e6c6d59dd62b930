package handlers

import androidx.compose.ui.platform.SoftwareKeyboardController
import com.welriro.welriro.android.app.ui.location.models.AddressApiRequest
import com.welriro.welriro.android.app.ui.location.models.EditAddressContentDto

/**
 * The edit-address screen's save (address/EditAddressContent): the keyboard is hidden, the edited address
 * ([request]) is saved over the one the screen edits, and the screen goes back once the server has it.
 */
class SaveAddressAction(
    private val keyboard: SoftwareKeyboardController,
    private val dto: EditAddressContentDto,
    private val request: AddressApiRequest,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        keyboard.hide()
        dto.viewModel.updateAddress(dto.userAddressesUiModel.id, request, dto.editAddressClickables.onClickBack)
    }
}
