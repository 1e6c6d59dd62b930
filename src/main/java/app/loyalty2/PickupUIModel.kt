/*
 * One pickup option row: its title, icon, BottomSheetType and selection flag.
 */
package app.loyalty2

data class PickupUIModel(
    val title : String,
    val selectedIcon : Int,
    val pickupType : BottomSheetType,
    val isSelected : Boolean
)
