/*
 * Supplies on demand either the host activity's default ViewModel creation extras (index 0) or the
 * fragment itself (any other index).
 */
package app.ui.lambdas2

import androidx.fragment.app.Fragment

class FragmentExtrasProvider(
    private val fragment: Fragment,
    private val caseIndex: Int
) : Function0<Any> {
    override fun invoke(): Any {
        when (caseIndex) {
            0 -> {
                // requireActivity throws IllegalStateException if the fragment is not attached
                // when this runs.
                val fragment = fragment
                // <get-defaultViewModelCreationExtras>()
                return fragment.requireActivity().defaultViewModelCreationExtras
            }

            else -> {
                val fragment = fragment
                return fragment
            }
        }
    }
}
