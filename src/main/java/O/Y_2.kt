/**
 * Bridge: the shrunk name of androidx.compose.foundation.text.selection.TextFieldSelectionManager (internal):
 * f = cut, m = hideSelectionToolbar, as the selection toolbar's cut action runs them one after the other
 * (NavigationAction kind 6).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package O

internal typealias Y_2 = androidx.compose.foundation.text.selection.TextFieldSelectionManager

internal fun Y_2.f() = cut()

internal fun Y_2.m() = hideSelectionToolbar()

/** s = selectAll (ActionLambda2 kind 2, a callback that ignores its argument; which internal member is not settled by the calls). */
internal fun Y_2.s() = selectAll()
