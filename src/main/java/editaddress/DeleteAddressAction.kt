package editaddress

import androidx.compose.ui.platform.SoftwareKeyboardController
import com.welriro.welriro.android.app.ui.location.models.EditAddressContentDto

/**
 * The edit-address screen's delete (address/EditAddressContent, kind 5, the one kind called): the keyboard is
 * hidden and the content's delete runs.
 */
class DeleteAddressAction(
    @Suppress("unused") private val kind: Int,
    private val keyboard: SoftwareKeyboardController,
    private val dto: EditAddressContentDto,
) : () -> Unit {
    override fun invoke() {
        keyboard.hide()
        dto.onClickDelete()
    }
}
