package app.addresses

import androidx.compose.runtime.Composer
import addressscreen.EditAddressForm
import com.welriro.welriro.android.app.ui.location.models.EditAddressContentDto

/**
 * The edit-address sheet's content from its DTO, written from its call (app/checkout/support/ScreenContentLambda
 * kind 5): the running edit-address form on the DTO's address, default, hosts, view model and actions.
 */
@Suppress("UNUSED_PARAMETER")
fun EditAddressContent(dto: EditAddressContentDto, composer: Composer, changed: Int) = runtime.inComposition(composer) {
    EditAddressForm(
        dto.userAddressesUiModel, dto.defaultAddressState.value, dto.errorSnackbarHostState,
        dto.confirmErrorSnackbarHostState, dto.viewModel, dto.editAddressClickables
    )
}
