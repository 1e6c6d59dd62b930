/*
 * Adapts a SlotNotAfterCutoff to a java.util.function.Predicate over untyped elements, so it can
 * be passed where a Java Predicate is expected.
 */
package app.coroutines.state

import java.util.function.Predicate

class SlotTimeFilterPredicate(function: SlotNotAfterCutoff) :
    Predicate<Any?> {
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val function: Function1<Any?, Any?> = function as Function1<Any?, Any?>

    override fun test(t: Any?): Boolean {
        // A non-Slot argument fails the cast inside invoke.
        return function.invoke(t) as Boolean
    }
}
