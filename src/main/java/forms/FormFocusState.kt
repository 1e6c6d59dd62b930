package forms

import androidx.compose.ui.focus.FocusManager

/** A form's focus (ActionLambda2 kind 14 moves it to the next field down through [focusState]'s focus manager). */
class FormFocusState(val focusState: Focus) {
    /** The focus of the form's screen. */
    class Focus(val focusManager: FocusManager)
}
