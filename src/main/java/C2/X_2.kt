/** Bridge: the shrunk name of androidx.transition's ViewGroupUtils (b = suppressLayout: a public call from API 29, a hidden one before). */
package C2

import android.view.ViewGroup

object X_2 {
    @JvmStatic
    fun b(group: ViewGroup, suppress: Boolean) = group.suppressLayout(suppress)
}
