/*
 * Callback taking a recent order item and an availability flag; it ignores both and does nothing.
 */
package app.reorder.details

import app.model.RecentOrderItemUiModel

internal object NoOpDialogCallback : (RecentOrderItemUiModel, Boolean) -> Unit {
    override fun invoke(
        recentItem: RecentOrderItemUiModel,
        isAvailable: Boolean
    ) {
        // No-op
    }
}
