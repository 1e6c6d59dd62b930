/** The strong part of the image memory cache, up to maxSize entries (ClickActionLambda kind 7): what it drops goes to the weak part. */
package S2

import android.util.LruCache

class j_2(maxSize: Int, private val weak: h3.j_2) : h3.i_2 {
    private val cache = object : LruCache<Any, Any>(maxSize) {
        override fun entryRemoved(evicted: Boolean, key: Any, oldValue: Any, newValue: Any?) = weak.set(key, oldValue)
    }
    override fun get(key: Any): Any? = cache.get(key)
    override fun set(key: Any, value: Any) { cache.put(key, value) }
}
