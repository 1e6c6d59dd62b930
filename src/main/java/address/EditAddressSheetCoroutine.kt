/*
 * Suspends until the DTO's modal bottom sheet has finished showing.
 */
package address

import com.welriro.welriro.android.app.ui.location.models.EditAddressModalBottomSheetDto

object EditAddressSheetCoroutine {
    suspend fun editAddressSheetCoroutine(dto: EditAddressModalBottomSheetDto) {
        dto.modalBottomSheetState.show()
    }
}
