package loyalty

/**
 * Which phone-verification action was tried offline, so the screen can tell the user which one
 * to try again; NONE until one was.
 */
enum class ContentAddType {
    NONE,
    NOTIFICATION_OPT_IN,
    NOTIFICATION_CONFIRM,
    NOTIFICATION_RESEND
}
