/*
 * Supplies the wrapped fragment on each call; kind does not change the result.
 */
package app.ui.screens

import androidx.fragment.app.Fragment

private class FragmentProvider(val kind: Int, val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return when (kind) {
            0 -> fragment
            else -> fragment
        }
    }
}
