package menumodel

/** The mark beside a builder section: none, a required choice still open, a tick once met, or a count. */
enum class SectionStatus {
    NONE,
    REQUIRED,
    TICK_MARK,
    COUNT
}
