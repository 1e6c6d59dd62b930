/*
 * Shows the DTO's modal bottom sheet and, once show returns, dismisses any snackbar the error host
 * is currently displaying.
 */
package address

import com.welriro.welriro.android.app.ui.location.models.EditAddressModalBottomSheetDto

object EditAddressSheetDismissCoroutine {
    suspend fun editAddressSheetDismissCoroutine(dto: EditAddressModalBottomSheetDto) {
        dto.modalBottomSheetState.show()
        dto.errorSnackbarHostState.currentSnackbarData?.dismiss()
    }
}
