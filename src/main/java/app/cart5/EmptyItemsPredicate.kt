/*
 * Tests whether applied rewards have an empty group id list. A null list gives false.
 */
package app.cart5

import java.util.function.Predicate
import rewards.AppliedRewards

class EmptyItemsPredicate : Predicate<Any?> {
    override fun test(t: Any?): Boolean {
        val rewards = t as AppliedRewards
        return rewards.grpIds?.isEmpty() == true
    }
}
