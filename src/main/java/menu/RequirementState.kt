package menu

/** The hint beside a builder section: none, a required choice still open, or a tick once met. */
enum class RequirementState {
    NONE,
    REQUIRED,
    TICK_MARK
}
