/*
 * Wraps a mutableSetOf in the MutableCollection interface, so elements are unique and iterate in
 * insertion order. Single-element add and remove, clear, removeAll, retainAll and iterator removal
 * all change the set, while addAll and removeIf throw UnsupportedOperationException.
 */
package app.ui.compose

import java.util.function.Predicate

class ReadOnlyCollection : MutableCollection<Any?> {

    val items = mutableSetOf<Any?>()

    override val size: Int
        get() = items.size

    /**
     * Returns false and leaves the set unchanged when an equal element, including null, is already
     * present.
     */
    override fun add(element: Any?): Boolean {
        return items.add(element)
    }

    override fun addAll(elements: Collection<Any?>): Boolean {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    override fun clear() {
        return items.clear()
    }

    override fun contains(element: Any?): Boolean {
        return items.contains(element)
    }

    override fun containsAll(elements: Collection<Any?>): Boolean {
        return items.containsAll(elements)
    }

    override fun isEmpty(): Boolean {
        return items.isEmpty()
    }

    /**
     * The set's own iterator is returned, so its remove changes items directly.
     */
    override fun iterator(): MutableIterator<Any?> {
        return items.iterator()
    }

    override fun remove(element: Any?): Boolean {
        return items.remove(element)
    }

    override fun removeAll(elements: Collection<Any?>): Boolean {
        return items.removeAll(elements)
    }

    override fun removeIf(predicate: Predicate<in Any?>): Boolean {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    override fun retainAll(elements: Collection<Any?>): Boolean {
        return items.retainAll(elements)
    }
}
