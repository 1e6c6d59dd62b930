/*
 * Placement callback that places the stored Placeable at (startOffset, endOffset) with
 * placeRelative, so the x position mirrors in right-to-left layouts.
 */
package app.ui.callbacks

import kotlin.jvm.functions.Function1

class LayoutOffsetUpdater(
    val startOffset: Int,
    val endOffset: Int,
    val owner: androidx.compose.ui.layout.Placeable,
) : Function1<androidx.compose.ui.layout.Placeable.PlacementScope, Unit> {
    override fun invoke(scope: androidx.compose.ui.layout.Placeable.PlacementScope) {
        with(scope) { owner.placeRelative(startOffset, endOffset) }
    }
}
