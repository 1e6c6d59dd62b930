package app.nodes

import androidx.compose.runtime.Composer

/** Compose's Updater.set on the node being emitted, under the name the lowered layouts call. */
fun <T, V> setNodeValue(composer: Composer, value: V, setter: T.(V) -> Unit) = app.ui.updater.NodeUpdater.set(composer, value, setter)
