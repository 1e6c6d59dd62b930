/**
 * Bridge: the shrunk name of kotlin.collections.CollectionsKt (R8-merged statics, as their callers use them):
 * x0 = filterNotNull, a1 = toList, C0 = firstOrNull, A0 = first, J0 = last, D0(index, list) = getOrNull,
 * U0(comparator, items) = sortedWith, c1 = toMutableList, I0(items, separator, prefix, postfix, transform, mask) =
 * joinToString (mask bits 0 to 2 leave separator, prefix and postfix at their defaults).
 */
package jb

object p_2 {
    @JvmStatic
    fun x0(items: Iterable<*>): List<Any> = items.filterNotNull()

    @JvmStatic
    fun a1(items: Iterable<*>): List<Any?> = items.toList()

    @JvmStatic
    fun C0(items: List<*>): Any? = items.firstOrNull()

    @JvmStatic
    fun A0(items: List<*>): Any? = items.first()

    @JvmStatic
    fun J0(items: List<*>): Any? = items.last()

    @JvmStatic
    fun D0(index: Int, items: List<*>): Any? = items.getOrNull(index)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun U0(comparator: Comparator<*>, items: Iterable<*>): List<Any?> = items.sortedWith(comparator as Comparator<Any?>)

    @JvmStatic
    fun c1(items: Iterable<*>): MutableList<Any?> = items.toMutableList()

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun I0(items: Iterable<*>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?,
           transform: Function1<*, *>?, mask: Int): String {
        fun given(bit: Int) = mask and (1 shl bit) == 0
        return items.joinToString(
            if (given(0) && separator != null) separator else ", ",
            if (given(1) && prefix != null) prefix else "",
            if (given(2) && postfix != null) postfix else "",
            transform = transform as ((Any?) -> CharSequence)?)
    }
}
