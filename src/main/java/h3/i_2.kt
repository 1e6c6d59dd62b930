/** The strong part of the image memory cache (ClickActionLambda kind 7). */
package h3

interface i_2 {
    fun get(key: Any): Any?
    fun set(key: Any, value: Any)
}
