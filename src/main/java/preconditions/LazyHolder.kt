/**
 * A value set once and then handed to its initializer, as ActionLambda kind 15 runs it (the value must be set first);
 * written from that call.
 */
package preconditions

class LazyHolder<T : Any>(val initializer: Initializer<T>) {
    var value: T? = null

    fun interface Initializer<T : Any> {
        fun initialize(holder: LazyHolder<T>, value: T): Any?
    }
}
