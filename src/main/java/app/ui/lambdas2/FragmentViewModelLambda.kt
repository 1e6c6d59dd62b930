/*
 * Supplies, by kind, the hosting activity's view model store, its default factory, or the fragment
 * itself. Kinds 0 and 1 throw if the fragment has no activity.
 */
package app.ui.lambdas2

import androidx.fragment.app.Fragment

class FragmentViewModelLambda(
    private val fragment: Fragment,
    private val kind: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> fragment
        }
    }
}
