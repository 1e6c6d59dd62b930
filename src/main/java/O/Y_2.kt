/**
 * Bridge: the shrunk name of foundation's TextFieldSelectionManager (internal). f = cut (the context
 * menu's first text item; the evidence does not tell cut from paste), g(position) = deselect,
 * m = hideSelectionToolbar, n and s = selectAll.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package O

import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.geometry.Offset

typealias Y_2 = TextFieldSelectionManager

fun TextFieldSelectionManager.f() = cut()
fun TextFieldSelectionManager.g(position: Offset?) = deselect(position)
fun TextFieldSelectionManager.m() = hideSelectionToolbar()
fun TextFieldSelectionManager.n() = selectAll()
fun TextFieldSelectionManager.s() = selectAll()
