/** Bridge: the shrunk name of a string-building outline of the shrinker (`h` = append a Float and a closing Char, as a String). */
package B8

object k_2 {
    @JvmStatic
    fun h(builder: StringBuilder, value: Float, last: Char): String = builder.append(value).append(last).toString()
}
