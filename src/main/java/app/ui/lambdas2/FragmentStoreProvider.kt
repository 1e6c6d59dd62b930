/*
 * Returns a lazily requested value chosen by kind. Kinds 1 and 2 give the host activity's default
 * view-model creation extras, kind 4 gives the fragment itself, and every other kind gives the
 * activity's view-model store.
 */
package app.ui.lambdas2

import androidx.fragment.app.Fragment

class FragmentStoreProvider(
    private val fragment: Fragment,
    private val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> return fragment.requireActivity().viewModelStore
            1 -> return fragment.requireActivity().defaultViewModelCreationExtras
            2 -> return fragment.requireActivity().defaultViewModelCreationExtras
            3 -> return fragment.requireActivity().viewModelStore
            4 -> return fragment
            else -> return fragment.requireActivity().viewModelStore
        }
    }

}
