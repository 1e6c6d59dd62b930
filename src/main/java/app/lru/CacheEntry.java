/*
 * Pairs a cached value with the size charged for it against LruCache's budget.
 */
package app.lru;

public final class CacheEntry {
    public final int size;
    public final Object value;

    public CacheEntry(Object obj, int i) {
        this.value = obj;
        this.size = i;
    }
}
