package app.loyalty2

/**
 * The kind of message a support form sends (app.ui.callbacks2.ScreenActionLambda kind 5 sets a form back to
 * TEXT_MESSAGE); in no file of the first commit, written from its calls.
 */
enum class MessageType {
    TEXT_MESSAGE,
    VALIDATION,
}
