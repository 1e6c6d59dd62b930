package app.common

import androidx.compose.runtime.Composer

/** Stores a node's composite key hash and sets it on the node (the part of Compose's Updater.set after its check). */
fun applyCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: Any) =
    runtime.ComposeUtils.updateCompositeKeyHash(hash, composer, value, setter as Function2<*, *, *>)

/**
 * Bridge: the same step under the readable name that lowered layouts call it by (`ComposeNodes.updateCompositeKeyHash(
 * keyHash, composer, keyHash, setter)`, the Updater.set of a node's SetCompositeKeyHash).
 */
object ComposeNodes {
    @JvmStatic
    fun updateCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: Any) =
        applyCompositeKeyHash(hash, composer, value, setter)
}
