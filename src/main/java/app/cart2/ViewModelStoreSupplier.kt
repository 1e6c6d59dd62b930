/*
 * Supplies, when invoked, the hosting activity's ViewModelStore for index 0 or 1, and the fragment
 * itself for any other index.
 */
package app.cart2

import androidx.fragment.app.Fragment

class ViewModelStoreSupplier(
    val activity: Fragment,
    val index: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        return when (index) {
            0 -> {
                activity.requireActivity().viewModelStore
            }

            1 -> {
                (activity.requireActivity()).viewModelStore
            }

            else -> activity
        }
    }
}
