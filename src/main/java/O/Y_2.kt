/**
 * Bridge: the shrunk name of androidx.compose.foundation.text.selection.TextFieldSelectionManager (internal):
 * f = cut, m = hideSelectionToolbar, as the selection toolbar's cut action runs them one after the other
 * (NavigationAction kind 6); n = paste, the one other no-argument call that CoreTextField's semantics actions
 * make on it before returning true (cut is f): UiEventDispatcher kind 4. The shrunk names follow the real ones'
 * alphabetical order (cut f, hideSelectionToolbar m, paste n, selectAll s).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package O

import androidx.compose.foundation.text.selection.TextFieldSelectionManager

typealias Y_2 = androidx.compose.foundation.text.selection.TextFieldSelectionManager

internal fun TextFieldSelectionManager.f() = cut()

internal fun TextFieldSelectionManager.m() = hideSelectionToolbar()

internal fun TextFieldSelectionManager.n() = paste()

/** s = selectAll (ActionLambda2 kind 2, a callback that ignores its argument; which internal member is not settled by the calls). */
internal fun TextFieldSelectionManager.s() = selectAll()
