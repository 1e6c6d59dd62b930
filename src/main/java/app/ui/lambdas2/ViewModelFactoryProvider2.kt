/*
 * Returns the hosting activity's default ViewModel factory for mode 0 and any mode outside 1 to 3.
 * Modes 1 to 3 return the fragment itself.
 */
package app.ui.lambdas2

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class ViewModelFactoryProvider2(
    private val fragment: Fragment,
    private val mode: Int,
) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        return when (mode) {
            // requireActivity throws IllegalStateException when the fragment is not attached.
            0 -> fragment.requireActivity().defaultViewModelProviderFactory
            1 -> fragment
            2 -> fragment
            3 -> fragment
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
}
