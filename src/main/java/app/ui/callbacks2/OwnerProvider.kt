package app.ui.callbacks2

import androidx.fragment.app.Fragment

// Supplies a fragment or the default creation extras of its activity.

class OwnerProvider(
    val owner: Fragment,
    val branch: Int,
) : () -> Any? {
    /**
     * Only branch 1 touches the activity, and it throws if the fragment is not attached. Every
     * other branch returns the fragment.
     */
    override fun invoke(): Any? = when (branch) {
        0 -> owner
        1 -> owner.requireActivity().defaultViewModelCreationExtras
        else -> owner
    }
}
