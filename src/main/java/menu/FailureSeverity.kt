package menu

/**
 * Which message a builder sheet shows: none, a warning, an error, or the dressing's choice; the first commit's
 * switch maps (app.ui.lambdas2.SeverityMap, DialogSeverityMap, MenuTabSwitchMaps) name it menu.FailureSeverity.
 */
enum class FailureSeverity {
    NONE,
    WARNING,
    ERROR,
    DRESSING
}

/** The name the builder's added callers use. */
typealias MessageSeverity = FailureSeverity
