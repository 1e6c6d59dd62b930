package app.ui.callbacks

/**
 * The registration fields' look that AuthViewForm hands to EditorRowContent, which passes it on to
 * RegistrationDetails as `inputColor`. Nothing reads a member of it.
 */
class ContentStyle
