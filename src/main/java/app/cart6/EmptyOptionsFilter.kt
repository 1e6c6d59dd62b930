/*
 * Accepts applied rewards with a non-null but empty grpIds list only.
 */
package app.cart6

import rewards.AppliedRewards
import java.util.function.Predicate

class EmptyOptionsFilter : Predicate<AppliedRewards> {

    override fun test(obj: AppliedRewards): Boolean {
        val grpIds = obj.grpIds
        return grpIds != null && grpIds.isEmpty()
    }
}
