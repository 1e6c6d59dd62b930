/** The strong part of the image memory cache when it keeps nothing (ClickActionLambda kind 7): all goes to the weak part. */
package O8

class n0_2(private val weak: h3.j_2) : h3.i_2 {
    override fun get(key: Any): Any? = null
    override fun set(key: Any, value: Any) = weak.set(key, value)
}
