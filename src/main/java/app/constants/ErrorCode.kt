package app.constants

/**
 * Error kind a server reply carries beside its status. Order matters: the sign-up result branches
 * on the ordinal (USER_EXISTS and OTHER_FIELD_ERRORS fail, DEFAULT succeeds).
 */
enum class ErrorCode {
    USER_EXISTS,
    OTHER_FIELD_ERRORS,
    DEFAULT
}
