package menu

/**
 * The menu builder's bottom sheets, in the order its sheet content tells them apart
 * (ComposeUtils.menuBottomSheetContent): items that became unavailable, an ingredient's details, the dressing
 * choice (set when a dressing is picked, BottomSheetLambda kind 1), no sheet, and the cancel-your-creation prompt.
 */
enum class MenuBuilderBottomSheetType {
    UNAVAILABLE_ITEMS,
    INGREDIENT_DETAILS,
    DRESSING,
    NONE,
    CANCEL_CREATION,
}
