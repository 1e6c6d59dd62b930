/**
 * Bridge: the shrunk name of androidx.compose.ui.focus.FocusProperties (a focus-properties node's argument;
 * b = its canFocus setter: a scrollable node sets it false; the setters of the requesters follow in the interface's
 * order, so c = next and f = down, as a form field sets them).
 */
package m0

import androidx.compose.ui.focus.FocusProperties

typealias o_2 = FocusProperties

fun FocusProperties.b(canFocus: Boolean) {
    this.canFocus = canFocus
}

fun FocusProperties.c(requester: androidx.compose.ui.focus.FocusRequester) {
    next = requester
}

fun FocusProperties.f(requester: androidx.compose.ui.focus.FocusRequester) {
    down = requester
}
