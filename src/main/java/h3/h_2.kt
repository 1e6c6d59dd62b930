/** The weak part of the image memory cache that keeps weak references (ClickActionLambda kind 7). */
package h3

import java.lang.ref.WeakReference

class h_2 : j_2 {
    private val entries = HashMap<Any, WeakReference<Any>>()
    override fun get(key: Any): Any? = entries[key]?.get()
    override fun set(key: Any, value: Any) { entries[key] = WeakReference(value) }
}
