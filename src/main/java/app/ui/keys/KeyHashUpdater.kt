/**
 * Bridge: the shrinker's outline of Updater.set for the composite key hash (`A.G_2.q` elsewhere) under the
 * name the lowered layouts call: remembers the hash and sets it on the node.
 */
package app.ui.keys

import androidx.compose.runtime.Composer

object KeyHashUpdater {
    @JvmStatic
    fun <T> update(hash: Int, composer: Composer, value: Int, setter: T.(Int) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter)
    }
}
