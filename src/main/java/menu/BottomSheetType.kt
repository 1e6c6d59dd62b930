package menu

/** The kind of sheet a menu screen shows, which tells how its MenuBottomSheetData.data is read: none, or a warning. */
enum class BottomSheetType {
    NONE,
    WARNING,
}
