/**
 * Bridge: the shrunk name of androidx.collection.MutableScatterMap as Compose's runtime keys its pending groups
 * (ScreenEventLambda kind 12, the runtime's Pending.keyMap): d = findInsertIndex (the key's slot, or the inverse of
 * the slot it goes in), b = its keys array, c = its values array (published to the runtime only).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package w

import androidx.collection.MutableScatterMap

typealias D_2 = MutableScatterMap<Any, Any>

fun MutableScatterMap<Any, Any>.d(key: Any): Int = findInsertIndex(key)

val MutableScatterMap<Any, Any>.b: Array<Any?> get() = keys

val MutableScatterMap<Any, Any>.c: Array<Any?> get() = values
