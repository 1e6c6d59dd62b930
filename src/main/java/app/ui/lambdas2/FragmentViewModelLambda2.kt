/*
 * Returns the host activity's default ViewModel factory for variant 0, or the fragment itself for
 * any other variant.
 */
package app.ui.lambdas2

import androidx.fragment.app.Fragment

class FragmentViewModelLambda2(
    private val fragment: Fragment,
    private val variant: Int
) : Function0<Any> {

    override fun invoke(): Any {
        return when (variant) {
            0 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> fragment
        }
    }
}
