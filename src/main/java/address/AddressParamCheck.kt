/*
 * Supplies one shared callback, INSTANCE_CHECK, that accepts a UserAddressesUiModel and does
 * nothing with it.
 */
package address

import com.welriro.welriro.android.app.ui.location.models.UserAddressesUiModel
import kotlin.jvm.internal.Lambda

class AddressParamCheck(arity: Int) : Lambda<Unit>(arity), (UserAddressesUiModel) -> Unit {
    override fun invoke(p1: UserAddressesUiModel) {
    }

    companion object {
        @JvmField
        val INSTANCE_CHECK = AddressParamCheck(1)
    }
}
