/*
 * Adapts a Kotlin boolean function to a Java Predicate by calling it on each test.
 */
package app.cart5

import java.util.function.Predicate

class PredicateAdapter(private val fn: Function1<Any?, Boolean>) : Predicate<Any?> {
    override fun test(t: Any?): Boolean = fn(t)
}
