/*
 * Two-argument callback that ignores both the recent-order item and the flag.
 */
package app.checkout.compose

import app.model.RecentOrderItemUiModel

object NoOpBoolConsumer : Function2<RecentOrderItemUiModel, Boolean, Unit> {
    override fun invoke(
        p1: RecentOrderItemUiModel,
        p2: Boolean,
    ) = Unit
}
