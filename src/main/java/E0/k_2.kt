/** The weak part of the image memory cache when it keeps nothing (ClickActionLambda kind 7; `k_2(6)`, a merged class's kind). */
package E0

class k_2(@Suppress("UNUSED_PARAMETER") kind: Int) : h3.j_2 {
    override fun get(key: Any): Any? = null
    override fun set(key: Any, value: Any) = Unit
}
