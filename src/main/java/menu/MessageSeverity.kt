package menu

/** Which message a builder sheet shows: none, a warning, an error, or the dressing's choice. */
enum class MessageSeverity {
    NONE,
    WARNING,
    ERROR,
    DRESSING
}
