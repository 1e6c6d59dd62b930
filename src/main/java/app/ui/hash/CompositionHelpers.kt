/**
 * Bridge: the shrinker's outline of Updater.set for the composite key hash (`A.G_2.q` elsewhere) under the
 * name the lowered layouts call: remembers the hash and sets it on the node.
 */
package app.ui.hash

import androidx.compose.runtime.Composer

object CompositionHelpers {
    @JvmStatic
    fun <T> applyCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: T.(Int) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter)
    }
}
