/**
 * Bridge: the shrunk name of androidx.compose.ui.focus.FocusProperties (a focus-properties node's argument;
 * b = its canFocus setter: a scrollable node sets it false).
 */
package m0

import androidx.compose.ui.focus.FocusProperties

typealias o_2 = FocusProperties

fun FocusProperties.b(canFocus: Boolean) {
    this.canFocus = canFocus
}
