package app.menu.ui

/**
 * The registration fields' look, handed to RegistrationDetails as `validate` (EditorRowContent hands
 * it in as `inputColor`, a scroll state, `app.ui.callbacks.ContentStyle`). Nothing reads a member of it.
 */
class ValidationState
