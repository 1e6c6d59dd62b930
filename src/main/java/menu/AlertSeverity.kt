package menu

/**
 * The menu builder's bottom sheets, in the order its sheet content tells them apart
 * (ComposeUtils.menuBottomSheetContent): items that became unavailable, an ingredient's details, the dressing
 * choice (set when a dressing is picked, BottomSheetLambda kind 1), no sheet, and the cancel-your-creation prompt.
 * The first commit's switch map app.ui.lambdas2.MenuTabSwitchMaps names it menu.AlertSeverity.
 */
enum class AlertSeverity {
    UNAVAILABLE_ITEMS,
    INGREDIENT_DETAILS,
    DRESSING,
    NONE,
    CANCEL_CREATION,
}

/** The name the builder's added callers use. */
typealias MenuBuilderBottomSheetType = AlertSeverity
