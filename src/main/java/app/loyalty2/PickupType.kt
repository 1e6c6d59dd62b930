package app.loyalty2

/**
 * The checkout's pickup options as ScreenActionLambda kind 9 lists them: picked up in the store at a time, or in a
 * pickup window. The first is chosen at first. PickupUIModel names this type BottomSheetType.
 */
enum class PickupType {
    IN_STORE_PICKUP, PICKUP_WINDOW;

    /** The option's name as the selected row's model names it. */
    val displayName: String get() = name
}

typealias BottomSheetType = PickupType

/** A pickup option's row under the names kind 9 gives: its name, its radio icon, its type and whether it is chosen. */
fun PickupUIModel(pickupType: PickupType, name: String, selectedRadio: Int, isSelected: Boolean) =
    PickupUIModel(title = name, selectedIcon = selectedRadio, pickupType = pickupType, isSelected = isSelected)

/** The pickup options with the chosen one's [name]: its icon is the one kept apart from the rows. */
fun PickupModel(name: String, list: List<PickupUIModel>) =
    PickupModel(list = list, selectedPickupIcon = list.first { it.pickupType.displayName == name }.selectedIcon)
