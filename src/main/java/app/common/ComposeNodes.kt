package app.common

import androidx.compose.runtime.Composer

/** Stores a node's composite key hash and sets it on the node (the part of Compose's Updater.set after its check). */
fun applyCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: Any) =
    runtime.ComposeUtils.updateCompositeKeyHash(hash, composer, value, setter as Function2<*, *, *>)
