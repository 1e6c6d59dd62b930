/*
 * A no-op callback that ignores a reward item and a flag; INSTANCE gives a single shared instance
 * to pass around.
 */
package app.cart2

import app.rewards.RewardItemModel

class IgnoreResultLambda : Function2<RewardItemModel, Boolean, Unit> {

    override fun invoke(
        p1: RewardItemModel,
        p2: Boolean,
    ) = Unit

    companion object {
        val INSTANCE = IgnoreResultLambda()
    }

}
