/*
 * For kind 0, returns the default ViewModel provider factory of the activity hosting the fragment.
 * Any other kind returns the fragment itself.
 */
package app.ui.lambdas2

import androidx.fragment.app.Fragment

internal class ActivityFactoryLambda(private val fragment: Fragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> fragment
        }
    }
}
