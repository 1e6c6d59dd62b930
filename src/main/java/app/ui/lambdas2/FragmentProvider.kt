/*
 * Returns the wrapped fragment for every kind.
 */
package app.ui.lambdas2

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment,
    private val kind: Int,
) : () -> Any {

    override fun invoke()

    = fragment
}
