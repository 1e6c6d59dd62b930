/** Bridge: the shrunk name of kotlin.collections.CollectionsKt (R8-merged statics): q0(predicate, list) = list.removeAll(predicate). */
package jb

object v_2 {
    @JvmStatic
    fun q0(predicate: (Any?) -> Boolean, list: MutableList<Any?>): Boolean = list.removeAll(predicate)
}
