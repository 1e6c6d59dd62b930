package app.constants

/**
 * Error kind a server reply carries beside its status. Order matters: the sign-up result branches
 * on the ordinal (USER_EXISTS marks the email as a member's, which offers sign-in; OTHER_FIELD_ERRORS
 * and DEFAULT, also a server error, fail with the message).
 */
enum class ErrorCode {
    DEFAULT,
    OTHER_FIELD_ERRORS,
    USER_EXISTS
}
