/*
 * Picks a composable to run from kind. Kind 0 shows ErrorBottomSheet with a callback, kind 1 shows
 * getItemImage from a string, and any other kind shows getOrderBottomSheet from an address DTO.
 */
package app.cart2

import androidx.compose.runtime.Composer
import runtime.ComposeUtils.updateChangedFlags
import app.location.compose.getOrderBottomSheet
import app.ui.common.getItemImage
import com.welriro.welriro.android.app.ui.location.models.EditAddressModalBottomSheetDto

class CartComposableWrapper(
    private val changedFlags: Int,
    private val kind: Int,
    private val value: Any?,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Sets the lowest bit of the stored flags and passes them through updateChangedFlags. The
        // caller's changed argument is not used.
        val m = updateChangedFlags(changedFlags or 1)

        @Suppress("UNCHECKED_CAST")
        when (kind) {
            0 -> ErrorBottomSheet(value as () -> Unit, composer, m)
            1 -> getItemImage(value as String, composer, m)
            else -> getOrderBottomSheet(value as EditAddressModalBottomSheetDto, composer, m)
        }
    }

}
