/*
 * Returns the captured fragment for every kind; the kind only selects between identical branches.
 */
package app.ui.callbacks2

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment, private val kind: Int) : () -> Fragment {

    override fun invoke(): Fragment = when (kind) {
        0 -> fragment
        1 -> fragment
        else -> fragment
    }
}
