/** Bridge: the shrunk name of androidx.compose.runtime.MutableScatterMultiMap (internal: the runtime's multimap over a MutableScatterMap), made by its constructor. */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package U

import androidx.collection.MutableScatterMap

fun l0_2(map: MutableScatterMap<Any, Any>): Any = androidx.compose.runtime.MutableScatterMultiMap<Any, Any>(map)
