/**
 * Bridge: the shrunk name of androidx.compose.ui.layout.Placeable.PlacementScope. Its static `a(scope, placeable)`
 * is the scope's private handleMotionFrameOfReferencePlacement, run before a placement (no public API opens it);
 * the scope has no companion to hang a static on, so callers call it as the extension `scope.a(placeable)`.
 */
package E0

import androidx.compose.ui.layout.Placeable

typealias j0_2 = Placeable.PlacementScope

private val handleMotionFrameOfReferencePlacement by lazy {
    Placeable.PlacementScope::class.java
        .getDeclaredMethod("handleMotionFrameOfReferencePlacement", Placeable::class.java)
        .apply { isAccessible = true }
}

fun Placeable.PlacementScope.a(placeable: Placeable) {
    handleMotionFrameOfReferencePlacement.invoke(this, placeable)
}
