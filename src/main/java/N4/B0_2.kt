/** Bridge: the shrunk name of a lazy list's item content: row index i shows items[i] through content. */
package N4

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

class B0_2(private val items: List<*>, private val content: (Any?, Composer, Int) -> Unit) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) =
        content(items[index], composer, 0)
}
