/** Bridge: the shrunk name of kotlin.collections.AbstractMap (its entry's toString marks the map itself as "(this Map)"). */
package jb

typealias g_2<K, V> = kotlin.collections.AbstractMap<K, V>
