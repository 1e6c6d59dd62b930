package app.actions

import androidx.compose.ui.focus.FocusManager
import movement.FocusMoves

/** The focus of a form's fields, which a keyboard action moves on (ActionHandler kind 9: down). */
typealias ActionController = FocusManager

/** Moves the focus in FocusDirection's Int (6 down). */
fun ActionController.perform(direction: Int): Boolean = FocusMoves.move(this, direction)
