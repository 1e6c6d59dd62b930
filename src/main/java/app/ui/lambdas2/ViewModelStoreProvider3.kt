/*
 * Kind 0 yields the host activity's ViewModelStore, which is scoped to the activity rather than
 * the fragment; other kinds yield the fragment itself.
 */
package app.ui.lambdas2

import androidx.fragment.app.Fragment

class ViewModelStoreProvider3(
    private val fragment: Fragment,
    private val kind: Int,
) : () -> Any {

    override fun invoke()

    = when (kind) {

        0 -> {
            fragment.requireActivity().viewModelStore
        }

        else -> {
            fragment
        }
    }
}
