/*
 * Zero-argument callback: kind 0 returns the fragment's activity's default ViewModel creation
 * extras, and any other kind returns the fragment itself.
 */
package app.ui.lambdas2

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class ActivityExtrasProvider(
    @JvmField val fragment: Fragment,
    @JvmField val kind: Int,
) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> fragment.requireActivity().defaultViewModelCreationExtras
        else -> fragment
    }
}
