/** Bridge: the shrunk name of a shrinker outline (q = updateRememberedValue(hash); apply(hash, setCompositeKeyHash)). */
package A

import androidx.compose.runtime.Composer

object G_2 {
    @JvmStatic
    fun <T> q(hash: Int, composer: Composer, value: Int, setter: T.(Int) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter)
    }
}
