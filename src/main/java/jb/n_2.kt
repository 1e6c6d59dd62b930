/**
 * Bridge: the shrunk name of kotlin.collections.ArraysKt (R8-merged statics): q0(array) = toList; the values
 * that combine() hands FlattenSuspendLambda are lists, which it flattens.
 */
package jb

object n_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun q0(elements: Array<*>): List<List<*>> = elements.toList() as List<List<*>>
}
