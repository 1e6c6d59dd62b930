/**
 * Bridge: the shrunk name of foundation's SelectionHandlesKt (internal statics): c = SelectionHandleInfoKey, the
 * semantics key of a selection or cursor handle (SwitchingFunction1Lambda kind 5).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package O

import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.foundation.text.selection.SelectionHandleInfoKey
import androidx.compose.ui.semantics.SemanticsPropertyKey

internal object H_2 {
    val c: SemanticsPropertyKey<SelectionHandleInfo> get() = SelectionHandleInfoKey
}
