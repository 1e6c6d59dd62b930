/**
 * Bridge: the shrunk name of kotlin.collections.MapsKt (R8-merged statics, as their callers use them): S = mapOf,
 * T = mutableMapOf, R(key, map) = getValue (a swipeable's anchor looked up by its offset).
 */
package jb

object F_2 {
    @JvmStatic
    fun <K, V> S(vararg pairs: Pair<K, V>): Map<K, V> = mapOf(*pairs)

    @JvmStatic
    fun <K, V> T(vararg pairs: Pair<K, V>): MutableMap<K, V> = mutableMapOf(*pairs)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun R(key: Any?, map: Map<*, *>): Any? = (map as Map<Any?, Any?>).getValue(key)
}
