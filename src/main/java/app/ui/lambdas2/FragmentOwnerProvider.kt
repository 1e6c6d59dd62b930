/*
 * Kind 0 yields the host activity's default ViewModel creation extras, and throws if the fragment
 * is detached; any other kind yields the fragment itself.
 */
package app.ui.lambdas2

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(
    private val fragment: Fragment,
    private val kind: Int,
) : () -> Any {

    override fun invoke()

    = when (kind) {

        0 -> {
            fragment.requireActivity().defaultViewModelCreationExtras
        }

        else -> {
            fragment
        }
    }
}
