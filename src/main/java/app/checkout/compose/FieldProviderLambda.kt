/*
 * Acts as a supplier that returns the fragment it was built with, for any kind.
 */
package app.checkout.compose

import androidx.fragment.app.Fragment

class FieldProviderLambda(val fragment: Fragment, val kind: Int) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return when (kind) {
            0 -> fragment
            else -> fragment
        }
    }
}
