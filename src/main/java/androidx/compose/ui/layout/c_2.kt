/**
 * Bridge: the shrunk name of androidx.compose.ui.layout.OnRemeasuredModifierKt (a = Modifier.onSizeChanged): the
 * callback that keeps a field's measured size (named `onSizeChanged` in ComposeUtilsPending, MeasuredHeightUpdater in
 * `AuthFormsKt`), handed the boxed IntSize.
 */
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

object c_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(modifier: Modifier, onSizeChanged: Function1<*, *>): Modifier =
        modifier.onSizeChanged { (onSizeChanged as (Any?) -> Any?)(it) }
}
