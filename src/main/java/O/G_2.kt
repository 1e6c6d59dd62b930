/**
 * Bridge: the shrunk name of foundation's SelectionHandleInfo (internal): (handle, position packed, anchor, visible),
 * the anchor as R8's unboxed enum (its ordinal + 1).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package O

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.ui.geometry.Offset

internal fun G_2(handle: Handle, position: Long, anchor: Int, visible: Boolean) =
    SelectionHandleInfo(handle, Offset(position), SelectionHandleAnchor.entries[anchor - 1], visible)
