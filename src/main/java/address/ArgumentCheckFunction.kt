/*
 * Supplies two shared one-argument callbacks that differ only in the id they are built with:
 * ADDRESS_CHECK and RESULT_CHECK.
 */
package address

import com.welriro.welriro.android.app.ui.location.models.UserAddressesUiModel
import kotlin.jvm.internal.Lambda

class ArgumentCheckFunction(arity: Int, private val id: Int) : Lambda<Unit>(arity), (Any?) -> Unit {
    // Both callbacks only check the argument's type and do nothing else.
    override fun invoke(p1: Any?) {
        // Id 0 casts to UserAddressesUiModel and any other id casts to h.a_2, so a null or
        // mismatched argument throws ClassCastException.
        when (id) {
            0 -> p1 as UserAddressesUiModel
            else -> p1 as h.a_2
        }
    }

    companion object {
        @JvmField
        val ADDRESS_CHECK = ArgumentCheckFunction(1, 0)

        @JvmField
        val RESULT_CHECK = ArgumentCheckFunction(1, 1)
    }
}
