/*
 * Stores its single argument into the shared ObjectRef so the caller can read it after the
 * callback runs. branch picks the expected type, and an argument of another type throws
 * ClassCastException.
 */
package app.checkout.support

import kotlin.jvm.internal.Lambda

import rewards.MyRewardUIModel

class AssignLambda(
    val holder: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
    val branch: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        return when (branch) {
            0 -> {
                val result = o as E0.k0_2
                holder.element = result
                Unit
            }
            else -> {
                val result = o as MyRewardUIModel
                holder.element = result
                Unit
            }
        }
    }
}
