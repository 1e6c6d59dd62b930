/**
 * Bridge: the shrunk name of androidx.compose.runtime.SkippableUpdater (W0_2(composer) boxes a composer for a
 * layout's modifier materializer; a = that composer, a member Compose keeps internal, so it is read by name).
 */
package U

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

typealias W0_2 = SkippableUpdater<Any?>

val SkippableUpdater<*>.a: Composer
    get() {
        val boxed: Any = this
        return boxed.javaClass.getDeclaredField("composer").apply { isAccessible = true }.get(boxed) as Composer
    }
