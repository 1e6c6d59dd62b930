/** Bridge: the shrunk name of string-building outlines of the shrinker (e = a + b + c; k, s = toString pieces). */
package A

object y_2 {
    @JvmStatic
    fun e(first: String, value: Float, last: String): String = first + value + last

    @JvmStatic
    fun k(a: String, b: String, c: String, d: String, e: String): StringBuilder = StringBuilder().append(a).append(b).append(c).append(d).append(e)

    @JvmStatic
    fun s(builder: StringBuilder, a: String, b: String, c: String, d: String) {
        builder.append(a).append(b).append(c).append(d)
    }

    /** `i` = the builder with a Boolean and a closing text appended, as a String (a data class's toString). */
    @JvmStatic
    fun i(builder: StringBuilder, value: Boolean, last: String): String = builder.append(value).append(last).toString()
}
