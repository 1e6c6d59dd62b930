/** The image memory cache (ClickActionLambda kind 7): the strong part first, then the weak part. */
package h3

class d_2(private val strong: i_2, private val weak: j_2) {
    operator fun get(key: Any): Any? = strong.get(key) ?: weak.get(key)
    operator fun set(key: Any, value: Any) = strong.set(key, value)
}
