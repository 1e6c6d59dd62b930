package app.address

import com.welriro.welriro.android.app.ui.location.models.EditAddressModalBottomSheetDto
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The edit-address sheet's delete (app/ui/lambdas2/ViewAction kind 20): the address the sheet shows is deleted
 * through the locations' view model, and the sheet hides once the server removed it.
 */
class DeleteAddressJob(
    private val dto: EditAddressModalBottomSheetDto,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dto.viewModel.deleteAddress(dto.userAddressesUiModel.addressId) {
            dto.coroutineScope.launch { dto.modalBottomSheetState.hide() }
        }
    }
}
